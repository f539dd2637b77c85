package com.solrovia.toolbox.ui.tree;

/**
 * Marks a list entry whose selection can change (the process rows).
 */
public interface OnSelectionChangeListener {
}
