package com.solrovia.toolbox.ui;

/**
 * Holds the row contract of the simple item lists.
 */
public final class ItemListAdapter {
	private ItemListAdapter() {
	}

	/** A row with a stable id. */
	public interface Item {
		long getId();
	}
}
