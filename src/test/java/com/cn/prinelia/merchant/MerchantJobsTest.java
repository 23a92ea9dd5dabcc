/*
 * Robolectric tests that drive the merchant, terminal, real-name authentication and bank card
 * screens the way a user would, then check both what the screens show and what the backend records
 * hold. Each test logs in, opens a screen from a menu or row, and takes the Intent it started from
 * the shadow queue. It then launches that screen itself and feeds results back with receiveResult,
 * so pickers, the scanner and the photo album are walked through in order. The tests read the live
 * lists and objects from Merchants and Accounts, and the app's changes show up in them. So tests
 * that add terminals or cards remove them in finally. The demo account's audit status is forced
 * before each test and put back after it.
 */
package com.cn.prinelia.merchant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.*;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.fragment.CheckTenFragment;
import com.cn.prinelia.fragment.RegMachantsFragment;
import com.cn.prinelia.tools.CodeUtils;
import com.cn.prinelia.weight.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import backend.Accounts;
import backend.Endpoint;
import backend.Merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Issue 9: merchants, POS and MPOS terminals, real-name authentication and bank cards. */
public class MerchantJobsTest extends BackendTestBase {
    /**
     * Merchant number of the demo account, whose terminals and cards the tests look up and which a
     * new agent must name as inviter.
     */
    private static final String DEMO = "M0000001";
    /**
     * The demo user's audit status before the test changed it, kept so restore() can put it back.
     */
    private String audit;

    @Before
    public void authenticatedWithCamera() {
        // Save first, so that the value written on the next line can be undone after the test.
        audit = demo().auditStatus;
        demo().auditStatus = "02";
        // With both permissions granted, the screens go straight to the camera or album instead of
        // stopping at a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restore() {
        // Runs after every test, failed ones included, so a forced status never leaks into the
        // next test.
        demo().auditStatus = audit;
    }

    /**
     * Covers the registration list: the MPOS and POS tabs with search, a long press against a tap
     * on a row, the help dialog and the add popup.
     */
    @Test
    public void merchantListTabsSearchRowActionsPopupAndTip() {
        RegistrationMerchantsActivity list = merchants(loginDemo());
        // page() picks the pager fragment by its "param1" argument. "1" is the tab whose count is
        // compared with the type "1" terminals.
        RecyclerView mpos = page(list, RegMachantsFragment.class, "1");
        long count = Merchants.terminals(DEMO).stream().filter(t -> t.type.equals("1")).count();
        // Before any search, the header count equals every type "1" terminal of the demo merchant.
        await(() -> shown(mpos).contains("当前数量：" + count));
        search(list, "SN_A");
        // The adapter holds a header row plus the matches, so 2 items with a count of 1 means
        // exactly one terminal matched. Row 1 is that terminal.
        await(() -> mpos.getAdapter().getItemCount() == 2 && shown(mpos).contains("当前数量：1"));
        assertTrue(shown(mpos), shown(mpos).contains("陈小明") && shown(mpos).contains("首次达标:是"));
        // A long press opens the options only, not the trades behind them.
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // starts from an empty queue of started screens
        }
        // Real touch events are used here instead of performLongClick, so the row's own touch
        // handling decides between long press and tap. The queue was emptied above, so the null
        // peek below proves that nothing was started.
        longPress(row(mpos, 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(list).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        // A plain tap on the same row opens its trades. The next line also checks that the opened
        // screen matches.
        row(mpos, 1).performClick();
        Intent trades = next(list, TransactionActivity.class);
        assertEquals("1", trades.getStringExtra("term_type"));

        // Decided POS merchants: a rejected one (bank data) reopens the card step.
        search(list, "PS2026000");
        ((ViewPager) list.findViewById(R.id.br_view)).setCurrentItem(1);
        // The search text was set before switching pages, so the POS tab loads already filtered by
        // the serial prefix.
        RecyclerView pos = page(list, RegMachantsFragment.class, "2");
        await(() -> shown(pos).contains("被驳回") && shown(pos).contains("审核通过"));
        // The decided tab shows only finished audits. Ones still in review belong to the third
        // tab, checked below.
        assertFalse(shown(pos).contains("审核中"));
        rowWith(pos, "PS20260005").performClick();
        // Tapping a rejected row reopens the POS form in update mode for that serial, instead of
        // opening trades.
        Intent again = next(list, AddPOSActivity.class);
        assertEquals("PS20260005", again.getStringExtra("no"));
        assertEquals("update", again.getStringExtra("type"));
        // Tab "3" lists the applications still under review. It holds the in-review serial but not
        // the rejected one.
        RecyclerView applying = page(list, RegMachantsFragment.class, "3");
        await(() -> shown(applying).contains("PS20260003"));
        assertFalse(shown(applying).contains("PS20260005"));

        // Both title icons are looked up inside the title bar. The first opens the help dialog and
        // the second opens the add popup.
        title(list, R.id.menu_date1).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登记商户说明"));
        title(list, R.id.menu_date2).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.add_pos).performClick();
        next(list, AddPOSActivity.class);
        // Choosing an entry also closes the popup.
        assertFalse(popup.isShowing());
    }

    /**
     * Needs more MPOS terminals than one page holds, so scrolling to the end requests page 2.
     */
    @Test
    public void merchantListLoadsItsSecondPageAtTheEnd() {
        List<Merchants.Terminal> mine = Merchants.terminals(DEMO);
        // Eight type "1" terminals with distinct numbers and serials are appended straight to the
        // demo merchant's live list, so the app serves them on its next load.
        List<Merchants.Terminal> added = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Merchants.Terminal t = new Merchants.Terminal();
            t.registerNo = "R90000" + i;
            t.type = "1";
            t.snCode = "MPPAGE" + i;
            t.contacts = "翻页商户" + i;
            t.phone = "1370000000" + i;
            t.auditStatus = "02";
            t.isActive = "0";
            t.createTime = "2026-01-01 10:00:0" + i;
            added.add(t);
        }
        mine.addAll(added);
        // Everything after the list change is in try, so the added terminals are always removed
        // again.
        try {
            RegistrationMerchantsActivity list = merchants(loginDemo());
            RecyclerView mpos = page(list, RegMachantsFragment.class, "1");
            long count = mine.stream().filter(t -> t.type.equals("1")).count();
            // count includes the eight added ones. For example, with 3 existing MPOS terminals the
            // header shows 11.
            await(() -> shown(mpos).contains("当前数量：" + count));
            // Refreshes that overlap (two searches, on top of the first showing's load and
            // onResume) each come back; the end of the list then asks for page 2.
            search(list, "");
            search(list, "");
            // Waits one second of wall time through await, so every overlapping response has come
            // back before the scroll below.
            long end = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > end);
            // A 300 px high list cannot show every row, unlike shown(), which uses 5000 px.
            // Scrolling far past the end makes the list reach its last row and ask for more.
            mpos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            mpos.layout(0, 0, 1080, 300);
            mpos.scrollBy(0, 100000);
            // After page 2 the adapter holds the header plus every MPOS terminal. With 11
            // terminals that is 12 items.
            await(() -> mpos.getAdapter().getItemCount() == count + 1);
        } finally {
            // Removes only the objects added here, by identity, leaving the rest of the list as it
            // was.
            mine.removeAll(added);
        }
    }

    /**
     * Registers an MPOS with a scanned serial, then edits it, copies it from the row menu, and
     * checks that the same serial is refused the second time.
     */
    @Test
    public void mposIsAddedWithAScannedNumberEditedAndCopied() {
        RegistrationMerchantsActivity list = merchants(loginDemo());
        title(list, R.id.menu_date2).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add_mpos).performClick();
        AddMPOSActivity add = launch(AddMPOSActivity.class, next(list, AddMPOSActivity.class));
        // The nanoTime suffix makes the serial new on every run, so the duplicate rule checked at
        // the end cannot trip the first registration.
        String sn = "MP" + System.nanoTime();
        type(add, R.id.mpos_name, "钱多多");
        type(add, R.id.mpos_phone, "13712345678");
        // scan() fills the serial field from the decoded QR text, which the next line checks.
        scan(add, add.findViewById(R.id.cap_no), sn);
        assertEquals(sn, text(add, R.id.mpos_no));
        add.findViewById(R.id.submit_mpos).performClick();
        await(add::isFinishing);
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        // terminal() returns the live record, so the phone change made by the edit below is
        // visible on this same object.
        Merchants.Terminal t = terminal(sn);
        assertEquals("02", t.auditStatus);

        RecyclerView mpos = page(list, RegMachantsFragment.class, "1");
        search(list, sn);
        await(() -> mpos.getAdapter().getItemCount() == 2 && shown(mpos).contains(sn));
        row(mpos, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mp_update).performClick();
        // The edit screen is the same activity as the add screen, opened from the row menu and
        // prefilled from the record.
        AddMPOSActivity edit = launch(AddMPOSActivity.class, next(list, AddMPOSActivity.class));
        assertEquals("钱多多", text(edit, R.id.mpos_name));
        type(edit, R.id.mpos_phone, "13787654321");
        edit.findViewById(R.id.submit_mpos).performClick();
        await(edit::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("13787654321", t.phone);

        search(list, sn);
        await(() -> shown(mpos).contains("13787654321"));
        row(mpos, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mp_copy).performClick();
        ClipboardManager cm = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts the name, phone and serial on the clipboard as three lines, in this
        // exact format.
        assertEquals("姓名：钱多多\n手机：13787654321\n序列号:" + sn, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The same serial number cannot be registered twice.
        AddMPOSActivity twice = launch(AddMPOSActivity.class, new Intent());
        type(twice, R.id.mpos_name, "钱多多");
        type(twice, R.id.mpos_phone, "13712345678");
        type(twice, R.id.mpos_no, sn);
        twice.findViewById(R.id.submit_mpos).performClick();
        await(() -> "该机具序列号已登记".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Walks the three POS screens: owner and photos, shop and address, then card and bank. It
     * checks that all three close and that the record holds every field and upload.
     */
    @Test
    public void posIsRegisteredInThreeStepsWithUploadedPhotos() {
        RegistrationMerchantsActivity list = merchants(loginDemo());
        title(list, R.id.menu_date2).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add_pos).performClick();
        AddPOSActivity first = launch(AddPOSActivity.class, next(list, AddPOSActivity.class));
        // Builds an 11-digit phone that is new on each run. For example, nanoTime 1234567890123
        // gives 67890123 after % 100000000, and so "13767890123". %08d keeps leading zeros.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        type(first, R.id.pos_name, "冯商户");
        type(first, R.id.pos_card, "330108199203045617");
        type(first, R.id.pos_phone, phone);
        type(first, R.id.pos_code, code(first, phone, "2"));
        for (int slot : new int[]{R.id.lay_pos_z, R.id.lay_pos_f, R.id.lay_pos_h}) {
            photo(first, slot);
        }
        first.findViewById(R.id.submit_next).performClick();
        // Submitting uploads first, so the test waits until the next screen has actually been
        // started.
        await(() -> Shadows.shadowOf(first).peekNextStartedActivity() != null);
        AddPOSNextActivity second = launch(AddPOSNextActivity.class, next(first, AddPOSNextActivity.class));
        type(second, R.id.pos_mer_name, "冯记小吃");
        second.findViewById(R.id.address_pos).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        // Confirming the city dialog without scrolling keeps its initial selection, which the next
        // line expects.
        withText(city.getWindow().getDecorView(), "确认").performClick();
        assertEquals("浙江省-杭州市-滨江区", text(second, R.id.address_pos));
        type(second, R.id.address_pos_detalis, "江南大道1号");
        photo(second, R.id.lay_pos_y);
        second.findViewById(R.id.submit_auth).performClick();
        AddPOSNextCardActivity card = launch(AddPOSNextCardActivity.class, next(second, AddPOSNextCardActivity.class));
        // The card step receives the owner name from the first step.
        assertEquals("冯商户", text(card, R.id.pos_next_name));
        String sn = "PS" + System.nanoTime();
        scan(card, card.findViewById(R.id.cap_no), sn);
        type(card, R.id.pos_next_card, "6214835710001239");
        card.findViewById(R.id.pos_next_address).performClick();
        choose(card, "中国工商银行");
        card.findViewById(R.id.pos_address_code).performClick();
        // Two names walk two picker levels: the province, then the city inside it.
        choose(card, "浙江省", "杭州市");
        assertEquals("浙江省  杭州市", text(card, R.id.pos_address_code));
        card.findViewById(R.id.pos_auth_code).performClick();
        choose(card, "中国工商银行杭州滨江支行");
        photo(card, R.id.lay_pos_next_yz);
        card.findViewById(R.id.submit_auth).performClick();
        await(card::isFinishing);
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        // A successful last step closes the two earlier screens as well.
        assertTrue(first.isFinishing() && second.isFinishing());

        Merchants.Terminal t = terminal(sn);
        assertEquals("01", t.auditStatus);
        assertEquals("2", t.type);
        assertEquals("冯记小吃", t.info.get("mer_name"));
        // The install address is the chosen region followed directly by the typed detail, with no
        // separator.
        assertEquals("浙江省-杭州市-滨江区江南大道1号", t.info.get("install_addr"));
        assertEquals("102331000013", t.info.get("bank_brach_code"));
        for (String k : new String[]{"idcard_front_url", "idcard_back_url", "idcard_hold_url", "business_url", "bank_card_front_url"}) {
            // Each upload URL's path must resolve to a stored object on the server, so each photo
            // really reached it.
            assertNotNull(k, server.object(URI.create(t.info.get(k)).getPath()));
        }
        // No shop photo was chosen, so its URL is sent as an empty string.
        assertEquals("", t.info.get("shop_head_url"));
    }

    /**
     * Reopens a rejected POS straight at the card step, with the extras the list would pass. The
     * back photo is taken with the camera across a rebuild of the screen.
     */
    @Test
    public void rejectedPosIsResubmittedWithNewBankData() {
        loginDemo();
        Merchants.Terminal t = terminal("PS20260004");
        ActivityController<AddPOSNextCardActivity> screen = Robolectric.buildActivity(AddPOSNextCardActivity.class,
                new Intent().putExtra("id", t.registerNo).putExtra("no", t.snCode)
                        .putExtra("account_name", t.accountName).putExtra("type", "update")).setup();
        // Taking the photo with the camera recreates the screen, so this checks that the pending
        // photo survives the rebuild.
        camera(screen, R.id.lay_pos_next_yf);
        // Taken after camera(), because recreate replaces the activity instance.
        AddPOSNextCardActivity card = screen.get();
        assertEquals("驳回原因：信息结算有误", text(card, R.id.pos_tip));
        type(card, R.id.pos_next_card, "6228480010012345673");
        card.findViewById(R.id.pos_next_address).performClick();
        choose(card, "招商银行");
        card.findViewById(R.id.pos_address_code).performClick();
        choose(card, "浙江省", "杭州市");
        card.findViewById(R.id.pos_auth_code).performClick();
        choose(card, "招商银行杭州分行营业部");
        card.findViewById(R.id.submit_auth).performClick();
        // The camera photo filled only the back side, so submitting without the front photo is
        // refused.
        assertEquals("请上传正面照", ShadowToast.getTextOfLatestToast());
        photo(card, R.id.lay_pos_next_yz);
        card.findViewById(R.id.submit_auth).performClick();
        await(card::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("01", t.auditStatus);
        assertEquals("6228480010012345673", t.info.get("bank_card_no"));
        // The back photo taken before the rebuild was uploaded and stored.
        assertNotNull(server.object(URI.create(t.info.get("bank_card_back_url")).getPath()));
    }

    /**
     * Maintenance list: help dialog, the two tabs, the call confirmation that opens the dialer,
     * and the row details.
     */
    @Test
    public void maintenanceTabsDetailsAndCall() {
        MainActivity main = loginDemo();
        CheckTencatActivity check = launch(CheckTencatActivity.class, menu(main, "商户维护"));
        title(check, R.id.menu_date2).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("维护商户说明"));
        RecyclerView follow = page(check, CheckTenFragment.class, "1");
        await(() -> shown(follow).contains("黄伟"));
        assertTrue(shown(follow).contains("最近刷卡时间：无"));
        ((ViewPager) check.findViewById(R.id.br_view)).setCurrentItem(1);
        RecyclerView active = page(check, CheckTenFragment.class, "2");
        await(() -> shown(active).contains("陈小明"));
        // The active tab does not repeat the first tab's merchant.
        assertFalse(shown(active).contains("黄伟"));
        View chen = rowWith(active, "陈小明");
        assertTrue(texts(chen), texts(chen).contains("交易总额："));
        chen.findViewById(R.id.call_phone).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫").performClick();
        // The dial Intent is started from work posted to the main looper, so the looper is run
        // before the queue is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent dial = Shadows.shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        chen.performClick();
        MerRegisterDetailsActivity details = launch(MerRegisterDetailsActivity.class, next(check, MerRegisterDetailsActivity.class));
        // Details load after the screen opens, so the test waits for the phone number to show.
        await(() -> texts(details.getWindow().getDecorView()).contains("13700000001"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("陈小明"));
    }

    /**
     * Unbinding needs the scanned serial of the same device and the SMS code. A wrong serial, then
     * a wrong code, are refused first, and the terminal stays until both are right.
     */
    @Test
    public void mposIsUnboundWithScannedNumberAndSmsCode() {
        Merchants.Terminal t = terminal("MP20260005");
        RegistrationMerchantsActivity list = merchants(loginDemo());
        RecyclerView mpos = page(list, RegMachantsFragment.class, "1");
        search(list, t.snCode);
        await(() -> mpos.getAdapter().getItemCount() == 2 && shown(mpos).contains(t.snCode));
        row(mpos, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mp_delete).performClick();
        RemovePosActivity remove = launch(RemovePosActivity.class, next(list, RemovePosActivity.class));
        assertEquals("13800000000", text(remove, R.id.mv_pos_phone));
        // Requests the code with the unbind screen's operate value "7" and keeps the last code
        // sent to the demo phone.
        String sms = code(remove, "13800000000", "7");
        // The scanned number is the one sent: another device's is refused.
        scan(remove, remove.findViewById(R.id.cap_no), "MP" + System.nanoTime());
        type(remove, R.id.mv_pos_code, sms);
        remove.findViewById(R.id.delete_pos).performClick();
        await(() -> "机具序列号不符".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave the terminal in the list.
        assertTrue(Merchants.terminals(DEMO).contains(t));
        scan(remove, remove.findViewById(R.id.cap_no), t.snCode);
        assertEquals(t.snCode, text(remove, R.id.mv_pos_no));
        // Picks a code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        type(remove, R.id.mv_pos_code, "000000".equals(sms) ? "111111" : "000000");
        remove.findViewById(R.id.delete_pos).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(remove, R.id.mv_pos_code, sms);
        remove.findViewById(R.id.delete_pos).performClick();
        await(remove::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // Success removes the live record from the demo merchant's list.
        assertFalse(Merchants.terminals(DEMO).contains(t));
        search(list, t.snCode);
        await(() -> shown(mpos).contains("当前数量：0"));
    }

    /**
     * Opening an agent face to face: the first entry of the expansion list leads to a form whose
     * name field takes the phone. The new user records the demo merchant as inviter.
     */
    @Test
    public void faceToFaceOpensANewAgent() {
        MainActivity main = loginDemo();
        TurnOnActivity expand = launch(TurnOnActivity.class, menu(main, "拓展业务"));
        // The expansion screen has one fragment, and its list is read from that fragment's view.
        RecyclerView rv = expand.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle);
        await(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        FacePosActivity face = launch(FacePosActivity.class, next(expand, FacePosActivity.class));
        String phone = "136" + String.format("%08d", System.nanoTime() % 100000000);
        type(face, R.id.pos_name, phone);
        // operate "8" is the value this form's send-code button uses.
        type(face, R.id.face_code, code(face, phone, "8"));
        type(face, R.id.face_pwd, "abc123");
        face.findViewById(R.id.submit_face).performClick();
        await(face::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Accounts.User u = Accounts.byPhone(phone);
        assertEquals(DEMO, u.inviterNo);
        assertEquals("00", u.auditStatus);
        assertEquals("abc123", u.password);
    }

    /**
     * An account with a rejected authentication sees its data again, re-uploads photos and passes.
     * The new photos are checked by their pixel width to make sure each went under its own key.
     */
    @Test
    public void rejectedAuthenticationIsShownAgainAndPassesWithNewPhotos() {
        MainActivity main = login("13800000201", "123456");
        main.findViewById(R.id.tab_mine).performClick();
        tab(main, 3).getView().findViewById(R.id.lay_auth).performClick();
        AuthenticationActivity auth = launch(AuthenticationActivity.class, next(main, AuthenticationActivity.class));
        // The screen fills the rejected record in asynchronously, so the test waits for the name.
        await(() -> "驳回代理".equals(text(auth, R.id.auth_name)));
        assertEquals("330106199001011230", text(auth, R.id.auth_no));
        assertEquals("浙江省  杭州市", text(auth, R.id.chose_address_code));

        // The back side is on file, so each upload runs recognition behind a "验证中..." dialog the user waits out.
        photo(auth, R.id.lay_idcard_front);
        // Waits for the dialog to close after each upload, since the next action would otherwise
        // run while recognition is still pending.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        photo(auth, R.id.lay_idcard_back);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The test expects recognition of these plain images to clear the name and start date,
        // which makes the next submit fail.
        assertEquals("", text(auth, R.id.auth_name));
        assertEquals("", text(auth, R.id.auth_card_satrt_data));
        auth.findViewById(R.id.submit_auth).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.auth_name, "驳回代理");
        type(auth, R.id.auth_no, "330108199203045617");
        auth.findViewById(R.id.auth_card_satrt_data).performClick();
        // pickDate sets the year of the date dialog opened by the click above.
        pickDate(2020);
        auth.findViewById(R.id.auth_card_end_data).performClick();
        pickDate(2040);
        type(auth, R.id.auth_bank_no, "6214835710001239");
        auth.findViewById(R.id.chose_bank).performClick();
        choose(auth, "招商银行");
        auth.findViewById(R.id.chose_address_code).performClick();
        choose(auth, "浙江省", "杭州市");
        auth.findViewById(R.id.chose_auth_code).performClick();
        choose(auth, "招商银行杭州分行营业部");
        // New hand-held and card photos, told apart by size, go under their own keys.
        photo(auth, R.id.lay_idcard_hold, 6);
        photo(auth, R.id.lay_bank_front, 10);
        String path = "yh/basic/submitCertification.do";
        // The original handler is wrapped so the request parameters can be captured while the
        // normal response still comes back. The finally block puts it back for later tests.
        Endpoint certify = server.endpoint(path);
        Map<String, String> sent = new HashMap<>();
        server.register(path, call -> {
            sent.putAll(call.params);
            return certify.handle(call);
        });
        try {
            auth.findViewById(R.id.submit_auth).performClick();
            // A showing dialog right after the click means the request went out. If it did not,
            // the latest toast explains why.
            assertTrue("not sent: " + ShadowToast.getTextOfLatestToast(), ShadowDialog.getLatestDialog().isShowing());
            await(auth::isFinishing);
        } finally {
            server.register(path, certify);
        }
        assertEquals("已实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, width(sent.get("idcard_hold_url")));
        assertEquals(10, width(sent.get("bank_front_url")));
        Accounts.User u = Accounts.byPhone("13800000201");
        assertEquals("02", u.auditStatus);
        List<Merchants.Card> cards = Merchants.cards(u.merchantNo);
        // The new card is appended last to the account's card list, with the chosen branch's code.
        assertEquals("6214835710001239", cards.get(cards.size() - 1).cardNo);
        assertEquals("308331000012", cards.get(cards.size() - 1).brachCode);
    }

    /**
     * An account that has already failed authentication twice fails once more. The screen reports
     * manual review and the status becomes "01".
     */
    @Test
    public void thirdFailedAuthenticationGoesToManualReview() {
        MainActivity main = login("13800000202", "123456");
        main.findViewById(R.id.tab_mine).performClick();
        tab(main, 3).getView().findViewById(R.id.lay_auth).performClick();
        AuthenticationActivity auth = launch(AuthenticationActivity.class, next(main, AuthenticationActivity.class));
        await(() -> "重试代理".equals(text(auth, R.id.auth_name)));
        // The bank on file is sent again as it is.
        type(auth, R.id.auth_bank_no, "6228480010012345673");
        auth.findViewById(R.id.submit_auth).performClick();
        await(auth::isFinishing);
        assertEquals("已经实名认证失败3次了,转人工审核中...", ShadowToast.getTextOfLatestToast());
        assertEquals("01", Accounts.byPhone("13800000202").auditStatus);
    }

    @Test
    public void bankCardsAreAddedReplacedAndPicked() {
        List<Merchants.Card> cards = Merchants.cards(DEMO);
        Merchants.Card first = cards.get(0);
        // The first card's number and name are saved, and its object is changed in place by the
        // update, so finally can restore it.
        String[] kept = {first.cardNo, first.cardName};
        int before = cards.size();
        try {
            MainActivity main = loginDemo();
            main.findViewById(R.id.tab_mine).performClick();
            tab(main, 3).getView().findViewById(R.id.min_cares).performClick();
            BankListActivity banks = launch(BankListActivity.class, next(main, BankListActivity.class));
            // The list shows the first card once loaded.
            await(() -> text(banks, R.id.bank_name).equals(first.cardName));
            assertEquals("储蓄卡", text(banks, R.id.bank_type));

            banks.findViewById(R.id.add_bank).performClick();
            AddBankActivity add = launch(AddBankActivity.class, next(banks, AddBankActivity.class));
            fillCard(add, "6214835710001239");
            await(add::isFinishing);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            assertEquals(before + 1, cards.size());
            // The added card is appended at index before, with the branch chosen in fillCard.
            assertEquals("中国建设银行杭州滨江支行", cards.get(before).brachName);

            banks.findViewById(R.id.update_bank).performClick();
            AddBankActivity update = launch(AddBankActivity.class, next(banks, AddBankActivity.class));
            fillCard(update, "6214835710001239");
            // The number just added already belongs to the merchant, so the update is refused and
            // the screen stays open for the retry below.
            await(() -> "该银行卡已添加".equals(ShadowToast.getTextOfLatestToast()));
            fillCard(update, "6228480010012345673");
            await(update::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // The update changes the first card itself, not a copy.
            assertEquals("6228480010012345673", first.cardNo);

            for (String type : new String[]{"chose", "choseBK"}) {
                BankListActivity pick = launch(BankListActivity.class, new Intent().putExtra("type", type));
                // After the update the first row shows the bank chosen in fillCard.
                await(() -> text(pick, R.id.bank_name).equals("中国建设银行"));
                pick.findViewById(R.id.lay_chose_bank).performClick();
                // In both picking modes a tap ends the screen with RESULT_OK and the card bean in
                // the "bean" extra, which the next lines check.
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
                MyBankResponse.BodyBean.DataBean bean = (MyBankResponse.BodyBean.DataBean)
                        Shadows.shadowOf(pick).getResultIntent().getSerializableExtra("bean");
                assertEquals(first.id, bean.getBank_card_id());
            }
        } finally {
            first.cardNo = kept[0];
            first.cardName = kept[1];
            // Removing from index before drops every card added by the test, however many there
            // are.
            while (cards.size() > before) {
                cards.remove(before);
            }
        }
    }

    // ---- helpers ----

    private static Accounts.User demo() {
        // The demo login's user record. Before and After change its audit status through it.
        return Accounts.byPhone("13800000000");
    }

    /** Types a card with the 中国建设银行 Hangzhou branch and the code sent to the demo phone, and submits. */
    private static void fillCard(AddBankActivity a, String no) {
        type(a, R.id.bank_no, no);
        // Bank, region, branch, phone and SMS code are set only when the branch field does not
        // already hold the branch's bank. On the retry of the same screen only the number changes,
        // and no new code is requested.
        if (text(a, R.id.chose_auth_code).isEmpty() || !text(a, R.id.chose_auth_code).contains("建设")) {
            a.findViewById(R.id.chose_bank).performClick();
            choose(a, "中国建设银行");
            a.findViewById(R.id.chose_address_code).performClick();
            choose(a, "浙江省", "杭州市");
            a.findViewById(R.id.chose_auth_code).performClick();
            choose(a, "中国建设银行杭州滨江支行");
            type(a, R.id.bank_phone, "13800000000");
            // operate "11" is the value the card screen's send-code button uses.
            type(a, R.id.new_code, code(a, "13800000000", "11"));
        }
        a.findViewById(R.id.btn_new_submit).performClick();
    }

    /** Taps the screen's send-code button and returns the code once the countdown shows it was sent. */
    private static String code(Activity a, String phone, String operate) {
        a.findViewById(R.id.send_code).performClick();
        // The button stops being clickable once the countdown starts. Only then has a code been
        // issued, which Accounts returns by phone and operate.
        await(() -> !a.findViewById(R.id.send_code).isClickable());
        return Accounts.lastCode(phone, operate);
    }

    private static RegistrationMerchantsActivity merchants(MainActivity main) {
        // Opens the registration list from its home menu entry.
        return launch(RegistrationMerchantsActivity.class, menu(main, "商户登记"));
    }

    private static Merchants.Terminal terminal(String sn) {
        // Returns the live object, so checks after a screen action see the app's changes. A
        // missing serial fails the test.
        for (Merchants.Terminal t : Merchants.terminals(DEMO)) {
            if (t.snCode.equals(sn)) {
                return t;
            }
        }
        throw new AssertionError("no terminal " + sn);
    }

    private static void search(FragmentActivity a, String text) {
        EditText box = a.findViewById(R.id.serch_list);
        box.setText(text);
        // Setting the text alone does not search. The search editor action runs the screen's
        // listener.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View title(Activity a, int id) {
        // Scoped to the title bar so the bar's own icon is found.
        return a.findViewById(R.id.title_bar).findViewById(id);
    }

    /** Opens the picker the last click started, taps the rows with those names (one per level) and hands back its result. */
    private static void choose(Activity from, String... names) {
        // Takes, and so removes, the picker Intent the last click started, then launches that
        // class.
        Intent request = Shadows.shadowOf(from).getNextStartedActivity();
        Activity picker = launch(classOf(request), request);
        RecyclerView rv = (RecyclerView) find(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        await(() -> rv.getAdapter() != null && shown(rv).contains(names[0]));
        rowWith(rv, names[0]).performClick();
        // For more names, the tap above started a nested picker inside this one. The recursive
        // call finishes it and hands its result to this picker first, so the result passed up
        // below already holds both levels.
        if (names.length > 1) {
            choose(picker, java.util.Arrays.copyOfRange(names, 1, names.length));
        }
        Shadows.shadowOf(from).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the class named in the Intent's component. An unknown name fails the test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the photo slot, picks "from album" and returns a small PNG from the app's files as the album's answer. */
    private static void photo(Activity a, int slot) {
        // Uses an 8 px image unless a test needs a size it can check.
        photo(a, slot, 8);
    }

    /** As photo(a, slot), with a square PNG of that size. */
    private static void photo(Activity a, int slot, int size) {
        a.findViewById(slot).performClick();
        // The slot opens a choice dialog, and the album entry must start an ACTION_PICK, which is
        // asserted below.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        Intent pick = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A new nanoTime name per call keeps every photo in its own file.
        File file = new File(a.getFilesDir(), "photo" + System.nanoTime() + ".png");
        png(file, size);
        // The album's answer is the file's URI in the data of a RESULT_OK Intent.
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void png(File file, int size) {
        // A filled ARGB_8888 square, PNG encoded. PNG is lossless, so the quality argument has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the photo slot and picks the camera; the screen is made again while the camera is in
     * front, then gets the camera's answer, a PNG in the file it was asked to write.
     */
    private static void camera(ActivityController<? extends Activity> screen, int slot) {
        screen.get().findViewById(slot).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        // The for-result entry is needed for its request code, which has to be sent back below.
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        // The camera writes to the path the screen passed in EXTRA_OUTPUT, so the PNG is written
        // there before the rebuild.
        png(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 8);
        screen.recreate();
        // The result goes to the rebuilt instance with no data, as a camera that wrote to a file
        // returns. The screen must find the photo by the path it kept.
        Shadows.shadowOf(screen.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);
    }

    /** The width of the image the stand-in keeps at url. */
    private static int width(String url) {
        try {
            // Reads the stored bytes under the URL's path and decodes them with ImageIO. The width
            // tells uploads of different sizes apart.
            return ImageIO.read(new ByteArrayInputStream(server.object(URI.create(url).getPath()))).getWidth();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the view as a finger does, holds it past the long-press time and lets go. */
    private static void longPress(View v) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The main looper runs for the tap timeout plus the long-press timeout plus 100 ms, so the
        // pending long-press callback fires before the finger lifts. With timeouts of 100 and 500
        // ms that is 700 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        // The up event keeps the same down time, so it ends the same gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the scan button and shows the scanner a preview frame holding a QR code of text. */
    private static void scan(Activity a, View button, String text) {
        button.performClick();
        Intent request = Shadows.shadowOf(a).getNextStartedActivity();
        CaptureActivity capture = launch(CaptureActivity.class, request);
        Bitmap qr = CodeUtils.createQRCode(text, 240);
        int w = qr.getWidth();
        int h = qr.getHeight();
        // The frame has the layout of a YUV 4:2:0 preview buffer: w*h luminance bytes followed by
        // half as many for color. For a 240x240 code that is 57600 + 28800 = 86400 bytes.
        byte[] frame = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Only the luminance plane is filled, from each pixel's green channel, which for a
                // black and white code is its brightness.
                frame[y * w + x] = (byte) Color.green(qr.getPixel(x, y));
            }
        }
        // handleFrame must decode the frame. Its result is then handed back to the screen that
        // started the scanner.
        assertTrue(capture.handleFrame(frame, w, h));
        Shadows.shadowOf(a).receiveResult(request, Shadows.shadowOf(capture).getResultCode(),
                Shadows.shadowOf(capture).getResultIntent());
    }

    /** Sets the year of the open date picker and confirms. */
    private static void pickDate(int year) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(root, v -> v instanceof NumberPicker)).setValue(year);
        withText(root, "确定").performClick();
    }

    private static Fragment tab(MainActivity main, int i) {
        // Main tabs are fragments tagged "tab" plus their index. 0 is home, and 3 is the tab
        // opened by tab_mine.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + i);
    }

    /** Taps the home menu entry with that name and returns what it started. */
    private static Intent menu(MainActivity main, String name) {
        View home = tab(main, 0).getView();
        RecyclerView rv = home.findViewById(R.id.index_one_recycler);
        // The home menu fills in asynchronously, so the test waits for rows before looking for the
        // name.
        await(() -> rv.getAdapter().getItemCount() > 0);
        rowWith(rv, name).performClick();
        // Consumes the started Intent, so the caller launches it and later reads start from an
        // empty queue.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** The list of the pager page of that kind whose first argument is arg. */
    private static RecyclerView page(FragmentActivity a, Class<?> kind, String arg) {
        // Runs the looper for 200 ms so the pager's fragments are attached and have views before
        // they are searched.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && arg.equals(f.getArguments().getString("param1"))) {
                return f.getView().findViewById(R.id.recycle);
            }
        }
        throw new AssertionError("no page " + arg);
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Consumes the next started Intent and fails unless it targets the expected class.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Only sets the text. No editor action or key event is sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int i) {
        // Lays the list out first. findViewHolderForAdapterPosition returns null for positions
        // with no bound view.
        shown(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View rowWith(RecyclerView rv, String text) {
        shown(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Positions with no view holder are skipped. If no row matches, the failure message
            // includes every shown text.
            if (rv.findViewHolderForAdapterPosition(i) != null && texts(row(rv, i)).contains(text)) {
                return row(rv, i);
            }
        }
        fail("no row with " + text + " in " + shown(rv));
        return null;
    }

    /** Lays the list out and returns the texts of its rows. */
    private static String shown(RecyclerView rv) {
        // An exact 1080x5000 size lets the list bind far more rows than the 300 px used in the
        // paging test.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return texts(rv);
    }

    /** The first view under root (itself included) that matches, depth first. */
    private static View find(View root, Predicate<View> matches) {
        // Pre-order, depth first. Returns null when nothing under root matches.
        if (matches.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // contentEquals compares the full text exactly, whatever CharSequence type the view holds.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
