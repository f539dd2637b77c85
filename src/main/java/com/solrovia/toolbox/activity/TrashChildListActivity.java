/*
 * Lists the file paths passed in the launching intent as selectable trash entries and deletes the
 * checked ones. onCreate reads the title and the path list, builds one TrashItem per path using
 * the file's current length, and shows the count and total size in the header. checkedCount,
 * itemCount and totalSize are kept by hand alongside the items list. The row checkbox, the
 * title-bar select-all button and each cleaned-item callback adjust them, then call
 * refreshSelection to redraw the bottom button and the select-all icon. When the last item is
 * cleaned, the activity returns the summed cleaned size with RESULT_OK and finishes.
 */
package com.solrovia.toolbox.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.callback.ScanParams;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.clean.TrashCleaner;
import com.solrovia.toolbox.ui.TitleBar;
import com.solrovia.toolbox.utils.CleanActions;

import java.io.File;
import java.util.ArrayList;

/**
 * 清理编辑界面
 */
public class TrashChildListActivity extends FragmentActivity {

	// 垃圾路径
	public static final String PATHLIST_KEY = "pathlist_key";
	// 清理界面标题
	public static final String TITLE_KEY = "title_key";

	/**
	 * Result extra holding, as a long, the total size of the items removed while this screen was
	 * open.
	 */
	public static final String CLEANED_SIZE_KEY = "cleaned_size";

	private ArrayList<String> pathList = new ArrayList<String>();

	private ArrayList<TrashItem> items = new ArrayList<TrashItem>();

	private TitleBar titleBar; // titlebar
	private TextView imageInfoView;
	private TextView cleanButton; // 一键清理底按钮
	private ListView listView;
	/** 是否选择了全选 */
	private boolean allSelected = false;
	private ImageView selectAllView; // 全选按钮

	private ChildItemAdapter adapter;

	/**
	 * These counters mirror items and must change together with it. refreshSelection and
	 * showSummary read the counters, not the list.
	 */
	private long totalSize;
	private int itemCount;
	private int checkedCount;

	private long cleanedSize;

	/**
	 * Created while the activity is constructed, so runnables posted from cleaning callbacks run
	 * on that thread's looper, where the views can be touched.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.common_list_activity);
		super.onCreate(savedInstanceState);
		listView = (ListView) findViewById(R.id.list_view);
		titleBar = (TitleBar) findViewById(R.id.titlebar);
		cleanButton = (TextView) findViewById(R.id.clean_main_bottom_btn);
		imageInfoView = (TextView) findViewById(R.id.image_info);

		findViewById(R.id.bottombtn).setVisibility(View.VISIBLE);
		imageInfoView.setVisibility(View.VISIBLE);
		cleanedSize = 0;

		Intent intent = getIntent();
		if (intent != null) {
			String title = intent.getStringExtra(TITLE_KEY);
			// A missing list finishes the activity at once; without this check, loadItems would
			// iterate a null list.
			pathList = intent.getStringArrayListExtra(PATHLIST_KEY);
			if (pathList == null) {
				finish();
				return;
			}
			
			titleBar.setTitle(title);
			selectAllView = titleBar
					.addImageButton(R.drawable.media_manage_select_all);
			
			adapter = new ChildItemAdapter();
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);

			// loadItems fills the counters before showSummary and refreshSelection read them.
			loadItems();
			showSummary(totalSize, itemCount);
			refreshSelection();
			cleanButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					cleanSelected();
				}
			});
			selectAllView.setVisibility(View.VISIBLE);
			selectAllView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Select-all flips every item's flag and sets checkedCount straight to 0 or
					// itemCount instead of counting.
					if (allSelected) {
						selectAllView.setImageResource(R.drawable.media_manage_select_all);
						allSelected = false;
						checkedCount = 0;
						for (TrashItem item : items) {
							item.checked = false;
						}
					} else {
						checkedCount = itemCount;
						allSelected = true;
						selectAllView.setImageResource(R.drawable.media_manage_select_all_cancel);
						for (TrashItem item : items) {
							item.checked = true;
						}
					}
					adapter.notifyDataSetChanged();
					refreshSelection();
				}
			});

		}
	}

	/**
	 * Size comes from File.length, which is 0 for a path that does not exist. Such entries still
	 * count in itemCount but add nothing to totalSize.
	 */
	private void loadItems() {
		// 获取列表中数据
		for (String tmp : pathList) {
			File file = new File(tmp);
			TrashItem item = new TrashItem(5);
			item.path = tmp;
			item.size = file.length();
			item.name = file.getName();
			totalSize += item.size;
			itemCount++;
			items.add(item);
		}
	}

	/**
	 * Appends the checked count to the button label: with 3 checked, the label is followed by
	 * "[3]". The button is disabled at zero, so cleanSelected cannot run with nothing chosen. The
	 * select-all icon comes from comparing counts, so with no items left (0 == 0) it shows the
	 * cancel state.
	 */
	private void refreshSelection() {
		String btnText = getString(R.string.clean_onekey_clean);
		String text = btnText;

		if (checkedCount > 0) {
			text += "[";
			text += String.valueOf(checkedCount);
			text += "]";
			cleanButton.setEnabled(true);
		} else {
			cleanButton.setEnabled(false);
		}
		cleanButton.setText(text);
		cleanButton.setTextColor(Color.parseColor("#ffffff"));
		cleanButton.setBackgroundResource(R.drawable.common_btn_clean_bottom_selector);


		if (checkedCount == itemCount) {
			this.allSelected = true;
			selectAllView.setImageResource(R.drawable.media_manage_select_all_cancel);
		} else {
			this.allSelected = false;
			selectAllView.setImageResource(R.drawable.media_manage_select_all);
		}
	}

	private static class ChildViewHolder {
		TextView titleView;
		ImageView iconView;
		TextView sizeView;
		View checkView;
	}

	private class ChildItemAdapter extends BaseAdapter implements
			AdapterView.OnItemClickListener {

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public TrashItem getItemAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ChildViewHolder holder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.trash_child_list_item, null);
				holder = new ChildViewHolder();
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.child_icon);
				holder.titleView = (TextView) convertView
						.findViewById(R.id.child_title);
				holder.sizeView = (TextView) convertView
						.findViewById(R.id.child_size);
				holder.checkView = convertView
						.findViewById(R.id.child_item_check);
				convertView.setTag(holder);
			} else {
				holder = (ChildViewHolder) convertView.getTag();
			}

			final TrashItem item = getItemAt(position);
			if (item != null) {
				setItemIcon(item, holder.iconView);
				holder.titleView.setText(item.name);
				String[] sizes = CommonUtils.formatFileSize(item.size, true);
				holder.sizeView.setText(sizes[0] + " " + sizes[1]);
				// The checkbox is looked up inside the check container on each bind, and its
				// listener is replaced each time because the row is recycled.
				final CheckBox box = (CheckBox) holder.checkView
						.findViewById(R.id.child_checkbox);
				box.setChecked(item.checked);
				holder.checkView.setClickable(true);
				box.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Flipping the flag and moving checkedCount by one keeps the count in step
						// with the items.
						item.checked = !item.checked;
						if (item.checked) {
							checkedCount++;
						} else {
							checkedCount--;
						}
						notifyDataSetChanged();
						refreshSelection();
					}
				});
				// Tapping anywhere in the check area forwards to the checkbox, so both paths run
				// the same toggle.
				holder.checkView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						box.performClick();
					}
				});
			}

			return convertView;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			onItemPathClicked(items.get(position).path);
		}
	}

	private void setItemIcon(TrashItem item, ImageView iconView) {
			iconView.setImageResource(CleanActions
					.getIconResId(item.name));
	}

	private void onItemPathClicked(String filePath) {
	}

	/**
	 * Only checked items go to TrashCleaner. Each onItemCleaned callback then removes one entry
	 * from items.
	 */
	private void cleanSelected() {
		ArrayList<TrashItem> list = new ArrayList<TrashItem>();
		for (TrashItem item : items) {
			if (item.checked) {
				list.add(item);
			}
		}
		new TrashCleaner(getApplicationContext()).clean(new ScanParams() {

			@Override
			public void onItemCleaned(final TrashItem item) {
				// The bookkeeping is posted through handler because it touches views. Each cleaned
				// item lowers checkedCount, itemCount and totalSize, and raises cleanedSize, by
				// one item or its size. For example, cleaning 2 of 5 items sized 10 and 20 leaves
				// itemCount at 3 and cleanedSize at 30.
				handler.post(new Runnable() {

					@Override
					public void run() {
						items.remove(item);
						checkedCount--;
						itemCount--;
						totalSize -= item.size;
						cleanedSize += item.size;
						showSummary(totalSize, itemCount);
						refreshSelection();
						adapter.notifyDataSetChanged();
						// The screen ends only when every listed item is gone; cleaning part of
						// the list keeps it open.
						if (itemCount <= 0) {
							Toast.makeText(getApplicationContext(), getString(R.string.clean_end), Toast.LENGTH_SHORT)
									.show();
							Intent intent = new Intent();
							intent.putExtra(CLEANED_SIZE_KEY, cleanedSize);
							setResult(RESULT_OK, intent);
							finish();
						}
					}
				});

			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}
		}, list);
	}

	/**
	 * 显示上部信息
	 */
	protected void showSummary(long totalSize, int count) {
		TextView text = (TextView) findViewById(R.id.image_info);

		String[] strings = CommonUtils.formatFileSize(totalSize, true);
		String sizeStr = strings[0] + " " + strings[1];
		String imageTips = getString(R.string.clean_image_info, "" + count,
				sizeStr);
		SpannableString span = new SpannableString(imageTips);
		int color = getResources().getColor(R.color.child_trash_size_color);
		// The colored span covers the last sizeStr.length characters, so the size text must sit at
		// the end of the formatted string. With sizeStr "12 MB", the final five characters are
		// colored.
		span.setSpan(new ForegroundColorSpan(color),
				imageTips.length() - sizeStr.length(), imageTips.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		text.setText(span);
	}
}
