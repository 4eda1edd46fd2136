package com.fenvevel.android.arabicfrenchtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherNamesTheSixCategoriesAndEachOpensItsScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        int[] ids = {R.id.numbers, R.id.greetings, R.id.phrases, R.id.directions, R.id.dining, R.id.shopping};
        String[] names = {"Numbers", "Greetings", "Phrases", "Directions", "Dining", "Shopping"};
        for (int i = 0; i < ids.length; i++) {
            TextView category = main.findViewById(ids[i]);
            assertEquals(names[i], category.getText().toString());
            category.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ScreensTest.SCREENS[i].getName(), started.getComponent().getClassName());
        }
    }
}
