/*
 * Shows received APK files in a grid with checkbox selection and sticky headers grouped by each
 * item's state. The constructor stores the list and the grid, attaches itself as the grid's
 * adapter and installs the shared empty view. Each cell shows the address, the formatted size and
 * an APK icon from a soft-reference cache. A check mark and a shadow overlay follow the item's
 * checked flag. Selection lives on the FileInfo objects, so it survives view recycling. selectAll,
 * deselectAll and remove refresh the grid; toggle leaves the refresh to the caller.
 */
package com.solrovia.fileshare.receiver.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.mobo.sdk.util.IconUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoftGridAdapter extends SelectableGridAdapter {
	/**
	 * Maps an APK path to its icon through soft references, which the collector may clear. Entries
	 * are never removed.
	 */
	Map<String, SoftReference<Drawable>> thumbCache = new HashMap<String, SoftReference<Drawable>>();
	private List<FileInfo> items;

	/**
	 * Passed to showEmptyView as its flag argument.
	 */
	private int emptyFlag = 0;

	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	public SoftGridAdapter(Context context, GridView gridView,
			List<FileInfo> items) {
		this.context = context;
		this.items = items;
		this.gridView = gridView;
		// init runs last because setAdapter queries getCount, which needs items to be set; a null
		// list throws there.
		init();
	}

	private void init() {
		gridView.setAdapter(this);
		showEmptyView(FileShareResourceIds.StringIds.common_empty_tip, emptyFlag);
	}

	@Override
	public int getCount() {
		// items must be non-null.
		return items.size();
	}

	@Override
	public FileInfo itemAt(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift after remove.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = View.inflate(context,
					FileShareResourceIds.LayoutIds.fileshare_soft_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(FileShareResourceIds.ViewIds.appIcon);
			holder.name = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.appName);
			holder.size = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.appSize);
			holder.checkbox = (ImageView) convertView
					.findViewById(FileShareResourceIds.ViewIds.checked);
			holder.shadow = convertView
					.findViewById(FileShareResourceIds.ViewIds.shadow1);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		FileInfo app = items.get(position);
		holder.name.setText(app.getFileItem().getAddress());
		holder.size.setText(Formatter.formatFileSize(context, app.getFileItem()
				.getSize()));
		Drawable dw = null;
		// This uses the same cache rule as the download list: a cleared or null reference triggers
		// a reload. An APK whose icon cannot be read is therefore reloaded on every bind.
		if (thumbCache.containsKey(app.getFileItem().getPath())) {
			SoftReference<Drawable> softRef = thumbCache.get(app.getFileItem()
					.getPath());
			if (softRef != null && softRef.get() != null) {
				dw = softRef.get();
			} else {
				dw = IconUtil.getApkIcon(context, app.getFileItem()
						.getPath());
				thumbCache.put(app.getFileItem().getPath(),
						new SoftReference<Drawable>(dw));
			}
		} else {
			dw = IconUtil.getApkIcon(context, app.getFileItem().getPath());
			thumbCache.put(app.getFileItem().getPath(),
					new SoftReference<Drawable>(dw));

		}
		if (dw != null) {
			holder.icon.setImageDrawable(dw);
		} else {
			holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
		}
		// Both overlays are set on every bind because views are recycled. INVISIBLE keeps the
		// check mark's space, while GONE drops the shadow from layout.
		if (app.isChecked()) {
			holder.checkbox.setVisibility(View.VISIBLE);
		} else {
			holder.checkbox.setVisibility(View.INVISIBLE);
		}
		holder.shadow.setVisibility(app.isChecked() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	@Override
	public void deselectAll() {
		for (FileInfo i : items) {
			i.setChecked(false);
		}
		notifyDataSetChanged();
	}

	@Override
	public void selectAll() {
		for (FileInfo i : items) {
			i.setChecked(true);
		}
		notifyDataSetChanged();
	}

	@Override
	public List<FileInfo> getSelectedItems() {
		List<FileInfo> apps = new ArrayList<FileInfo>();
		// Builds a new list on each call, in grid order; it is empty when nothing is checked.
		for (int i = 0; i < getCount(); i++) {
			FileInfo app = itemAt(i);
			if (app.isChecked()) {
				apps.add(app);
			}
		}
		return apps;
	}

	@Override
	public void remove(FileInfo item) {
		// Removes the first element equal to item; later positions, and so ids, shift down by one.
		items.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderHolder holder;
		if (convertView == null) {
			holder = new HeaderHolder();
			convertView = View
					.inflate(
							context,
							FileShareResourceIds.LayoutIds.fileshare_received_grid_header,
							null);
			holder.title = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.header);
			convertView.setTag(holder);
		} else {
			holder = (HeaderHolder) convertView.getTag();
		}

		// The title is formatted from a string resource with the date text and file name of the
		// item at this position.
		holder.title.setText(context.getResources().getString(FileShareResourceIds.StringIds.fileshare_from, items
				.get(position).getDateText(),
				items.get(position).getFileName()));
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// Items with the same state value share a header id, and the header library groups items
		// by this id.
		return items.get(position).getState();
	}

	class ItemHolder {
		ImageView icon;
		TextView name;
		TextView size;
		ImageView checkbox;
		View shadow;
	}

	/**
	 * Holds the title view of one inflated header.
	 */
	public static class HeaderHolder {
		public TextView title;
	}

	@Override
	public void toggle(int position) {
		// Does not call notifyDataSetChanged; the caller must refresh before the overlay changes.
		FileInfo item = items.get(position);
		item.setChecked(!item.isChecked());
	}

	@Override
	public int getSelectedCount() {
		// Counts by a full scan, so the result always matches the current flags.
		int count = 0;
		for (FileInfo i : items) {
			if (i.isChecked()) {
				count++;
			}
		}
		return count;
	}
}
