package com.cn.prinelia.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Small checks and helpers shared by the screens.
 */
public class Constants {

    /** Request code of the camera/storage permission request made by isImg. */
    private static final int REQUEST_IMG_PERMISSION = 2;

    /**
     * Example: 13812341234 matches. 12812341234 (second digit 2) and 1381234123 (10 digits) do
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then 9 digits).
     */
    public static boolean validMobile(String mobile) {
        // Null gives false rather than an exception. Spaces and a country prefix do not match.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * True when the camera and storage permissions are granted. Otherwise asks for them (when the
     * context is an Activity) and returns false; the user taps again after granting.
     */
    public static boolean isImg(Context context) {
        // Both permissions are checked, and both are requested together even when only one is
        // missing.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // A non-Activity context cannot show the request and just gets false. The user's answer
        // arrives in onRequestPermissionsResult with code 2, not through this return value.
        if (!granted && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_IMG_PERMISSION);
        }
        return granted;
    }

    /**
     * "13812341234" -> "138****1234"; other lengths are returned unchanged.
     */
    public static String replacePhone(String phone) {
        // Only 11-char input is masked. Chars 3 to 6 are replaced, keeping the first 3 and last 4.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Keeps only the last 4 digits: "**** **** **** 1234".
     */
    public static String replaceBank(String card) {
        if (card == null) {
            return null;
        }
        // Spaces are dropped before measuring, so "6222 0000 1234" counts as 12 chars. Four chars
        // or fewer come back unmasked. The masked form always shows three star groups, whatever
        // the card length.
        card = card.replace(" ", "");
        if (card.length() <= 4) {
            return card;
        }
        return "**** **** **** " + card.substring(card.length() - 4);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void cllPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the url in the external browser.
     */
    public static void startWeb(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Throws ActivityNotFoundException when no app handles the url.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns "" when the package info or its version name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0: only the basic fields are needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
