// Stand-in for Flutter's FlutterActivity, the engine's host of the Dart UI, which is not rebuilt here.
package io.flutter.embedding.android;

/**
 * Empty body: unlike Flutter's FlutterActivity, no engine or Dart UI is created.
 */
public class FlutterActivity extends android.app.Activity {
}
