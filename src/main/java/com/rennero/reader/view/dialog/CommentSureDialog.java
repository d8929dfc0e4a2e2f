/*
 * Shows a rating prompt with three tappable texts. Tapping the praise or the criticise text opens
 * the store listing for this app's package, closes the dialog and stores isHaveComment as true.
 * Tapping the cancel text closes it and bumps the commentDialogTimes counter in shared
 * preferences. Every constructor stores the context in mContext before calling initView, so the
 * click handlers can reach the store and the getters and setters find their views already bound.
 */
package com.rennero.reader.view.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rennero.reader.R;
import com.rennero.reader.utils.SharedPreferencesUtil;

public class CommentSureDialog extends RxDialog {

    private TextView mTvPraise;
    private TextView mTvCancel;
    private TextView mTvCritisize;

    public CommentSureDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommentSureDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        mContext = context;
        initView();
    }

    public CommentSureDialog(Activity context) {
        super(context);
        mContext = context;
        initView();
    }

    public TextView getTvPraise() {
        return mTvPraise;
    }

    /**
     * Returns the cancel view, the one whose tap bumps the dismissal counter.
     */
    public TextView getTvSure() {
        return mTvCancel;
    }

    public TextView getTvCritisize() {
        return mTvCritisize;
    }

    /**
     * The text goes to the praise view; setContent below likewise fills the criticise view.
     */
    public void setTitle(String title) {
        mTvPraise.setText(title);
    }


    public void setSure(String btnSure) {
        mTvCancel.setText(btnSure);
    }

    public void setContent(String content) {
        mTvCritisize.setText(content);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_sure_dialog, null);
        // Not cancelable, so the back key leaves it open and the user has to pick one of the three
        // texts.
        setCancelable(false);
        mTvCancel = dialogView.findViewById(R.id.tv_cancel);
        mTvCancel.setTextIsSelectable(false);
        mTvPraise = dialogView.findViewById(R.id.tv_praise);
        mTvPraise.setTextIsSelectable(false);
        mTvCritisize = dialogView.findViewById(R.id.tv_critisize);
        mTvCritisize.setTextIsSelectable(false);
        mTvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is opened before the flag is written, and a missing store app is
                // caught inside goToAndroidMarket, so the dialog still closes and isHaveComment is
                // still stored.
                goToAndroidMarket(mContext);
                cancel();
                SharedPreferencesUtil.getInstance().putBoolean("isHaveComment", true);

            }
        });

        mTvCritisize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAndroidMarket(mContext);
                cancel();
                SharedPreferencesUtil.getInstance().putBoolean("isHaveComment", true);
            }
        });


        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // count how often the comment dialog was dismissed
                int commentTimes = SharedPreferencesUtil.getInstance().getInt("commentDialogTimes", 7);
                SharedPreferencesUtil.getInstance().putInt("commentDialogTimes", commentTimes + 1);
            }
        });
        setContentView(dialogView);

    }


    public CommentSureDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    public CommentSureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void goToAndroidMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
}
