/*
 * Sends each line from HttpLoggingInterceptor to Logcat at debug level under the tag "http", which
 * QQLoginTest reads.
 */
package com.rennero.reader.api.support;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the HTTP log to android.util.Log.
 */
public class Logger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("http", message);
    }
}
