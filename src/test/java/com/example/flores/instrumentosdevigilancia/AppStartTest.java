/*
 * Finds every launcher entry that the manifest declares for this app's own package, starts each
 * one with Robolectric, and checks that its window shows and that its title equals the label the
 * package manager resolves. The name-to-label map collected on the way is then compared with the
 * two expected screens, so a missing, extra or relabelled launcher entry fails the test.
 */
package com.example.flores.instrumentosdevigilancia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Each screen is started from its launcher entry in the manifest, under its own label. */
    @Test
    public void launcherStartsBothScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // setPackage keeps other packages' launcher activities out of the query.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());

        Map<String, String> labels = new HashMap<>();
        // If the query finds nothing, the loop does nothing and only the final map comparison
        // fails.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String label = info.loadLabel(pm).toString();
            labels.put(info.activityInfo.name, label);
            Class<? extends Activity> screen =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup drives create, start, resume and visible, and the visible step is what lets
            // isShown below be true.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(activity.getWindow().getDecorView().isShown());
            // The title is compared with the resolved label, so a title set in code to other text
            // fails here.
            assertEquals(label, activity.getTitle().toString());
        }

        Map<String, String> expected = new HashMap<>();
        expected.put(GaleriaActivity.class.getName(), "Galería");
        expected.put(AcercaDeActivity.class.getName(), "Acerca de");
        // HashMap equality ignores order, so the query may return the screens in any order.
        assertEquals(expected, labels);
    }
}
