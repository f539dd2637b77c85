package com.solrovia.toolbox.activity;

import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.TrashItem;

import java.util.ArrayList;

public final class GroupInfo {
	/** 分组中所有项是否选中 */
	boolean checked = true;
	/** 是否展开 */
	boolean expanded;
	/** 是否在扫描中 */
	boolean scanning = true;
	/** 分组标题 */
	String title;
	/** 分组中所有项中的大小 */
	long size;
	/**
	 * Sum of sizes of checked entries, recomputed by updateState.
	 */
	long selectedSize;
	/** 分组类型 */
	String typeStr;
	/**分组数量*/
	long childCount;
	/** 分组中的项 */
	ArrayList<TrashItem> children = new ArrayList<TrashItem>();

	@Override
	public String toString() {
		return "GroupInfo [isChecked=" + checked + ", isExpanded=" + expanded + ", isScaning=" + scanning + ", title="
				+ title + ", size=" + size + " sizeSelected =" + selectedSize + ", typeStr=" + typeStr + "]";
	}

	/**
	 * Recomputes checked, size, selectedSize and childCount from the children. With no children,
	 * checked keeps its previous value.
	 */
	void updateState() {
		// 遍历所有的子项目
		// 若有子项目为未选中，标记为未选中并停止遍历
		for (TrashItem item : children) {
			if (!item.checked) {
				checked = false;
				break;
			}else{
				checked = true;
			}
		}

		// 计算总清理项大小
		size = 0;
		selectedSize = 0;

		for (TrashItem item : children) {
			// For type 6 entries, the own size is rebuilt from children or cacheItems. Checked
			// sub-entries count as selected, whatever the entry's own flag. For example,
			// sub-entries of 10 and 20 with only 20 checked give size 30 and add 20 to
			// selectedSize.
			if (item.getType() == 6) {
				SystemCacheTrash scTrash = (SystemCacheTrash) item;
				ArrayList<? extends TrashItem> tmplist;
				if (scTrash.systemCache) {
					tmplist = scTrash.children;
				} else {
					tmplist = scTrash.cacheItems;
				}
				scTrash.size = 0;
				if (tmplist != null && tmplist.size() > 0) {
					for (TrashItem tmpItem : tmplist) {
						scTrash.size += tmpItem.size;
						if (tmpItem.checked) {
							selectedSize += tmpItem.size;
						}
					}
				}
			}else{
				if (item.checked) {
					selectedSize += item.size;
				}				
			}
			// Added after the type 6 rebuild, so the fresh size is counted.
			size += item.size;
		}
		childCount=children.size();
	}
}
