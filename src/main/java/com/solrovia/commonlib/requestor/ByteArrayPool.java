/*
 * Pool of reusable byte arrays capped by their total length. recycle records each array both by
 * arrival order and by length, allocate hands out the shortest pooled array that is long enough,
 * and the oldest arrivals are evicted when the cap is exceeded. Every public method is
 * synchronized on the pool.
 */
package com.solrovia.commonlib.requestor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    protected static final java.util.Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    /**
     * insertionOrder drives eviction and sizeSorted drives allocation; every add and remove
     * touches both lists, so they hold the same arrays.
     */
    private List<byte[]> insertionOrder = new LinkedList<byte[]>();

    private List<byte[]> sizeSorted = new ArrayList<byte[]>(64);

    /**
     * Sum of the lengths of pooled arrays; it is at most sizeLimit after each recycle.
     */
    private int currentSize = 0;

    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }


    /**
     * The returned array may be longer than len, so callers work with len, not buf.length.
     */
    public synchronized byte[] allocate(int len) {
        for (int i = 0; i < sizeSorted.size(); i++) {
            byte[] buf = sizeSorted.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                sizeSorted.remove(i);
                insertionOrder.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void recycle(byte[] data) {
        if (data == null) {
            return;
        }

        // Arrays longer than the whole limit are dropped instead of pooled.
        if (data.length > sizeLimit) {
            return;
        }

        insertionOrder.add(data);

        // With no equal length present, binarySearch returns -(insertion point)-1, and -pos - 1
        // recovers that point. With an equal length present, the new array goes at the index
        // found.
        int pos = Collections.binarySearch(sizeSorted, data, SIZE_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        sizeSorted.add(pos, data);
        currentSize += data.length;
        trimToSize();
    }

    /**
     * Evicts the oldest first: with a limit of 100, recycling 60 and then 50 gives 110, so the 60
     * is removed and the 50 stays.
     */
    private synchronized void trimToSize() {
        while (currentSize > sizeLimit) {
            byte[] buf = insertionOrder.remove(0);
            sizeSorted.remove(buf);
            currentSize -= buf.length;
        }
    }
}
