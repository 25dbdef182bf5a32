/*
 * Robolectric check that the launched activity resolves the app theme at runtime while its
 * manifest entry still names the splash theme.
 */
package com.calrodor.credwork;

import static org.junit.Assert.*;

import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesUnderAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Slot 0 answers the single requested attribute; the default 0 appears only if it is
    // unresolved.
    TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(activity.getColor(R.color.colorPrimary), a.getColor(0, 0));
    // Reads the manifest's declared theme, which setTheme does not change.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
  }
}
