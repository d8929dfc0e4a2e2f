/*
 * Opens the rating and sharing dialogs from the launcher, taps their views with real touch events,
 * and checks the results. For rating, it checks the store intent and the saved preferences. For
 * sharing, it checks the WeChat request's scene, link, title and thumbnail. Results are read from
 * the started intents and straight from the app's preferences file.
 */
package com.rennero.reader.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rennero.reader.MainActivity;
import com.rennero.reader.R;
import com.rennero.reader.TestSupport;
import com.rennero.reader.base.ShareConstant;
import com.rennero.reader.manager.CollectionsManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

// WeChat refuses a thumbnail over 64 KiB; only native graphics compress the PNG as a device does
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * This is the same file SharedPreferencesUtil uses, named after the package, so the test sees
     * what the dialogs wrote.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.rennero.reader", Context.MODE_PRIVATE);

    private static void tap(MainActivity activity, String button, int viewId) {
        TestSupport.button(activity, button).performClick();
        // Robolectric's record of the dialog that the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // a finger's tap, so that a view that takes focus on the first touch is caught
        View view = dialog.findViewById(viewId);
        // Both events share one timestamp and the point (1, 1) inside the view, so they form a
        // single tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs work posted by the tap, such as starting the next activity.
        TestSupport.idle();
    }

    @Test
    public void praiseOpensTheStoreAndCancelCountsDismissals() {
        MainActivity activity = TestSupport.launch();
        tap(activity, "评价", R.id.tv_praise);
        Intent market = TestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store link must be built from the app's package name.
        assertEquals("market://details?id=com.rennero.reader", market.getDataString());
        // Praising must also set isHaveComment in the preferences.
        assertTrue(prefs.getBoolean("isHaveComment", false));

        tap(activity, "评价", R.id.tv_cancel);
        // The count is exact: one cancel, starting from a fresh preferences file, must leave
        // commentDialogTimes at 8.
        assertEquals(8, prefs.getInt("commentDialogTimes", 0));
    }

    private static SendMessageToWX.Req share(int viewId) {
        tap(TestSupport.launch(), "分享", viewId);
        Intent toWeChat = TestSupport.nextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the SDK's request object from the extras of the intent sent to WeChat.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        // Every share must carry a thumbnail.
        assertNotNull(req.message.thumbData);
        return req;
    }

    @Test
    public void friendsViewSharesTheBrandsLinkAndTheDefaultTitleWithAnEmptyShelf() throws Exception {
        TestSupport.installWeChat();
        // Overriding Build.BRAND picks the brand-specific download link the share should use.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        SendMessageToWX.Req req = share(R.id.tv_share_to_wechat_friend);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // This brand has its own download link, and with no shelf saved the title falls back to
        // the share_content_title string.
        assertEquals(ShareConstant.DOWNLOAD_XIAOMI, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_content_title), req.message.title);
    }

    @Test
    public void timelineViewSharesTheDefaultLinkForAnotherBrandAndTheFirstShelfBook() throws Exception {
        TestSupport.installWeChat();
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        // commit() writes synchronously, so the dialog reads the two-book shelf; only the first
        // book's title is used.
        prefs.edit().putString(CollectionsManager.COLLECTION_KEY, "[{\"title\":\"斗破苍穹\"},{\"title\":\"x\"}]").commit();
        SendMessageToWX.Req req = share(R.id.tv_share_to_wechat_comments);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // A brand without a case of its own must get the link held in this constant.
        assertEquals(ShareConstant.DOWNLOAD_VIVO, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The title places the first shelf book's title inside a fixed sentence.
        assertEquals("我在用晨阅看《斗破苍穹》，等你来哦！", req.message.title);
    }
}
