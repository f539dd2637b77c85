/*
 * Callback that fireEvent runs for an event before the ordinary listeners.
 */
package com.solrovia.commonlib.event;

import android.content.Intent;

public interface PreEventListener {
	public void onPreEvent(CommonEvent event, Intent data);
}
