package com.cn.prinelia.money;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Accounts;

import static org.junit.Assert.assertEquals;

/** Screen helpers shared by the earnings, performance, transaction and withdrawal tests. */
abstract class MoneyTestBase extends BackendTestBase {
    /**
     * Merchant id of the demo agent, used with Merchants and Money.
     */
    static final String DEMO = "M0000001";

    static Accounts.User demo() {
        // Looked up on each call, so tests change the backend's user object itself.
        return Accounts.byPhone("13800000000");
    }

    /** Waits for the screen the activity opened and starts it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent queued. get below removes it.
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails fast if the click opened a different screen.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return launch(type, i);
    }

    /** Clicks and waits for a tip or a new screen; returns the tip. */
    static String click(Activity a, View v) {
        // Cleared so only a tip caused by this click counts.
        ShadowToast.reset();
        v.performClick();
        await(() -> ShadowToast.getLatestToast() != null || Shadows.shadowOf(a).peekNextStartedActivity() != null);
        // Null when only a new screen opened.
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows a RecyclerView shows once laid out on a 1080x1920 screen. */
    static View row(RecyclerView rv, int i) {
        // Without measure and layout no view holders exist. Positions that don't fit 1920 pixels
        // still give null, and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The list of the pager page at that position, once its delayed first load had its time. */
    static RecyclerView page(FragmentActivity a, int position) {
        // The tag FragmentPagerAdapter gives its pages: pager id and position.
        String tag = "android:switcher:" + R.id.br_view + ":" + position;
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return (RecyclerView) a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycle);
    }

    static View findText(View v, String text) {
        // Depth-first: the first matching TextView found wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with that text in the dialog shown last. */
    static void dialogClick(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Throws if no view in the dialog has that text.
        findText(d.getWindow().getDecorView(), text).performClick();
    }

    static double num(String s) {
        // Keeps only digits, dots and minus signs, e.g. "-10.00元" gives -10.0. A string with none
        // of them throws NumberFormatException.
        return Double.parseDouble(s.replaceAll("[^0-9.\\-]", ""));
    }
}
