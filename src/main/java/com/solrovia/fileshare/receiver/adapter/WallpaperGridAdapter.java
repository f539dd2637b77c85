/*
 * Shows received image files in a grid with the same selection model and state-based sticky
 * headers as the APK grid. Each cell is forced to a square one third of the screen width. The
 * image is loaded asynchronously with a placeholder, and check-mark and shadow overlays follow the
 * item's checked flag. The constructor attaches the adapter to the grid and installs the empty
 * view, so every field must be set before init runs.
 */
package com.solrovia.fileshare.receiver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.image.ImageLoaderHelper;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.mobo.sdk.util.display.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WallpaperGridAdapter extends SelectableGridAdapter {
	private List<FileInfo> items;
	private LayoutInflater inflater;
	/**
	 * Passed to showEmptyView as its flag argument, where the APK grid passes 0.
	 */
	private int emptyFlag = 1;

	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	public WallpaperGridAdapter(Context context, GridView gridView,
			List<FileInfo> items) {
		this.context = context;
		this.gridView = gridView;
		this.items = items;
		inflater = LayoutInflater.from(context);
		// setAdapter inside init calls getCount, so items and inflater must already be assigned.
		init();
	}

	private void init() {
		gridView.setAdapter(this);
		showEmptyView(FileShareResourceIds.StringIds.common_empty_tip, emptyFlag);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public FileInfo itemAt(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(
					FileShareResourceIds.LayoutIds.fileshare_wallpaper_item, null);
			holder.layout = (RelativeLayout) convertView
					.findViewById(FileShareResourceIds.ViewIds.layout);
			holder.photo = (ImageView) convertView
					.findViewById(FileShareResourceIds.ViewIds.photo);
			holder.checkbox = (ImageView) convertView
					.findViewById(FileShareResourceIds.ViewIds.checked);
			holder.shadow = convertView
					.findViewById(FileShareResourceIds.ViewIds.shadow1);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		// New square params are set on every bind. For example, a screen width of 1080 gives 360
		// by 360, and integer division turns 1081 into 360 too.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3,
				ScreenUtil.getScreenWidth(context) / 3);
		holder.layout.setLayoutParams(params);

		FileInfo app = items.get(position);

		// The helper loads the image by path and shows photo_bg until it is ready.
		ImageLoaderHelper.displayFile(holder.photo, app.getFileItem().getPath(),
				FileShareResourceIds.DrawableIds.photo_bg);
		if (app.isChecked()) {
			holder.checkbox.setVisibility(View.VISIBLE);
		} else {
			holder.checkbox.setVisibility(View.INVISIBLE);
		}
		// Both overlays are set on every bind so recycled cells drop a previous item's selection
		// look.
		holder.shadow.setVisibility(app.isChecked() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	class ItemHolder {
		public RelativeLayout layout;
		public ImageView photo;
		public ImageView checkbox;
		public View shadow;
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
		items.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderHolder holder;
		if (convertView == null) {
			holder = new HeaderHolder();
			// Inflating with the parent and false gives the header root the parent's layout params
			// without attaching it.
			convertView = inflater.inflate(
					FileShareResourceIds.LayoutIds.fileshare_received_grid_header,
					parent, false);
			holder.title = (TextView) convertView
					.findViewById(FileShareResourceIds.ViewIds.header);
			convertView.setTag(holder);
		} else {
			holder = (HeaderHolder) convertView.getTag();
		}

		holder.title.setText(context.getResources().getString(FileShareResourceIds.StringIds.fileshare_from, items
				.get(position).getDateText(),
				items.get(position).getFileName()));
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// The item's state value is the header id, so items sharing a state fall under one header.
		return items.get(position).getState();
	}

	public static class HeaderHolder {
		public TextView title;
	}

	@Override
	public void toggle(int position) {
		FileInfo item = items.get(position);
		// Only flips the flag; the caller must call notifyDataSetChanged to redraw the overlays.
		item.setChecked(!item.isChecked());
	}

	@Override
	public int getSelectedCount() {
		// Scans every item, so the count reflects the flags as they are now.
		int count = 0;
		for (FileInfo i : items) {
			if (i.isChecked()) {
				count++;
			}
		}
		return count;
	}
}
