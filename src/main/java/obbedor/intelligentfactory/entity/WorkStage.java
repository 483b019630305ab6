/*
 * A named route with a select flag that starts false and is flipped in place through setSelect;
 * Serializable, so it can be passed in an Intent or Bundle.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;

// A work stage route to pick in SelectWorkStageActivity.
public class WorkStage implements Serializable {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
