/*
 * Follows one terminal from the merchant registration list to its trades by day, and checks that a
 * day's trade rows add up to the amount shown for that day. rowWith picks out rows by their text:
 * first the 商户登记 menu entry, then the merchant row that contains SN_A. Today's trade list is then
 * checked row by row for the date, a known payment kind and a masked card number, and the amounts
 * are summed.
 */
package com.cn.prinelia.money;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.RegistrationMerchantsActivity;
import com.cn.prinelia.activity.TransactionActivity;
import com.cn.prinelia.activity.TransactionDetailsActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5 of the earnings issue: a terminal's trades by day and one day's trades. */
public class TransactionTest extends MoneyTestBase {

    /**
     * Returns the first row whose joined text contains the string, or null when none does; a
     * caller that clicks the result directly fails on null.
     */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void merchantRowShowsTradesByDayAndTheDaysTrades() {
        MainActivity main = loginDemo();
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.index_one_recycler);
        await(() -> menu.getAdapter().getItemCount() > 0);
        rowWith(menu, "商户登记").performClick();
        RegistrationMerchantsActivity reg = next(main, RegistrationMerchantsActivity.class);
        RecyclerView merchants = page(reg, 0);
        // Waits for more than one row and for SN_A's row to exist, so the click lands on a loaded
        // list.
        await(() -> merchants.getAdapter().getItemCount() > 1 && rowWith(merchants, "SN_A") != null);
        rowWith(merchants, "SN_A").performClick();

        TransactionActivity tran = next(reg, TransactionActivity.class);
        RecyclerView days = (RecyclerView) tran.findViewById(R.id.all_tran);
        await(() -> days.getAdapter() != null);
        String today = LocalDate.now().toString();
        View first = row(days, 0);
        // The first day row must be today. Its first line is the date in ISO form and its second
        // line the day's amount.
        assertEquals(today, texts(first).split("\n")[0]);
        double dayAmt = num(texts(first).split("\n")[1]);
        assertTrue(dayAmt > 0);

        first.performClick();
        TransactionDetailsActivity det = next(tran, TransactionDetailsActivity.class);
        RecyclerView trades = (RecyclerView) det.findViewById(R.id.all_tran_details);
        await(() -> trades.getAdapter() != null);
        double sum = 0;
        for (int i = 0; i < trades.getAdapter().getItemCount(); i++) {
            String t = texts(row(trades, i));
            // The (?s) flag lets the dot match across the newlines between a row's lines, so the
            // payment kind may appear on any line.
            assertTrue(t, t.contains(today) && t.matches("(?s).*(刷卡|支付宝支付|微信支付|闪付交易|T\\+1结算|快捷支付).*"));
            assertTrue(t, t.contains("********"));
            // Each trade's amount is its second line; the total must equal the day row's amount
            // within 0.001.
            sum += num(t.split("\n")[1]);
        }
        assertEquals(dayAmt, sum, 0.001);
    }
}
