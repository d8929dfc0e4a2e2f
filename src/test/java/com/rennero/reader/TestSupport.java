/*
 * Static helpers for the Robolectric tests: they launch MainActivity, find a launcher button by
 * its label, drain the main looper, read the next started activity, and register a WeChat package
 * signed the way the SDK checks.
 */
package com.rennero.reader;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: the launcher and its buttons, the main thread, and a stand-in WeChat app.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static MainActivity launch() {
        // setup() runs create, start, resume and visible, so the layout is attached and the
        // buttons report isShown().
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Button button(MainActivity activity, String label) {
        // Relies on MainActivity's layout being the first child of the content frame.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // contentEquals compares the button's CharSequence text directly, with no conversion
            // to String needed.
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + label);
    }

    public static void idle() {
        // Runs queued main-looper work such as posted callbacks and delivered broadcasts; tests
        // that wait for network answers call this in a loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStartedActivity() {
        // Removes and returns the next start that Robolectric recorded, or null if none is left,
        // so each call uses up one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Installs a com.tencent.mm package signed with the certificate that WeChat's SDK expects.
     */
    public static void installWeChat() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // The expected signature is read by reflection from the SDK's own field, so the installed
        // package always matches what that SDK checks.
        String signature = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        info.signatures = new Signature[] {new Signature(signature)};
        // Without this package the WeChat button takes its not-installed path, which is what
        // WXLoginTest's first test relies on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
