/*
 * Exercises the mine tab of the app and the screens it opens, checking what they show against the
 * Accounts and Content data. A few helpers do the clicking. mine() shows the tab and finds its
 * fragment. started() takes the next started intent and checks its target. click() returns the
 * toast a click causes. findText() locates a label, and qr() decodes the image of a QR code.
 * register() creates a fresh agent through the register screen, so that the head-image test
 * changes only that account. Further tests cover sharing the invite QR code, the version check
 * with newer and forced versions, and the settings rows.
 */
package com.cn.prinelia.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.AddressListActivity;
import com.cn.prinelia.activity.BankListActivity;
import com.cn.prinelia.activity.ChangePhoneActivity;
import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.MoreSettingActivity;
import com.cn.prinelia.activity.NewsAllActivity;
import com.cn.prinelia.activity.OpinionActivity;
import com.cn.prinelia.activity.QRCodeActivity;
import com.cn.prinelia.activity.RegisterActivity;
import com.cn.prinelia.activity.ShareQRCodeActivity;
import com.cn.prinelia.activity.TurnOnActivity;
import com.cn.prinelia.activity.UpdatePwdActivity;
import com.cn.prinelia.activity.UserInfoActivity;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.databinding.ActivityRegisterBinding;
import com.cn.prinelia.databinding.ActivityUserInfoBinding;
import com.cn.prinelia.fragment.MineFragment;
import com.cn.prinelia.token.PrefUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Base64;

import backend.Accounts;
import backend.Content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile and avatar, share QR code, version check and settings, from the mine tab on. */
public class ProfileTest extends BackendTestBase {
    /**
     * A small PNG image, written as both the picked album file and the crop output, then compared
     * byte for byte with the object the server stored.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * The tab is clicked first so the fragment exists before the search; an AssertionError is
     * thrown when no MineFragment is attached.
     */
    private static MineFragment mine(MainActivity main) {
        main.findViewById(R.id.tab_mine).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Consumes the next started intent and checks its class, without waiting or launching, so the
     * start must already have happened when this is called.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Resets toasts before the click, so the wait and the returned text refer to the toast this
     * click caused rather than an earlier one.
     */
    private static String click(View v) {
        ShadowToast.reset();
        v.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; returns null
     * when none matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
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

    /**
     * Copies the ImageView's bitmap into a pixel array and decodes it with ZXing's QR reader. The
     * drawable must be a BitmapDrawable, and decode throws when no QR code is found.
     */
    private static String qr(View view) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * The link the QR codes must encode: the account H5 base URL, then register.html with the
     * merchant number as the query.
     */
    private static String registerLink(String merchantNo) {
        return AppRequest.INSTANCE.getACCOUNTURLH5() + "register.html?merchant_no=" + merchantNo;
    }

    /** A fresh agent invited by the demo agent, registered through the register screen. */
    private static String register() {
        LoginActivity login = launch(LoginActivity.class, null);
        await(() -> PrefUtils.contains("server_info_key"));
        login.findViewById(R.id.login_register).performClick();
        RegisterActivity reg = launch(RegisterActivity.class, started(login, RegisterActivity.class));
        // A fixed prefix plus seven digits taken from the clock, so each run registers a new
        // number. For example, a nanoTime/1000 of 123456789012 leaves 6789012 after the modulo,
        // giving 15826789012; %07d pads shorter remainders with zeros.
        String phone = String.format("1582%07d", System.nanoTime() / 1000 % 10000000L);
        ((TextView) reg.findViewById(R.id.re_phone)).setText(phone);
        reg.findViewById(R.id.send_code).performClick();
        // Waits until Accounts holds a code for this phone and kind "1", then types that code into
        // the form.
        await(() -> Accounts.lastCode(phone, "1") != null);
        ((TextView) reg.findViewById(R.id.re_code)).setText(Accounts.lastCode(phone, "1"));
        ((TextView) reg.findViewById(R.id.re_pwd)).setText("abc123");
        ((TextView) reg.findViewById(R.id.reg_account)).setText("13800000000");
        ((CheckBox) reg.findViewById(R.id.checkbox_reg)).setChecked(true);
        // The register button is reached through the data binding of the content root rather than
        // by an id lookup.
        ActivityRegisterBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) reg.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("注册成功！", click(b.login));
        return phone;
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachRow() {
        MainActivity main = loginDemo();
        View v = mine(main).getView();
        Accounts.User u = Accounts.byPhone("13800000000");
        // The name and level label must match the Accounts record of the demo phone.
        assertEquals(u.contacts, ((TextView) v.findViewById(R.id.user_name)).getText().toString());
        assertEquals("LV." + u.level, ((TextView) v.findViewById(R.id.user_lv)).getText().toString());
        int unread = Content.unread(u.merchantNo);
        // The tip must be visible exactly when Content reports unread news for the merchant, and
        // gone otherwise.
        await(() -> v.findViewById(R.id.new_tips).getVisibility() == (unread > 0 ? View.VISIBLE : View.GONE));

        // Shown again after another tab, the state comes from merAuthFailDataResetShow.do.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_mine).performClick();
        // Maps the audit status to the label the screen must show: "00" is unverified, "03" is
        // failed, "01" or "02" is verified, and anything else is an empty label.
        String status = u.auditStatus;
        String auth = status.equals("00") ? "未实名认证" : status.equals("03") ? "实名认证失败"
                : status.matches("0[12]") ? "认证成功" : "";
        await(() -> auth.equals(((TextView) v.findViewById(R.id.min_auth_tv)).getText().toString()));
        assertEquals(auth, ((TextView) v.findViewById(R.id.user_auth)).getText().toString());

        int[] rows = {R.id.lay_userInfo, R.id.min_orders, R.id.min_address, R.id.lay_news, R.id.lay_ops,
                R.id.lay_more_setting};
        Class<?>[] screens = {UserInfoActivity.class, TurnOnActivity.class, AddressListActivity.class,
                NewsAllActivity.class, OpinionActivity.class, MoreSettingActivity.class};
        // Each row must start the screen at the same index in screens, so the two arrays have to
        // stay the same length and order.
        for (int i = 0; i < rows.length; i++) {
            v.findViewById(rows[i]).performClick();
            started(main, screens[i]);
        }
        // Only status "02" opens the card list; every other status, including "01", gives the tip
        // toast instead.
        if (status.equals("02")) {
            v.findViewById(R.id.min_cares).performClick();
            started(main, BankListActivity.class);
        } else {
            assertEquals("您还没有实名认证", click(v.findViewById(R.id.min_cares)));
        }
    }

    @Test
    public void profileShowsTheAgentAndANewHeadImageIsUploadedAndKept() throws Exception {
        String phone = register();
        MainActivity main = login(phone, "abc123");
        mine(main).getView().findViewById(R.id.lay_userInfo).performClick();
        Intent open = started(main, UserInfoActivity.class);
        UserInfoActivity info = launch(UserInfoActivity.class, open);
        // Waits until the profile text contains 演示代理; it must also show the new phone and the demo
        // account's phone.
        await(() -> texts(info.getWindow().getDecorView()).contains("演示代理"));
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains(phone) && shown.contains("13800000000"));

        // The album, then the crop screen, answered as the host's apps would.
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted before the clicks, because the test expects
        // the album intent to follow the sheet choice directly.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.icon_us).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        findText(sheet.getWindow().getDecorView(), "从手机相册选择").performClick();
        ShadowActivity shadow = Shadows.shadowOf(info);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(app.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), PNG);
        // Answers the pick with the file's URI; the screen must then start the crop with that same
        // URI as its data.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output path the screen chose for the crop is filled with the same PNG bytes before
        // the crop result is delivered.
        Files.write(new File(out.getPath()).toPath(), PNG);
        ShadowToast.reset();
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("上传头像成功！", ShadowToast.getTextOfLatestToast());

        // The uploaded URL must be kept both in Accounts and in the head_url preference, and the
        // server's object at that path must hold the PNG bytes.
        String url = Accounts.byPhone(phone).headUrl;
        assertEquals(url, PrefUtils.get("head_url", ""));
        assertArrayEquals(PNG, server.object(URI.create(url).getPath()));
        // A fresh launch with the same intent must load the stored URL into the binding's info.
        UserInfoActivity again = launch(UserInfoActivity.class, open);
        ActivityUserInfoBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> b.getInfo() != null);
        assertEquals(url, b.getInfo().getApp_head_portrait());

        again.findViewById(R.id.lay_zx).performClick();
        // The card shows the new agent's phone and encodes the register link with its merchant
        // number.
        QRCodeActivity card = launch(QRCodeActivity.class, started(again, QRCodeActivity.class));
        assertEquals(phone, text(card, R.id.qr_phone));
        assertEquals(registerLink(Accounts.byPhone(phone).merchantNo), qr(card.findViewById(R.id.qr_code)));

        // The camera, with the screen made again while the camera is in front: its shot is cropped.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class, open).setup();
        screen.get().findViewById(R.id.icon_us).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Recreating the activity here means the screen must keep the camera's output URI across
        // the new instance; the crop then has to use that same URI as its data.
        screen.recreate();
        // Null result data: the shot is expected only in the EXTRA_OUTPUT file the camera intent
        // named.
        Shadows.shadowOf(screen.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Intent cropShot = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), cropShot.getData());
    }

    @Test
    public void shareQRCodeFromExpandBusinessIsSavedAndShared() throws Exception {
        MainActivity main = loginDemo();
        // The intent action 拓展业务 is what this test uses to open TurnOnActivity on the
        // expand-business list.
        TurnOnActivity expand = launch(TurnOnActivity.class, new Intent(main, TurnOnActivity.class).setAction("拓展业务"));
        RecyclerView rv = (RecyclerView) expand.findViewById(R.id.recycle);
        await(() -> rv.getAdapter().getItemCount() > 0);
        // Measures and lays out the RecyclerView so it creates its rows; findText then finds the
        // label inside a row, and findContainingItemView clicks the whole row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findContainingItemView(findText(rv, "分享二维码")).performClick();
        ShareQRCodeActivity share = launch(ShareQRCodeActivity.class, started(expand, ShareQRCodeActivity.class));
        // M0000001 is the demo agent's merchant number, so the shared code must carry the demo's
        // register link and phone.
        String link = registerLink("M0000001");
        assertEquals(link, qr(share.findViewById(R.id.sh_code)));
        assertEquals("13800000000", text(share, R.id.sh_phone));

        File dir = share.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file count before saving; the save must add exactly one picture to the app's
        // pictures directory.
        int before = dir.exists() ? dir.list().length : 0;
        assertEquals("已保存至相册", click(share.findViewById(R.id.sh_save)));
        assertEquals(before + 1, dir.list().length);

        // Cleared so that the check below reads the text of this share only.
        ShareAction.lastShared = null;
        share.findViewById(R.id.sh_share).performClick();
        assertTrue(ShareAction.lastShared, ShareAction.lastShared.endsWith(link));
        // The shared text must start with the demo contact's name followed by 邀请你加入 and end with
        // the register link.
        assertTrue(ShareAction.lastShared.startsWith(Accounts.byPhone("13800000000").contacts + "邀请你加入"));
    }

    private static AlertDialog askAboutNewVersion(View mine) {
        // Dialogs are reset so the wait sees the dialog opened by this click and not one left over
        // from earlier.
        ShadowDialog.reset();
        mine.findViewById(R.id.layout_vis).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void versionCheckSaysNewestOrDownloadsTheNewerOne() {
        MainActivity main = loginDemo();
        View v = mine(main).getView();
        // With no newer version set, the check only shows a toast.
        assertEquals("已是最新版本", click(v.findViewById(R.id.layout_vis)));
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the storage permission request of the mine tab
        }

        // Setting the newest version to 2 makes the check offer V2; the finally block clears both
        // properties so other tests see the default.
        System.setProperty("prinelia.app.newest", "2");
        try {
            // Not forced: 取消 closes the dialog and nothing downloads.
            AlertDialog ask = askAboutNewVersion(v);
            assertTrue(texts(ask.getWindow().getDecorView()).contains("最新版: V2"));
            assertTrue(texts(ask.getWindow().getDecorView()).contains("取消"));
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling the main looper runs the dismissal before isShowing is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ask.isShowing());
            // No start on either the activity or the application means nothing was downloaded or
            // installed.
            assertNull(Shadows.shadowOf(main).peekNextStartedActivity());
            assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            // Forced: no 取消, and Back leaves the dialog open.
            System.setProperty("prinelia.app.forced", "1");
            AlertDialog forced = askAboutNewVersion(v);
            assertFalse(texts(forced.getWindow().getDecorView()).contains("取消"));
            // In forced mode, Back must not close the dialog.
            forced.onBackPressed();
            assertTrue(forced.isShowing());
            // Installing unknown apps not yet allowed: the settings screen is opened instead.
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idles so the click's start is recorded before it is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Shadows.shadowOf(main).getNextStartedActivity().getAction());

            // Once package installs are allowed, the positive button must show a ProgressDialog
            // and then start the install.
            Shadows.shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            askAboutNewVersion(v).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            Application app = RuntimeEnvironment.getApplication();
            // The install is started from the application, so it is read from the application's
            // shadow rather than the activity's.
            await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Intent install = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            // The file name carries the version that was offered; the size must exceed 40 KiB,
            // 40960 bytes, and the progress dialog must be closed by then.
            assertEquals("prinelia-2.apk", apk.getName());
            assertTrue(apk.length() > 40 * 1024);
            assertFalse(progress.isShowing());
        } finally {
            System.clearProperty("prinelia.app.newest");
            System.clearProperty("prinelia.app.forced");
        }
    }

    @Test
    public void moreSettingsRowsOpenTheirScreens() {
        MainActivity main = loginDemo();
        mine(main).getView().findViewById(R.id.lay_more_setting).performClick();
        MoreSettingActivity more = launch(MoreSettingActivity.class, started(main, MoreSettingActivity.class));
        // The settings screen shows the app's version label as V1.0.
        assertEquals("V1.0", text(more, R.id.more_version));
        more.findViewById(R.id.more_login_pwd).performClick();
        assertNotNull(launch(UpdatePwdActivity.class, started(more, UpdatePwdActivity.class)));
        more.findViewById(R.id.more_phone).performClick();
        assertNotNull(launch(ChangePhoneActivity.class, started(more, ChangePhoneActivity.class)));
    }
}
