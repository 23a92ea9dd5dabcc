// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Agents (the app's users) and the account endpoints: log in, register, SMS codes, passwords,
 * phone, log out, profile.
 */
public class Accounts {
    /** One agent. merchantNo is its key everywhere in the back-end. */
    public static class User {
        public String merchantNo;
        public String phone;
        public String password;
        public String payPwd;
        public String contacts = "";
        public int level = 1;
        public String headUrl = "";
        public String auditStatus = "00";
        /** merchantNo of the agent whose invite code registered this one, or null. */
        public String inviterNo;
        public String createTime;
    }

    static final Map<String, User> users = new ConcurrentHashMap<>();
    /** SMS codes by phone + "|" + operate, and the latest one by phone alone. */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final java.util.Random random = new java.util.Random();
    /** Numbers new agents from M0000002 on (M0000001 is the demo agent). */
    private static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(1);

    static {
        User demo = new User();
        demo.merchantNo = "M0000001";
        demo.phone = "13800000000";
        demo.password = "123456";
        demo.contacts = "演示代理";
        demo.createTime = "2026-01-05 10:00:00";
        users.put(demo.merchantNo, demo);
    }

    /** The agent the call's merchant_no names (or the session's logged-in one). */
    public static User user(Call call) throws Refusal {
        String no = call.get("merchant_no");
        if (no.isEmpty() && call.session != null) {
            no = call.session.merchantNo == null ? "" : call.session.merchantNo;
        }
        User u = users.get(no);
        if (u == null) {
            throw new Refusal("用户不存在");
        }
        return u;
    }

    public static User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The code last "sent" to the phone for that purpose (operate); null operate: for any purpose. */
    public static String lastCode(String phone, String operate) {
        return codes.get(operate == null ? phone : phone + "|" + operate);
    }

    /** Refuses unless the code is the one last sent to the phone for that purpose (null: any). */
    public static void checkCode(String phone, String operate, String code) throws Refusal {
        String sent = lastCode(phone, operate);
        if (sent == null || !sent.equals(code)) {
            throw new Refusal("验证码错误");
        }
    }

    static void register(BackendServer s) {
        // Stands in for the SMS gateway: the code is kept and printed on the console.
        s.register("yh/sms/sendMessage.do", call -> {
            String phone = call.get("mobile");
            if (!phone.matches("1\\d{10}")) {
                throw new Refusal("手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone + "|" + call.get("operate"), code);
            codes.put(phone, code);
            System.out.println("[sms] " + phone + " operate " + call.get("operate") + " code " + code);
            return null;
        });
        s.register("yh/sms/checkMessage.do", call -> {
            checkCode(call.get("mobile"), null, call.get("smsCode"));
            return null;
        });
        s.register("yh/login/login.do", call -> {
            User u = byPhone(call.get("username"));
            if (u == null) {
                throw new Refusal("该手机号未注册");
            }
            if (!u.password.equals(call.get("password"))) {
                throw new Refusal("密码错误");
            }
            call.session.merchantNo = u.merchantNo;
            Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("merchant_no", u.merchantNo);
            data.put("head_url", u.headUrl);
            data.put("audit_status", u.auditStatus);
            data.put("sumAmt", Money.sumAmt(u.merchantNo));
            String today = now().substring(0, 10);
            int day = 0;
            int month = 0;
            for (Merchants.Terminal t : Merchants.terminals(u.merchantNo)) {
                String at = t.createTime == null ? "" : t.createTime;
                day += at.startsWith(today) ? 1 : 0;
                month += at.startsWith(today.substring(0, 7)) ? 1 : 0;
            }
            data.put("dayMerCount", String.valueOf(day));
            data.put("monthMerCount", String.valueOf(month));
            data.put("contacts", u.contacts);
            data.put("phone", u.phone);
            data.put("level", u.level);
            data.put("txPwdSetFlag", u.payPwd == null ? 0 : 1);
            return data;
        });
        s.register("yh/login/register.do", call -> {
            String phone = call.get("mobile");
            checkCode(phone, "1", call.get("smsCode"));
            if (byPhone(phone) != null) {
                throw new Refusal("该手机号已注册");
            }
            // The invite code is the inviter's phone.
            User inviter = byPhone(call.get("inviteCode"));
            if (inviter == null) {
                throw new Refusal("邀请码不存在");
            }
            checkPassword(call.get("password"));
            User u = new User();
            synchronized (users) {
                do {
                    u.merchantNo = String.format("M%07d", counter.incrementAndGet());
                } while (users.containsKey(u.merchantNo));
                u.phone = phone;
                u.password = call.get("password");
                u.auditStatus = "00";
                u.inviterNo = inviter.merchantNo;
                u.createTime = now();
                users.put(u.merchantNo, u);
            }
            return null;
        });
        s.register("yh/login/resetPwdConfirm.do", call -> {
            User u = byPhone(call.get("mobile"));
            if (u == null) {
                throw new Refusal("该手机号未注册");
            }
            checkCode(u.phone, "3", call.get("code"));
            checkPassword(call.get("new_pwd"));
            u.password = call.get("new_pwd");
            return null;
        });
        s.register("yh/login/updatePwd.do", call -> {
            User u = user(call);
            if (!u.password.equals(call.get("password"))) {
                throw new Refusal("原密码错误");
            }
            checkPassword(call.get("new_pwd"));
            if (!call.get("new_pwd").equals(call.get("confirm_new_pwd"))) {
                throw new Refusal("两次密码不一致");
            }
            u.password = call.get("new_pwd");
            return null;
        });
        s.register("yh/login/updateTxPwd.do", call -> {
            User u = user(call);
            if (!call.get("new_pwd").matches("\\d{6}")) {
                throw new Refusal("提现密码须为6位数字");
            }
            if (!call.get("new_pwd").equals(call.get("confirm_new_pwd"))) {
                throw new Refusal("两次密码不一致");
            }
            u.payPwd = call.get("new_pwd");
            return null;
        });
        // The caller sends the new phone, its code and new_pwd: the login password from now on.
        s.register("yh/login/updatePhone.do", call -> {
            User u = user(call);
            String phone = call.get("new_phone");
            checkCode(phone, "5", call.get("code"));
            if (byPhone(phone) != null) {
                throw new Refusal("该手机号已注册");
            }
            checkPassword(call.get("new_pwd"));
            u.phone = phone;
            u.password = call.get("new_pwd");
            return null;
        });
        s.register("yh/login/exit.do", call -> {
            call.session.merchantNo = null;
            return null;
        });
    }

    private static void checkPassword(String pwd) throws Refusal {
        if (pwd.length() < 6 || pwd.length() > 18) {
            throw new Refusal("请输入6-18位密码");
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
