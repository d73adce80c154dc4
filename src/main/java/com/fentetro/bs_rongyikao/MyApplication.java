/*
 * Application class that only defers startup to BmfMapApplication's onCreate.
 */
package com.fentetro.bs_rongyikao;

import com.baidu.flutter_bmfbase.BmfMapApplication;

public class MyApplication extends BmfMapApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
