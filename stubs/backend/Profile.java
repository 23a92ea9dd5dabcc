// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The agent's profile and head image, and the version check with the app package it offers
 * for download under /app/.
 */
public class Profile {
    /**
     * The newest app version code the stand-in holds: system property "prinelia.app.newest",
     * read on every check, by default 1 (the app's own versionCode).
     */
    static int newestVersion() {
        return Integer.parseInt(System.getProperty("prinelia.app.newest", "1").trim());
    }

    /** Whether updating to it is forced (is_update): system property "prinelia.app.forced", by default 0. */
    static int forcedUpdate() {
        return Integer.parseInt(System.getProperty("prinelia.app.forced", "0").trim());
    }

    static void register(BackendServer s) {
        s.register("yh/basic/personalCenter.do", call -> {
            Accounts.User u = Accounts.user(call);
            int allies = 0;
            for (Accounts.User other : Accounts.users.values()) {
                if (u.merchantNo.equals(other.inviterNo)) {
                    allies++;
                }
            }
            Accounts.User inviter = u.inviterNo == null ? null : Accounts.users.get(u.inviterNo);
            // The settlement card: the one of the real-name authentication, else the first bank card.
            Map<String, String> auth = Merchants.auths.get(u.merchantNo);
            List<Merchants.Card> cards = Merchants.cards(u.merchantNo);
            Merchants.Card card = cards.isEmpty() ? null : cards.get(0);
            String cardNo = auth != null ? auth.getOrDefault("bank_card_no", "") : card == null ? "" : card.cardNo;
            String branch = auth != null ? auth.getOrDefault("bank_brach_name", "") : card == null ? "" : card.brachName;
            Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("app_head_portrait", u.headUrl);
            data.put("contacts", u.contacts);
            data.put("phone", u.phone);
            data.put("mer_level", String.valueOf(u.level));
            data.put("zp_personNum", String.valueOf(allies));
            data.put("invite_contacts", inviter == null ? "" : inviter.contacts);
            data.put("invite_phone", inviter == null ? "" : inviter.phone);
            data.put("bank_card_no", cardNo);
            data.put("bank_brach_name", branch);
            return data;
        });
        // The head image must be an object uploaded to this stand-in's store.
        s.register("yh/index/uploadHeadPortrait.do", call -> {
            Accounts.User u = Accounts.user(call);
            String url = call.get("head_url");
            String path;
            try {
                path = url.isEmpty() ? "" : URI.create(url).getPath();
            } catch (IllegalArgumentException e) {
                path = "";
            }
            if (path == null || path.isEmpty() || s.object(path) == null) {
                throw new Refusal("头像图片未上传成功");
            }
            u.headUrl = url;
            return null;
        });
        s.register("yh/index/getAppVersion.do", call -> {
            int newest = newestVersion();
            Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("app_download_url", "http://127.0.0.1:" + s.port() + "/app/prinelia-" + newest + ".apk");
            data.put("is_update", forcedUpdate());
            data.put("app_version", String.valueOf(newest));
            data.put("app_remark", "修复已知问题，提升稳定性");
            return data;
        });
        s.registerRaw("/app/", ex -> {
            byte[] apk = apk(ex.getRequestURI().getPath());
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            OutputStream out = ex.getResponseBody();
            out.write(apk);
        });
    }

    /** A small zip standing for the package: one entry naming it, plus filler so progress has steps. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.setLevel(0);
        zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
        zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes("UTF-8"));
        zip.putNextEntry(new ZipEntry("classes.dex"));
        zip.write(new byte[40 * 1024]);
        zip.close();
        return bytes.toByteArray();
    }
}
