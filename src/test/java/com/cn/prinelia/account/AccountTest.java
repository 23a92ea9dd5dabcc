/*
 * Runs each account flow through the app's own screens against the backend model in
 * backend.Accounts and backend.Money: register, log in, forgotten password, login password change,
 * pay password set and change, phone change and log out. Helpers chain screens by taking the next
 * intent queued on Robolectric's activity shadow and launching it. Verification codes are read
 * straight from Accounts, and click captures the toast each submit produces. Fresh phone numbers
 * from a shared counter keep new registrations apart from earlier ones.
 */
package com.cn.prinelia.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.ChangePhoneActivity;
import com.cn.prinelia.activity.DepositActivity;
import com.cn.prinelia.activity.EditPayPwdActivity;
import com.cn.prinelia.activity.FotPwdActivity;
import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.MoreSettingActivity;
import com.cn.prinelia.activity.PayPwdActivity;
import com.cn.prinelia.activity.RegisterActivity;
import com.cn.prinelia.activity.SplashActivity;
import com.cn.prinelia.activity.UpdatePwdActivity;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.databinding.ActivityFotPwdBinding;
import com.cn.prinelia.databinding.ActivityRegisterBinding;
import com.cn.prinelia.token.PrefUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import backend.Accounts;
import backend.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account jobs, each from the login screen on, against the stand-in. */
public class AccountTest extends BackendTestBase {
    /**
     * Seeded from the current time modulo 10,000,000, so each run starts from a different number.
     * The atomic counter then gives every call within the run its own value.
     */
    private static final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 10000000L);

    private static String freshPhone() {
        // Keeps the counter's last seven digits, zero-padded after 1571, which gives an
        // eleven-digit phone. For example, 42 gives 15710000042 and 1234568 gives 15711234568.
        // After 10,000,000 calls the numbers wrap around.
        return String.format("1571%07d", seq.incrementAndGet() % 10000000L);
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The first child of android.R.id.content is the root the activity set as its content, and
        // its binding is looked up from it. The unchecked cast lets callers assign to their own
        // binding type; a wrong type fails with ClassCastException at that assignment.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits until the screen shows a tip or opens another one; returns the tip. */
    private static String click(Activity a, View v) {
        // Clears the latest toast so a tip left from an earlier click cannot end the wait below.
        ShadowToast.reset();
        while (Shadows.shadowOf(a).getNextStartedActivity() != null) {
            // the started-screen queue is shared by all screens: start from an empty one
        }
        // After the drain, peekNextStartedActivity below can see only a screen started by this
        // click.
        v.performClick();
        // Either a new toast or a newly started screen ends the wait; peek leaves the intent
        // queued for next to take.
        await(() -> ShadowToast.getLatestToast() != null || Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String sendCode(Activity a, String phone, String operate) {
        // Remembers the code already stored for this phone and operation, so the wait ends only
        // once the click has made Accounts store a different one.
        String before = Accounts.lastCode(phone, operate);
        a.findViewById(R.id.send_code).performClick();
        await(() -> Accounts.lastCode(phone, operate) != null && !Accounts.lastCode(phone, operate).equals(before));
        return Accounts.lastCode(phone, operate);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        // Intents without a component are passed over until one names a class. The queue must hold
        // such an intent, or getComponent is called on null.
        do { // skips the permission request MineFragment starts
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        // The intent becomes a running activity through launch only after its class name matches.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Opens the login screen and waits for its own handshake. */
    private static LoginActivity loginScreen() {
        // Removing the key first means the wait can only end on the handshake of this new screen,
        // not on a value left by an earlier one.
        PrefUtils.remove("server_info_key");
        LoginActivity login = launch(LoginActivity.class, null);
        await(() -> PrefUtils.contains("server_info_key"));
        return login;
    }

    /** BackendTestBase.login once this test has shaken hands before. */
    private static MainActivity relogin(String phone, String pwd) {
        // Drops the server info stored by the earlier handshake before BackendTestBase.login runs.
        PrefUtils.remove("server_info_key");
        return login(phone, pwd);
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_register).performClick();
        // The register link on the login screen must start RegisterActivity.
        return next(login, RegisterActivity.class);
    }

    /** Registers a fresh agent invited by the demo agent through the register screen. */
    private static String register(String pwd) {
        RegisterActivity reg = openRegister();
        ActivityRegisterBinding b = binding(reg);
        String phone = freshPhone();
        b.rePhone.setText(phone);
        // The code is the one Accounts recorded for this phone after the send-code click.
        b.reCode.setText(sendCode(reg, phone, "1"));
        b.rePwd.setText(pwd);
        // The inviter field takes the demo agent's phone.
        b.regAccount.setText("13800000000");
        b.checkboxReg.setChecked(true);
        // Idling the main looper lets queued work that follows the field changes run before the
        // submit button's enabled state is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.login.isEnabled());
        // The exact success tip is required, and the screen must be finishing afterwards.
        assertEquals("注册成功！", click(reg, b.login));
        assertTrue(reg.isFinishing());
        return phone;
    }

    private static MoreSettingActivity settings(MainActivity main) {
        // Switches to the mine tab, then taps lay_more_setting, whose click must start
        // MoreSettingActivity.
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.lay_more_setting).performClick();
        return next(main, MoreSettingActivity.class);
    }

    private static String refusedLogin(String phone, String pwd) {
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, pwd);
        String tip = click(login, login.findViewById(R.id.login));
        // A refused login must start no screen; its tip is returned for the caller to check.
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        return tip;
    }

    @Test
    public void register() {
        // The agreement link is checked first: it opens WebViewActivity on protocol.html under
        // AppRequest's H5 base.
        RegisterActivity reg = openRegister();
        ActivityRegisterBinding b = binding(reg);
        b.xyTxt.performClick();
        Intent web = Shadows.shadowOf(reg).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppRequest.INSTANCE.getACCOUNTURLH5() + "protocol.html", web.getStringExtra("url"));

        // Three refusals follow on the same screen: a phone that is already registered, a wrong
        // code, and an unknown inviter phone. The screen must still be open after them.
        b.rePhone.setText("13800000000");
        b.reCode.setText(sendCode(reg, "13800000000", "1"));
        b.rePwd.setText("abc123");
        b.regAccount.setText("13800000000");
        b.checkboxReg.setChecked(true);
        assertEquals("该手机号已注册", click(reg, b.login));
        String phone = freshPhone();
        b.rePhone.setText(phone);
        sendCode(reg, phone, "1");
        // Picks a code certain to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        b.reCode.setText("000000".equals(Accounts.lastCode(phone, "1")) ? "111111" : "000000");
        assertEquals("验证码错误", click(reg, b.login));
        b.reCode.setText(Accounts.lastCode(phone, "1"));
        b.regAccount.setText("19999999999");
        assertEquals("邀请码不存在", click(reg, b.login));
        assertFalse(reg.isFinishing());

        // A real registration must give a merchant number of M followed by seven digits and record
        // the demo agent M0000001 as inviter. The new phone and password must then log in.
        String mine = register("abc123");
        Accounts.User u = Accounts.byPhone(mine);
        assertTrue(u.merchantNo.matches("M\\d{7}"));
        assertEquals("M0000001", u.inviterNo);
        assertNotNull(relogin(mine, "abc123"));
    }

    @Test
    public void logIn() {
        // A wrong password and an unregistered phone each get their own tip.
        assertEquals("密码错误", refusedLogin("13800000000", "654321"));
        assertEquals("该手机号未注册", refusedLogin("19900000000", "123456"));

        assertNotNull(relogin("13800000000", "123456"));
        // After a successful login the password is not kept in preferences. The merchant number,
        // the phone and Money's summed amount are kept.
        assertFalse(PrefUtils.contains("password"));
        assertEquals("M0000001", PrefUtils.get("merchant_no", ""));
        assertEquals("13800000000", PrefUtils.get("phone", ""));
        assertEquals(Money.sumAmt("M0000001"), PrefUtils.get("sumAmt", ""));

        // Starting again from the splash, the login screen is prefilled with the last phone but
        // leaves the password empty.
        SplashActivity splash = launch(SplashActivity.class, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        LoginActivity again = next(splash, LoginActivity.class);
        EditText pwd = (EditText) again.findViewById(R.id.login_pwd);
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.login_phone)).getText().toString());
        assertEquals("", pwd.getText().toString());
        // Each click on pass_et switches the password field between visible and hidden input
        // types.
        again.findViewById(R.id.pass_et).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        again.findViewById(R.id.pass_et).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
    }

    @Test
    public void forgottenPassword() {
        // A newly registered agent resets the password through the forgot screen. A wrong code is
        // refused first, then the old password fails and the new one logs in.
        String phone = register("abc123");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forget).performClick();
        FotPwdActivity fot = next(login, FotPwdActivity.class);
        type(fot, R.id.fot_phone, phone);
        String code = sendCode(fot, phone, "3");
        type(fot, R.id.fot_pwd, "newpw1");
        type(fot, R.id.fot_code, code.equals("000000") ? "111111" : "000000");
        Button submit = ((ActivityFotPwdBinding) binding(fot)).fotBtn;
        // As in register, idling lets the submit button's enabled state settle before it is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        assertEquals("验证码错误", click(fot, submit));
        type(fot, R.id.fot_code, code);
        assertEquals("设置成功", click(fot, submit));
        assertTrue(fot.isFinishing());

        assertEquals("密码错误", refusedLogin(phone, "abc123"));
        assertNotNull(relogin(phone, "newpw1"));
    }

    @Test
    public void changeLoginPassword() {
        String phone = register("abc123");
        // A wrong old password is refused, then a mismatched confirmation, and only the third try
        // changes the password stored in Accounts.
        MoreSettingActivity more = settings(relogin(phone, "abc123"));
        more.findViewById(R.id.more_login_pwd).performClick();
        UpdatePwdActivity up = next(more, UpdatePwdActivity.class);
        type(up, R.id.old_pwd, "wrong1");
        type(up, R.id.new_pwd, "newpw2");
        type(up, R.id.new_pwd_sure, "newpw2");
        assertEquals("原密码错误", click(up, up.findViewById(R.id.login_pwd)));
        type(up, R.id.old_pwd, "abc123");
        type(up, R.id.new_pwd_sure, "newpw3");
        assertEquals("两次密码不一致", click(up, up.findViewById(R.id.login_pwd)));
        type(up, R.id.new_pwd_sure, "newpw2");
        assertEquals("修改登录密码成功", click(up, up.findViewById(R.id.login_pwd)));
        assertTrue(up.isFinishing());
        assertEquals("newpw2", Accounts.byPhone(phone).password);
    }

    @Test
    public void payPassword() {
        String phone = register("abc123");
        // The status is set in Accounts before logging in, so the session starts with auditStatus
        // 02.
        Accounts.byPhone(phone).auditStatus = "02";
        MainActivity main = relogin(phone, "abc123");
        main.findViewById(R.id.tab_earnings).performClick();
        main.findViewById(R.id.earn_ing).performClick();
        DepositActivity dep = next(main, DepositActivity.class);
        dep.findViewById(R.id.subit_pay).performClick();
        PayPwdActivity set = next(dep, PayPwdActivity.class);
        // Both fields take the same six digits; on success Accounts holds them as payPwd.
        type(set, R.id.pay_old_pwd, "135790");
        type(set, R.id.pay_new_pwd, "135790");
        assertEquals("设置成功", click(set, set.findViewById(R.id.login_pay_pwd)));
        assertEquals("135790", Accounts.byPhone(phone).payPwd);

        // With a pay password set, the deposit's password dialog leads to the change screen.
        dep.findViewById(R.id.lay_depo_bank).performClick();
        // The bank picker's intent is answered directly through receiveResult with a hand-built
        // card under the extra bean, so no picker screen runs.
        Intent pick = Shadows.shadowOf(dep).getNextStartedActivity();
        MyBankResponse.BodyBean.DataBean card = new MyBankResponse.BodyBean.DataBean();
        card.setBank_card_id(1);
        card.setBank_card_no("6222000012345678");
        card.setBank_card_category("d");
        Shadows.shadowOf(dep).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bean", card));
        type(dep, R.id.accoun_money, "100");
        type(dep, R.id.sms_code, "123456");
        dep.findViewById(R.id.subit_pay).performClick();
        // The link is found by its exact text inside the latest dialog's views.
        View forget = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "忘记密码?");
        forget.performClick();
        EditPayPwdActivity edit = next(dep, EditPayPwdActivity.class);
        String code = sendCode(edit, phone, "10");
        type(edit, R.id.new_code, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", click(edit, edit.findViewById(R.id.btn_pwd_submit)));
        type(edit, R.id.new_code, code);
        // After a correct code the edit screen starts PayPwdActivity for the new password; its tip
        // is not checked.
        click(edit, edit.findViewById(R.id.btn_pwd_submit));
        PayPwdActivity change = next(edit, PayPwdActivity.class);
        type(change, R.id.pay_old_pwd, "246801");
        type(change, R.id.pay_new_pwd, "246801");
        assertEquals("设置成功", click(change, change.findViewById(R.id.login_pay_pwd)));
        assertEquals("246801", Accounts.byPhone(phone).payPwd);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; it returns
     * null when none matches.
     */
    private static View findText(View v, String text) {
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

    @Test
    public void changePhone() {
        // The code goes to the new phone. After success the old phone is gone from Accounts, and
        // the new phone with the new password logs in and is stored in preferences.
        String phone = register("abc123");
        MoreSettingActivity more = settings(relogin(phone, "abc123"));
        more.findViewById(R.id.more_phone).performClick();
        ChangePhoneActivity ch = next(more, ChangePhoneActivity.class);
        String newPhone = freshPhone();
        type(ch, R.id.new_phone, newPhone);
        String code = sendCode(ch, newPhone, "5");
        type(ch, R.id.new_pwd, "newpw4");
        type(ch, R.id.new_code, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", click(ch, ch.findViewById(R.id.btn_new_submit)));
        type(ch, R.id.new_code, code);
        assertEquals("更换成功！", click(ch, ch.findViewById(R.id.btn_new_submit)));
        assertTrue(ch.isFinishing());

        assertNull(Accounts.byPhone(phone));
        assertNotNull(relogin(newPhone, "newpw4"));
        assertEquals(newPhone, PrefUtils.get("phone", ""));
    }

    @Test
    public void logOut() {
        // Logging out must finish MainActivity and start login. merchant_no is removed from
        // preferences, yet the phone stays prefilled.
        MainActivity main = loginDemo();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.out_app).performClick();
        await(main::isFinishing);
        LoginActivity login = next(main, LoginActivity.class);
        assertFalse(PrefUtils.contains("merchant_no"));
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.login_phone)).getText().toString());
    }
}
