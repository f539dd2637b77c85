package com.solrovia.toolbox.model;

import java.io.Serializable;

/**
 * Base of every trash entry shown in the clean lists. The type code tells the kind of entry (see
 * the subclasses); 5 is also used for plain files.
 */
public class TrashItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int type;
	/** Bytes this entry frees when cleaned. */
	public long size;
	public String label;
	public String name;
	public String path;
	public String filePath;
	public String itemKey;
	public String iconUrl;
	public boolean checked;
	public boolean checkable = true;
	public boolean shouldClean;
	public boolean expanded;
	public boolean recommended;
	public int status;

	public TrashItem(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return " type=" + type + " name=" + name + " path=" + path + " size=" + size + " checked=" + checked;
	}
}
