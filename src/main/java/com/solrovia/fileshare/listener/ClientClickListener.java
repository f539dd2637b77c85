/*
 * Callback handed the NamedValue of a clicked client.
 */
package com.solrovia.fileshare.listener;

import com.solrovia.fileshare.sender.model.NamedValue;

public interface ClientClickListener {
    void onClientClick(NamedValue value);
}
