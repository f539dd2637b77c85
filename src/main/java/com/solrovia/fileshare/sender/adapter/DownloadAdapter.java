/*
 * Lists file transfer tasks with their address, size, icon and a status line. The status comes
 * from each task's progress: -1 reads as failed, 100 as success, and any other value is shown as a
 * percentage, each case with its own color. Apk icons for "app" tasks are cached per path behind
 * soft references, while "wallpaper" tasks load their image through ImageLoaderHelper.
 * markUnfinishedAsFailed rewrites progress on the shared task list and then posts a refresh.
 */
package com.solrovia.fileshare.sender.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.image.ImageLoaderHelper;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.mobo.sdk.util.IconUtil;
import com.solrovia.mobo.sdk.config.UiHandler;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadAdapter extends BaseAdapter {
    /**
     * The constructor keeps the list it is given as is. Changes made by its owner, or by
     * markUnfinishedAsFailed, therefore show on the next refresh.
     */
    List<FileTransferTask> items;
    LayoutInflater inflater;
    private Context context;

    Map<String, SoftReference<Drawable>> drawableCache = new HashMap<String, SoftReference<Drawable>>();

    public DownloadAdapter(Context context, List<FileTransferTask> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownloadViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(FileShareResourceIds.LayoutIds.fileshare_file_download_item, null);
            holder = new DownloadViewHolder();
            holder.icon = (ImageView) convertView.findViewById(FileShareResourceIds.ViewIds.fileIcon);
            holder.nameView = (TextView) convertView.findViewById(FileShareResourceIds.ViewIds.fileName);
            holder.sizeView = (TextView) convertView.findViewById(FileShareResourceIds.ViewIds.fileSize);
            holder.stateView = (TextView) convertView.findViewById(FileShareResourceIds.ViewIds.fileState);
            convertView.setTag(holder);
        } else {
            holder = (DownloadViewHolder) convertView.getTag();
        }
        // The task address fills the name field. Concatenating with "" turns a null address into
        // the text "null".
        holder.nameView.setText(items.get(position).getAddress() + "");
        holder.sizeView.setText(Formatter.formatFileSize(context, items.get(position).getSize()) + "");
        int progress = items.get(position).getProgress();

        // Only the mime types "app" and "wallpaper" set the icon here; other types leave
        // holder.icon unchanged.
        if (items.get(position).getMimeType().equals("app")) {
            Drawable icon;
            // Uses the same rule as the app list. A missing key, a null entry or a collected
            // reference reloads the icon from the apk and caches it; only a live reference is
            // reused.
            if (drawableCache.containsKey(items.get(position).getPath())) {
                SoftReference<Drawable> cache = drawableCache.get(items.get(position).getPath());
                if (cache == null || cache.get() == null) {
                    icon = IconUtil.getApkIcon(context, items.get(position).getPath());
                    drawableCache.put(items.get(position).getPath(), new SoftReference<Drawable>(icon));
                } else {
                    icon = cache.get();
                }
            } else {
                icon = IconUtil.getApkIcon(context, items.get(position).getPath());
                drawableCache.put(items.get(position).getPath(), new SoftReference<Drawable>(icon));
            }
            if (icon != null) {
                holder.icon.setImageDrawable(icon);
            } else {
                holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
            }
        } else if (items.get(position).getMimeType().equals("wallpaper")) {
            ImageLoaderHelper.displayFile(holder.icon, items.get(position).getPath(), FileShareResourceIds.DrawableIds.photo_bg);
        }

        // For example, progress 37 shows "37%" in the scan code text color. -1 shows the fail
        // string in the fail color, and 100 shows the success string.
        if (progress == -1) {
            holder.stateView.setText(context.getResources().getString(FileShareResourceIds.StringIds.fileshare_fail) + "");
            holder.stateView.setTextColor(context.getResources().getColor(FileShareResourceIds.ColorIds.fileshare_fail_text));
        } else if (progress == 100) {
            holder.stateView.setText(context.getResources().getString(FileShareResourceIds.StringIds.fileshare_sucess) + "");
            holder.stateView.setTextColor(context.getResources().getColor(FileShareResourceIds.ColorIds.fileshare_bt_up_text));
        } else {
            holder.stateView.setText(progress + "%");
            holder.stateView.setTextColor(context.getResources().getColor(FileShareResourceIds.ColorIds.fileshare_scan_code_text));
        }
        return convertView;
    }

    public void markUnfinishedAsFailed() {
        for (int i = 0; i < items.size(); i++) {
            // Every task not at exactly 100 becomes -1. For example, progress values 0, 55, 100
            // become -1, -1, 100.
            if (items.get(i).getProgress() != 100) {
                items.get(i).setProgress(-1);
            }
        }
        // notifyDataSetChanged is deferred by posting a Runnable through UiHandler rather than
        // being called directly.
        UiHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    class DownloadViewHolder {
        ImageView icon;
        TextView nameView;
        TextView sizeView;
        TextView stateView;
    }
}
