package com.nd.analytics.core;

import java.util.ArrayList;
import java.util.List;

/** Rows loaded from one table for one request; id is the highest row id among them (-1: none). */
final class Batch<T> {
	long id = -1;
	List<T> items = new ArrayList<T>();
}
