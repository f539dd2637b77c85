/*
 * Shows one row per file transfer task, with its address, its formatted size and a state taken
 * from its progress value. Progress -1 shows failure text in the failure colour and the default
 * icon. Progress 100 shows success and picks an icon by mime type: an APK icon from a
 * soft-reference cache for "app", an asynchronous image load for "wallpaper", and the default icon
 * otherwise. Any other value shows as a percentage. The task list is held by reference, so after
 * setItems or outside changes to progress the caller must call notifyDataSetChanged;
 * resetUnfinished does this itself after turning stalled tasks into failures.
 */
package com.solrovia.fileshare.receiver.adapter;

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

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileDownloadAdapter extends BaseAdapter {

	/**
	 * Maps a file path to its APK icon. Soft references let the collector reclaim icons under
	 * memory pressure, and getView then reloads them. Entries are never removed.
	 */
	Map<String, SoftReference<Drawable>> thumbCache = new HashMap<String, SoftReference<Drawable>>();
	List<FileTransferTask> items;
	LayoutInflater inflater;
	private Context context;

	public FileDownloadAdapter(Context context,
			List<FileTransferTask> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list draws nothing instead of throwing.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	public List<FileTransferTask> getItems() {
		return items;
	}

	/**
	 * Only replaces the reference; rows redraw once notifyDataSetChanged is called.
	 */
	public void setItems(List<FileTransferTask> items) {
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A recycled row already carries its ViewHolder as a tag, so the child lookups run once
		// per inflated row and not once per bind.
		if (convertView == null) {
			convertView = inflater.inflate(
					FileShareResourceIds.LayoutIds.fileshare_file_download_item, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(FileShareResourceIds.ViewIds.fileIcon);
			holder.name = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.fileName);
			holder.size = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.fileSize);
			holder.state = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.fileState);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Concatenating with "" turns the value into a String, so a null address shows as the text
		// "null".
		holder.name.setText("" + items.get(position).getAddress());
		holder.size.setText("" + Formatter.formatFileSize(context, items.get(position).getSize()));
		// Progress encodes the row state: -1 is failed, 100 is complete, and anything else is
		// shown as-is, so 42 becomes "42%".
		int p = items.get(position).getProgress();
		// Every branch sets the state text, the state colour and the icon, so a recycled row never
		// keeps the previous row's look.
		if (p == -1) {
			holder.state.setText("" + context.getResources().getString(FileShareResourceIds.StringIds.fileshare_fail));
			holder.state.setTextColor(context.getResources().getColor(
					FileShareResourceIds.ColorIds.fileshare_fail_text));
			holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);

		} else if (p == 100) {
			holder.state.setText("" + context.getResources().getString(FileShareResourceIds.StringIds.fileshare_sucess));
			holder.state.setTextColor(context.getResources().getColor(
					FileShareResourceIds.ColorIds.fileshare_bt_up_text));
			// getMimeType must be non-null here, or equals throws.
			if (items.get(position).getMimeType().equals("app")) {
				Drawable dw = null;
				// A hit with a live reference reuses the drawable. A missing key or a cleared
				// reference reloads the icon and stores it. If getApkIcon returns null, the stored
				// reference reads null, so that icon is fetched again on every bind.
				if (thumbCache.containsKey(items.get(position).getPath())) {
					SoftReference<Drawable> softRef = thumbCache
							.get(items.get(position).getPath());
					if (softRef != null && softRef.get() != null) {
						dw = softRef.get();
					} else {
						dw = IconUtil.getApkIcon(context, items
								.get(position).getPath());
						thumbCache.put(items.get(position)
								.getPath(), new SoftReference<Drawable>(dw));
					}
				} else {
					dw = IconUtil.getApkIcon(context, items.get(position)
							.getPath());
					thumbCache.put(items.get(position).getPath(),
							new SoftReference<Drawable>(dw));
				}
				// Falls back to the default icon when no APK icon could be read.
				if (dw != null) {
					holder.icon.setImageDrawable(dw);
				} else {
					holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
				}
			} else if (items.get(position).getMimeType().equals("wallpaper")) {
				// The helper loads the image file into the view and uses photo_bg as the
				// placeholder.
				ImageLoaderHelper.displayFile(holder.icon, items.get(position).getPath(),
						FileShareResourceIds.DrawableIds.photo_bg);
			} else {
				holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
			}
		} else {
			holder.state.setText(p + "%");
			holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
			holder.state.setTextColor(context.getResources().getColor(
					FileShareResourceIds.ColorIds.fileshare_scan_code_text));
		}
		return convertView;
	}

	/**
	 * Any task still between the two end states becomes failed. For example, 0 and 57 become -1,
	 * while 100 and -1 stay as they are. items must be non-null.
	 */
	public void resetUnfinished() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getProgress() != 100
					&& items.get(i).getProgress() != -1) {
				items.get(i).setProgress(-1);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Caches the four child views of one inflated row.
	 */
	class ViewHolder {
		ImageView icon;
		TextView name;
		TextView size;
		TextView state;
	}

}
