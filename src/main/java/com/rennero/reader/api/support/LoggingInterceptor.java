/*
 * Mirrors okhttp's logging levels in its own enum and hands every request to a wrapped
 * HttpLoggingInterceptor.
 */
package com.rennero.reader.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and answers through okhttp's HttpLoggingInterceptor.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final HttpLoggingInterceptor mInterceptor;

    public LoggingInterceptor(Logger logger) {
        // Until setLevel is called, the wrapped interceptor keeps its default level, which logs
        // nothing.
        mInterceptor = new HttpLoggingInterceptor(logger);
    }

    public void setLevel(Level level) {
        // The level is mapped by constant name, so this enum's names must match
        // HttpLoggingInterceptor.Level; a name the library lacks makes valueOf throw
        // IllegalArgumentException.
        mInterceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return mInterceptor.intercept(chain);
    }
}
