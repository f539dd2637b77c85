/*
 * Backs a two-level cleaning list. Top-level groups come from a list of GroupInfo, and each
 * group's trash items are looked up in a map keyed by the group's typeStr. Every second-level row
 * is itself a one-group ExpandableListView driven by an inner ChildItemAdapter: its single group
 * is the trash item and its children are that item's sub-items, which gives a third level.
 * Checkbox clicks at any level flip checked flags, call GroupInfo.updateState, redraw the adapters
 * and then tell the owning CleanBaseActivity through onSelectionChanged and refreshViews. Row
 * clicks open a CommonDialog chosen by item type and clean mode, and the cleaning itself is left
 * to the activity. While the activity is scanning or the expand animation runs, group headers show
 * a scanning state instead of checkboxes.
 */
package com.solrovia.toolbox.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.AppTrash;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.model.AppVersionInfo;
import com.solrovia.toolbox.model.RunningApp;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.ThumbnailTrash;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.ui.AnimatedExpandableListView;
import com.solrovia.toolbox.ui.PinnedHeaderExpandableListView;
import com.solrovia.toolbox.utils.CleanActions;
import com.solrovia.toolbox.utils.FileScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance serves as the data adapter, as the group and child click listener and as the
 * pinned-header provider. Rendering and click handling therefore share the same groups and
 * childrenByGroupKey state.
 */
public class TrashListAdapter extends
		AnimatedExpandableListView.AnimatedExpandableAdapter implements ExpandableListView.OnChildClickListener,
		ExpandableListView.OnGroupClickListener,
		PinnedHeaderExpandableListView.PinnedHeaderAdapter {

	/**
	 * Removed wherever it appears in an item name before the name is shown in third-level rows and
	 * in the type 1 sub-item dialog text.
	 */
	private static final String JUNK_FILES_LABEL = "junk files";

	/**
	 * Top-level groups in display order. A group's index here is the groupPosition that every
	 * lookup uses, and its typeStr is the key into childrenByGroupKey.
	 */
	private CopyOnWriteArrayList<GroupInfo> groups;
	/**
	 * Trash items of each group, keyed by GroupInfo.typeStr. A missing key reads as an empty group
	 * in getRealChildrenCount and getChild.
	 */
	private ConcurrentHashMap<String, List<TrashItem>> childrenByGroupKey;

	/**
	 * True while the header expand icons are being widened one after another. While it is set,
	 * headers render in scanning form and the pinned header is hidden. Only the animator of the
	 * last group clears it.
	 */
	private boolean expandAnimating;

	private LayoutInflater inflater;

	/**
	 * Owning screen. It supplies isScanning, getCleanMode, setClickedItem and the clean actions,
	 * and it is told after every change to a check state.
	 */
	private CleanBaseActivity activity;

	/**
	 * Starts with empty collections, so every count is zero until setData supplies real data.
	 */
	public TrashListAdapter(CleanBaseActivity activity) {
		super();
		this.groups = new CopyOnWriteArrayList<GroupInfo>();
		this.childrenByGroupKey = new ConcurrentHashMap<String, List<TrashItem>>();
		this.expandAnimating = false;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * Replaces both collections by reference, and only when both are non-null; a call with either
	 * one null keeps the previous data. It does not notify the list, so the caller has to call
	 * notifyDataSetChanged for the change to show.
	 */
	public void setData(CopyOnWriteArrayList<GroupInfo> groups, ConcurrentHashMap<String, List<TrashItem>> childrenByGroupKey){
		if(groups != null && childrenByGroupKey != null){
			this.groups = groups;
			this.childrenByGroupKey = childrenByGroupKey;
		}
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	/**
	 * Counts the items stored under the group's typeStr. An empty map, a null group slot or a
	 * missing key all give 0. groupPosition has to be within groups, because groups.get is called
	 * without a range check.
	 */
	@Override
	public int getRealChildrenCount(int groupPosition) {
		if (childrenByGroupKey == null || childrenByGroupKey.size() == 0) {
			return 0;
		}

		GroupInfo groupInfo = groups.get(groupPosition);

		if(groupInfo == null){
			return 0;
		}
		
		return childrenByGroupKey.get(groupInfo.typeStr) == null? 0:childrenByGroupKey.get(groupInfo.typeStr).size();
				
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	/**
	 * Returns null instead of throwing when a position is negative, the map is empty, the key is
	 * missing or childPosition is past the end of the list. groupPosition still has to be below
	 * getGroupCount.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		
		if (childrenByGroupKey == null || childrenByGroupKey.size() == 0 || childPosition < 0 || groupPosition < 0) {
			return null;
		}

		Object result = null;
		GroupInfo groupInfo = groups.get(groupPosition);

		if(groupInfo == null){
			return null;
		}
		
		// The list is looked up once and reused, so a concurrent replacement of the map entry
		// cannot change it between the size check and the get.
		List<TrashItem> infos = childrenByGroupKey.get(groupInfo.typeStr);
		
		if(infos != null && infos.size() > childPosition){
			result = infos.get(childPosition);
		}
		
		return result;
	}

	/**
	 * Group and child ids are simply the positions.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * A recycled header keeps its GroupViewHolder in the view tag. After the holder is resolved,
	 * either the scanning binding or the normal binding fills the header.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupInfo group = (GroupInfo) getGroup(groupPosition);
		GroupViewHolder holder;
		if(convertView == null){
			holder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.expandheaderlistgroup, null);
			holder.title = (TextView) convertView.findViewById(R.id.group_title);
			holder.expandIcon = (ImageView) convertView.findViewById(R.id.image_expand);
			holder.info = (TextView) convertView.findViewById(R.id.group_info);
			holder.checkContainer = convertView.findViewById(R.id.group_item_check);
			holder.scanningLayout= convertView.findViewById(R.id.group_scaning_layout);
			holder.scanningImage=(ImageView)convertView.findViewById(R.id.group_caning_image);
			convertView.setTag(holder);
		}else{
			holder = (GroupViewHolder) convertView.getTag();
		}
		// The empty_view strip is looked up on every bind rather than held in the holder, and it
		// is forced visible with the bg_normal colour each time.
		convertView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.empty_view).setBackgroundColor(activity.getResources().getColor(R.color.bg_normal));
		// Headers stay in scanning form until the activity's scan and the expand animation have
		// both finished.
		if (activity.isScanning || expandAnimating) {
			bindScanningGroupHeader(groupPosition, holder, group);
		} else {
			bindGroupHeader(groupPosition, holder, group, isExpanded);
		}
		
		return convertView;
	}
	
	/**
	 * Only items of type 6 get sub-items here. A SystemCacheTrash with systemCache set shows at
	 * most MAX_VISIBLE_CHILDREN of its children, and any other type 6 item shows its cacheItems.
	 * For every other type, items stays null, and the inner adapter treats that as zero children,
	 * so the row shows only the item itself.
	 */
	@Override
	public View getRealChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final TrashItem item = (TrashItem) getChild(groupPosition,
				childPosition);
		ArrayList items = null;
		if (item.getType() == 6) {
			SystemCacheTrash appCache = (SystemCacheTrash) item;
			if (appCache.systemCache) {
				// Example: 25 children gives a fresh list holding positions 0 to 9. With 10 or
				// fewer, the item's own children list is passed on directly.
				if (appCache.children.size() > MAX_VISIBLE_CHILDREN) {
					// The subList is copied into a new ArrayList because ChildItemAdapter.setItems
					// takes an ArrayList.
					items = new ArrayList();
					items.addAll(appCache.children.subList(0,
							MAX_VISIBLE_CHILDREN));
				} else {
					items = appCache.children;
				}
			} else {
				items = appCache.cacheItems;
			}
		}
		// 清除无用文件组 视图
		NoMeasureExpandableListView childView;
		ChildItemAdapter adapter;
		// A recycled row keeps its inner adapter, which is pointed at the new item and notified. A
		// new adapter is built only when the row is new or has no adapter.
		if (convertView == null) {
			childView = new NoMeasureExpandableListView(activity);
			adapter = new ChildItemAdapter(activity);
			adapter.setItems(item, items, groupPosition, childPosition);
			childView.setAdapter(adapter);
		} else {
			childView = (NoMeasureExpandableListView) convertView;
			adapter = (ChildItemAdapter) childView.getExpandableListAdapter();
			if(adapter != null){
				adapter.setItems(item, items, groupPosition, childPosition);
				adapter.notifyDataSetChanged();
			}else{
				adapter = new ChildItemAdapter(activity);
				adapter.setItems(item, items, groupPosition, childPosition);
				childView.setAdapter(adapter);
			}
		    
		}
		// The group indicator and divider are cleared, and the listeners are set again on every
		// bind, because the expand and collapse listeners capture this call's item.
		childView.setGroupIndicator(null);
		childView.setDivider(null);
		childView.setOnGroupClickListener(adapter);
		childView.setOnChildClickListener(adapter);
		// The expansion state is stored on the TrashItem itself, so it survives row recycling and
		// is applied again below.
		childView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			
			@Override
			public void onGroupExpand(int arg0) {
				item.expanded = true;
			}
		});
		
		childView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			
			@Override
			public void onGroupCollapse(int arg0) {
				item.expanded = false;
				
			}
		});
		
		// Group 0 is the inner list's only group. Applying item.expanded here makes a recycled row
		// match the item it now shows.
		if(item.expanded){
			childView.expandGroup(0);
		}else{
			childView.collapseGroup(0);
		}
		
		// Tags the row with its item under the child_icon key, the same key the inner adapter uses
		// on its own rows.
		childView.setTag(R.id.child_icon, item);
		return childView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Views of a second-level row, which is the inner list's group view. checkBox is the container
	 * around the child_checkbox.
	 */
	static class ChildViewHolder {
		ImageView icon;
		TextView title;
		TextView category;
		TextView size;
		View checkBox;
		View container;
	}
	
	/**
	 * Views of a third-level row. checkContainer wraps the child_checkbox.
	 */
	static class ThirdLevelViewHolder {
		ImageView icon;
		TextView title;
		TextView category;
		TextView size;
		View checkContainer;
	}
	
	/**
	 * Header views. The same holder type serves both the list headers and the header built by
	 * createPinnedHeaderView.
	 */
	static class GroupViewHolder{
		TextView title;
		TextView info;
		ImageView expandIcon;
		View checkContainer;
		
		//扫描
		View scanningLayout;
		ImageView scanningImage;
	}

	/**
	 * Cap on how many system-cache sub-items one second-level row shows; the full list is still
	 * used when check states are computed.
	 */
	private static final int MAX_VISIBLE_CHILDREN = 10;

	/**
	 * Adapter for one second-level row: a single group, the trash item, with that item's sub-items
	 * as children. groupIndex and childIndex record where the item sits in the outer adapter, so
	 * check toggles and dialogs can reach the outer GroupInfo and the activity. The adapter is
	 * also the click listener of its nested list.
	 */
	private class ChildItemAdapter extends BaseExpandableListAdapter implements	ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

		private TrashItem group;
		private int groupIndex;
		private int childIndex;
		private Context context;
		private ArrayList<? extends TrashItem> items;

		public ChildItemAdapter(Context context) {
			super();
			this.context = context;
		}

		/**
		 * Only stores the references and positions. The caller redraws afterward; getRealChildView
		 * calls notifyDataSetChanged when it points a recycled adapter at a new item.
		 */
		public void setItems(TrashItem group, ArrayList<? extends TrashItem> items, int groupIndex, int childIndex) {
			this.group = group;
			this.items = items;
			this.groupIndex = groupIndex;
			this.childIndex = childIndex;
		}
		
		@Override
		public int getGroupCount() {
			return 1;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// A null items list counts as zero children.
			return items != null ? items.size() : 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return group;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Guards only against a null or empty list, so childPosition must still be in range.
			return items != null && items.size() > 0 ? items.get(childPosition) : null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		/**
		 * Draws the trash item as the nested list's only group. Clean mode 0 uses bindChildItem,
		 * and any other mode uses bindDeepChildItem.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			TrashItem item = group;
			ChildViewHolder holder;
			if(convertView == null){
				holder = new ChildViewHolder();
				
				convertView = inflater.inflate(
						R.layout.trash_item_view, null);
				
				holder.icon = (ImageView) convertView.findViewById(R.id.child_icon);
				holder.title = (TextView) convertView.findViewById(R.id.child_title);
				holder.category = (TextView) convertView.findViewById(R.id.child_cate);
				holder.size = (TextView) convertView.findViewById(R.id.child_size);
				holder.checkBox = convertView.findViewById(R.id.child_item_check);
				
				convertView.setTag(holder);
			}else{
				holder = (ChildViewHolder) convertView.getTag();
			}
			
			convertView.setTag(R.id.child_icon, item);

				if (activity.getCleanMode() == 0) {
					bindChildItem(holder, item);
				} else {
					bindDeepChildItem(holder, item);
				}

				// The checkbox carries the toggle. A tap on its container is forwarded through
				// performClick, so both targets go through one path.
				final CheckBox box = (CheckBox) holder.checkBox.findViewById(R.id.child_checkbox);
				box.setChecked(item.checked);
				holder.checkBox.setClickable(true);

				box.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggles the item and all of its sub-items through the outer adapter,
						// using the indices captured in setItems.
						toggleChildChecked(groupIndex, childIndex, item);
					}
				});

				holder.checkBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						box.performClick();
					}
				});
			
			return convertView;
		}

		/**
		 * Draws one sub-item of the current trash item as a third-level row.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			
			final TrashItem item = items.get(childPosition);
			ThirdLevelViewHolder holder;
			if(convertView == null){
				holder = new ThirdLevelViewHolder();
				convertView = inflater.inflate(R.layout.trash_item_view_thirdlevel, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.child_icon);
				holder.title = (TextView) convertView.findViewById(R.id.child_title);
				holder.category = (TextView) convertView.findViewById(R.id.child_cate);
				holder.size = (TextView) convertView.findViewById(R.id.child_size);
				holder.checkContainer = (View) convertView.findViewById(R.id.child_item_check);
				
				convertView.setTag(holder);
			}else{
				holder = (ThirdLevelViewHolder) convertView.getTag();
			}
			
			convertView.setTag(R.id.child_icon,item);
			String title = item.name.replace(JUNK_FILES_LABEL, "");
			// The first two entries of the formatFileSize result are joined with a space to make
			// the size text.
			String[] array = CommonUtils.formatFileSize(item.size, true);

			holder.title.setText(title);
			holder.size.setText(array[0] + " " + array[1]);
			
			// Type 1 sub-items load their icon from iconUrl. For any other type, the pending load
			// on the recycled ImageView is cancelled first, so a late image cannot replace the
			// fixed icon.
			if (item.getType() == 1) {
				ImageLoader.getInstance().displayImage(item.iconUrl, holder.icon);
			} else {
				ImageLoader.getInstance().cancelDisplayTask(holder.icon);
				holder.icon.setImageResource(R.drawable.trash_item_level_three);
			}

			final CheckBox box = (CheckBox) holder.checkContainer.findViewById(R.id.child_checkbox);
			box.setChecked(item.checked);
			holder.checkContainer.setClickable(true);

			box.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips only this sub-item; the parent item's flag is then derived from all of
					// its sub-items.
					toggleItemChecked(groupIndex, childIndex, childPosition,item);
				}
			});

			holder.checkContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					box.performClick();
				}
			});

			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * Handles a tap on the second-level row. For a type 6 item it returns false without
		 * opening anything, which lets the nested list expand or collapse the sub-items. For every
		 * other type it consumes the tap. Unless the row's animation is still running, it records
		 * the clicked position on the activity and opens the normal dialog in mode 0 or the deep
		 * dialog otherwise.
		 */
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			// 3级item 点击
			
			boolean intercept = false;
			
			if(group.getType() != 6){
				intercept = true;
			}else{
				return intercept;
			}
			
			// A tap is ignored while the row's view animation has started but not yet ended.
			Animation anim = v.getAnimation();
			if (anim != null && anim.hasStarted() && !anim.hasEnded()) {
				return intercept;
			} else {

				activity.setClickedItem(groupIndex, childIndex);

				if (activity.getCleanMode() == 0) {
					showChildDialog(v, groupIndex, childIndex);
				} else {
					handleDeepChildClick(v, groupIndex, childIndex);
				}
				
				return intercept;
			}
		}

		/**
		 * Handles a tap on a third-level row. The tap is always consumed; unless the row is
		 * animating, the outer position is recorded and the sub-item dialog opens.
		 */
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// 4级item
			boolean intercept = true;
			
			Animation anim = v.getAnimation();
			if (anim != null && anim.hasStarted() && !anim.hasEnded()) {
				return intercept;
			} else {

				activity.setClickedItem(groupIndex, childIndex);

					showItemDialog(items.get(childPosition), v);
					TrashItem item = items.get(childPosition);

				return intercept;
			}
			
		}
		
		/**
		 * Flips one sub-item, then recomputes the parent item's checked flag from its sub-items.
		 * Only after that does it update the outer GroupInfo, redraw both adapters and notify the
		 * activity.
		 */
		private void toggleItemChecked(final int groupIndex, final int groupIndex2, int childPosition, TrashItem item){
			item.checked = !item.checked;
			updateGroupCheckState();
			GroupInfo groupInfo = (GroupInfo) TrashListAdapter.this.getGroup(groupIndex);
			groupInfo.updateState();
			ChildItemAdapter.this.notifyDataSetChanged();
			
			TrashListAdapter.this.notifyDataSetChanged();
			
			activity.onSelectionChanged();
			activity.refreshViews();
		}
		
		/**
		 * Marks the parent item checked only when every sub-item is checked. For type 6 it scans
		 * the full children or cacheItems list rather than the truncated copy, so hidden sub-items
		 * count too. Example: with three sub-items and the second unchecked, the flag becomes true
		 * after the first, then false at the second, and the loop stops. An empty list leaves the
		 * flag unchanged.
		 */
		private void updateGroupCheckState(){
			List<? extends TrashItem> all = items;
			if (group.getType() == 6) {
				SystemCacheTrash trash = (SystemCacheTrash) group;
				all = trash.systemCache ? trash.children : trash.cacheItems;
			}
			for(TrashItem i:all){
				if(!i.checked){
					group.checked = false;
					break;
				}else{
					group.checked = true;
				}
			}
		}

		/**
		 * Builds the dialog for a third-level sub-item. Type 1 shows a recommendation text, type
		 * 11 shows the parent's icon and name with a link to its files, and any other type returns
		 * without showing a dialog.
		 */
		private void showItemDialog(TrashItem item, final View view) {

			final String title = item.name;
			CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
			builder.setTitle(title);
			int type = item.getType();

			View contentView = inflater.inflate(R.layout.clean_item_dialog_content, null);
			final ImageView icon = (ImageView) contentView.findViewById(R.id.icon);
			final TextView titleText = (TextView) contentView.findViewById(R.id.title);
			final TextView dispOne = (TextView) contentView.findViewById(R.id.disp_one);
			final TextView dispTwo = (TextView) contentView.findViewById(R.id.disp_two);
			final TextView dispThree = (TextView) contentView.findViewById(R.id.disp_three);

			dispThree.setVisibility(View.GONE);

			// Type 1 replaces the title set above with the system-cache title, and the text names
			// the item without JUNK_FILES_LABEL.
			if (type == 1) {
				ImageLoader.getInstance().displayImage(item.iconUrl, icon);
				builder.setTitle(R.string.clean_dialog_title_system_cache);
				String t = item.name.replace(JUNK_FILES_LABEL, "");
				titleText.setText(activity.getString(R.string.clean_dialog_disp_recommend,t));
				dispTwo.setVisibility(View.GONE);
			} else if (type == 11) {
				builder.setTitle(item.name);
				ImageLoader.getInstance().displayImage(group.iconUrl, icon);
				if (activity.getCleanMode() == 0) {
					titleText.setText(activity.getString(R.string.clean_dialog_disp_apptrash, group.name, item.name));
				} else {
					titleText.setText(activity.getString(R.string.clean_dialog_deep_disp_apptrash, group.name, item.name));
				}
				dispOne.setVisibility(View.GONE);
				dispTwo.setText(R.string.clean_dialog_checkfiles);
				dispTwo.setTextColor(Color.parseColor("#74b000"));
				// The disp_two text and the whole content area both open the file list. The
				// activity is first marked as viewing this item, and the dialog is dismissed after
				// the list is shown.
				View.OnClickListener checkFileListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.setViewingFiles(true);
						activity.setViewingItem(item);
						// Type 11 items are cast to AppTrashDir to reach their filePaths.
						AppTrashDir dir = (AppTrashDir) item;
						CleanActions.showFileList(activity, title, dir.filePaths);
						dismissDialog();
					}
				};

				dispTwo.setOnClickListener(checkFileListener);
				contentView.setOnClickListener(checkFileListener);

			} else {
				return;
			}

			builder.setPositiveButton(activity.getString(R.string.clean_dialog_clean), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Mode 0 cleans at once and passes true as the last argument. Other modes
					// clean only after a second confirmation dialog and then pass false.
					if (activity.getCleanMode() == 0) {
						activity.cleanSubItem(group, item, view, true);
					} else {
							// 弹出确认框
							CommonDialog alertDialog = new CommonDialog(
									activity);
							alertDialog
									.setTitle(R.string.clean_dialog_ensure_title);
							alertDialog.setMessage(R.string.clean_dialog_ensure_msg);
							alertDialog
									.setNegativeButton(activity.getString(R.string.clean_dialog_ensure_cancel), new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
												}
											});

							alertDialog
									.setPositiveButton(activity.getString(R.string.clean_dialog_ensure_ok), new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													activity.cleanSubItem(group, item, view, false);
												}
											});

							alertDialog.setButtonStyle(1);
							// Returning false leaves key handling, including back, to the dialog's
							// default behaviour.
							alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

								@Override
								public boolean onKey(DialogInterface dialog,
										int keyCode, KeyEvent event) {
									if (event.getAction() == KeyEvent.ACTION_UP) {
									}
									return false;
								}
							});
							alertDialog.show();
					}
				}
			});
			builder.setButtonStyle(2);
			builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			builder.setContentView(contentView);
			// Goes through showDialog, so any dialog this adapter already tracks is closed first.
			showDialog(builder.create());
		}
	}

	/**
	 * Nested list that measures to the full height of its content, so the outer row has room for
	 * every sub-item instead of being cut to one row.
	 */
	private class NoMeasureExpandableListView extends ExpandableListView {
		public NoMeasureExpandableListView(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			/* 自定义高度 Integer 最大能提供的 高度 */
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			// MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to
			// fit in the remaining bits. AT_MOST with that size lets the list report the summed
			// height of all its rows.
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
	}

	/**
	 * Normal-mode binding of a second-level row. It chooses an icon by type, then sets the title,
	 * the size and a category text.
	 */
	private void bindChildItem(final ChildViewHolder holder,final TrashItem item) {
		
		{
			// Any pending image load on the recycled ImageView is cancelled and the default icon
			// is set before the type-specific icon, so nothing from a previous item remains.
			ImageLoader.getInstance().cancelDisplayTask(holder.icon);
			holder.icon.setImageResource(R.drawable.trash_default_icon);
			holder.icon.setVisibility(View.VISIBLE);
			holder.category.setVisibility(View.GONE);
			if (item.getType() == 8) {
				holder.icon
						.setImageResource(R.drawable.common_filetype_emptyfolder);
			} else if (item.getType() == 2) {
				holder.icon
						.setImageResource(R.drawable.common_filetype_uninstalltrash);
			} else if ((item.getType() == 7)
					|| (item.getType() == 9)) {
				holder.icon
						.setImageResource(R.drawable.common_filetype_others);
			} else if (item.getType() == 5) {
				holder.icon
						.setImageResource(CleanActions.getFileIcon(item.path));
			} else {
				// Types not listed above load iconUrl when it is non-empty. A type 6
				// SystemCacheTrash with systemCache set then gets the fixed system_cache_trash
				// icon.
				if (!TextUtils.isEmpty(item.iconUrl)) {
					ImageLoader.getInstance().displayImage(item.iconUrl,holder.icon);
				}
				if (item.getType() == 6) {// 系统缓存 图标
					if (((SystemCacheTrash) item).systemCache) {
						holder.icon
								.setImageResource(R.drawable.system_cache_trash);
					}
				}
			}
		}

		holder.title.setText(item.name);
		String[] array  = CommonUtils.formatFileSize(item.size, true);
		holder.size.setText(array[0] + " "+array[1]);

		// The category line stays hidden for every type except 3, which makes it visible below.
		// The texts set for the other types are stored but not shown.
		holder.category.setVisibility(View.GONE);
		if ((item.getType() == 6)
				|| (item.getType() == 8)
				|| (item.getType() == 7)
				|| (item.getType() == 9)) {
			{
				holder.category.setText(R.string.clean_jianyi);
			}
		} else if (item.getType() == 0) {
			{
				holder.category.setText(R.string.clean_item_disp_process);
			}
		} else if (item.getType() == 2) {
			{
				holder.category.setText(R.string.clean_jianyi);
			}
		} else if (item.getType() == 3) {
			{
				holder.category.setVisibility(View.VISIBLE);
				// Type 3 items are read as AppVersionInfo. latest selects the clean_apk_borken_apk
				// title, the default icon and the clean_apk_version_borken text. Otherwise the
				// first true flag among selected, installed and lowerVersion picks the label,
				// falling back to the clean_apk_version_other label; every label except the
				// clean_apk_version_borken one is followed by versionName.
				AppVersionInfo version = (AppVersionInfo) item;
				String text = activity.getString(R.string.clean_apk_version_other)
						+ " " + version.versionName;
				if (version.latest) {
					holder.icon
							.setImageResource(R.drawable.trash_default_icon);
					holder.title.setText(R.string.clean_apk_borken_apk);
					text = activity.getString(R.string.clean_apk_version_borken);
				} else {
					if (version.selected)
						text = activity.getString(R.string.clean_apk_version_duplicated)
								+ " " + version.versionName;
					else if (version.installed)
						text = activity.getString(R.string.clean_apk_version_old)
								+ " " + version.versionName;
					else if (version.lowerVersion)
						text = activity.getString(R.string.clean_apk_version_duplicated)
								+ " " + version.versionName;
				}
				holder.category.setText(text);
			}
		} else {
			holder.category.setText(R.string.clean_jianyi);
		}
	}

	/**
	 * Binding for any clean mode other than 0. The category line is always visible, the size is
	 * wrapped in the clean_mem_size HTML string, and type 4 AppVersionInfo items are labelled by
	 * their install state.
	 */
	private void bindDeepChildItem(ChildViewHolder holder, final TrashItem item) {
		ImageLoader.getInstance().cancelDisplayTask(holder.icon);
		holder.icon.setImageResource(R.drawable.trash_default_icon);
		holder.icon.setVisibility(View.VISIBLE);
		holder.category.setVisibility(View.VISIBLE);
		if (item.getType() == 2) {
			holder.icon.setImageResource(R.drawable.common_filetype_uninstalltrash);
		} else if (item.getType() == 5) {
			holder.icon.setImageResource(CleanActions.getFileIcon(item.path));
		} else if(item.getType() == 10){
			holder.icon.setImageResource(R.drawable.common_filetype_thumbnail);
		}else {
			if (!TextUtils.isEmpty(item.iconUrl)) {
				ImageLoader.getInstance().displayImage(item.iconUrl, holder.icon);
			}
		}

		// A null name is replaced with an empty string on the item itself, so it stays non-null
		// for later uses as well.
		if (item.name == null) {
			item.name = "";
		}
		holder.title.setText(item.name);
		String[] array = CommonUtils.formatFileSize(item.size, true);
		holder.size.setText(Html.fromHtml(activity.getString(
				R.string.clean_mem_size, array[0] + " " + array[1])));
		if ((item.getType() == 2)
				|| (item.getType() == 5)) {
			holder.category.setText(R.string.clean_item_disp_careful);
		} else if (item.getType() == 4) {
			AppVersionInfo info = (AppVersionInfo) item;
			holder.category.setText("");
			// Installed and not outdated gives the clean_apk_version_new label, and not installed
			// gives clean_apk_version_uninstalled whatever outdated says. Installed and outdated
			// gives clean_apk_version_old.
			if (info.installed && !info.outdated) {
				String text = activity.getString(R.string.clean_apk_version_new)
						+ " " + info.versionName;
				holder.category.setText(text);
			} else if (!info.installed) {
				String text = activity.getString(R.string.clean_apk_version_uninstalled)
						+ " " + info.versionName;
				holder.category.setText(text);
			} else {
				String text = activity.getString(R.string.clean_apk_version_old)
						+ " " + info.versionName;
				holder.category.setText(text);
			}
		} else {
			holder.category.setText(R.string.clean_item_disp_careful);
		}
	}

	/**
	 * Normal header binding. A group with size above 0 gets an enabled checkbox, a formatted size
	 * and a plus or minus icon. A size of 0 or less gets a disabled, unchecked box, the
	 * clean_excellent text and no click handling. isExpanded is copied into group.expanded so
	 * configurePinnedHeader, which receives no isExpanded argument, can reuse it.
	 */
	private void bindGroupHeader(final int groupPosition,GroupViewHolder holder, final GroupInfo group,
			boolean isExpanded) {
		holder.title.setText(group.title);
		holder.scanningLayout.setVisibility(View.GONE);
		holder.scanningImage.clearAnimation();
		holder.expandIcon.setVisibility(View.VISIBLE);
		
		final CheckBox checkbox = (CheckBox) holder.checkContainer.findViewById(R.id.group_checkbox);
		checkbox.setVisibility(View.VISIBLE);
		group.expanded = isExpanded;
		
		// The click listeners are created again on every bind because they capture this call's
		// group and checkbox.
		if (group.size > 0) {
			holder.checkContainer.setClickable(true);
			holder.checkContainer.setEnabled(true);
			checkbox.setEnabled(true);
			String[] array = CommonUtils.formatFileSize(group.size, true);
			holder.info.setCompoundDrawables(null, null, null, null);
			holder.info.setText(array[0] + " " + array[1]);

			checkbox.setChecked(group.checked);
			// The box is set from group.checked rather than left as the click made it, and
			// refreshGroupOnClick then flips group.checked to match. Mode 0 and the group keyed by
			// getTypeKey(3) toggle at once. In other modes, unchecking also toggles at once, as
			// does checking when selectedSize is 0 or less. Checking with selectedSize above 0
			// first asks in a dialog.
			checkbox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final GroupInfo groupInfo = group;
					boolean useless = group.typeStr.equals(CleanBaseActivity.getTypeKey(3));
					if (activity.getCleanMode() == 0 || useless) {
						checkbox.setChecked(group.checked ? false : true);
						refreshGroupOnClick(groupInfo);
					} else if (group.checked || groupInfo.selectedSize <= 0) {
						checkbox.setChecked(group.checked ? false : true);
						refreshGroupOnClick(groupInfo);
					} else {
						// Checking a group in deep mode asks for confirmation first
						checkbox.setChecked(false);

						// The message depends on the group key. A key not listed here leaves the
						// message unset.
						CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
						builder.setTitle(group.title);
						if (group.typeStr.equals(CleanBaseActivity.getTypeKey(5))) {
							builder.setMessage(activity.getString(R.string.clean_groupcheck_dialog_largefile,String.valueOf(groupInfo.selectedSize)));
						} else if (group.typeStr.equals(CleanBaseActivity.getTypeKey(4))) {
							builder.setMessage(activity.getString(R.string.clean_groupcheck_dialog_apk,String.valueOf(groupInfo.selectedSize)));
						} else if (group.typeStr.equals(CleanBaseActivity.getTypeKey(3))) {
							builder.setMessage(activity.getString(R.string.clean_dialog_disp_installed_apk,String.valueOf(groupInfo.selectedSize)));
						} else if (group.typeStr.equals(CleanBaseActivity.getTypeKey(2))) {
							builder.setMessage(activity.getString(R.string.clean_groupcheck_dialog_uninstalltrash));
						} else if (group.typeStr.equals(CleanBaseActivity.getTypeKey(6))) {
							builder.setMessage(activity.getString(R.string.clean_groupcheck_dialog_apptrash));
						} else if (group.typeStr.equals(CleanBaseActivity.getTypeKey(10))) {
							builder.setMessage(activity.getString(R.string.clean_groupcheck_dialog_tempfile));
						}
						builder.setPositiveButton(activity.getString(R.string.clean_groupcheck_dialog_btn_check),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// On confirm, the box and the group are toggled the same
										// way as on the direct paths.
										checkbox.setChecked(group.checked ? false:true);
										refreshGroupOnClick(groupInfo);
									}
								});
						builder.setNegativeButton(activity.getString(R.string.cancel),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});
						builder.setButtonStyle(1);
						builder.create().show();
					}
				}
			});

			// A tap anywhere in the check container is forwarded to the checkbox.
			holder.checkContainer.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					checkbox.performClick();
				}
			});
			
			holder.info.setTextColor(Color.parseColor("#ff8b00"));
			if (group.expanded) {
				holder.expandIcon.setImageResource(R.drawable.image_expand_minus);
			} else {
				holder.expandIcon.setImageResource(R.drawable.image_expand_plus);
			}

		} else {
			// An empty group shows no expand icon at first, and its click listeners are removed so
			// a recycled header cannot toggle it. The plus image is set again at the end of this
			// branch.
			holder.expandIcon.setImageDrawable(null);
			holder.checkContainer.setEnabled(false);
			checkbox.setChecked(false);
			checkbox.setEnabled(false);
			holder.info.setText(R.string.clean_excellent);
			holder.info.setTextColor(Color.parseColor("#b5b5b5"));

			holder.checkContainer.setOnClickListener(null);
			checkbox.setOnClickListener(null);
			holder.expandIcon.setImageResource(R.drawable.image_expand_plus);
		}
	}

	/**
	 * Header binding used while scanning or while the expand animation runs. The checkbox and
	 * expand icon are hidden and the scanning indicator is shown. A group still scanning spins its
	 * indicator. A finished group shows the end image and, if nothing was found, a fixed zero
	 * size.
	 */
	private void bindScanningGroupHeader(final int groupPosition, GroupViewHolder holder, GroupInfo group) {

		holder.title.setText(group.title);
		holder.scanningLayout.setVisibility(View.VISIBLE);
		CheckBox checkbox= (CheckBox) holder.checkContainer.findViewById(R.id.group_checkbox);
		checkbox.setVisibility(View.GONE);
		holder.expandIcon.setVisibility(View.GONE);

		if (group.size > 0) {
			holder.info.setCompoundDrawables(null, null, null, null);
			String[] array = CommonUtils.formatFileSize(group.size, true);
			holder.info.setText(array[0] + " " + array[1]);
		}

		if (group.scanning) {
			Animation anim=holder.scanningImage.getAnimation();
			// An animation that is already attached is restarted only if it never started, so
			// repeated binds during a scan do not reset a spin that is running.
			if (anim == null) {
				Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),
						R.anim.clean_scaning_item);
				holder.scanningImage.setAnimation(animation);
				animation.start();
			} else {
				if (anim.hasStarted() == false) {
					anim.start();
				}
			}
		}else{
			holder.scanningImage.clearAnimation();
			holder.scanningImage.setImageResource(R.drawable.clean_scaning_end);
			if (group.size == 0) {
				holder.info.setCompoundDrawables(null, null, null, null);
				holder.info.setText("0.00 MB");
			}
		}

		if (expandAnimating) {
			// Widen the expand icons one group after another; the last one ends the animation
			holder.expandIcon.setImageResource(R.drawable.image_expand_plus);
			// Each icon widens from 0 to main_clean_item_expand_width over 100 ms, after a delay
			// of 100 ms times its position. With 4 groups, the icons start at 0, 100, 200 and 300
			// ms.
			final int startWidth = 0;
			final int endWidth = activity.getResources().getDimensionPixelSize(
					R.dimen.main_clean_item_expand_width);
			final ImageView expandIcon = holder.expandIcon;
			ValueAnimator animator = ValueAnimator.ofInt(new int[]{startWidth, endWidth});
			animator.setStartDelay((long) (groupPosition * 100));
			animator.setDuration(100L);
			animator.setInterpolator(new LinearInterpolator());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					int value = (Integer) animation.getAnimatedValue();
					// The width is changed through the layout params, with requestLayout on every
					// frame.
					expandIcon.getLayoutParams().width = value;
					expandIcon.requestLayout();
				}
			});
			animator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					expandIcon.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// getGroupCount is read when the animation ends, not when it starts. Only the
					// last position clears expandAnimating, redraws in normal form and calls
					// activity.onExpandAnimationEnd.
					if (groupPosition == getGroupCount() - 1) {
						expandAnimating = false;
						notifyDataSetChanged();
						activity.onExpandAnimationEnd();
					}
				}
			});

			animator.start();
		}
	}

	/**
	 * Only sets the flag; the staggered icon animation starts when headers are next bound, so the
	 * caller has to trigger a redraw.
	 */
	public void setExpandAnimating(boolean isAnimating) {
		this.expandAnimating = isAnimating;
	}

	/**
	 * Flips the group's checked flag and copies it to every item in group.children; for type 6
	 * items it also copies it to their full sub-item list. Then it recomputes the group state,
	 * redraws and notifies the activity. It walks group.children rather than the
	 * childrenByGroupKey list that the rows are drawn from.
	 */
	private void refreshGroupOnClick(GroupInfo group) {
		group.checked = !group.checked;
		for (TrashItem t : group.children) {
			t.checked = group.checked;
			if (t.getType() == 6) {
				SystemCacheTrash trash = (SystemCacheTrash) t;
				// A system cache item's sub-items live in children, and any other type 6 item's
				// sub-items live in cacheItems. The same choice is made in getRealChildView and
				// toggleChildChecked.
				List<? extends TrashItem> items = trash.systemCache ? trash.children : trash.cacheItems;
				if (items != null && items.size() > 0) {
					for (TrashItem item : items) {
						item.checked = t.checked;
					}
				}
			}
		}
		group.updateState();
		notifyDataSetChanged();
		activity.onSelectionChanged();
		activity.refreshViews();
	}

	/**
	 * Inflates the same layout as the list headers and attaches a GroupViewHolder, because
	 * configurePinnedHeader reads the holder from the tag and binds it through bindGroupHeader.
	 */
	@Override
	public View createPinnedHeaderView() {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.expandheaderlistgroup,
				null);
		view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		view.findViewById(R.id.empty_view).setBackgroundColor(activity.getResources().getColor(R.color.bg_normal));
		
		GroupViewHolder holder = new GroupViewHolder();
		holder.title = (TextView) view.findViewById(R.id.group_title);
		holder.expandIcon = (ImageView) view.findViewById(R.id.image_expand);
		holder.info = (TextView) view.findViewById(R.id.group_info);
		holder.checkContainer = (View) view.findViewById(R.id.group_item_check);
		holder.scanningLayout= view.findViewById(R.id.group_scaning_layout);
		holder.scanningImage=(ImageView)view.findViewById(R.id.group_caning_image);
		view.setTag(holder);
		return view;
	}

	/**
	 * Ignores positions outside groups. While scanning or animating, the pinned header is made
	 * fully transparent and disabled rather than removed. It is still bound with the normal header
	 * binding, using the expanded flag stored on the group.
	 */
	@Override
	public void configurePinnedHeader(View header, int position) {
		if(position >= getGroupCount() || position < 0){
			return;
		}
		GroupInfo group = (GroupInfo) getGroup(position);
		GroupViewHolder holder = (GroupViewHolder) header.getTag();
		if (activity.isScanning || expandAnimating) {
			ViewHelper.setAlpha(header, 0F);
			header.setEnabled(false);
		} else {
			ViewHelper.setAlpha(header, 1F);
			header.setEnabled(true);
		}
		bindGroupHeader(position, holder, group, group.expanded);
	}

	/**
	 * Normal-mode dialog for a second-level item. Each type branch sets the icon, title and text,
	 * and an unlisted type returns without a dialog. For any dialog that is shown, the clean
	 * button calls activity.cleanItem with the outer positions.
	 */
	private void showChildDialog(final View view, final int groupPsition,
			final int childPosition) {
		if (groupPsition >= groups.size()) {
			return;
		}
		final String groupTitle = groups.get(groupPsition).title;

		final TrashItem item = (TrashItem) getChild(groupPsition,
				childPosition);

		// The positions were captured when the row was bound, so the item may have gone since; a
		// null item opens nothing.
		if (item == null) {
			return;
		}

		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
		builder.setTitle(groupTitle);
		final int type = item.getType();

		View contentView = inflater.inflate(
				R.layout.clean_item_dialog_content, null);
		final ImageView icon = (ImageView) contentView
				.findViewById(R.id.icon);
		final TextView titleText = (TextView) contentView
				.findViewById(R.id.title);
		final TextView dispOne = (TextView) contentView
				.findViewById(R.id.disp_one);
		final TextView dispTwo = (TextView) contentView
				.findViewById(R.id.disp_two);
		final TextView dispThree = (TextView) contentView
				.findViewById(R.id.disp_three);

		dispThree.setVisibility(View.GONE);

		// Type 0 items are treated as RunningApp. Ticking the dialog's checkbox slides the row
		// out, closes the dialog 100 ms later with a toast, and passes the app to AppFilter.add
		// through ThreadUtils.execute.
		if (type == 0) {
			builder.setTitle(item.name);
			ImageLoader.getInstance().displayImage(item.iconUrl, icon);
			titleText.setText(activity.getString(R.string.clean_dialog_disp_process, item.name));
			dispTwo.setVisibility(View.GONE);

			final CheckBox checkbox = (CheckBox) contentView
					.findViewById(R.id.checkbox);
			checkbox.setVisibility(View.GONE);
			checkbox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final CheckBox box = (CheckBox) v;
					((RunningApp) item).checked = box.isChecked();
					if (box.isChecked()) {
						Animation animation = AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.translate_out_from_left);
						animation
								.setAnimationListener(new Animation.AnimationListener() {
									@Override
									public void onAnimationStart(
											Animation animation) {

									}

									@Override
									public void onAnimationRepeat(
											Animation animation) {

									}

									@Override
									public void onAnimationEnd(
											Animation animation) {
										// Removal waits for the slide-out to end. The item is
										// dropped from both lists because rows are drawn from
										// childrenByGroupKey, while group-wide toggles walk
										// group.children.
										childrenByGroupKey.get(
														groups.get(groupPsition).typeStr).remove(item);

										groups.get(groupPsition).children.remove(item);
										groups.get(groupPsition).updateState();
										activity.onSelectionChanged();
										activity.refreshViews();
										activity.onItemRemoved();
										TrashListAdapter.this.notifyDataSetChanged();
									}
								});
						// The animated view is the parent of the row's icon, reached through the
						// ChildViewHolder tag of the clicked view.
						View parent = (View) ((ChildViewHolder) view.getTag()).icon
								.getParent();
						parent.startAnimation(animation);

						checkbox.postDelayed(new Runnable() {
							@Override
							public void run() {
								dismissDialog();
								Toast.makeText(activity.getApplicationContext(),
										activity.getApplicationContext().getString(R.string.process_whitelist_added, item.name),
										Toast.LENGTH_SHORT).show();
							}
						}, 100);
					}
					ThreadUtils.execute(new Runnable() {
						@Override
						public void run() {
							AppFilter.getInstance(activity.getApplicationContext())
									.add((RunningApp) item);
						}
					});
				}
			});
		} else if (type == 2) {
			// Type 2 items are cast to AppTrash. The file link merges the filePaths of all its
			// dirs into one list shown under the group title.
			builder.setTitle(R.string.clean_trash);
			icon.setImageResource(R.drawable.common_filetype_uninstalltrash);
			titleText.setText(activity.getString(
					R.string.clean_dialog_disp_uninstallapp, item.name));
			dispOne.setVisibility(View.GONE);
			dispTwo.setText(R.string.clean_dialog_checkfiles);
			dispTwo.setTextColor(Color.parseColor("#74b000"));
			View.OnClickListener checkFileListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.setViewingFiles(true);
					activity.setViewingItem(item);
					AppTrash trash = (AppTrash) item;
					ArrayList<String> filePaths = new ArrayList<String>();
					for(AppTrashDir dir:trash.dirs){
						filePaths.addAll(dir.filePaths);
					}
					CleanActions.showFileList(activity, groupTitle, filePaths);
					dismissDialog();
				}
			};

			dispTwo.setOnClickListener(checkFileListener);
			contentView.setOnClickListener(checkFileListener);

		} else if (type == 7) {
			ImageLoader.getInstance().displayImage(item.iconUrl, icon);
			builder.setTitle(activity.getString(R.string.clean_dialog_title_trash,item.name));
			titleText.setText(R.string.clean_dialog_disp_trash);
			dispTwo.setVisibility(View.GONE);
		} else if (type == 6) {
			ImageLoader.getInstance().displayImage(item.iconUrl, icon);
			builder.setTitle(activity.getString(R.string.clean_dialog_title_trash,item.name));
			titleText.setText(R.string.clean_dialog_disp_trash);
			dispTwo.setVisibility(View.GONE);
		} else if (type == 8) {
			icon.setImageResource(R.drawable.common_filetype_emptyfolder);
			builder.setTitle(activity.getString(R.string.clean_dialog_title_trash,item.name));
			titleText.setText(R.string.clean_dialog_disp_trash);
			dispTwo.setVisibility(View.GONE);
		} else if (type == 9) {
			icon.setImageResource(R.drawable.common_filetype_others);
			builder.setTitle(activity.getString(R.string.clean_dialog_title_trash,item.name));
			titleText.setText(R.string.clean_dialog_disp_trash);
			dispTwo.setVisibility(View.GONE);
		} else if (type == 3) {
			ImageLoader.getInstance().displayImage(item.iconUrl, icon);
			builder.setTitle(R.string.clean_apk_trash);
			AppVersionInfo info = (AppVersionInfo) item;
			// A latest item is shown with the clean_apk_version_borken text and the default icon
			// instead of its own name and icon.
			if (info.latest) {
				titleText.setText(activity.getString(
						R.string.clean_dialog_disp_useless_apk,
						activity.getString(R.string.clean_apk_version_borken)));
				icon.setImageResource(R.drawable.trash_default_icon);
			} else {
				titleText.setText(activity.getString(
						R.string.clean_dialog_disp_useless_apk, item.name));
			}
			dispTwo.setVisibility(View.GONE);
		} else {
			return;
		}

		builder.setPositiveButton(activity.getString(R.string.clean_dialog_clean), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.cleanItem(groupPsition, childPosition);
					}
				});

		builder.setButtonStyle(2);
		builder.setNegativeButton(activity.getString(R.string.cancel), 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.setContentView(contentView);
		showDialog(builder.create());
	}

	/**
	 * Dialog for second-level items in modes other than 0. Types 5 and 4 open the item's path,
	 * types 2 and 10 show file lists, and any other type returns without a dialog. The clean
	 * button goes through createCleanConfirmListener, which may ask a second time.
	 */
	private void showDeepTrashDialog(final Context context,
			final TrashItem item, final String groupTitle,
			final int groupPsition, final int childPosition) {
		int type = item.getType();

		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
		View contentView = inflater.inflate(
				R.layout.clean_item_dialog_content, null);
		final ImageView icon = (ImageView) contentView
				.findViewById(R.id.icon);
		final TextView titleText = (TextView) contentView
				.findViewById(R.id.title);
		final TextView dispOne = (TextView) contentView
				.findViewById(R.id.disp_one);
		final TextView dispTwo = (TextView) contentView
				.findViewById(R.id.disp_two);
		final TextView dispThree = (TextView) contentView
				.findViewById(R.id.disp_three);

		dispTwo.setVisibility(View.VISIBLE);
		// The size is formatted before branching and is used by types 5 and 4.
		String[] array = CommonUtils.formatFileSize(item.size, true);
		if (type == 5) {
			titleText.setText(R.string.clean_dialog_largefile_warning);
			dispOne.setText(activity.getString(R.string.clean_dialog_size,array[0]+" "+array[1]));
			View.OnClickListener openListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissDialog();
					FileScanner.FileItem.openFile(activity.getApplicationContext(),item.path);
				}
			};
			dispTwo.setOnClickListener(openListener);
			contentView.setOnClickListener(openListener);
			icon.setImageResource(CleanActions.getFileIcon(item.path));
			builder.setTitle(item.name);
		} else if (type == 4) {
			// Type 4 loads its icon from item.path, not iconUrl. A recommended item hides the
			// disp_two action. Otherwise disp_two shows the install text, and both it and the
			// content area open the file.
			ImageLoader.getInstance().displayImage(item.path, icon);
			builder.setTitle(item.name);
			if (item.recommended) {
				titleText.setText(R.string.clean_dialog_disp_installed_apk);
				dispTwo.setVisibility(View.GONE);
			} else {
				titleText.setText(R.string.clean_dialog_apk_warning);
				dispTwo.setText(R.string.install);
			}
			dispOne.setText(activity.getString(
					R.string.clean_dialog_size,array[0] + " " + array[1]));
			View.OnClickListener openListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissDialog();
					FileScanner.FileItem.openFile(activity.getApplicationContext(),item.path);
				}
			};
			dispTwo.setOnClickListener(openListener);
			contentView.setOnClickListener(openListener);
		} else if (type == 2) {
			icon.setImageResource(R.drawable.common_filetype_uninstalltrash);
			// Type 2 items are cast to AppCacheTrash for the size and to AppTrash for their dirs,
			// so the item must be an instance of both.
			AppCacheTrash appCacheTrash = (AppCacheTrash) item;
			String muby[] = CommonUtils.formatFileSize( appCacheTrash.size, true);
			titleText.setText(activity.getString(R.string.clean_dialog_disp_uninstallapp_deep,item.name));
			dispOne.setText(activity.getString(R.string.clean_dialog_size,muby[0]+" "+muby[1]));
			View.OnClickListener checkFileListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissDialog();
					activity.setViewingFiles(true);
					activity.setViewingItem(item);
					AppTrash trash = (AppTrash) item;
					ArrayList<String> filePaths = new ArrayList<String>();
					for(AppTrashDir dir:trash.dirs){
						filePaths.addAll(dir.filePaths);
					}
					CleanActions.showFileList(context, groupTitle, filePaths);
				}
			};
			dispTwo.setOnClickListener(checkFileListener);
			contentView.setOnClickListener(checkFileListener);
			builder.setTitle(R.string.clean_trash_deep);
		} else if (type == 10) {
			// Type 10 items are ThumbnailTrash. Their file list is read once from getFiles when
			// the dialog is built.
			ThumbnailTrash trash = (ThumbnailTrash) item;
			final List items = trash.getFiles();
			int size = items.size();
			String[] text = CommonUtils.formatFileSize(trash.size, true);
			icon.setImageResource(R.drawable.common_filetype_thumbnail);
			titleText.setText(R.string.clean_dialog_tempfile_warning);
			dispOne.setText(activity.getString(R.string.clean_dialog_size,text[0] + " " + text[1]));
			View.OnClickListener checkFileListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissDialog();
					activity.setViewingFiles(true);
					activity.setViewingItem(item);
					CleanActions.showFileList(context, groupTitle,items);
				}
			};
			dispTwo.setOnClickListener(checkFileListener);
			contentView.setOnClickListener(checkFileListener);
			builder.setTitle(item.name);
		} else {
			return;
		}

		builder.setPositiveButton(activity.getString(R.string.clean_dialog_clean),
				createCleanConfirmListener(context, item, groupPsition, childPosition));
		builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.setButtonStyle(2);
		builder.setContentView(contentView);
		showDialog(builder.create());

	}
	
	/**
	 * In mode 0, or for a recommended item, cleaning starts at once. Otherwise a second
	 * CommonDialog must be confirmed, and its OK button posts cleanItem through runOnUiThread. The
	 * positions are the ones captured when the dialog opened.
	 */
	private DialogInterface.OnClickListener createCleanConfirmListener(final Context context, final TrashItem item, final int groupPsition, final int childPosition){
		
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (activity.getCleanMode() == 0
						|| item.recommended) {
					activity.cleanItem(groupPsition,childPosition);
			} else {
				// 弹出确认框
				CommonDialog alertDialog = new CommonDialog(activity);
				alertDialog.setTitle(R.string.clean_dialog_ensure_title);
				alertDialog.setMessage(R.string.clean_dialog_ensure_msg);
				alertDialog.setNegativeButton(activity.getString(R.string.clean_dialog_ensure_cancel),new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

				alertDialog.setPositiveButton(activity.getString(R.string.clean_dialog_ensure_ok),new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										activity.cleanItem(groupPsition,childPosition);
									}
								});
							}
						});

				alertDialog.setButtonStyle(1);
				alertDialog
						.setOnKeyListener(new DialogInterface.OnKeyListener() {
							@Override
							public boolean onKey(DialogInterface dialog,
									int keyCode, KeyEvent event) {
								if (event.getAction() == KeyEvent.ACTION_UP) {
								}
								return false;
							}
						});
				alertDialog.show();
					}
				}

			};
		
		return listener;
	}


	/**
	 * Flips one second-level item and, for type 6, copies the new flag to its full sub-item list.
	 * Then it recomputes the group state, redraws and notifies the activity. Unlike the sub-item
	 * path, the item's own flag is flipped directly rather than derived from its sub-items.
	 */
	private void toggleChildChecked(int groupPosition, final int childPosition, TrashItem item) {
		
		GroupInfo groupInfo = (GroupInfo) getGroup(groupPosition);
		item.checked = !item.checked;
		if (item.getType() == 6) {
			SystemCacheTrash trash = (SystemCacheTrash) item;
			List<? extends TrashItem> items = trash.systemCache ? trash.children
					: trash.cacheItems;
			if (items != null && items.size() > 0) {
				for (TrashItem i : items) {
					i.checked = item.checked;
				}
			}
		}
		groupInfo.updateState();
		notifyDataSetChanged();
		
		activity.onSelectionChanged();
		
		activity.refreshViews();
	}

	/**
	 * Looks up the item and group title from the outer positions and passes them to
	 * showDeepTrashDialog, with the activity as the context.
	 */
	private void handleDeepChildClick(View v, int groupPosition,
			int childPosition) {
		final String groupTitle = groups.get(groupPosition).title;
		final TrashItem item = (TrashItem) getChild(groupPosition,
				childPosition);
		final Context context = activity;

		int type = item.getType();

		showDeepTrashDialog(context, item, groupTitle, groupPosition,
				childPosition);

	}

	/**
	 * The one dialog this adapter tracks. showDialog replaces it and dismissDialog closes it.
	 * Confirmation dialogs shown directly with show() are not tracked here.
	 */
	private CommonDialog dialog;

	private void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Dismisses any tracked dialog before showing the new one, so at most one tracked dialog is
	 * open at a time. A null argument changes nothing.
	 */
	private void showDialog(CommonDialog dialog) {
		if (dialog != null) {
			if (this.dialog != null) {
				this.dialog.dismiss();
			}
			this.dialog = dialog;
			this.dialog.show();
		}
	}

	/**
	 * Flips the group's stored expanded flag on every tap, then returns activity.isScanning. A
	 * true result consumes the tap, so the list does not expand or collapse during a scan.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		boolean intercept = false;
		GroupInfo group = (GroupInfo)getGroup(groupPosition);
		group.expanded = !group.expanded;
		intercept = activity.isScanning;
		return intercept;
	}

	/**
	 * A tap on a second-level row toggles its check state, along with any sub-items, and is always
	 * consumed.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// 二级item
		toggleChildChecked(groupPosition, childPosition,(TrashItem)getChild(groupPosition, childPosition));
		return true;
	}
}
