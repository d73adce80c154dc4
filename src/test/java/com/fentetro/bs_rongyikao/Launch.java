/*
 * Drives MainActivity under Robolectric with VIEW intents built from link strings, then returns
 * every entry in the FlutterSharedPreferences file. run takes the links from a system property and
 * prints that map; open does the launching and the reading.
 */
package com.fentetro.bs_rongyikao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app: mvn -q test -Dtest=Launch -Dlinks="LINK LINK ...", then prints what the Dart side reads. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() {
    String links = System.getProperty("links", "").trim();
    // An empty property must give no links, since splitting an empty string yields one empty link.
    System.out.println(open(links.isEmpty() ? new String[0] : links.split("\\s+")));
  }

  /** The first link starts MainActivity, each further one reaches it running; no link starts it from the launcher. */
  static Map<String, ?> open(String... links) {
    ActivityController<MainActivity> controller = null;
    for (String link : links) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
      if (controller == null) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
      } else {
        // Pause, newIntent, resume delivers the link to the same running instance through
        // onNewIntent.
        controller.pause().newIntent(intent).resume();
      }
    }
    if (controller == null) {
      Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getAll();
  }
}
