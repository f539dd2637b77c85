package com.solrovia.toolbox.ui;

/**
 * Holds the row contract of the process list.
 */
public final class ProcessAdapter {
	private ProcessAdapter() {
	}

	/** One process row: its pid, its tree level and whether it is shown. */
	public interface Item {
		long getPid();

		int getLevel();

		void setLevel(int level);

		boolean isVisible();
	}
}
