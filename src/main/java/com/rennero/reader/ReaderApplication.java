/*
 * Initialises ToastUtils and SharedPreferencesUtil when the process starts, before any activity
 * runs, because both hold statics that stay null until init.
 */
package com.rennero.reader;

import android.app.Application;

import com.rennero.reader.utils.SharedPreferencesUtil;
import com.rennero.reader.utils.ToastUtils;

/**
 * Gives the utilities the app's context.
 */
public class ReaderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        SharedPreferencesUtil.init(this);
    }
}
