/*
 * Delivers an asynchronous result of type T together with a status code: OK, error or cached.
 */
package com.solrovia.cardsmodule.callback;

public interface ResultCallback<T> {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;
    public static final int RESULT_CACHED = 1;

    public abstract void onResult(int code, T value);
}
