/*
 * Mostly written, not read. id is an Integer, so it stays null until setId is called, and itemIds
 * groups sub-item ids by their work item.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// The body that creates (no id) or edits (id) an executor with the sub-items it works on.
public class ManageEmployeeRequestVO {
    private Integer id;
    private String name;
    private String phone;
    private List<ItemIdsBean> itemIds;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setItemIds(List<ItemIdsBean> itemIds) {
        this.itemIds = itemIds;
    }

    /**
     * One work item id with the ids of its sub-items. getSubItemIds returns the held list itself,
     * so callers can append to it once it is set.
     */
    public static class ItemIdsBean {
        private int itemId;
        private List<Integer> subItemIds;

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public List<Integer> getSubItemIds() {
            return subItemIds;
        }

        public void setSubItemIds(List<Integer> subItemIds) {
            this.subItemIds = subItemIds;
        }
    }
}
