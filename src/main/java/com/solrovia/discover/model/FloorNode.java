/*
 * A tree node holding a list of child nodes, plus type codes for plain, folded and last floors.
 */
package com.solrovia.discover.model;

import java.util.ArrayList;

public class FloorNode {
	public static final int TYPE_PLAIN = 0;
	public static final int TYPE_FOLDED = 1;
	public static final int TYPE_LAST = 2;

	private ArrayList<FloorNode> children;

	public FloorNode() {
		children = new ArrayList<FloorNode>();
	}

	public ArrayList<FloorNode> getChildren() {
		return children;
	}

	/**
	 * Null clears the current list instead of storing null; any other list is kept as given, not
	 * copied.
	 */
	public void setChildren(ArrayList<FloorNode> children) {
		if (children == null)
			this.children.clear();
		else
			this.children = children;
	}
}
