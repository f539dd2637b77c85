/*
 * Shows the process whitelist as a list. onCreate hides the shared layout's unused controls and
 * starts LoadWhitelistTask, which fills the whitelist field from AppFilter and then installs
 * WhitelistAdapter. Each row looks its package up in AppManager's app map to get the label, the
 * icon and a running badge. Tapping a row's cancel view drops the package from the in-memory list
 * at once and reports the change to AppFilter on a background thread. The task and the adapter
 * share the whitelist field, so the adapter is only created after loading finishes.
 */
package com.solrovia.toolbox.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.model.InstalledApp;
import com.solrovia.toolbox.manage.AppManager;
import com.solrovia.toolbox.ui.TitleBar;

import java.util.ArrayList;

/**
 * 进程白名单
 */
public class ProcessWhitelistActivity extends FragmentActivity{
	private WhitelistAdapter adapter;
	private View loadingView;
	private View emptyView;
	private TextView emptyMsgView;
	private ListView listView;
	private TitleBar titleBar;
	/**
	 * Starts empty so that getCount works before loading. loadWhitelist replaces this reference
	 * with whatever AppFilter returns.
	 */
	private ArrayList<String> whitelist = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.common_list_activity);
		super.onCreate(savedInstanceState);
		findViewById(R.id.image_info).setVisibility(View.GONE);
		findViewById(R.id.bottombtn).setVisibility(View.GONE);
		findViewById(R.id.shader).setVisibility(View.GONE);
		findViewById(R.id.btn_empty_link).setVisibility(View.GONE);

		titleBar = (TitleBar) findViewById(R.id.titlebar);

		titleBar.setTitle(getString(R.string.process_whitelist));

		emptyMsgView = (TextView) findViewById(R.id.txt_empty_msg);
		emptyMsgView.setText(R.string.process_whitelist_empty);

		listView = (ListView) this.findViewById(R.id.list_view);
		loadingView = this.findViewById(R.id.webview_loading_local_id);
		this.emptyView = this.findViewById(R.id.empty_view);

		// The loading indicator stays visible and the list stays hidden until onPostExecute swaps
		// them. The empty view set below only shows once an adapter reports zero rows.
		loadingView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);

		listView.setEmptyView(emptyView);

		if (getIntent() != null) {
			new LoadWhitelistTask().execute(new Void[0]);
		}
	}

	private void loadWhitelist() {
		whitelist= AppFilter.getInstance(getApplicationContext()).getWhitelist();
	}

	private static class WhitelistViewHolder {
		ImageView iconView;
		TextView titleView;
		TextView cateView;
		View cancelView;
		
	}

	private class WhitelistAdapter extends BaseAdapter {

		@Override
		public Object getItem(int position) {
			return getPackageAt(position);
		}

		@Override
		public int getCount() {
			return whitelist.size();
		}

		public String getPackageAt(int position) {
			return whitelist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			WhitelistViewHolder holder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.process_white_list_item, null);
				holder = new WhitelistViewHolder();
				holder.iconView = (ImageView) convertView.findViewById(R.id.child_icon);
				holder.titleView = (TextView) convertView.findViewById(R.id.child_title);
				holder.cateView = (TextView) convertView.findViewById(R.id.child_cate);
				holder.cancelView=convertView.findViewById(R.id.btn_cancel);
				convertView.setTag(holder);
			} else {
				holder = (WhitelistViewHolder) convertView.getTag();
			}

			final String packageName = getPackageAt(position);
			// A package with no entry in AppManager's map falls to the else branch and shows its
			// raw package name.
			InstalledApp app = AppManager.getInstance(getApplicationContext()).getAppMap().get(packageName);
			if (app != null) {
				holder.titleView.setText(app.getLabel());
				ImageLoader.getInstance().displayImage(app.getPackageKey(), holder.iconView);

				if (app.isRunning()) {
					holder.cateView.setVisibility(View.VISIBLE);
				} else {
					holder.cateView.setVisibility(View.GONE);
				}

				// The listener is set again on every bind because row views are recycled. It
				// captures this bind's position and package name.
				holder.cancelView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The visible list updates at once. The AppFilter call with the package
						// and -1 runs on a background thread, so the click handler does not wait
						// for it.
						whitelist.remove(position);
						notifyDataSetChanged();
						ThreadUtils.runInBackground(new Runnable() {
							
							@Override
							public void run() {
								AppFilter.getInstance(getApplicationContext()).setType(packageName, -1);
								
							}
						});
					}
				});
			} else {
				holder.titleView.setText(packageName);
				// Cancelling the pending load before clearing the image keeps an earlier row's
				// icon from landing in this recycled view. Clearing the click listener means rows
				// without app data cannot be removed.
				ImageLoader.getInstance().cancelDisplayTask(holder.iconView);
				holder.iconView.setImageDrawable(null);
				holder.cateView.setVisibility(View.GONE);
				holder.cancelView.setOnClickListener(null);
			}

			return convertView;
		}

	}

	private class LoadWhitelistTask extends ThreadUtils<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			loadWhitelist();
			return null;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			loadingView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);

			// The adapter is built here, after loading, because it reads the whitelist that
			// loadWhitelist has just filled.
			adapter = new WhitelistAdapter();
			listView.setAdapter(adapter);
			super.onPostExecute(result);
		}

	}

	@Override
	public void onPause() {
		// Stops image loading while the screen is paused.
		ImageLoader.getInstance().stop();
		super.onPause();
	}

}
