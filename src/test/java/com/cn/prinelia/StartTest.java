/*
 * Drives the app's start under Robolectric with native graphics. The splash activity is created
 * and the main looper is advanced one second, so work the splash schedules within that time runs.
 * Its next started intent is then checked and launched as the login screen. After the login
 * handshake stores its server info, the screen's texts are printed, and the decor view is laid out
 * at 720 by 1280 and drawn into a bitmap saved as PNG.
 */
package com.cn.prinelia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.SplashActivity;
import com.cn.prinelia.token.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, as the README's start command runs it: the splash for one second, then the
 * login screen, whose texts are printed and whose picture is saved to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends BackendTestBase {
    @Test
    public void splashHandsOverToLoginWhichShakesHands() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing the splash posts with a delay runs until the main looper is idled past it, so no
        // next activity would be queued without this.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = launch(LoginActivity.class, next);
        // server_info_key appearing in PrefUtils is the sign, used across these tests, that the
        // login screen's handshake finished.
        await(() -> PrefUtils.contains("server_info_key"));
        View screen = login.getWindow().getDecorView();
        String shown = texts(screen);
        assertTrue(shown, shown.contains("忘记密码"));
        System.out.println("== Screen: " + login.getClass().getSimpleName() + "\n" + shown);

        // Measuring and laying out at exactly the bitmap's 720 by 1280 gives every view its bounds
        // before draw paints into the canvas.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The screenshot.dir system property picks the folder, with target as the default, and
        // mkdirs creates it when absent.
        File out = new File(System.getProperty("screenshot.dir", "target"), "start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== Screenshot: " + out.getAbsolutePath());
    }
}
