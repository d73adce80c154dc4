// Stand-in for the Baidu map plugin's Application, which starts the map SDK; not rebuilt here.
package com.baidu.flutter_bmfbase;

public class BmfMapApplication extends android.app.Application {
}
