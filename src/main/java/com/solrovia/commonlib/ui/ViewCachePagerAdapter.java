/*
 * A pager adapter that builds page views through createView and keeps them in a static,
 * access-ordered cache shared by all instances, so a revisited page reuses its view. Cache keys
 * are the data source's hash plus the page index, so adapters over equal title lists or equal id
 * arrays share entries. Views registered as pinned are never evicted by the size limit or by
 * low-memory trimming. destroyItem leaves views alone unless memory is tight; then it drops up to
 * half the cache.
 */
package com.solrovia.commonlib.ui;

import android.support.v4.view.LazyViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewCachePagerAdapter extends PagerAdapter {

	private final String TAG = "CustomPagerAdapter";
	private static int cacheSize = 12;

	private float preloadRatio = 0.15f;

	private static HashMap<Integer, View> pinnedViews = new HashMap<Integer, View>(4);

	// 按访问顺序排列的缓存，超过 cacheSize 时移除最久未使用且未被固定的 View
	private static Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>(
			cacheSize, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(Map.Entry<Integer, View> eldest) {
			// put calls this after inserting. Example: the 13th put with an unpinned eldest entry
			// detaches that view and removes it, bringing the cache back to 12. If the eldest view
			// is pinned, nothing is removed and the map grows past the limit.
			if (size() > cacheSize) {
				Object obj = eldest.getValue();
				if (pinnedViews.containsValue(obj)) {
					return false;
				} else {
					View v = (View) obj;

					ViewGroup vg = (ViewGroup) v.getParent();
					if (vg != null) {
						vg.removeView(v);
					}
				}

			} else {
				return false;
			}

			return true;
		}

	};

	/**
	 * Holds the last view returned by instantiateItem. destroyItem dereferences it, so
	 * instantiateItem must run before a low-memory destroyItem.
	 */
	public WeakReference<View> currentView;

	ArrayList<String> titles;
	int[] itemIds;
	/**
	 * Set from getCount() on the first instantiateItem when there are no titles or ids, and used
	 * by clearCachedViews as its loop bound.
	 */
	private int fallbackCount;
	/**
	 * 已用内存占已分配内存的比例超过此值时认为内存吃紧，
	 * 此时会进一步清理缓存来最大限度地释放内存
	 */
	private float usedMemoryRatio = 0.8f;
	/**
	 * 已分配内存占最大内存的比例超过此值时认为内存吃紧，
	 * 此时会进一步清理缓存来最大限度地释放内存
	 */
	private float totalMemoryRatio = 0.8f;

	private int pageOffset = 0;

	protected abstract View createView(int index);

	public ViewCachePagerAdapter() {
	}

	public ViewCachePagerAdapter(ArrayList<String> titles) {
		this.titles = titles;
	}

	public ViewCachePagerAdapter(int[] ids) {
		this.itemIds = ids;
	}

	public ViewCachePagerAdapter(String[] titles) {
		this.titles = new ArrayList<String>();

		for (String title : titles) {
			this.titles.add(title);
		}
	}

	@Override
	public int getCount() {
		// When neither titles nor itemIds is set, this dereferences a null array. A subclass built
		// with the no-arg constructor must override getCount.
		return titles != null ? titles.size() : itemIds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Recomputes the same key base as instantiateItem, then detaches and removes keys base through
	 * base+count-1, pinned views included. Example: 3 titles with hash H clear keys H, H+1 and
	 * H+2.
	 */
	public void clearCachedViews() {

		final int size;
		final int hashCode;
		if (titles != null) {
			size = titles.size();
			hashCode = titles.hashCode();
		} else if (itemIds != null && itemIds.length != 0) {
			size = itemIds.length;
			hashCode = Arrays.hashCode(itemIds);
		} else {
			size = 0;
			hashCode = this.hashCode();
		}

		int count = size == 0 ? fallbackCount : size;

		for (int i = 0; i < count; i++) {

			View v = viewCache.get(hashCode + i);
			if (v != null) {

				ViewGroup vg = (ViewGroup) v.getParent();
				if (vg != null) {
					vg.removeViewInLayout(v);
					if (v instanceof PullToRefreshListView) {
						((PullToRefreshListView) v).release();
					}
				}
				viewCache.remove(hashCode + i);
			}
		}

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v;

		final int realPosition;
		final int size;
		final int hashCode;

		if (titles != null) {
			size = titles.size();
			hashCode = titles.hashCode();
		} else if (itemIds != null && itemIds.length != 0) {
			size = itemIds.length;
			hashCode = Arrays.hashCode(itemIds);
		} else {
			size = 0;
			hashCode = this.hashCode();
		}

		if (size == 0) {
			// 没有数据来源时记下页数，供 clearCachedViews 使用
			if (fallbackCount == 0) {
				fallbackCount = getCount();
			}
		} else {
			// 位置按数据长度取模
			realPosition = position % size;
			// Example: with 3 titles, position 7 becomes 1, so it reuses page 1's cached view.
			position = realPosition;
		}

		// A cached view is moved into this container when it is not already in it. A new view is
		// added and cached only when it has no parent; otherwise it is returned without being cached.
		if ((v = viewCache.get(hashCode + position)) == null && (v = createView(position)) != null) {
			// A view that already has a parent is returned as is and is not cached.
			if (v != null && v.getParent() == null) {
				((LazyViewPager) container).addView(v);
				viewCache.put(hashCode + position, v);
			}

		} else if (v != null && v.getParent() != container) {
			ViewGroup oldParent = (ViewGroup) v.getParent();
			if (oldParent != null) {
				oldParent.removeView(v);
			}
			((LazyViewPager) container).addView(v);
		}

		currentView = new WeakReference<View>(v);
		return v;
	}

	/**
	 * Null views are ignored. Putting again with the same id replaces the earlier pin.
	 */
	public static void addPinnedView(int id, View view) {
		if (view != null) {
			pinnedViews.put(id, view);
		}
	}

	public static void removePinnedView(int id) {
		if (pinnedViews.containsKey(id)) {

			// Unpinning also detaches the view. A PullToRefreshListView is released only when it
			// had a parent.
			View v = pinnedViews.remove(id);
			ViewGroup vg = (ViewGroup) v.getParent();
			if (vg != null) {
				vg.removeView(v);
				if (v instanceof PullToRefreshListView) {
					((PullToRefreshListView) v).release();
				}

			}

		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Walks the cache from least to most recently used and removes up to size/2 entries,
		// skipping pinned views and currentView. Example: with 10 entries, the first 5 eligible
		// ones are removed.
		if (isLowMemory()) {
			final int removeSize = viewCache.size();
			final int removeHalf = removeSize / 2;
			List<Integer> l = new ArrayList<Integer>();

			int index = 0;

			for (Map.Entry<Integer, View> e : viewCache.entrySet()) {

				if (index >= removeHalf) {
					break;
				}

				View v = e.getValue();
				if (!pinnedViews.containsValue(v) && currentView.get() != v) {
					ViewGroup vg = (ViewGroup) v.getParent();
					if (vg != null) {
						vg.removeViewInLayout(v);
						if (v instanceof PullToRefreshListView) {
							((PullToRefreshListView) v).release();
						}
					}

					l.add(e.getKey());
					index++;
				}

			}
			// Keys are removed after the loop, because removing during entrySet iteration would
			// throw ConcurrentModificationException.
			for (int key : l) {
				viewCache.remove(key);
			}
			System.gc();
		}

	}

	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}

	/**
	 * 使用java.lang.Runtime类里的方法获取内存占用比例，判断是否超过此类定义的阈值
	 * 
	 * @return 内存是否吃紧
	 */
	public boolean isLowMemory() {
		Runtime runtime = Runtime.getRuntime();
		long maxMemory = runtime.maxMemory();
		long totalMemory = runtime.totalMemory();
		// Example: max 256 MB and total 220 MB gives about 0.86, which is over 0.8, so the check
		// goes on. If 190 MB of that is in use, 190/220 is also about 0.86, and the method returns
		// true. While the heap stays at or under 80% of max, it returns false whatever the usage.
		if (totalMemory / (float) maxMemory <= totalMemoryRatio) {
			return false;
		}
		return (totalMemory - runtime.freeMemory()) / (float) totalMemory > usedMemoryRatio;
	}

	public int toRealPosition(int position) {
		return position;

	}

}
