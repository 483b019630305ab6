/*
 * Holds a work item's id, name and sub-items. The item and its sub-items are both Serializable, so
 * the whole tree can be passed in an Intent or Bundle. The select flag lives on each sub-item and
 * is changed in place through setSelect, so every holder of the same objects sees the change,
 * though a deserialized copy does not.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;
import java.util.List;

// A work item (工段) with its sub-items; the sub-items carry the picker's select flag.
public class WorkItem implements Serializable {
    private int id;
    private String name;
    private List<SubItemListVO> subItemList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public List<SubItemListVO> getSubItemList() {
        return subItemList;
    }

    public void setSubItemList(List<SubItemListVO> subItemList) {
        this.subItemList = subItemList;
    }

    /**
     * select starts false, the default for a boolean field, until setSelect is called.
     */
    public static class SubItemListVO implements Serializable {
        private int id;
        private String subName;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubName() {
            return subName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
