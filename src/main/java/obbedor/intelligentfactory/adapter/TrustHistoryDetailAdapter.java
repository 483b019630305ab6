/*
 * Shows the history of one scanned product as a header row followed by one row per log entry.
 * getItemCount adds one row for the header, and getItemViewType marks position 0 as type 0 and
 * every other position as type 1. onCreateViewHolder picks the header or content layout from that
 * type. onBindViewHolder tells the rows apart by holder class and maps each content row to the log
 * entry one place before it. A log row's label comes from its status code, and its remark and file
 * grid are shown only when present.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.Diary;
import obbedor.intelligentfactory.entity.ScanMessage;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.GridSpacingItemDecoration;

import java.util.List;

public class TrustHistoryDetailAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Must be non-null; its log list may be null, which leaves only the header.
     */
    private ScanMessage scanMessage;

    public TrustHistoryDetailAdapter(Context context, ScanMessage scanMessage) {
        this.context = context;
        this.scanMessage = scanMessage;
    }

    @Override
    public int getItemCount() {
        if (scanMessage.getLog() != null) {
            // Example: a log of three entries gives four rows, with the header at 0 and the
            // entries at 1 to 3; a null log gives the header alone.
            return scanMessage.getLog().size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.history_detail_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = inflater.inflate(R.layout.history_detail_content, parent, false);
            holder = new ContentHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            // The Chinese prefixes label the finished product and its product number.
            header.product_name.setText("成品：" + scanMessage.getProductName());
            header.product_code.setText("产品编号：" + scanMessage.getProductCode());

            // The storage line appears only for a non-null, non-empty storage name; setting GONE
            // otherwise stops a recycled header from keeping an old one.
            if (scanMessage.getStorageName() != null && scanMessage.getStorageName().length() > 0) {
                header.storage.setVisibility(View.VISIBLE);
                header.storage.setText("储存仓位：" + scanMessage.getStorageName());
            } else {
                header.storage.setVisibility(View.GONE);
            }
        } else {
            ContentHolder content = (ContentHolder) holder;
            // Shifts past the header: position 1 reads log entry 0, and position 4 reads entry 3.
            final int newPosition = position - 1;
            List<Diary> log = scanMessage.getLog();
            // Statuses 50, 100 and 200 only set the time label and hide the extra layout; 300 also
            // shows that layout with its storage line. Any other status leaves the label and the
            // layout as an earlier bind left them.
            if (log.get(newPosition).getStatus() == 50) {
                content.textView.setText("任务创建时间：");
                content.layout.setVisibility(View.GONE);
            } else if (log.get(newPosition).getStatus() == 100) {
                content.textView.setText("任务确认时间：");
                content.layout.setVisibility(View.GONE);
            } else if (log.get(newPosition).getStatus() == 200) {
                content.textView.setText("开始入库操作时间：");
                content.layout.setVisibility(View.GONE);
            } else if (log.get(newPosition).getStatus() == 300) {
                content.textView.setText("结束入库操作时间：");
                content.text.setText("结束入库描述");
                content.layout.setVisibility(View.VISIBLE);
                // Unlike the header, only null hides this storage line; an empty name still shows
                // the label.
                if (log.get(newPosition).getStorageName() != null) {
                    content.storage.setVisibility(View.VISIBLE);
                    content.storage.setText("储存仓位：" + log.get(newPosition).getStorageName());
                } else {
                    content.storage.setVisibility(View.GONE);
                }
            }

            // The time is formatted as year/month/day, two spaces, then 24-hour
            // hours:minutes:seconds.
            content.completeTime.setText(FactoryUtil.formatTime(log.get(newPosition).getCreateTime(), "yyyy/MM/dd  HH:mm:ss"));
            content.description.setText(log.get(newPosition).getRemark());
            // The remark and its caption text are shown or hidden together, depending on whether
            // the remark is non-null and non-empty.
            if (log.get(newPosition).getRemark() != null && log.get(newPosition).getRemark().length() > 0) {
                content.text.setVisibility(View.VISIBLE);
                content.description.setVisibility(View.VISIBLE);
            } else {
                content.text.setVisibility(View.GONE);
                content.description.setVisibility(View.GONE);
            }

            // The file grid is visible only when the entry has at least one file.
            if (log.get(newPosition).getFiles() != null && log.get(newPosition).getFiles().size() > 0) {
                content.recyclerView.setVisibility(View.VISIBLE);
            } else {
                content.recyclerView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView product_code, product_name, storage;

        public HeaderHolder(View view) {
            super(view);
            this.product_code = view.findViewById(R.id.product_code);
            this.product_name = view.findViewById(R.id.product_name);
            this.storage = view.findViewById(R.id.storage);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        TextView textView, completeTime, description, text, storage;
        RecyclerView recyclerView;
        LinearLayout layout;

        public ContentHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            completeTime = view.findViewById(R.id.completeTime);
            description = view.findViewById(R.id.description);
            recyclerView = view.findViewById(R.id.recycler);
            text = view.findViewById(R.id.text);
            layout = view.findViewById(R.id.layout);
            storage = view.findViewById(R.id.storage);
            // The layout manager and spacing decoration are added once per holder here rather than
            // on each bind, since added decorations accumulate. The grid has five columns spaced
            // by dip2px(context, 15).
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(context, 15), false));
        }
    }
}
