/*
 * Checks under Robolectric that the manifest names ReaderApplication as the application and
 * MainActivity as the launcher. It then checks that the launched activity shows exactly four
 * visible buttons with the expected labels.
 */
package com.rennero.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensThroughTheManifestsApplicationWithFourButtons() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ReaderApplication);
        // The launch intent is resolved from the manifest rather than built from the class, so a
        // wrong launcher entry fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Counts the children of the LinearLayout that MainActivity sets as its content, so any
        // extra view would fail this check.
        assertEquals(4, ((ViewGroup) content.getChildAt(0)).getChildCount());
        for (String label : new String[] {"QQ登录", "微信登录", "评价", "分享"}) {
            assertTrue(TestSupport.button(activity, label).isShown());
        }
    }
}
