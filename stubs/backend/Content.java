// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Home menus, banners, hot activities, notices with per-agent read flags, the lecture hall,
 * customer-service questions, feedback, allies, expand-business menus and the web pages under
 * /h5/. Plain seed data comes from content.json; paths starting with "h5/" there are pages of
 * this server.
 */
public class Content {
    /** The shape of content.json. */
    static class Seed {
        List<Map<String, String>> gdList, zcList, banners, activities, notices, questions,
                feedbackProblems, expandMenus, allies, allyTerminals;
        List<Lecture> lecture;
        Map<String, List<String>> pages;
    }

    static class Lecture {
        String big_menu_name;
        List<Small> small_list;
    }

    static class Small {
        int small_menu_id;
        String small_menu_name;
        String isChose = "0";
        List<Map<String, String>> detail_list;
    }

    /** A 1x1 PNG served for every image under /h5/. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static Seed seed;
    private static String base;
    /** Notice ids each agent has read. */
    private static final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** Feedback each agent submitted: feedback_ids, feedback_context, create_time. */
    private static final Map<String, List<Map<String, String>>> feedbacks = new ConcurrentHashMap<>();

    public static boolean isRead(String agentNo, String noticeId) {
        return readBy(agentNo).contains(noticeId);
    }

    /** How many notices (of all kinds) the agent has not read. */
    public static int unread(String agentNo) {
        int n = 0;
        for (Map<String, String> m : seed.notices) {
            n += isRead(agentNo, m.get("id")) ? 0 : 1;
        }
        return n;
    }

    public static List<Map<String, String>> feedbacks(String agentNo) {
        return feedbacks.computeIfAbsent(agentNo, k -> new CopyOnWriteArrayList<>());
    }

    private static Set<String> readBy(String agentNo) {
        return read.computeIfAbsent(agentNo, k -> ConcurrentHashMap.newKeySet());
    }

    static void register(BackendServer s) {
        base = "http://127.0.0.1:" + s.port() + "/";
        seed = new Gson().fromJson(new InputStreamReader(
                Content.class.getResourceAsStream("/backend/content.json"), StandardCharsets.UTF_8), Seed.class);
        seedAllies();
        for (Lecture l : seed.lecture) {
            for (Small sm : l.small_list) {
                sm.detail_list = urls(sm.detail_list);
            }
        }
        s.registerRaw("/h5/", Content::page);

        s.register("yh/index/getHomeMenu.do", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gdList", urls(seed.gdList));
            data.put("zcList", urls(seed.zcList));
            return data;
        });
        s.register("yh/index/lunbo.do", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> b : seed.banners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("luobo_image_url", url(b.get("luobo_image_url")));
                m.put("jump_path", url(b.get("jump_path")));
                m.put("is_native", Integer.parseInt(b.get("is_native")));
                list.add(m);
            }
            return list;
        });
        s.register("yh/index/hotActivity.do", call -> urls(seed.activities));
        s.register("yh/overview/getHomeAchievement.do", call -> {
            Accounts.User u = Accounts.user(call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sumAmt", Money.sumAmt(u.merchantNo));
            data.put("dayMerCount", String.valueOf(registered(u.merchantNo, now().substring(0, 10))));
            data.put("monthMerCount", String.valueOf(registered(u.merchantNo, now().substring(0, 7))));
            data.put("phone", u.phone);
            data.put("level", u.level);
            data.put("txPwdSetFlag", u.payPwd == null ? 0 : 1);
            data.put("contacts", u.contacts);
            data.put("head_url", u.headUrl);
            data.put("audit_status", u.auditStatus);
            return data;
        });

        // Notices: "1" system, "2" notice centre, "3" real-name; read flags are per agent.
        s.register("yh/index/getIsExistsNotReadmessage.do", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("message_count", unread(Accounts.user(call).merchantNo));
            return data;
        });
        s.register("yh/index/getSystemMerNotice.do", call -> notices(call, "1"));
        s.register("yh/index/getMerNoticeCenter.do", call -> notices(call, "2"));
        s.register("yh/index/getMerNoticeRealName.do", call -> notices(call, "3"));
        s.register("yh/index/messageRead.do", call -> {
            Accounts.User u = Accounts.user(call);
            if (find(seed.notices, "id", call.get("id")) == null) {
                throw new Refusal("消息不存在");
            }
            readBy(u.merchantNo).add(call.get("id"));
            return null;
        });

        s.register("yh/index/getStudentMenu.do", call -> seed.lecture);

        // Customer service.
        s.register("yh/index/getHotWd.do", call -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> q : seed.questions) {
                if ("true".equals(q.get("hot"))) {
                    list.add(pick(q, "id", "ask"));
                }
            }
            return list;
        });
        s.register("yh/index/getAnswersId.do", call -> {
            Map<String, String> q = find(seed.questions, "id", call.get("id"));
            if (q == null || q.get("answer") == null) {
                throw new Refusal("问题不存在");
            }
            return pick(q, "answer");
        });
        s.register("yh/index/getInputAnswers.do", call -> {
            String input = call.get("input").trim();
            if (input.isEmpty()) {
                throw new Refusal("请输入问题描述");
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> q : seed.questions) {
                if (q.get("answer") != null && (q.get("ask").contains(input) || q.get("answer").contains(input))) {
                    list.add(pick(q, "id", "ask", "answer"));
                }
            }
            if (list.isEmpty()) {
                // The screen shows the body's message as the answer when the whole call fails.
                throw new Refusal("01", "01", "抱歉，暂未找到相关答案，您可以换个问法或联系人工客服");
            }
            return list;
        });

        // Feedback.
        s.register("yh/index/getFeedbackProblemList.do", call -> seed.feedbackProblems);
        s.register("yh/index/submitFeedback.do", call -> {
            Accounts.User u = Accounts.user(call);
            String ids = call.get("feedback_ids");
            String text = call.get("feedback_context").trim();
            if (ids.isEmpty() && text.isEmpty()) {
                throw new Refusal("请选择问题类型或输入反馈内容");
            }
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                if (find(seed.feedbackProblems, "id", id) == null) {
                    throw new Refusal("反馈问题类型不存在");
                }
            }
            Map<String, String> f = new LinkedHashMap<>();
            f.put("feedback_ids", ids);
            f.put("feedback_context", text);
            f.put("create_time", now());
            feedbacks(u.merchantNo).add(f);
            return null;
        });

        s.register("yh/basic/agentMerList.do", Content::allies);
        s.register("yh/index/getExpandBusinessMenu.do", call -> urls(seed.expandMenus));
    }

    // ---- allies ----

    /** Allies of an agent: the agents its invite code registered. Type "1" not yet real-name authenticated, "2" authenticated. */
    private static Object allies(Call call) throws Refusal {
        Accounts.User agent = Accounts.user(call);
        String type = call.get("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("盟友类型不正确");
        }
        String query = call.get("queryData").trim();
        String month = now().substring(0, 7);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Accounts.User u : Accounts.users.values()) {
            if (!agent.merchantNo.equals(u.inviterNo) || "02".equals(u.auditStatus) != type.equals("2")
                    || !(u.contacts.contains(query) || u.phone.contains(query))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone", u.phone);
            m.put("contacts", u.contacts);
            m.put("create_time", u.createTime);
            m.put("mer_level", u.level);
            m.put("register_count", registered(u.merchantNo, month));
            m.put("register_mer_count", String.valueOf(Merchants.terminals(u.merchantNo).size()));
            m.put("merchant_no", u.merchantNo);
            rows.add(m);
        }
        Comparator<Map<String, Object>> order;
        switch (call.get("orderBy").isEmpty() ? "0" : call.get("orderBy")) {
            case "0": // newest first
                order = Comparator.comparing(m -> String.valueOf(m.get("create_time")));
                order = order.reversed();
                break;
            case "1": // level, highest first
                order = Comparator.comparing(m -> -(Integer) m.get("mer_level"));
                break;
            case "2": // merchants, fewest first
                order = Comparator.comparing(m -> Integer.parseInt((String) m.get("register_mer_count")));
                break;
            case "3":
                order = Comparator.comparing(m -> -Integer.parseInt((String) m.get("register_mer_count")));
                break;
            case "4": // this month's trade amount, highest first
                order = Comparator.comparing(m -> monthTrade((String) m.get("merchant_no"), month).negate());
                break;
            case "5":
                order = Comparator.comparing(m -> monthTrade((String) m.get("merchant_no"), month));
                break;
            case "6": // merchants registered this month, most first
                order = Comparator.comparing(m -> -(Integer) m.get("register_count"));
                break;
            default:
                throw new Refusal("排序方式不正确");
        }
        rows.sort(order.thenComparing(m -> String.valueOf(m.get("merchant_no"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", String.valueOf(rows.size()));
        data.put("secordList", page(call, rows));
        return data;
    }

    /** Trade amount of the agent's own merchants in that month (Money holds the trades). */
    private static BigDecimal monthTrade(String agentNo, String month) {
        Set<String> sns = new HashSet<>();
        for (Merchants.Terminal t : Merchants.terminals(agentNo)) {
            sns.add(t.snCode);
        }
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (Money.trades) {
            for (Money.Trade t : Money.trades) {
                if (sns.contains(t.sn) && t.time.startsWith(month)) {
                    sum = sum.add(t.amt);
                }
            }
        }
        return sum;
    }

    /** Seed allies of the demo agent, with a few merchants each. */
    private static void seedAllies() {
        for (Map<String, String> a : seed.allies) {
            Accounts.User u = new Accounts.User();
            u.merchantNo = a.get("merchant_no");
            u.phone = a.get("phone");
            u.password = "123456";
            u.contacts = a.get("contacts");
            u.level = Integer.parseInt(a.get("level"));
            u.auditStatus = a.get("audit_status");
            u.inviterNo = "M0000001";
            u.createTime = a.get("create_time");
            Accounts.users.putIfAbsent(u.merchantNo, u);
        }
        for (Map<String, String> m : seed.allyTerminals) {
            Merchants.Terminal t = new Merchants.Terminal();
            t.registerNo = "R" + m.get("sn_code");
            t.type = m.get("type");
            t.snCode = m.get("sn_code");
            t.contacts = m.get("contacts");
            t.phone = m.get("phone");
            t.accountName = m.get("contacts");
            t.auditStatus = "02";
            t.isActive = "1";
            t.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    new Date(System.currentTimeMillis() - Long.parseLong(m.get("days_ago")) * 86400000L));
            Merchants.terminals(m.get("agent")).add(t);
        }
    }

    // ---- helpers ----

    private static Object notices(Call call, String kind) throws Refusal {
        Set<String> done = readBy(Accounts.user(call).merchantNo);
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> n : seed.notices) {
            if (kind.equals(n.get("kind"))) {
                Map<String, String> m = pick(n, "id", "title", "content", "create_time");
                m.put("read_flag", done.contains(n.get("id")) ? "1" : "0");
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((Map<String, String> m) -> m.get("create_time")).reversed());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("noticeList", page(call, list));
        return data;
    }

    /** The pageNum-th page (from 1) of pageSize rows; both default to 1 and 10. */
    private static <T> List<T> page(Call call, List<T> all) throws Refusal {
        int num;
        int size;
        try {
            num = call.get("pageNum").isEmpty() ? 1 : Integer.parseInt(call.get("pageNum"));
            size = call.get("pageSize").isEmpty() ? 10 : Integer.parseInt(call.get("pageSize"));
        } catch (NumberFormatException e) {
            throw new Refusal("分页参数错误");
        }
        if (num < 1 || size < 1) {
            throw new Refusal("分页参数错误");
        }
        int from = (int) Math.min((long) (num - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** How many merchants the agent registered at a time starting with prefix (a day or a month). */
    private static int registered(String agentNo, String prefix) {
        int n = 0;
        for (Merchants.Terminal t : Merchants.terminals(agentNo)) {
            n += t.createTime != null && t.createTime.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> m : list) {
            if (value.equals(m.get(key))) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, from.get(k));
        }
        return m;
    }

    private static String url(String path) {
        return path != null && path.startsWith("h5/") ? base + path : path;
    }

    private static List<Map<String, String>> urls(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) {
            Map<String, String> copy = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : m.entrySet()) {
                copy.put(e.getKey(), url(e.getValue()));
            }
            out.add(copy);
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- /h5/ pages ----

    /** The web pages the app opens: a plain HTML page per seed entry, and a small image for *.png. */
    private static void page(com.sun.net.httpserver.HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/h5/".length());
        List<String> page = seed.pages.get(name);
        byte[] out;
        int status = 200;
        if (name.endsWith(".png")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            out = PNG;
        } else {
            String title = page == null ? "页面不存在" : page.get(0);
            String text = page == null ? name : page.get(1);
            if (name.equals("register.html")) {
                String no = "";
                String q = ex.getRequestURI().getRawQuery();
                for (String pair : q == null ? new String[0] : q.split("&")) {
                    if (pair.startsWith("merchant_no=")) {
                        no = URLDecoder.decode(pair.substring(12), "UTF-8");
                    }
                }
                text += "</p><p>邀请人编号：" + escape(no);
            }
            status = page == null ? 404 : 200;
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width\"><title>" + title + "</title></head><body><h2>" + title
                    + "</h2><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
