/*
 * Walks every generated resource id by reflection, checking that each resolves to its matching
 * type and entry name, then spot-checks a few specific resources.
 */
package com.calrodor.credwork;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so getInt takes null as its instance.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in field names, so they are mapped before
        // comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // The raw font must be byte-identical to the node_modules copy, read relative to the working
    // directory.
    assertArrayEquals(Files.readAllBytes(Paths.get("node_modules/@expo/vector-icons/build/vendor/"
        + "react-native-vector-icons/Fonts/Zocial.ttf")), res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).readAllBytes());
    // The back icon must decode as a bitmap.
    assertTrue(res.getDrawable(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon, null)
        instanceof BitmapDrawable);
  }
}
