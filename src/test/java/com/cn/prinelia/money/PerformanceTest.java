/*
 * Drives the performance screens, opened from the home screen of the demo login, and checks that
 * their figures agree with one another. overview() opens the month overview and waits for its two
 * rows, this month and last month. cells splits a row's text into lines so that amounts can be
 * read by index. drill opens PreMerInfoActivity from a row of the details screen and adds up the
 * values it shows. picker finds the n-th NumberPicker in the month dialog. The first test checks
 * the month rows and then picks last month. The second test checks this month's totals, the
 * all-month screen and the drill sums, then today's figures through the day query.
 */
package com.cn.prinelia.money;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.MonthNewAllActivity;
import com.cn.prinelia.activity.PerformanceActivity;
import com.cn.prinelia.activity.PerformanceDetailsActivity;
import com.cn.prinelia.activity.PreMerInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 3 and 4 of the earnings issue: the performance overview and its details. */
public class PerformanceTest extends MoneyTestBase {

    /**
     * Waits for exactly two rows, because both tests read index 0 as this month and index 1 as
     * last month.
     */
    private static PerformanceActivity overview() {
        MainActivity main = loginDemo();
        main.findViewById(R.id.home_details).performClick();
        PerformanceActivity p = next(main, PerformanceActivity.class);
        await(() -> list(p).getAdapter().getItemCount() == 2);
        return p;
    }

    private static RecyclerView list(PerformanceActivity p) {
        return (RecyclerView) p.findViewById(R.id.pre_list);
    }

    /** A row of the overview: time, then the team's amount and count, the merchants' amount and count, each with its label. */
    private static String[] cells(PerformanceActivity p, int i) {
        // The tests read index 0 as the month label, and indices 1 and 5 as the team amount and
        // the merchants' amount; those two together must equal the month total.
        return texts(row(list(p), i)).split("\n");
    }

    /**
     * Waits for non-empty text, so the value is read only after the screen's reply has filled it
     * in rather than as an empty string.
     */
    private static String ready(Activity a, int id) {
        await(() -> text(a, id).length() > 0);
        return text(a, id);
    }

    /** Opens PreMerInfoActivity through the row and adds up the values it shows. */
    private static double drill(Activity details, int rowId, String title) {
        details.findViewById(rowId).performClick();
        PreMerInfoActivity info = next(details, PreMerInfoActivity.class);
        assertEquals(title, text(info, R.id.title));
        // lay_pre_1 turning visible marks the loaded data; values added up before that would still
        // be empty.
        await(() -> info.findViewById(R.id.lay_pre_1).getVisibility() == View.VISIBLE);
        double sum = 0;
        for (int id : new int[]{R.id.value_1, R.id.value_2, R.id.value_3, R.id.value_4}) {
            // A value's grandparent is the row that holds it, and hidden rows are skipped. For
            // example, with two rows visible showing 3 and 5, the result is 8.
            if (((View) info.findViewById(id).getParent().getParent()).getVisibility() == View.VISIBLE) {
                sum += num(text(info, id));
            }
        }
        return sum;
    }

    /**
     * Searches depth-first and counts NumberPickers in layout order through the shared counter
     * n[0], returning the one whose count equals index. Index 0 is the first picker met and 1 the
     * second. Each search needs a fresh new int[1], because the counter keeps counting across
     * calls.
     */
    private static NumberPicker picker(View v, int[] n, int index) {
        if (v instanceof NumberPicker) {
            // The post-increment compares the old count before raising it, so the first picker
            // found matches index 0.
            return n[0]++ == index ? (NumberPicker) v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = picker(((ViewGroup) v).getChildAt(i), n, index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void overviewShowsThisAndLastMonthAndPicksAMonth() {
        PerformanceActivity p = overview();
        LocalDate now = LocalDate.now();
        LocalDate pre = now.minusMonths(1);
        String[] cur = cells(p, 0);
        String[] last = cells(p, 1);
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", cur[0]);
        assertEquals(pre.getYear() + "年" + pre.getMonthValue() + "月", last[0]);
        // Position 5 is the merchants' amount, which must be positive in both months.
        assertTrue(num(cur[5]) > 0 && num(last[5]) > 0);
        assertTrue(num(text(p, R.id.all_count)) >= 0);

        // The month picker: last month opens the details of last month.
        p.findViewById(R.id.menu).performClick();
        dialogClick("按月查询");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 0 is set to a year and index 1 to a month, so the dialog's pickers must appear in
        // that order.
        picker(dialog, new int[1], 0).setValue(pre.getYear());
        picker(dialog, new int[1], 1).setValue(pre.getMonthValue());
        dialogClick("确定");
        PerformanceDetailsActivity d = next(p, PerformanceDetailsActivity.class);
        // The details screen shows the chosen month as the four-digit year followed by the
        // two-digit month.
        assertEquals(pre.format(DateTimeFormatter.ofPattern("yyyyMM")), text(d, R.id.menu));
        // The month's total is what the overview row shows for the team and the merchants.
        assertEquals(num(last[1]) + num(last[5]), num(ready(d, R.id.totalAmt)), 0.001);
    }

    @Test
    public void detailsByMonthAndByDayAddUp() {
        PerformanceActivity p = overview();
        String[] cur = cells(p, 0);
        row(list(p), 0).performClick();
        PerformanceDetailsActivity m = next(p, PerformanceDetailsActivity.class);
        // The same sum as in the month-picker test, here for this month's row opened by clicking
        // it.
        assertEquals(num(cur[1]) + num(cur[5]), num(ready(m, R.id.totalAmt)), 0.001);
        // The agent amount and the month's fenrun field must show the identical string, and that
        // amount must be positive.
        assertEquals(ready(m, R.id.agentAmt), ready(m, R.id.dpos_month_fenrun));
        assertTrue(num(text(m, R.id.agentAmt)) > 0);
        assertEquals("0.08%", ready(m, R.id.mpos_rate));

        m.findViewById(R.id.lay_month_totalAmt).performClick();
        MonthNewAllActivity all = next(m, MonthNewAllActivity.class);
        // Both the month fenrun and the merchant count must carry over unchanged into
        // MonthNewAllActivity.
        assertEquals(text(m, R.id.dpos_month_fenrun), ready(all, R.id.month_fenrun));
        assertEquals(text(m, R.id.dpos_mer_count), text(all, R.id.month_mer_count));
        // Counts are whole numbers, so the drill sums must match them with a tolerance of 0.
        assertEquals(num(text(m, R.id.dpos_fws_count)), drill(m, R.id.lay_dpos_fws_count, "服务商总数"), 0);
        assertEquals(num(text(m, R.id.dpos_mer_count)), drill(m, R.id.lay_dpos_mer_count, "商户总数"), 0);

        // By day through the picker: today.
        p.findViewById(R.id.pre_submit).performClick();
        dialogClick("按日查询");
        dialogClick("确定");
        PerformanceDetailsActivity d = next(p, PerformanceDetailsActivity.class);
        // BASIC_ISO_DATE gives year, month and day as eight digits with no separators, which is
        // what the title must show.
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), text(d, R.id.menu));
        assertTrue(num(ready(d, R.id.dayAmt)) > 0);
        // Amounts are decimals and are compared with a 0.001 tolerance; the merchant and provider
        // counts below are compared exactly.
        assertEquals(num(text(d, R.id.dayAmt)), drill(d, R.id.lay_day_dayAmt, "当日总交易额"), 0.001);
        assertEquals(num(ready(d, R.id.merCount)), drill(d, R.id.lay_day_merCount, "商户总数"), 0);
        assertEquals(num(ready(d, R.id.fwsCount)), drill(d, R.id.lay_day_fwsCount, "服务商总数"), 0);
    }
}
