/*
 * Drives the withdrawal screen end to end through Robolectric against the in-process backend: each
 * test logs in the demo agent, opens the withdrawal screen from the earnings tab, picks a bank
 * card through the card list, fetches a fresh SMS code and submits an amount with the pay password
 * typed on the dialog's keys. The tests check the tips shown, the confirmation screen's figures
 * and the backend balance. The fixture saves the demo user's audit status and pay password and
 * restores them afterwards. It adds a card only when the merchant has none and removes it again.
 */
package com.cn.prinelia.money;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.BankListActivity;
import com.cn.prinelia.activity.CheckTencatActivity;
import com.cn.prinelia.activity.DepositActivity;
import com.cn.prinelia.activity.DepositSureActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.PayPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Accounts;
import backend.Merchants;
import backend.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 6 and 7 of the earnings issue: withdrawals and the account details. The demo agent's trades
 * give the balance, so it withdraws small amounts; verification, pay password and card are set
 * for each test and put back after it.
 */
public class DepositTest extends MoneyTestBase {
    /**
     * Originals saved by the fixture so putBack can restore them whatever a test changed.
     */
    private String audit;
    private String payPwd;
    /**
     * Stays null when the demo merchant already had a card, so putBack only removes a card this
     * fixture created.
     */
    private Merchants.Card added;
    /**
     * Kept between deposit() calls within one test, so a second call skips logging in again.
     */
    private MainActivity main;

    @Before
    public void verifiedWithCard() {
        Accounts.User u = demo();
        audit = u.auditStatus;
        payPwd = u.payPwd;
        // Each test starts from this audit status whatever the demo user had before.
        u.auditStatus = "02";
        List<Merchants.Card> cards = Merchants.cards(DEMO);
        // The fixed id and number give cardAndCode a known card to pick when the merchant has
        // none.
        if (cards.isEmpty()) {
            added = new Merchants.Card();
            added.id = 990001;
            added.cardNo = "6222020200112233";
            added.cardName = "测试银行";
            added.category = "d";
            added.reserveMobile = u.phone;
            cards.add(added);
        }
    }

    @After
    public void putBack() {
        demo().auditStatus = audit;
        demo().payPwd = payPwd;
        Merchants.cards(DEMO).remove(added);
    }

    private DepositActivity deposit() {
        if (main == null) {
            main = loginDemo();
            main.findViewById(R.id.tab_earnings).performClick();
        }
        // Each click opens a fresh DepositActivity, even when main is reused from an earlier call.
        main.findViewById(R.id.earn_ing).performClick();
        DepositActivity dep = next(main, DepositActivity.class);
        // Waits until the shown balance equals the backend's and the minimum-amount hint has
        // loaded, so later assertions do not read placeholder text.
        await(() -> text(dep, R.id.dep_all_money).equals(Money.balance(DEMO)) && text(dep, R.id.pay_min).length() > 0);
        return dep;
    }

    /** Picks the card in BankListActivity and sends the SMS code; returns the card's number. */
    private static String cardAndCode(DepositActivity dep) {
        dep.findViewById(R.id.lay_depo_bank).performClick();
        // Robolectric records a start-for-result in both its result queue and its plain start
        // queue. The next line drains the plain copy so a later next() does not see
        // BankListActivity.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(dep).getNextStartedActivityForResult();
        Shadows.shadowOf(dep).getNextStartedActivity();
        BankListActivity bank = launch(BankListActivity.class, pick.intent);
        await(() -> text(bank, R.id.bank_name).length() > 0);
        bank.findViewById(R.id.lay_chose_bank).performClick();
        assertTrue(bank.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(bank);
        // Robolectric does not deliver results by itself, so the card list's result code and
        // intent are handed back to the withdrawal screen by hand.
        Shadows.shadowOf(dep).receiveResult(pick.intent, shadow.getResultCode(), shadow.getResultIntent());
        String cardNo = Merchants.cards(DEMO).get(0).cardNo;
        // Only the last four digits are shown, e.g. card 6222020200112233 gives a label starting
        // "尾号：2233".
        assertTrue(text(dep, R.id.depo_bank_type).startsWith("尾号：" + cardNo.substring(cardNo.length() - 4)));

        String phone = demo().phone;
        // The code sent before the click is remembered so the wait below accepts only a newly
        // issued code, not a stale one from an earlier send.
        String before = Accounts.lastCode(phone, "9");
        dep.findViewById(R.id.send_code).performClick();
        await(() -> Accounts.lastCode(phone, "9") != null && !Accounts.lastCode(phone, "9").equals(before));
        ((EditText) dep.findViewById(R.id.sms_code)).setText(Accounts.lastCode(phone, "9"));
        return cardNo;
    }

    /** Types the amount, submits and enters the pay password in the dialog; returns the tip. */
    private static String submit(DepositActivity dep, String amount, String pwd) {
        ((EditText) dep.findViewById(R.id.accoun_money)).setText(amount);
        // Cleared so the tip returned belongs to this submit and not to an earlier one.
        ShadowToast.reset();
        dep.findViewById(R.id.subit_pay).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "包含提现费￥2+税点0.6%"));
        // The dialog has one key per digit, so the password is entered by clicking the view whose
        // text is each character.
        for (char c : pwd.toCharArray()) {
            dialogClick(String.valueOf(c));
        }
        await(() -> ShadowToast.getLatestToast() != null || Shadows.shadowOf(dep).peekNextStartedActivity() != null);
        // This is null when a new screen opened instead of a tip, as on a successful withdrawal.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawalAfterSettingPayPassword() {
        // With no pay password, submitting is refused and the app opens PayPwdActivity on the same
        // click.
        demo().payPwd = null;
        DepositActivity dep = deposit();
        assertEquals("最低可提现10元", text(dep, R.id.pay_min));
        assertEquals("您还没有设置提现密码，请先设置提现密码", click(dep, dep.findViewById(R.id.subit_pay)));
        PayPwdActivity set = next(dep, PayPwdActivity.class);
        ((EditText) set.findViewById(R.id.pay_old_pwd)).setText("135790");
        ((EditText) set.findViewById(R.id.pay_new_pwd)).setText("135790");
        assertEquals("设置成功", click(set, set.findViewById(R.id.login_pay_pwd)));

        // Card and SMS code come after the password is set, on the same withdrawal screen.
        String cardNo = cardAndCode(dep);
        double before = num(Money.balance(DEMO));
        submit(dep, "20", "135790");
        DepositSureActivity sure = next(dep, DepositSureActivity.class);
        assertEquals("20.00元", text(sure, R.id.all_dop_money));
        // Fee is 2 plus 0.6% of the amount: 2 + 20 × 0.006 = 2.12, leaving 20 − 2.12 = 17.88 paid
        // out.
        assertEquals("2.12元", text(sure, R.id.all_dop_feed));
        assertEquals("17.88元", text(sure, R.id.all_dop_price));
        assertTrue(text(sure, R.id.all_dep_bank).endsWith(cardNo.substring(cardNo.length() - 4)));
        // The balance drops by the gross amount, not the net 17.88.
        assertEquals(before - 20, num(Money.balance(DEMO)), 0.001);
    }

    @Test
    public void refusesSmallOrTooLargeAmountsAndWrongPassword() {
        demo().payPwd = "135790";
        DepositActivity dep = deposit();
        cardAndCode(dep);
        String balance = Money.balance(DEMO);
        assertEquals("最低可提现10元", submit(dep, "5", "135790"));
        // One more than the balance, e.g. "35.50" gives "36.5".
        assertEquals("可提现余额不足", submit(dep, String.valueOf(num(balance) + 1), "135790"));
        assertEquals("提现密码错误", submit(dep, "10", "246802"));
        ((EditText) dep.findViewById(R.id.sms_code)).setText("x");
        assertEquals("验证码错误", submit(dep, "10", "135790"));
        // Compared as text: none of the four refused attempts may change the balance.
        assertEquals(balance, Money.balance(DEMO));
    }

    @Test
    public void accountDetailsArePagedAndListWithdrawals() {
        demo().payPwd = "135790";
        DepositActivity dep = deposit();
        cardAndCode(dep);
        // A withdrawal of 10 makes sure the outgoing list has an entry to check.
        submit(dep, "10", "135790");
        next(dep, DepositSureActivity.class);

        // Reuses the logged-in main, which opens a new withdrawal screen whose menu leads to the
        // details.
        dep = deposit();
        dep.findViewById(R.id.menu).performClick();
        CheckTencatActivity details = next(dep, CheckTencatActivity.class);
        RecyclerView in = page(details, 0);
        // The first page of incoming entries holds ten rows.
        await(() -> in.getAdapter().getItemCount() == 10);
        assertTrue(texts(row(in, 0)).contains("POS分润\n"));
        // A short screen, so the list scrolls to its end and asks for the next page.
        in.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        in.layout(0, 0, 1080, 400);
        // Scrolling far past the end triggers the next page load.
        in.scrollBy(0, 100000);
        await(() -> in.getAdapter().getItemCount() > 10);

        ((ViewPager) details.findViewById(R.id.br_view)).setCurrentItem(1);
        RecyclerView out = page(details, 1);
        // The newest outgoing row is the withdrawal of 10 made above.
        await(() -> out.getAdapter().getItemCount() > 0 && findText(row(out, 0), "-10.00") != null);
        assertTrue(texts(row(out, 0)).startsWith("订单号：TX"));
    }
}
