/*
 * Checked exception for discover errors, built from a message or a wrapped cause.
 */
package com.solrovia.discover.error;

public class DiscoverException extends Exception {
    public DiscoverException(String detailMessage) {
        super(detailMessage);
    }

    public DiscoverException(Throwable e) {
        super(e);
    }

}
