/*
 * Supplies the toolbox grid with one cell per entry in the parallel label and icon arrays. It
 * inflates toolbox_item and caches its views in a ViewHolder. A per-position preference flag hides
 * the first-click badge once that tool has been marked as clicked.
 */
package com.solrovia.toolbox.speedup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.toolbox.R;

/**
 * 工具箱GridView适配器
 */
public class ToolboxAdapter extends BaseAdapter {
    private Context context;
    /**
     * labelIds and iconIds are matched by index, so both must keep the same length and order;
     * getCount uses the length of labelIds.
     */
    private int[] labelIds = {R.string.toolbox_speedup, R.string.toolbox_clearup,
            R.string.toolbox_person_hotspot};
    private int[] iconIds = {R.drawable.toolbox_speedup, R.drawable.toolbox_cleanup, R.drawable.toolbox_hotspot};


    public ToolboxAdapter(Context context) {
        this.context = context;
    }

    /**
     * Exposes the icon array so callers can look up the icon for a position.
     */
    public int[] getIconIds() {
        return iconIds;
    }

    @Override
    public int getCount() {
        return labelIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data beyond their index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new view only when no recycled view is offered; a recycled view reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.toolbox_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.itemImage);
            holder.title = (TextView) convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The key is "IS_FIRST_CLICK" plus the position, for example "IS_FIRST_CLICK1". A missing
        // value reads as "yes", so the badge stays visible until something stores "no".
        if ("no".equals(ArticleReadStatus.getString(context, "IS_FIRST_CLICK"
                + position, "yes"))) {
            ((ImageView)convertView.findViewById(R.id.once_onclick)).setVisibility(View.INVISIBLE);
        }
        holder.title.setText(labelIds[position]);
        holder.icon.setBackgroundResource(iconIds[position]);
        return convertView;
    }

    class ViewHolder {
        TextView title;
        ImageView icon;
    }


}
