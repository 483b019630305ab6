/*
 * Read-only holder of one key string, filled by deserialization.
 */
package obbedor.intelligentfactory.entity;

// A file of a project; key is its path on the file store.
public class CodeFile {
    private String key;

    public String getKey() {
        return key;
    }
}
