package obbedor.intelligentfactory.adapter;

import android.support.v7.widget.RecyclerView;

// The app's list adapters: a RecyclerView adapter with an item click and a child click listener.
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected OnItemClickListener onItemClickListener;
    protected OnChildItemClickListener onChildItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(int id, int position);
    }
}
