/*
 * Serializable, so whole instances, select flag included, can be put into an Intent or Bundle.
 * SelectAdapter reads select to colour the chosen entry.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;

// A work position: its name and category code ("3" 生产, "2" 质检, …).
public class Category implements Serializable {
    private String categoryName;
    private String category;
    /**
     * False until setSelect is called.
     */
    private boolean select;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
