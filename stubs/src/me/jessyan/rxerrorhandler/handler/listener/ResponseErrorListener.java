package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's ResponseErrorListener (the library is not served): the app's
 * handling of a request error.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
