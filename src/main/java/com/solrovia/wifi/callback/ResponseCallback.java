/*
 * Reports an async result, or the failing requestor with an int error code.
 */
package com.solrovia.wifi.callback;

import com.solrovia.commonlib.requestor.AbstractRequestor;

public interface ResponseCallback<T> {
	void onSuccess(T data);

	void onError(AbstractRequestor requestor, int e);
}
