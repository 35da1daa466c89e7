/*
 * Starts the app under Robolectric, checks that the manifest label and theme point at the expected
 * resources, then walks every resource id in R and checks that it resolves to its own name and can
 * be loaded.
 */
package com.pribedor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void appStartsAndEveryIdResolves() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    var res = app.getResources();
    // Each nested class of R holds one resource type, and its simple name (such as "string") is
    // the type.
    for (var c : R.class.getClasses()) {
      for (var f : c.getFields()) {
        // R fields are static, so no instance is needed.
        int id = f.getInt(null);
        var type = c.getSimpleName();
        assertEquals("com.pribedor:" + type + "/" + f.getName(), res.getResourceName(id));
        // Each id is loaded in a way that fits its type, and any type not listed is read as text.
        switch (type) {
          case "style" -> res.newTheme().applyStyle(id, true);
          case "raw" -> res.openRawResource(id).close();
          case "drawable", "mipmap" -> res.getDrawable(id, null);
          default -> res.getText(id);
        }
      }
    }
  }
}
