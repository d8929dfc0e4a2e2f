/*
 * A base Dialog that keeps the creating context in mContext for subclasses. Its constructors cover
 * an owner activity, window alpha and gravity, a theme, and cancel behaviour.
 */
package com.rennero.reader.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * Base of the app's dialogs.
 */
public class RxDialog extends Dialog {

    protected Context mContext;

    public RxDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Java picks this overload for an Activity argument; it also registers the activity as owner,
     * so getOwnerActivity() returns it.
     */
    public RxDialog(Activity context) {
        super(context);
        mContext = context;
        setOwnerActivity(context);
    }

    /**
     * Applies alpha and gravity to the dialog's window.
     */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        mContext = context;
        // The window exists right after super(context), so alpha (0 transparent to 1 opaque) and
        // gravity are applied before the dialog is ever shown.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        params.gravity = gravity;
        getWindow().setAttributes(params);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }
}
