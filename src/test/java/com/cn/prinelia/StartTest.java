package com.cn.prinelia;

import android.content.Intent;

import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.SplashActivity;
import com.cn.prinelia.token.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends BackendTestBase {
    @Test
    public void splashHandsOverToLoginWhichShakesHands() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = launch(LoginActivity.class, next);
        await(() -> PrefUtils.contains("server_info_key"));
        System.out.println(texts(login.getWindow().getDecorView()));
    }
}
