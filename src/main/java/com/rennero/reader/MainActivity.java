/*
 * Builds the launcher screen in code as a vertical LinearLayout with four buttons, each wired to
 * an anonymous click listener. The two login buttons create a fresh QQLogin or WXLogin on every
 * click, attach a listener and call login(). The WeChat listener reports each outcome as a toast
 * through ToastUtils, so ReaderApplication must have initialised ToastUtils first. The rating and
 * sharing buttons each show a new dialog owned by this activity.
 */
package com.rennero.reader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rennero.reader.InterFace.ILoginListener;
import com.rennero.reader.user.QQLogin;
import com.rennero.reader.user.QQLoginListener;
import com.rennero.reader.user.WXLogin;
import com.rennero.reader.utils.ToastUtils;
import com.rennero.reader.view.dialog.CommentSureDialog;
import com.rennero.reader.view.dialog.ShareSureDialog;

/**
 * Launcher: one button each for QQ login, WeChat login, rating and sharing.
 */
public class MainActivity extends Activity {

    private LinearLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no XML layout: this LinearLayout becomes the only child of the content view,
        // which is where TestSupport.button looks for the buttons.
        mLayout = new LinearLayout(this);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        addButton("QQ登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new QQLogin is made on every click, so nothing carries over between attempts;
                // QQLoginListener is given this activity.
                QQLogin qqLogin = new QQLogin(MainActivity.this);
                qqLogin.setLoginListener(new QQLoginListener(MainActivity.this));
                qqLogin.login();
            }
        });
        addButton("微信登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXLogin wxLogin = new WXLogin(MainActivity.this);
                wxLogin.setLoginListener(new ILoginListener() {
                    @Override
                    public void onComplete(String code, String... values) {
                        ToastUtils.showToast("微信授权成功 " + code);
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        ToastUtils.showToast("微信登录失败 " + code + " " + msg);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast("微信登录已取消");
                    }
                });
                wxLogin.login();
            }
        });
        addButton("评价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommentSureDialog(MainActivity.this).show();
            }
        });
        addButton("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareSureDialog(MainActivity.this).show();
            }
        });
        // This is set only after all four buttons are added, and addButton appends in call order,
        // so the buttons appear top to bottom as declared above.
        setContentView(mLayout);
    }

    private void addButton(String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        mLayout.addView(button);
    }
}
