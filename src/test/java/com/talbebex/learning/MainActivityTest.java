/*
 * Starts MainActivity under Robolectric and checks that it is the package's launcher activity and
 * that its bridge's WebView loaded the local app URL.
 */
package com.talbebex.learning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheBundledWebApp() {
        // setupActivity runs the activity through create, start and resume, so any WebView load
        // happens before the checks.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The launch intent comes from the package manager, so this fails if another activity is
        // the launcher.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        // The WebView shadow records the last URL passed to it.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
