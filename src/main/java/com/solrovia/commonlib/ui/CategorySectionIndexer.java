package com.solrovia.commonlib.ui;

import android.widget.SectionIndexer;

import java.util.Arrays;

/**
 * Sections of a list given as titles and the number of rows in each section: titles [R, G] with
 * counts [2, 1] put rows 0 and 1 in R and row 2 in G.
 */
public class CategorySectionIndexer implements SectionIndexer {

    private final String[] sections;
    /** First row of each section. */
    private final int[] positions;
    private final int count;

    public CategorySectionIndexer(String[] titles, int[] counts) {
        sections = titles;
        positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            if (sections[i] == null) {
                sections[i] = "";
            }
            positions[i] = position;
            position += counts[i];
        }
        count = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /** -1 for a section outside the list. */
    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sections.length) {
            return -1;
        }
        return positions[section];
    }

    /** -1 for a row outside the list. */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        int index = Arrays.binarySearch(positions, position);
        // Sections of no rows share a start with the next one: the last of them holds the row.
        if (index >= 0) {
            while (index + 1 < positions.length && positions[index + 1] == position) {
                index++;
            }
            return index;
        }
        return -index - 2;
    }
}
