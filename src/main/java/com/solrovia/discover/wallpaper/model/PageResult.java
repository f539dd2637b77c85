/*
 * Holds one page of items with its cursor, page number, total and more flag.
 */
package com.solrovia.discover.wallpaper.model;

import java.util.List;

public class PageResult<T> {

    public String cursor;

    public int page;

    public boolean hasMore = false;
    public List<T> items;
    public int total = 0;

}
