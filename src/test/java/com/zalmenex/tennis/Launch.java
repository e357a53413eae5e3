/*
 * The start, under Robolectric: opens the manifest's launcher activity and prints what it did.
 */
package com.zalmenex.tennis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Finds the launcher from the package's launch intent rather than a named class, so it follows
     * the manifest; with no launcher the intent is null and this throws.
     */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        // Running the main looper to its end also runs delayed posts, such as a splash timer, so
        // whatever they start is visible to the caller.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // Prints only and asserts nothing.
        System.out.println(activity.getApplication() + "\n" + activity + "\n"
                + shadowOf(activity).getNextStartedActivity() + "\nfinishing " + activity.isFinishing());
    }
}
