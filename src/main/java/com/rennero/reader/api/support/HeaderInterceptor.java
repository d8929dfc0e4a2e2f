/*
 * Rebuilds each request with fixed User-Agent and Accept headers before passing it down the chain;
 * header() replaces any value already set instead of adding a second one.
 */
package com.rennero.reader.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's headers to every request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "com.rennero.reader Android")
                .header("Accept", "application/json")
                .build());
    }
}
