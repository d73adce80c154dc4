/*
 * Reads query parameters from a VIEW deep link and stores them in the shared preferences file
 * under flutter.-prefixed keys, so Flutter-side code can read them. onCreate handles the launching
 * intent. onNewIntent swaps in each later intent so that onResume, which repeats the same parsing,
 * sees the newest link. A launching link is therefore written twice with the same value, once in
 * onCreate and again in onResume.
 */
package com.fentetro.bs_rongyikao;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
  private static final String TAG = "MainActivity_Tag";
  /**
   * Preferences file name; the Flutter side must read this same file for the stored keys to be
   * visible.
   */
  private static final  String SHARED_PREFERENCES_NAME = "FlutterSharedPreferences";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String action = getIntent().getAction();
    if ((action != null) && action.equals(Intent.ACTION_VIEW)) {
      Uri uri = getIntent().getData();
      if (uri != null) {
        final String inviteQRCodeStr = uri.getQueryParameter("inviteQRCodeStr");
        final String ticketUUID = uri.getQueryParameter("ticketUUID");
        SharedPreferences spf = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // Only one value is stored per link: if both parameters are non-empty, inviteQRCodeStr
        // wins and ticketUUID is ignored; empty strings count as absent.
        if (inviteQRCodeStr != null && !inviteQRCodeStr.isEmpty()) {
          editor.putString("flutter.JasonSharedPKey_RykIntivateUUID",inviteQRCodeStr);
          // commit writes synchronously, so the key set logged next already contains the new key.
          editor.commit();
          Log.e("TAG", spf.getAll().keySet().toString());
        } else if (ticketUUID != null && !ticketUUID.isEmpty()) {
          editor.putString("flutter.JasonSharedPKey_Ryk_TicketUUID",ticketUUID);
          editor.commit();
          Log.e("TAG", spf.getAll().keySet().toString());
        }
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without setIntent, getIntent in onResume would keep returning the first launch intent and
    // miss links that arrive while the activity is alive.
    setIntent(intent);

  }

  @Override
  protected void onResume() {
    super.onResume();
    String action = getIntent().getAction();
    if ((action != null) && action.equals(Intent.ACTION_VIEW)) {
      Uri uri = getIntent().getData();
      if (uri != null) {
        final String inviteQRCodeStr = uri.getQueryParameter("inviteQRCodeStr");
        final String ticketUUID = uri.getQueryParameter("ticketUUID");
        SharedPreferences spf = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // Same precedence as in onCreate: the invite value shadows the ticket value.
        if (inviteQRCodeStr != null && !inviteQRCodeStr.isEmpty()) {
          editor.putString("flutter.JasonSharedPKey_RykIntivateUUID",inviteQRCodeStr);
          editor.commit();
          Log.e("TAG", spf.getAll().keySet().toString());
        } else if (ticketUUID != null && !ticketUUID.isEmpty()) {
          editor.putString("flutter.JasonSharedPKey_Ryk_TicketUUID",ticketUUID);
          editor.commit();
          Log.e("TAG", spf.getAll().keySet().toString());
        }
      }
    }

  }
}
