/*
 * Subclasses call these listeners from their own binding code; the base class only stores them and
 * exposes the setters.
 */
package obbedor.intelligentfactory.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Common base of the project's RecyclerView adapters: holds the row and child click listeners
 * that subclasses report taps to.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Both are null until set, so a subclass has to check before calling them.
     */
    protected OnItemClickListener onItemClickListener;
    protected OnChildItemClickListener onChildItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(int id, int position);
    }

    /**
     * Each setter replaces the previous listener, and passing null removes it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }
}
