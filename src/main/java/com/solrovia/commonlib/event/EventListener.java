/*
 * Callback that receives a CommonEvent together with the Intent that accompanies it.
 */
package com.solrovia.commonlib.event;

import android.content.Intent;

public interface EventListener {
	public void onEvent(CommonEvent event, Intent intent);
}
