/*
 * Shows a full-screen splash layout, then after one second opens LoginActivity and finishes
 * itself.
 */
package com.cn.prinelia.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private Context context;
    private Handler handler = new Handler();
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_splash);
        context = this;
        hideStatusBar();
        // A 1000 ms delay; finish() in showNextScreen stops back navigation from returning here.
        // Leaving before it passes drops it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextScreen();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, not only the
        // navigation runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    void initTile() {

    }

    private void hideStatusBar() {
        View decorView = getWindow().getDecorView();
        // Replaces the decor view's system UI flags with the fullscreen flag alone, which hides
        // the status bar for this window.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void showNextScreen() {
        // Uses the context field assigned in onCreate before the delayed post, so it is set by the
        // time this runs.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }
}
