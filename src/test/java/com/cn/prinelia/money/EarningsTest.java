/*
 * Checks the earnings tab and the monthly history screen for the demo agent. The first test sets
 * the audit status and restores it in a finally block. It checks that the tab shows the backend
 * balance, a chart and two product rows, and that both links open their screens. The second test
 * adds up the tab's product amounts and checks that the history's newest row is the current month,
 * open, with that sum. It then checks that opening another month closes the first.
 */
package com.cn.prinelia.money;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.DepositActivity;
import com.cn.prinelia.activity.HisEarnIngActivity;
import com.cn.prinelia.activity.MainActivity;

import org.junit.Test;

import java.time.LocalDate;

import backend.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2 of the earnings issue: the earnings tab and the history by month. */
public class EarningsTest extends MoneyTestBase {

    @Test
    public void earningsTabShowsBalanceAndProductsAndLeadsOn() {
        // Saved and restored in finally so a failing assertion cannot leave the demo user altered
        // for other tests.
        String audit = demo().auditStatus;
        demo().auditStatus = "02";
        try {
            MainActivity main = loginDemo();
            main.findViewById(R.id.tab_earnings).performClick();
            RecyclerView list = (RecyclerView) main.findViewById(R.id.esr_all_recycler);
            await(() -> list.getAdapter() != null);
            assertEquals(Money.balance(DEMO), text(main, R.id.earn_all_money));
            assertTrue(num(Money.balance(DEMO)) > 0);
            assertTrue(main.findViewById(R.id.chart).isShown());
            // Exactly two product rows, MPOS first and 大POS second.
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(texts(row(list, 0)).startsWith("MPOS\n"));
            assertTrue(texts(row(list, 1)).startsWith("大POS\n"));

            main.findViewById(R.id.his_ear_tv).performClick();
            // next() consumes the started intent, so the second click's screen is checked on its
            // own.
            next(main, HisEarnIngActivity.class);
            main.findViewById(R.id.earn_ing).performClick();
            next(main, DepositActivity.class);
        } finally {
            demo().auditStatus = audit;
        }
    }

    @Test
    public void historyShowsOneMonthAtATime() {
        MainActivity main = loginDemo();
        main.findViewById(R.id.tab_earnings).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.esr_all_recycler);
        await(() -> list.getAdapter() != null);
        double monthAmt = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Adds the numeric part of the second newline-separated piece of each row's text, the
            // product's amount for this month.
            monthAmt += num(texts(row(list, i)).split("\n")[1]);
        }
        main.findViewById(R.id.his_ear_tv).performClick();
        HisEarnIngActivity his = next(main, HisEarnIngActivity.class);
        RecyclerView months = (RecyclerView) his.findViewById(R.id.his_earn_list);
        await(() -> months.getAdapter() != null);
        // At least three months of history exist for the demo agent.
        assertTrue(months.getAdapter().getItemCount() >= 3);

        // The newest month is this one, open; its trade amount is the earnings tab's sum.
        View first = row(months, 0);
        LocalDate now = LocalDate.now();
        // The month is written unpadded, year then "年", month number, then "月收益".
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月收益",
                ((TextView) first.findViewById(R.id.earn_time)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_pm).getVisibility());
        // The open month's amount must equal the tab's sum within 0.001.
        assertEquals(monthAmt, num(((TextView) first.findViewById(R.id.earn_price)).getText().toString()), 0.001);

        // Opening the second month collapses the first, so only one month's detail shows at a
        // time.
        row(months, 1).performClick();
        assertEquals(View.GONE, row(months, 0).findViewById(R.id.layout_pm).getVisibility());
        assertEquals(View.VISIBLE, row(months, 1).findViewById(R.id.layout_pm).getVisibility());
    }
}
