/*
 * Holds an uploaded photo's id and url; with only getters, both are read through this class and
 * never set by it.
 */
package obbedor.intelligentfactory.entity;

// An uploaded photo: its file id and the url it is served at.
public class MyPhoto {
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
