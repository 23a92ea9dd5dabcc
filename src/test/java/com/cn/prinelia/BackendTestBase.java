package com.cn.prinelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.token.PrefUtils;

import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import backend.BackendServer;
import backend.Endpoint;

import static org.junit.Assert.fail;

/**
 * Runs the app's screens under Robolectric against the back-end stand-in on this machine.
 */
@RunWith(BackendTestBase.Runner.class)
public abstract class BackendTestBase {
    /** Leaves the stand-in to the JVM's own class loader, so every sandbox shares the one server. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("backend.").build();
        }
    }

    protected static final BackendServer server = BackendServer.start(Integer.getInteger("prinelia.port", 18080));

    /** Lets the main looper run (replies are delivered there) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Holds the stand-in's replies on path, each passed through reshape, until the returned
     * Runnable runs; it lets them go and puts the plain endpoint back.
     */
    protected static Runnable hold(String path, UnaryOperator<Object> reshape) {
        Endpoint plain = server.endpoint(path);
        CountDownLatch gate = new CountDownLatch(1);
        server.register(path, call -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return reshape.apply(plain.handle(call));
        });
        return () -> {
            gate.countDown();
            server.register(path, plain);
        };
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * Logs in through the login screen as a user runs it and returns the main screen it opens.
     * The demo agent 13800000000 / 123456 is in the stand-in's seed data.
     */
    protected static MainActivity login(String phone, String password) {
        PrefUtils.remove("server_info_key");
        LoginActivity login = launch(LoginActivity.class, null);
        await(() -> PrefUtils.contains("server_info_key"));
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login).performClick();
        await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return launch(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity());
    }

    protected static MainActivity loginDemo() {
        return login("13800000000", "123456");
    }

    /** Every text shown under a view, one per line, in layout order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
