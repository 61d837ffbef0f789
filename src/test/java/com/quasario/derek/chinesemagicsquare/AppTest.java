/*
 * Robolectric tests that check the manifest's launcher entry and the generated R class against the
 * resources loaded at runtime, both through the shared application context.
 */
package com.quasario.derek.chinesemagicsquare;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensTheGameScreen() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry resolves to the platform Activity class itself, so the test builds
        // that class directly.
        assertEquals(Activity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(Activity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertNull(activity.getActionBar());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable holds int arrays and attribute indexes rather than resource ids, so
            // reading its fields as ids would fail.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Dots in entry names, such as style names, become underscores in R field names,
                // so an entry Theme.Main must match the field Theme_Main.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }
}
