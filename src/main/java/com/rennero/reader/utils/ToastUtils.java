/*
 * Shows short toasts through an application context kept in a static field; init must run before
 * showToast, which uses that context.
 */
package com.rennero.reader.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts with the app's context.
 */
public class ToastUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
