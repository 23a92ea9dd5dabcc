// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merchants an agent registered with their POS / MPOS terminals, real-name authentication and
 * bank cards. Regions, banks, branches and the demo data come from merchants.json. An MPOS passes
 * review at once; a POS stays under review ("01") until the back office decides (not simulated).
 * Trades (for the maintenance figures) are Money's, keyed by sn_code.
 */
public class Merchants {
    /** One registered merchant with its terminal. */
    public static class Terminal {
        public String registerNo;
        /** "1" MPOS, "2" POS. */
        public String type;
        public String snCode;
        public String contacts;
        public String phone;
        public String accountName;
        /** "01" under review, "02" passed, "03" rejected. */
        public String auditStatus;
        /** "1" active (has traded), "0" not yet. */
        public String isActive;
        public String createTime;
        /** For a rejected POS: "1" bank data wrong, "2" identity wrong; else "". */
        public String rejectType = "";
        /** "1" reached the second-phase standard. */
        public String isRewar = "0";
        /** Everything else a POS registration sent (id card, photos, shop, bank data). */
        public final Map<String, String> info = new ConcurrentHashMap<>();
    }

    /** One bank card of an agent. */
    public static class Card {
        public int id;
        public String cardNo;
        /** The bank's name. */
        public String cardName;
        /** "c" credit, "d" debit. */
        public String category;
        public String reserveMobile;
        public String provinceCode = "";
        public String cityCode = "";
        public String brachCode = "";
        public String brachName = "";
    }

    static class Seed {
        List<Map<String, String>> provinces, cities, districts, banks, branches, agents, authentications, terminals;
    }

    static final Map<String, List<Terminal>> terminals = new ConcurrentHashMap<>();
    static final Map<String, List<Card>> cards = new ConcurrentHashMap<>();
    /** Each agent's last submitted real-name authentication (the keys submitCertification takes), with "failures". */
    static final Map<String, Map<String, String>> auths = new ConcurrentHashMap<>();
    private static final AtomicInteger numbers = new AtomicInteger(1000);
    private static Seed seed;
    private static BackendServer server;

    /** The agent's merchants, newest last. */
    public static List<Terminal> terminals(String agentNo) {
        return terminals.computeIfAbsent(agentNo, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public static List<Card> cards(String agentNo) {
        return cards.computeIfAbsent(agentNo, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static void register(BackendServer s) {
        server = s;
        seed = new Gson().fromJson(new InputStreamReader(
                Merchants.class.getResourceAsStream("/backend/merchants.json"), StandardCharsets.UTF_8), Seed.class);
        for (Map<String, String> a : seed.agents) {
            Accounts.User u = new Accounts.User();
            u.merchantNo = a.get("merchant_no");
            u.phone = a.get("phone");
            u.password = "123456";
            u.contacts = a.get("contacts");
            u.createTime = "2026-01-10 10:00:00";
            Accounts.users.putIfAbsent(u.merchantNo, u);
        }
        for (Map<String, String> a : seed.authentications) {
            Accounts.User u = Accounts.users.get(a.get("merchant_no"));
            u.auditStatus = a.get("audit_status");
            Map<String, String> auth = new ConcurrentHashMap<>(a);
            // Photos of seed authentications count as uploaded earlier.
            for (String k : new String[]{"idcard_front_url", "idcard_back_url", "bank_front_url", "idcard_hold_url"}) {
                auth.put(k, "http://127.0.0.1:" + s.port() + "/oss/prinelia/img/" + u.merchantNo + "-" + k + ".jpg");
            }
            auths.put(u.merchantNo, auth);
            if ("02".equals(u.auditStatus)) {
                addCard(u.merchantNo, a, u.phone);
            }
        }
        for (Map<String, String> m : seed.terminals) {
            Terminal t = new Terminal();
            t.type = m.get("type");
            t.registerNo = newRegisterNo(t.type);
            t.snCode = m.get("sn_code");
            t.contacts = m.get("contacts");
            t.phone = m.get("phone");
            t.accountName = m.containsKey("account_name") ? m.get("account_name") : "";
            t.auditStatus = m.get("audit_status");
            t.isActive = m.get("is_active");
            t.isRewar = m.get("is_rewar");
            t.rejectType = m.containsKey("reject_type") ? m.get("reject_type") : "";
            t.createTime = time(new Date(System.currentTimeMillis() - Long.parseLong(m.get("days_ago")) * 86400000L));
            terminals(m.get("agent")).add(t);
        }

        s.register("yh/basic/registerMer.do", Merchants::registerMer);
        s.register("yh/basic/updateRegisterInfo.do", call -> {
            Accounts.User u = Accounts.user(call);
            Terminal t = terminal(u, call.get("register_no"), "1");
            if (!t.snCode.equals(call.get("org_sn_code"))) {
                throw new Refusal("商户不存在");
            }
            checkContact(call);
            String sn = need(call, "update_sn_code", "请输入机器序列号");
            if (!sn.equals(t.snCode)) {
                checkSnFree(sn);
            }
            t.contacts = call.get("contacts");
            t.phone = call.get("phone");
            t.snCode = sn;
            return null;
        });
        s.register("yh/basic/deleteRegisterInfo.do", call -> {
            Accounts.User u = Accounts.user(call);
            if (!u.phone.equals(call.get("phone"))) {
                throw new Refusal("请使用登录手机号接收验证码");
            }
            Accounts.checkCode(u.phone, "7", call.get("smsCode"));
            Terminal t = terminal(u, call.get("register_no"), call.get("type"));
            if (!t.snCode.equals(call.get("sn_code"))) {
                throw new Refusal("机具序列号不符");
            }
            terminals(u.merchantNo).remove(t);
            return null;
        });
        s.register("yh/basic/resetSubmitRegisterInfo.do", Merchants::resubmit);
        s.register("yh/basic/getRegisterMerPage.do", call -> {
            Accounts.User u = Accounts.user(call);
            String type = call.get("type");
            String q = call.get("queryData").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Terminal t : newestFirst(u.merchantNo)) {
                boolean pos = t.type.equals("2");
                // "1" MPOS merchants; "2" POS merchants decided on (passed or rejected); "3" POS applications under review.
                boolean in = type.equals("1") ? !pos : type.equals("2") ? pos && !t.auditStatus.equals("01")
                        : type.equals("3") && pos && t.auditStatus.equals("01");
                if (in && (q.isEmpty() || t.contacts.contains(q) || t.phone.contains(q) || t.snCode.contains(q)
                        || t.registerNo.contains(q))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("is_rewar", t.isRewar);
                    m.put("audit_status", t.auditStatus);
                    m.put("type", t.type);
                    m.put("register_no", t.registerNo);
                    m.put("sn_code", t.snCode);
                    m.put("account_name", t.accountName);
                    m.put("contacts", t.contacts);
                    m.put("phone", t.phone);
                    m.put("is_active", t.isActive);
                    m.put("reject_type", t.rejectType);
                    rows.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalCount", String.valueOf(rows.size()));
            data.put("secordList", page(call, rows));
            return data;
        });
        // "1" needs a follow-up call: passed merchants without a trade in the last 30 days; "2" active: with one.
        s.register("yh/basic/maintainMerRegister.do", call -> {
            Accounts.User u = Accounts.user(call);
            String since = time(new Date(System.currentTimeMillis() - 30L * 86400000L));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Terminal t : newestFirst(u.merchantNo)) {
                Map<String, String> f = figures(t);
                boolean active = f.get("trade_last_time").compareTo(since) >= 0;
                if (t.auditStatus.equals("02") && active == call.get("type").equals("2")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("contacts", t.contacts);
                    m.put("phone", t.phone);
                    m.put("trade_last_time", f.get("trade_last_time"));
                    m.put("trade_amt", f.get("trade_amt"));
                    m.put("register_no", t.registerNo);
                    rows.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalCount", String.valueOf(rows.size()));
            data.put("secordList", page(call, rows));
            return data;
        });
        s.register("yh/basic/maintainMerRegisterDetail.do", call -> {
            Terminal t = terminal(Accounts.user(call), call.get("register_no"), null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("contacts", t.contacts);
            data.put("phone", t.phone);
            data.putAll(figures(t));
            return data;
        });
        // Opens a new agent face to face, invited by the caller.
        s.register("yh/basic/faceToface.do", call -> {
            Accounts.User inviter = Accounts.user(call);
            String phone = call.get("mobile");
            Accounts.checkCode(phone, "8", call.get("smsCode"));
            String pwd = call.get("password");
            if (pwd.length() < 6 || pwd.length() > 18) {
                throw new Refusal("请输入6-18位密码");
            }
            synchronized (Accounts.users) {
                if (Accounts.byPhone(phone) != null) {
                    throw new Refusal("该手机号已注册");
                }
                Accounts.User u = new Accounts.User();
                do {
                    u.merchantNo = String.format("M%07d", numbers.incrementAndGet());
                } while (Accounts.users.containsKey(u.merchantNo));
                u.phone = phone;
                u.password = pwd;
                u.auditStatus = "00";
                u.inviterNo = inviter.merchantNo;
                u.createTime = time(new Date());
                Accounts.users.put(u.merchantNo, u);
            }
            return null;
        });
        // Stands in for the outside ID-recognition service: it recognises nothing.
        s.register("yh/sms/identityAuth.do", call -> {
            Accounts.User u = Accounts.user(call);
            arrived(u, call.get("frontUrl"), "请上传身份证正面");
            arrived(u, call.get("backUrl"), "请上传身份证反面");
            Map<String, Object> data = new LinkedHashMap<>();
            for (String k : new String[]{"name", "code", "issueDate", "expiryDate"}) {
                data.put(k, "");
            }
            return data;
        });
        s.register("yh/basic/submitCertification.do", Merchants::certify);
        s.register("yh/basic/merAuthFailDataResetShow.do", call -> {
            Accounts.User u = Accounts.user(call);
            Map<String, String> a = auths.getOrDefault(u.merchantNo, Collections.emptyMap());
            Map<String, String> p = find(seed.provinces, "code", a.get("province_code"));
            Map<String, String> c = find(seed.cities, "code", a.get("city_code"));
            Map<String, Object> data = new LinkedHashMap<>();
            String[][] keys = {{"front_url", "idcard_front_url"}, {"back_url", "idcard_back_url"},
                    {"issueDate", "start_valid_date"}, {"expiryDate", "end_valid_date"}, {"bank_card_name", "bank_card_name"},
                    {"bank_card_code", "bank_card_code"},
                    {"bank_brach_code", "bank_brach_code"}, {"bank_brach_name", "bank_brach_name"},
                    {"province_code", "province_code"}, {"city_code", "city_code"}, {"bank_front_url", "bank_front_url"},
                    {"idcard_hold_url", "idcard_hold_url"}, {"name", "contacts"}, {"code", "id_card"}};
            for (String[] k : keys) {
                data.put(k[0], a.getOrDefault(k[1], ""));
            }
            data.put("province_name", p == null ? "" : p.get("name"));
            data.put("city_name", c == null ? "" : c.get("name"));
            data.put("audit_status", u.auditStatus);
            return data;
        });
        s.register("yh/index/getBankInfo.do", call -> seed.banks);
        s.register("yh/index/getByBranchBankInfo.do", call -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> b : seed.branches) {
                if (matches(call, "province_code", b) && matches(call, "city_code", b) && matches(call, "bank_code", b)
                        && b.get("sub_bank_name").contains(call.get("query_date").trim())) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("bank_union_code", b.get("bank_union_code"));
                    m.put("sub_bank_name", b.get("sub_bank_name"));
                    list.add(m);
                }
            }
            return list;
        });
        s.register("yh/index/getByProvince.do", call -> regions(seed.provinces, null));
        s.register("yh/index/getByCity.do", call -> regions(seed.cities, call.get("pid")));
        s.register("yh/index/getByDistrict.do", call -> regions(seed.districts, call.get("pid")));
        s.register("yh/merbank/getBankCard.do", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Card c : snapshot(cards(Accounts.user(call).merchantNo))) {
                Map<String, String> bank = find(seed.banks, "bank_name", c.cardName);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bank_card_id", c.id);
                m.put("bank_card_url", "http://127.0.0.1:" + server.port() + "/h5/img/bank-"
                        + (bank == null ? "0" : bank.get("bank_code")) + ".png");
                m.put("bank_card_name", c.cardName);
                m.put("bank_card_no", c.cardNo);
                m.put("bank_card_category", c.category);
                list.add(m);
            }
            return list;
        });
        s.register("yh/merbank/addBankCard.do", call -> {
            Accounts.User u = Accounts.user(call);
            Card c = new Card();
            c.id = numbers.incrementAndGet();
            fillCard(call, u, c, null);
            cards(u.merchantNo).add(c);
            return null;
        });
        s.register("yh/merbank/updateBankCard.do", call -> {
            Accounts.User u = Accounts.user(call);
            for (Card c : snapshot(cards(u.merchantNo))) {
                if (String.valueOf(c.id).equals(call.get("bank_card_id"))) {
                    fillCard(call, u, c, c);
                    return null;
                }
            }
            throw new Refusal("银行卡不存在");
        });
    }

    // ---- terminals ----

    private static synchronized Object registerMer(Call call) throws Refusal {
        Accounts.User u = Accounts.user(call);
        String type = call.get("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("机具类型不正确");
        }
        checkContact(call);
        String sn = need(call, "sn_code", "请输入机器序列号");
        checkSnFree(sn);
        Terminal t = new Terminal();
        if (type.equals("2")) {
            identity(call);
            need(call, "mer_name", "请输入商户名称");
            need(call, "install_addr", "请选择安装地区");
            for (String k : new String[]{"business_url", "shop_head_url", "shop_in_url", "cash_url"}) {
                if (!call.get(k).isEmpty()) {
                    uploaded(call.get(k), "商户照片上传失败，请重新上传");
                }
            }
            bankData(call);
            t.info.putAll(call.params);
        }
        t.type = type;
        t.registerNo = newRegisterNo(type);
        t.snCode = sn;
        t.contacts = call.get("contacts");
        t.phone = call.get("phone");
        t.accountName = call.get("account_name");
        t.auditStatus = type.equals("1") ? "02" : "01";
        t.isActive = "0";
        t.createTime = time(new Date());
        terminals(u.merchantNo).add(t);
        return null;
    }

    /** A rejected POS sent again: "1" with new bank data, "2" with new identity data; back under review. */
    private static synchronized Object resubmit(Call call) throws Refusal {
        Terminal t = terminal(Accounts.user(call), call.get("register_no"), "2");
        if (!t.auditStatus.equals("03") || !t.rejectType.equals(call.get("reject_type"))) {
            throw new Refusal("该商户无需重新提交");
        }
        if (t.rejectType.equals("1")) {
            String sn = need(call, "sn_code", "请输入机器序列号");
            if (!sn.equals(t.snCode)) {
                checkSnFree(sn);
            }
            bankData(call);
            t.snCode = sn;
            t.accountName = call.get("account_name");
        } else {
            checkContact(call);
            identity(call);
            t.contacts = call.get("contacts");
            t.phone = call.get("phone");
        }
        Map<String, String> p = new LinkedHashMap<>(call.params);
        p.remove("reject_type");
        t.info.putAll(p);
        t.rejectType = "";
        t.auditStatus = "01";
        return null;
    }

    private static void checkContact(Call call) throws Refusal {
        need(call, "contacts", "请输入姓名");
        if (!call.get("phone").matches("1[3-9]\\d{9}")) {
            throw new Refusal("请输入正确的手机号");
        }
    }

    private static void identity(Call call) throws Refusal {
        if (!call.get("id_card").matches("\\d{17}[\\dXx]")) {
            throw new Refusal("请输入正确的身份证号");
        }
        uploaded(call.get("idcard_front_url"), "请上传身份证正面");
        uploaded(call.get("idcard_back_url"), "请上传身份证反面");
        uploaded(call.get("idcard_hold_url"), "请上传手持证件照");
    }

    private static void bankData(Call call) throws Refusal {
        need(call, "account_name", "请输入开户姓名");
        if (!call.get("bank_card_no").matches("\\d{12,19}")) {
            throw new Refusal("请输入正确的银行卡号");
        }
        branch(call.get("bank_brach_code"), find(seed.banks, "bank_name", call.get("bank_name")), null);
        uploaded(call.get("bank_card_front_url"), "请上传正面照");
        if (!call.get("bank_card_back_url").isEmpty()) {
            uploaded(call.get("bank_card_back_url"), "请上传反面照");
        }
    }

    private static void checkSnFree(String sn) throws Refusal {
        for (List<Terminal> list : terminals.values()) {
            for (Terminal t : snapshot(list)) {
                if (t.snCode.equals(sn)) {
                    throw new Refusal("该机具序列号已登记");
                }
            }
        }
    }

    /** The agent's merchant with that register number (and type, unless null). */
    private static Terminal terminal(Accounts.User u, String registerNo, String type) throws Refusal {
        for (Terminal t : snapshot(terminals(u.merchantNo))) {
            if (t.registerNo.equals(registerNo) && (type == null || t.type.equals(type))) {
                return t;
            }
        }
        throw new Refusal("商户不存在");
    }

    private static List<Terminal> newestFirst(String agentNo) {
        List<Terminal> list = snapshot(terminals(agentNo));
        Collections.reverse(list);
        list.sort((a, b) -> String.valueOf(b.createTime).compareTo(String.valueOf(a.createTime)));
        return list;
    }

    /** Trade figures of a terminal from Money's trades (newest first there). */
    private static Map<String, String> figures(Terminal t) {
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        Money.Trade last = null;
        Money.Trade first = null;
        for (Money.Trade tr : Money.trades) {
            if (tr.sn.equals(t.snCode)) {
                sum = sum.add(tr.amt);
                count++;
                last = last == null ? tr : last;
                first = tr;
            }
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("trade_amt", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        m.put("trade_count", String.valueOf(count));
        m.put("trade_last_amt", last == null ? "0.00" : last.amt.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        m.put("trade_last_time", last == null ? "" : last.time);
        m.put("active_day", first == null ? "0"
                : String.valueOf((System.currentTimeMillis() - parse(first.time, "yyyy-MM-dd HH:mm:ss").getTime()) / 86400000L + 1));
        m.put("active_time", first == null ? "" : first.time);
        return m;
    }

    private static String newRegisterNo(String type) {
        return (type.equals("1") ? "MP" : "PS") + String.format("%08d", numbers.incrementAndGet());
    }

    // ---- authentication and cards ----

    private static synchronized Object certify(Call call) throws Refusal {
        Accounts.User u = Accounts.user(call);
        if (u.auditStatus.equals("02")) {
            throw new Refusal("您已完成实名认证");
        }
        if (u.auditStatus.equals("01")) {
            throw new Refusal("实名认证审核中，请耐心等待");
        }
        Map<String, String> old = auths.getOrDefault(u.merchantNo, Collections.emptyMap());
        String[][] photos = {{"idcard_front_url", "请上传身份证正面"}, {"idcard_back_url", "请上传身份证反面"},
                {"bank_front_url", "请上传银行正面照"}, {"idcard_hold_url", "请上传手持证件照"}};
        for (String[] p : photos) {
            arrived(u, call.get(p[0]), p[1]);
        }
        need(call, "contacts", "请输入姓名");
        String id = need(call, "id_card", "请输入身份证号");
        Date start = date(need(call, "start_valid_date", "请选择开始时间"));
        Date end = date(need(call, "end_valid_date", "请选择结束时间"));
        String cardNo = need(call, "bank_card_no", "请输入您的收款银行卡号");
        Map<String, String> bank = find(seed.banks, "bank_code", call.get("bank_card_code"));
        if (bank == null) {
            throw new Refusal("请选择所属银行");
        }
        Map<String, String> city = region(seed.cities, call.get("city_code"));
        Map<String, String> province = region(seed.provinces, call.get("province_code"));
        if (city == null || province == null || !city.get("pid").equals(province.get("id"))) {
            throw new Refusal("请选择所在区域");
        }
        Map<String, String> b = branch(call.get("bank_brach_code"), bank, city.get("code"));

        Map<String, String> a = new ConcurrentHashMap<>(call.params);
        a.remove("merchant_no");
        a.put("bank_card_name", bank.get("bank_name"));
        a.put("bank_brach_name", b.get("sub_bank_name"));
        a.put("province_code", province.get("code"));
        a.put("city_code", city.get("code"));
        int failures = Integer.parseInt(old.getOrDefault("failures", "0"));
        // What the identity service would check: a well-formed, unexpired ID card and a valid card number.
        String fault = !validId(id) ? "身份证号校验失败" : !end.after(start) || end.before(new Date()) ? "身份证已过有效期"
                : !luhn(cardNo) ? "银行卡号校验失败" : null;
        if (fault != null) {
            failures++;
            a.put("failures", String.valueOf(failures));
            auths.put(u.merchantNo, a);
            if (failures >= 3) {
                u.auditStatus = "01";
                throw new Refusal("16", "实名认证失败3次，转人工审核");
            }
            u.auditStatus = "03";
            throw new Refusal("实名认证失败：" + fault);
        }
        a.put("failures", String.valueOf(failures));
        auths.put(u.merchantNo, a);
        u.auditStatus = "02";
        u.contacts = call.get("contacts");
        boolean known = false;
        for (Card c : snapshot(cards(u.merchantNo))) {
            known |= c.cardNo.equals(cardNo);
        }
        if (!known) {
            addCard(u.merchantNo, a, u.phone);
        }
        return null;
    }

    /** The settlement card of a passed authentication becomes the agent's card. */
    private static void addCard(String agentNo, Map<String, String> a, String phone) {
        Card c = new Card();
        c.id = numbers.incrementAndGet();
        c.cardNo = a.get("bank_card_no");
        c.cardName = a.get("bank_card_name");
        c.category = "d";
        c.reserveMobile = phone;
        c.provinceCode = a.get("province_code");
        c.cityCode = a.get("city_code");
        c.brachCode = a.get("bank_brach_code");
        c.brachName = a.get("bank_brach_name");
        cards(agentNo).add(c);
    }

    /** Checks an add / update card request and writes it into c; same is the card being replaced, if any. */
    private static synchronized void fillCard(Call call, Accounts.User u, Card c, Card same) throws Refusal {
        if (!u.auditStatus.equals("02")) {
            throw new Refusal("请先完成实名认证");
        }
        String no = call.get("bank_card_no");
        if (!no.matches("\\d{12,19}") || !luhn(no)) {
            throw new Refusal("请输入正确的银行卡号");
        }
        for (Card other : snapshot(cards(u.merchantNo))) {
            if (other != same && other.cardNo.equals(no)) {
                throw new Refusal("该银行卡已添加");
            }
        }
        Map<String, String> bank = find(seed.banks, "bank_name", call.get("bank_card_name"));
        if (bank == null) {
            throw new Refusal("请选择所属银行");
        }
        Map<String, String> city = find(seed.cities, "code", call.get("city_code"));
        if (city == null || find(seed.provinces, "code", call.get("province_code")) == null) {
            throw new Refusal("请选择所在区域");
        }
        Map<String, String> b = branch(call.get("bank_brach_code"), bank, city.get("code"));
        if (!call.get("reserve_mobile").matches("1[3-9]\\d{9}")) {
            throw new Refusal("请输入正确的手机号");
        }
        Accounts.checkCode(call.get("reserve_mobile"), "11", call.get("smsCode"));
        c.cardNo = no;
        c.cardName = bank.get("bank_name");
        c.category = "d";
        c.reserveMobile = call.get("reserve_mobile");
        c.provinceCode = call.get("province_code");
        c.cityCode = city.get("code");
        c.brachCode = b.get("bank_union_code");
        c.brachName = b.get("sub_bank_name");
    }

    /** The branch with that union code, of that bank (and city, unless null). */
    private static Map<String, String> branch(String code, Map<String, String> bank, String cityCode) throws Refusal {
        if (bank == null) {
            throw new Refusal("请选择所属银行");
        }
        Map<String, String> b = find(seed.branches, "bank_union_code", code);
        if (b == null) {
            throw new Refusal("请选择所属支行");
        }
        if (!b.get("bank_code").equals(bank.get("bank_code")) || (cityCode != null && !b.get("city_code").equals(cityCode))) {
            throw new Refusal("所属支行与银行或地区不符");
        }
        return b;
    }

    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static boolean luhn(String no) {
        if (!no.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    // ---- helpers ----

    private static String need(Call call, String key, String message) throws Refusal {
        if (call.get(key).trim().isEmpty()) {
            throw new Refusal(message);
        }
        return call.get(key).trim();
    }

    /** Refuses unless url is a photo of the agent's last authentication or was uploaded. */
    private static void arrived(Accounts.User u, String url, String message) throws Refusal {
        if (url.isEmpty() || !auths.getOrDefault(u.merchantNo, Collections.emptyMap()).containsValue(url)) {
            uploaded(url, message);
        }
    }

    /** Refuses unless url names an object uploaded to this stand-in's store. */
    private static void uploaded(String url, String message) throws Refusal {
        String path;
        try {
            path = url.isEmpty() ? null : URI.create(url).getPath();
        } catch (IllegalArgumentException e) {
            path = null;
        }
        if (path == null || server.object(path) == null) {
            throw new Refusal(message);
        }
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> m : list) {
            if (m.get(key).equals(value)) {
                return m;
            }
        }
        return null;
    }

    /** A province or city named by its id or its code. */
    private static Map<String, String> region(List<Map<String, String>> list, String idOrCode) {
        Map<String, String> m = find(list, "id", idOrCode);
        return m != null ? m : find(list, "code", idOrCode);
    }

    private static boolean matches(Call call, String key, Map<String, String> row) {
        return call.get(key).isEmpty() || call.get(key).equals(row.get(key));
    }

    private static List<Map<String, String>> regions(List<Map<String, String>> list, String pid) throws Refusal {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : list) {
            if (pid == null || r.get("pid").equals(pid)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", r.get("id"));
                m.put("code", r.get("code"));
                m.put("name", r.get("name"));
                out.add(m);
            }
        }
        if (out.isEmpty()) {
            throw new Refusal("上级地区不存在");
        }
        return out;
    }

    private static <T> List<T> snapshot(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The pageNum-th page (from 1) of pageSize rows. */
    private static <T> List<T> page(Call call, List<T> all) throws Refusal {
        int num;
        int size;
        try {
            num = Integer.parseInt(call.get("pageNum"));
            size = Integer.parseInt(call.get("pageSize"));
        } catch (NumberFormatException e) {
            throw new Refusal("分页参数错误");
        }
        if (num < 1 || size < 1) {
            throw new Refusal("分页参数错误");
        }
        int from = (int) Math.min((long) (num - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static Date date(String text) throws Refusal {
        Date d = parse(text, "yyyy.MM.dd");
        if (d == null) {
            throw new Refusal("证件有效期格式不正确");
        }
        return d;
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        try {
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }
}
