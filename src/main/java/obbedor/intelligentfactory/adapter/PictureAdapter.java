/*
 * Shows a grid of photo cells backed by a MyPhoto list, followed by an add cell. setList and
 * setMax both rebind every cell. Clicks go to the listener fields of BaseRecyclerViewAdapter,
 * which the caller sets.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.MyPhoto;

/**
 * The photos, each with a delete mark, then one "add" cell (position == size) while there are fewer
 * than max. A tap reports the position; a tap on a delete mark reports (its id, the position).
 */
public class PictureAdapter extends BaseRecyclerViewAdapter<PictureAdapter.PictureHolder> {
    private Context context;
    private List<MyPhoto> list;
    /**
     * Upper bound on photos. It is 0 until setMax is called, so no add cell appears before then.
     */
    private int max;

    public PictureAdapter(Context context, List<MyPhoto> list) {
        this.context = context;
        this.list = list;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public void setList(List<MyPhoto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        // With max 9 and 3 photos, getItemCount is 4 and position 3 (== size) is the add cell.
        // With 9 photos the count is 9, so no bound position reaches the size.
        boolean add = position == list.size();
        holder.add.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // A recycled holder may still hold, or still be loading, an earlier photo; clearing it
            // keeps that image from showing under the add cell.
            Glide.with(context).clear(holder.image);
        } else {
            Glide.with(context).load(list.get(position).getUrl()).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the reported position stays right
                // after rows shift without a rebind.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (onChildItemClickListener != null) {
                onChildItemClickListener.onChildItemClick(v.getId(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, present only while there are fewer photos than max.
        return list.size() < max ? list.size() + 1 : list.size();
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View add;
        View delete;

        PictureHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
