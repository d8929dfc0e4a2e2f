/*
 * Generic presenter holding a context and view; setVM stores the view, then runs the onStart hook.
 */
package com.rennero.reader.base;

import android.content.Context;

public class BasePresenter<T>{

    public Context mContext;
    public T mView;

    public void setVM( T v) {
        mView = v;
        onStart();
    }

    public void onStart(){

    }

}
