package com.cn.prinelia;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric picks this up in place of App: Fresco's native loader must be in test mode before
 * App sets Fresco up.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // This must come before super.onCreate(); swapped, App would set Fresco up with the normal
        // loader.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
