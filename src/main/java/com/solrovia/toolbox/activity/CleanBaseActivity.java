/*
 * Scanner callbacks are posted to a main-thread handler, so the item lists, counters and views
 * change only on the main thread. Each found item goes into scanResult's list for its type key and
 * into the matching GroupInfo's children, and every removal keeps both lists in step. A subclass
 * supplies the scanners, group keys, order and titles. To show a cached result instead of
 * scanning, it must set loadFromCache and cachedResult before onCreate runs. Cleaned sizes are
 * added to today's total in TrashManager; after showResult the header and button no longer follow
 * the list.
 */
package com.solrovia.toolbox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.callback.ScanParams;
import com.solrovia.toolbox.clean.TrashCleaner;
import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.scanner.BaseScanner;
import com.solrovia.toolbox.ui.PinnedHeaderExpandableListView;
import com.solrovia.toolbox.utils.CleanActions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clean screen: runs the scanners of the subclass, shows what they find grouped by kind in an
 * expandable list, lets the user select, cleans the selection off the device and then shows the
 * result with the size cleaned today. The bottom button stops a running scan.
 */
public abstract class CleanBaseActivity extends FragmentActivity {
	/** Delay between list refreshes while items arrive. */
	private static final long REFRESH_DELAY = 100L;

	/**
	 * True from startScan until scanEnded; items arriving after that are dropped, and while it
	 * holds the header shows the total found.
	 */
	protected boolean isScanning;
	protected boolean isCleaning;
	protected boolean cleanStarted;
	protected boolean loadFromCache;
	protected boolean usedCache;
	protected boolean scanStopped;
	protected long selectedSize;
	protected long scanStartTime;
	protected View resultView;
	protected View contentView;
	protected ViewGroup resultContainer;
	protected CompoundButton cleanButton;
	protected CopyOnWriteArrayList<GroupInfo> groupList = new CopyOnWriteArrayList<GroupInfo>();
	protected Map<String, List<TrashItem>> groupItems;
	/**
	 * Lists of found items by type key; onCreate takes cachedResult when loadFromCache is set, and
	 * groupItems refers to the same map.
	 */
	protected ConcurrentHashMap<String, List<TrashItem>> scanResult;
	protected ConcurrentHashMap<String, List<TrashItem>> cachedResult;
	protected List<BaseScanner> scanners = new ArrayList<BaseScanner>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PinnedHeaderExpandableListView listView;
	private TrashListAdapter adapter;
	private TextView sizeView;
	private TextView unitView;
	private TextView infoView;
	private TextView progressView;
	/**
	 * Scanners that have not yet reported onScanEnd; the scan ends when this reaches zero.
	 */
	private int runningScanners;
	/**
	 * Set while a delayed refresh is queued, so items arriving meanwhile queue no further refresh.
	 */
	private boolean refreshPending;
	/**
	 * Sum of the sizes cleaned by startClean on this screen; single items cleaned from dialogs go
	 * straight to today's total instead.
	 */
	private long cleanedSize;
	/**
	 * Once set, refreshViews leaves the header and button as showResult wrote them.
	 */
	private boolean resultShown;
	private boolean viewingFiles;
	private TrashItem viewingItem;
	private int clickedGroup = -1;
	private int clickedChild = -1;

	/** The bottom button: clean, stop the scan, or close. */
	public abstract void bottomButtonOnClick();

	/** 0 quick clean, 1 deep clean. */
	public abstract int getCleanMode();

	/** Shows the mode's own result view once a clean has finished (or nothing was found). */
	public abstract void onCleanFinished(int count);

	/** Makes sure scanResult holds a list under each group key of the mode. */
	public abstract void initGroups();

	public abstract int getCleanButtonTextRes();

	/** The place of the group in the list, -1 for a key the mode does not show. */
	protected abstract int getIconType(String identify);

	protected abstract void setGroupTitle(GroupInfo group);

	/** The group key under which items of a type are listed. */
	public static String getTypeKey(int type) {
		// Type 1 and any number not listed fall to trash_type_other; types 7 to 10 share one
		// group.
		switch (type) {
		case 0:
			return "trash_type_process_cache";
		case 2:
			return "trash_type_uninstalled_app";
		case 3:
			return "trash_type_apk";
		case 4:
			return "trash_type_usefull_apk";
		case 5:
			return "trash_type_large_file";
		case 6:
			return "trash_type_installed_app";
		case 7:
		case 8:
		case 9:
		case 10:
			return "trash_type_tempfiles";
		default:
			return "trash_type_other";
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_clean);
		contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		resultContainer = (ViewGroup) findViewById(R.id.layout_list);
		listView = (PinnedHeaderExpandableListView) findViewById(R.id.expandablelist);
		cleanButton = (CompoundButton) findViewById(R.id.clean_main_bottom_btn);
		sizeView = (TextView) findViewById(R.id.headerView_size);
		unitView = (TextView) findViewById(R.id.headerView_size2);
		infoView = (TextView) findViewById(R.id.headerView_info);
		progressView = (TextView) findViewById(R.id.scaing_titleinfo_detail);
		cleanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomButtonOnClick();
			}
		});

		// loadFromCache and cachedResult are read here, before any scan, so a subclass must set
		// them before calling super.onCreate.
		scanResult = loadFromCache && cachedResult != null ? cachedResult
				: new ConcurrentHashMap<String, List<TrashItem>>();
		groupItems = scanResult;
		// initScanners fills the scanner list and initGroups the keys before buildGroups reads
		// scanResult; buildGroups expects a list under every key it keeps.
		initScanners();
		initGroups();
		buildGroups();

		adapter = new TrashListAdapter(this);
		adapter.setData(groupList, scanResult);
		listView.setGroupIndicator(null);
		listView.setAdapter(adapter);
		listView.setOnGroupClickListener(adapter);
		listView.setOnChildClickListener(adapter);

		// A cached result skips scanning and goes straight to sorting and the finished state.
		if (loadFromCache) {
			scanEnded();
		} else {
			startScan();
		}
	}

	/** Subclasses fill scanners first, then call this. */
	protected void initScanners() {
	}

	private void buildGroups() {
		List<String> keys = new ArrayList<String>();
		for (String key : scanResult.keySet()) {
			// Keys the mode does not show (place -1) get no group, and addItem later drops their
			// items.
			if (getIconType(key) >= 0) {
				keys.add(key);
			}
		}
		Collections.sort(keys, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				// Ascending place: keys with places 2, 0 and 1 are listed in the order 0, 1, 2.
				return getIconType(a) - getIconType(b);
			}
		});
		groupList.clear();
		for (String key : keys) {
			GroupInfo group = new GroupInfo();
			group.typeStr = key;
			// Groups show as scanning only when a scan follows; a cached result starts finished.
			group.scanning = !loadFromCache;
			group.children.addAll(scanResult.get(key));
			setGroupTitle(group);
			group.updateState();
			groupList.add(group);
		}
	}

	private GroupInfo findGroup(String key) {
		for (GroupInfo group : groupList) {
			if (group.typeStr.equals(key)) {
				return group;
			}
		}
		return null;
	}

	private void startScan() {
		isScanning = true;
		scanStopped = false;
		scanStartTime = System.currentTimeMillis();
		// scanEnded is reached only when every scanner has reported onScanEnd, one decrement each;
		// stopScan does not end the scan by itself.
		runningScanners = scanners.size();
		refreshViews();
		ScanProgress listener = new ScanProgress() {
			@Override
			public void onScanStart(int taskCode) {
			}

			@Override
			public void onScanEnd(int taskCode) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						runningScanners--;
						// The isScanning check keeps a late or extra end report from running
						// scanEnded a second time.
						if (runningScanners <= 0 && isScanning) {
							scanEnded();
						}
					}
				});
			}

			@Override
			public void onItemFound(final TrashItem item) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						addItem(item);
					}
				});
			}

			@Override
			public void onScanProgress(int taskCode, final String path) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (isScanning && progressView != null) {
							progressView.setText(path);
						}
					}
				});
			}
		};
		// With no scanners no end report would ever arrive, so the scan ends at once.
		if (scanners.isEmpty()) {
			scanEnded();
			return;
		}
		for (BaseScanner scanner : scanners) {
			scanner.scan(listener);
		}
	}

	private void addItem(TrashItem item) {
		// Items posted before the scan ended but run after it are ignored, so the sorted lists
		// stay as scanEnded left them.
		if (!isScanning) {
			return;
		}
		GroupInfo group = findGroup(getTypeKey(item.getType()));
		if (group == null) {
			return;
		}
		// The scan result list and the group's children are kept in step; removeItem removes from
		// both.
		scanResult.get(group.typeStr).add(item);
		group.children.add(item);
		group.updateState();
		scheduleRefresh();
	}

	private void scheduleRefresh() {
		// Refreshes are coalesced: 30 items arriving within 100 ms cause one notifyDataSetChanged,
		// not 30.
		if (!refreshPending) {
			refreshPending = true;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshPending = false;
					adapter.notifyDataSetChanged();
					refreshViews();
				}
			}, REFRESH_DELAY);
		}
	}

	private void scanEnded() {
		isScanning = false;
		Comparator<TrashItem> bySize = new Comparator<TrashItem>() {
			@Override
			public int compare(TrashItem a, TrashItem b) {
				// Largest first, compared without subtracting, since the long difference would not
				// fit the int result.
				return a.size == b.size ? 0 : (a.size > b.size ? -1 : 1);
			}
		};
		for (GroupInfo group : groupList) {
			group.scanning = false;
			Collections.sort(group.children, bySize);
			List<TrashItem> list = scanResult.get(group.typeStr);
			// The scan result list is sorted through a copy and refilled in place, so the map and
			// the adapter keep the same list object.
			List<TrashItem> sorted = new ArrayList<TrashItem>(list);
			Collections.sort(sorted, bySize);
			list.clear();
			list.addAll(sorted);
			group.updateState();
		}
		if (progressView != null) {
			progressView.setText("");
		}
		onScanFinished();
	}

	/** After the scan (or the cached result) is in place; an empty result goes to the result view. */
	protected void onScanFinished() {
		long total = 0;
		for (GroupInfo group : groupList) {
			total += group.size;
		}
		// Nothing found: the result view is shown at once with a count of 0 and no expand
		// animation.
		if (total == 0) {
			showResult(0);
			return;
		}
		// With 4 groups, the fallback below clears the animation flag after 4 × 100 + 100 = 500
		// ms.
		adapter.setExpandAnimating(true);
		adapter.notifyDataSetChanged();
		refreshViews();
		// The headers end the animation when the last group's header has played it; when that
		// header is off screen it never does, so the animation ends here after its full length.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				adapter.setExpandAnimating(false);
				adapter.notifyDataSetChanged();
				onExpandAnimationEnd();
			}
		}, groupList.size() * 100L + 100L);
	}

	/** Stops the running scan; what was found so far stays listed. */
	public void stopScan() {
		// isScanning stays true here; it is cleared only in scanEnded, once the stopped scanners
		// have all reported their end.
		if (isScanning) {
			scanStopped = true;
			for (BaseScanner scanner : scanners) {
				scanner.stop();
			}
		}
	}

	/** Recomputes the selected size from the groups and resets the button's confirm state. */
	public void onSelectionChanged() {
		long size = 0;
		for (GroupInfo group : groupList) {
			size += group.selectedSize;
		}
		selectedSize = size;
		cleanButton.setChecked(false);
	}

	/** Header size and bottom button for the current state. */
	public void refreshViews() {
		if (resultShown) {
			return;
		}
		long total = 0;
		long selected = 0;
		for (GroupInfo group : groupList) {
			total += group.size;
			selected += group.selectedSize;
		}
		selectedSize = selected;
		// formatFileSize gives the number and the unit as two strings, shown in two views; while
		// scanning the header shows everything found, afterwards only the selection.
		String[] size = CommonUtils.formatFileSize(isScanning ? total : selected, true);
		sizeView.setText(size[0]);
		unitView.setText(size[1]);
		// The order of the checks picks the label: cancel while scanning, the clean label while
		// cleaning, then the selected size, and confirm when nothing is selected.
		if (isScanning) {
			cleanButton.setText(R.string.cancel);
		} else if (isCleaning) {
			cleanButton.setText(R.string.clean_onekey_clean);
		} else if (selected > 0) {
			String[] sel = CommonUtils.formatFileSize(selected, true);
			cleanButton.setText(getString(getCleanButtonTextRes()) + " " + sel[0] + " " + sel[1]);
		} else {
			cleanButton.setText(R.string.confirm_ok);
		}
	}

	public void onItemRemoved() {
		refreshViews();
	}

	public void onExpandAnimationEnd() {
		refreshViews();
	}

	public void setClickedItem(int group, int child) {
		clickedGroup = group;
		clickedChild = child;
	}

	public void setViewingFiles(boolean viewing) {
		viewingFiles = viewing;
	}

	public void setViewingItem(TrashItem item) {
		viewingItem = item;
	}

	/** The size cleaning the item frees: its checked sub-items for a package cache, else itself. */
	private static long selectedSizeOf(TrashItem item) {
		// Type 6 is a package cache, whose own checked flag is not used here; for example, checked
		// sub-items of 10 KB and 5 KB give 15 KB.
		if (item.getType() == 6) {
			SystemCacheTrash cache = (SystemCacheTrash) item;
			List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
			long size = 0;
			if (subs != null) {
				for (TrashItem sub : subs) {
					if (sub.checked) {
						size += sub.size;
					}
				}
			}
			return size;
		}
		return item.checked ? item.size : 0;
	}

	/** Cleans every selected item, then shows the result. */
	public void startClean() {
		final Map<TrashItem, Long> sizes = new HashMap<TrashItem, Long>();
		final List<TrashItem> items = new ArrayList<TrashItem>();
		for (GroupInfo group : groupList) {
			for (TrashItem item : group.children) {
				long size = selectedSizeOf(item);
				// A checked item of size 0 is still cleaned, but a package cache with no checked
				// sub-item is left out.
				if (size > 0 || (item.checked && item.getType() != 6)) {
					// The selected size is kept per item because for a package cache it is only
					// the checked part of item.size.
					sizes.put(item, size);
					items.add(item);
				}
			}
		}
		isCleaning = true;
		refreshViews();
		new TrashCleaner(this).clean(new ScanParams() {
			@Override
			public void onStart() {
			}

			@Override
			public void onItemCleaned(final TrashItem item) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Counted before removeCleaned drops the checked sub-items that made up
						// this size.
						cleanedSize += sizes.get(item);
						removeCleaned(item);
					}
				});
			}

			@Override
			public void onFinish() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						isCleaning = false;
						// The count is the number of items handed to the cleaner, not the number
						// that reported being cleaned.
						showResult(items.size());
					}
				});
			}
		}, items);
	}

	/** Takes a cleaned item (or the cleaned part of a package cache) off the lists. */
	private void removeCleaned(TrashItem item) {
		if (item.getType() == 6) {
			SystemCacheTrash cache = (SystemCacheTrash) item;
			List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
			if (subs != null) {
				// Iterates a copy so that sub-items can be removed from the list while walking it.
				for (TrashItem sub : new ArrayList<TrashItem>(subs)) {
					if (sub.checked) {
						subs.remove(sub);
						cache.size -= sub.size;
					}
				}
				// Unchecked sub-items that remain keep the package listed with its reduced size;
				// it is removed only when none remain.
				if (!subs.isEmpty()) {
					refreshGroups();
					return;
				}
			}
		}
		removeItem(item);
	}

	private void removeItem(TrashItem item) {
		for (GroupInfo group : groupList) {
			// An item is removed from every group holding it, and from that group's scan result
			// list.
			if (group.children.remove(item)) {
				scanResult.get(group.typeStr).remove(item);
			}
		}
		refreshGroups();
	}

	private void refreshGroups() {
		for (GroupInfo group : groupList) {
			group.updateState();
		}
		adapter.notifyDataSetChanged();
		// onSelectionChanged also resets the button's confirm state after every removal.
		onSelectionChanged();
		refreshViews();
	}

	/** Cleans one item at once (from its dialog). */
	public void cleanItem(int groupPosition, int childPosition) {
		// Positions out of range do nothing.
		if (groupPosition < 0 || groupPosition >= groupList.size()) {
			return;
		}
		GroupInfo group = groupList.get(groupPosition);
		if (childPosition < 0 || childPosition >= group.children.size()) {
			return;
		}
		final TrashItem item = group.children.get(childPosition);
		if (item.getType() == 6) {
			// the whole package cache goes
			SystemCacheTrash cache = (SystemCacheTrash) item;
			List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
			if (subs != null) {
				// Checking every sub-item marks the whole cache as selected before the cleaner
				// gets it.
				for (TrashItem sub : subs) {
					sub.checked = true;
				}
			}
		}
		// The size goes to today's total and the item leaves the list before its files are deleted
		// on a background thread, which is not waited for.
		addCleaned(item.size);
		removeItem(item);
		final TrashCleaner cleaner = new TrashCleaner(this);
		new Thread(new Runnable() {
			@Override
			public void run() {
				cleaner.cleanItem(item);
			}
		}, "TrashCleanItem").start();
	}

	/** Cleans one folder or file of a package cache. */
	public void cleanSubItem(TrashItem parent, final TrashItem item, View view, boolean now) {
		// The list is updated first; the deletion runs on its own thread, and its outcome is not
		// reported back.
		removeSubItem(parent, item);
		addCleaned(item.size);
		new Thread(new Runnable() {
			@Override
			public void run() {
				TrashCleaner.deleteFiles(item);
			}
		}, "TrashCleanItem").start();
	}

	private void removeSubItem(TrashItem parent, TrashItem item) {
		if (parent instanceof SystemCacheTrash) {
			SystemCacheTrash cache = (SystemCacheTrash) parent;
			List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
			// Removing the last sub-item removes the whole package cache from its group.
			if (subs != null && subs.remove(item)) {
				cache.size -= item.size;
				if (subs.isEmpty()) {
					removeItem(parent);
					return;
				}
			}
		}
		refreshGroups();
	}

	/** The file list screen returns the size it cleaned once all of the item's files are gone. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results count only while viewingFiles is set; it is cleared on the first matching
		// result.
		if (requestCode == CleanActions.REQUEST_FILE_LIST && viewingFiles) {
			viewingFiles = false;
			if (resultCode == RESULT_OK && data != null && viewingItem != null) {
				addCleaned(data.getLongExtra(TrashChildListActivity.CLEANED_SIZE_KEY, 0L));
				// A folder inside a package cache is removed from its parent; anything else is
				// removed from its group.
				TrashItem parent = findParent(viewingItem);
				if (parent != null) {
					removeSubItem(parent, viewingItem);
				} else {
					removeItem(viewingItem);
				}
			}
			viewingItem = null;
		}
	}

	private TrashItem findParent(TrashItem item) {
		// Only package caches are searched; the first one whose sub-item list contains the item is
		// returned.
		for (GroupInfo group : groupList) {
			for (TrashItem child : group.children) {
				if (child instanceof SystemCacheTrash) {
					SystemCacheTrash cache = (SystemCacheTrash) child;
					List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
					if (subs != null && subs.contains(item)) {
						return child;
					}
				}
			}
		}
		return null;
	}

	/** Adds to today's cleaned total kept by TrashManager (a new day starts from zero). */
	private long addCleaned(long size) {
		TrashManager manager = TrashManager.getInstance(getApplicationContext());
		// Days are compared as yyyy-MM-dd strings in the default time zone; when the stored day is
		// another day, a stored 40 MB total is dropped and cleaning 5 MB leaves 5 MB.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		long todaySize = today.equals(manager.getTrashDate()) ? manager.getTodayTrashSize() : 0L;
		manager.setTrashDate(today);
		todaySize += size;
		manager.setTodayTrashSize(todaySize);
		return todaySize;
	}

	/** Hides the list and shows the cleaned size, today's total and the mode's result view. */
	private void showResult(int count) {
		// Even a cleanedSize of 0 goes through addCleaned, which writes today's date and resets a
		// stale total.
		long todaySize = addCleaned(cleanedSize);
		if (cleanedSize > 0) {
			CleanPrefs.saveCleanedSize(getApplicationContext(), cleanedSize);
		}
		// Set before the views change, so that later refreshViews calls leave this result on
		// screen.
		resultShown = true;
		listView.setVisibility(View.GONE);
		String[] size = CommonUtils.formatFileSize(cleanedSize, true);
		sizeView.setText(size[0]);
		unitView.setText(size[1]);
		if (cleanedSize > 0) {
			String[] today = CommonUtils.formatFileSize(todaySize, true);
			infoView.setText(getString(R.string.clean_have_cleaned, today[0] + " " + today[1]));
		} else {
			infoView.setText(R.string.clean_excellent);
		}
		cleanButton.setText(R.string.confirm_ok);
		onCleanFinished(count);
	}

	@Override
	protected void onDestroy() {
		stopScan();
		// Removes queued refreshes, scan callbacks and the expand fallback, so none of them runs
		// after destroy.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
