// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Earnings, performance, terminal trades, withdrawals and account details. Trades come from the
 * card network, so they are seed data (money.json) keyed by terminal sn_code; an agent's figures are
 * computed from the terminals it holds now (Merchants.terminals), its team (agents it invited, and
 * theirs), the profit-share rates per product and the withdrawals made here.
 */
public class Money {
    static class Product {
        String type;
        String name;
        BigDecimal rate;
    }

    static class SeedTrade {
        String sn_code;
        int days_ago;
        String time;
        BigDecimal amount;
        String trade_type;
        String card_no;
    }

    static class Seed {
        List<Product> products;
        /** Fixed fee per withdrawal (yuan), fee in percent of the amount, smallest amount. */
        BigDecimal tx_single_fee;
        BigDecimal tx_rate_pct;
        BigDecimal tx_min_amt;
        /** A merchant "reaches the standard" with at least this much trade in a month. */
        BigDecimal level_amt;
        List<SeedTrade> trades;
    }

    static class Trade {
        String id;
        String sn;
        /** yyyy-MM-dd HH:mm:ss; the first 10 characters are the day. */
        String time;
        BigDecimal amt;
        String type;
        String card;
        /** Set while computing: the terminal the trade belongs to. */
        Merchants.Terminal term;

        String digits() {
            return time.replaceAll("\\D", "");
        }
    }

    static class Tx {
        String oid;
        BigDecimal amt;
        BigDecimal fee;
        String cardNo;
        String time;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Seed seed;
    static final List<Trade> trades = new ArrayList<>();
    static final Map<String, List<Tx>> withdrawals = new ConcurrentHashMap<>();

    static {
        seed = new Gson().fromJson(new InputStreamReader(
                Money.class.getResourceAsStream("/backend/money.json"), StandardCharsets.UTF_8), Seed.class);
        // Seed days count back from today, so this month and the last always have trades.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < seed.trades.size(); i++) {
            SeedTrade s = seed.trades.get(i);
            LocalDateTime at = LocalDate.now().minusDays(s.days_ago).atTime(LocalTime.parse(s.time));
            Trade t = new Trade();
            t.id = String.format("T%06d", i + 1);
            t.sn = s.sn_code;
            t.time = (at.isAfter(now) ? now : at).format(TIME);
            t.amt = s.amount;
            t.type = s.trade_type;
            t.card = s.card_no;
            trades.add(t);
        }
        trades.sort((a, b) -> b.time.compareTo(a.time));
    }

    // ---- figures other modules use ----

    /** Total trade amount of the agent's merchants and its team's, as "0.00". */
    public static String sumAmt(String agentNo) {
        return fmt(sum(teamTrades(agentNo, true), null));
    }

    /** Withdrawable balance: all profit shares of the agent's own merchants minus withdrawals. */
    public static String balance(String agentNo) {
        return fmt(balanceOf(agentNo));
    }

    // ---- computing ----

    private static BigDecimal balanceOf(String agentNo) {
        BigDecimal b = fenrun(ownTrades(agentNo), null);
        for (Tx tx : txs(agentNo)) {
            b = b.subtract(tx.amt);
        }
        return b;
    }

    private static List<Tx> txs(String agentNo) {
        return withdrawals.computeIfAbsent(agentNo, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static List<Merchants.Terminal> terms(String agentNo) {
        List<Merchants.Terminal> list = Merchants.terminals(agentNo);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** Agents the given one invited (level 1 true) or invited further down (level 1 false). */
    private static List<Accounts.User> team(String agentNo, Boolean direct) {
        List<Accounts.User> out = new ArrayList<>();
        List<String> level = Collections.singletonList(agentNo);
        for (int depth = 1; !level.isEmpty() && depth < 20; depth++) {
            List<String> next = new ArrayList<>();
            for (Accounts.User u : Accounts.users.values()) {
                if (u.inviterNo != null && level.contains(u.inviterNo)) {
                    next.add(u.merchantNo);
                    if (direct == null || direct == (depth == 1)) {
                        out.add(u);
                    }
                }
            }
            level = next;
        }
        return out;
    }

    private static List<Trade> tradesOf(List<Merchants.Terminal> terms) {
        Map<String, Merchants.Terminal> bySn = new HashMap<>();
        for (Merchants.Terminal t : terms) {
            bySn.put(t.snCode, t);
        }
        List<Trade> out = new ArrayList<>();
        for (Trade t : trades) {
            Merchants.Terminal term = bySn.get(t.sn);
            if (term != null) {
                Trade c = copy(t);
                c.term = term;
                out.add(c);
            }
        }
        return out;
    }

    private static Trade copy(Trade t) {
        Trade c = new Trade();
        c.id = t.id;
        c.sn = t.sn;
        c.time = t.time;
        c.amt = t.amt;
        c.type = t.type;
        c.card = t.card;
        return c;
    }

    private static List<Trade> ownTrades(String agentNo) {
        return tradesOf(terms(agentNo));
    }

    /** Trades of the team's merchants, with the agent's own ones when withOwn. */
    private static List<Trade> teamTrades(String agentNo, boolean withOwn) {
        List<Merchants.Terminal> all = withOwn ? terms(agentNo) : new ArrayList<>();
        for (Accounts.User u : team(agentNo, null)) {
            all.addAll(terms(u.merchantNo));
        }
        return tradesOf(all);
    }

    private static List<Merchants.Terminal> teamTerms(String agentNo) {
        List<Merchants.Terminal> all = new ArrayList<>();
        for (Accounts.User u : team(agentNo, null)) {
            all.addAll(terms(u.merchantNo));
        }
        return all;
    }

    /** Whether the digits of a time ("yyyy-MM-dd ..." or "yyyyMMdd...") start with the prefix. */
    private static boolean in(String time, String prefix) {
        return prefix == null || (time != null && time.replaceAll("\\D", "").startsWith(prefix));
    }

    /** Whether the time's day is on or before the yyyyMMdd day. */
    private static boolean upTo(String time, String day) {
        String d = time == null ? "" : time.replaceAll("\\D", "");
        return d.length() >= 8 && d.substring(0, 8).compareTo(day) <= 0;
    }

    private static BigDecimal sum(List<Trade> list, String prefix) {
        BigDecimal s = BigDecimal.ZERO;
        for (Trade t : list) {
            if (in(t.time, prefix)) {
                s = s.add(t.amt);
            }
        }
        return s;
    }

    private static BigDecimal share(Trade t) {
        return t.amt.multiply(product(t.term.type).rate).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal fenrun(List<Trade> list, String prefix) {
        BigDecimal s = BigDecimal.ZERO;
        for (Trade t : list) {
            if (in(t.time, prefix)) {
                s = s.add(share(t));
            }
        }
        return s;
    }

    private static Product product(String termType) {
        for (Product p : seed.products) {
            if (p.type.equals(termType)) {
                return p;
            }
        }
        return seed.products.get(0);
    }

    private static BigDecimal sumOfType(List<Trade> list, String prefix, String termType) {
        BigDecimal s = BigDecimal.ZERO;
        for (Trade t : list) {
            if (in(t.time, prefix) && termType.equals(t.term.type)) {
                s = s.add(t.amt);
            }
        }
        return s;
    }

    private static int count(List<Merchants.Terminal> terms, String termType, String month, String day) {
        int n = 0;
        for (Merchants.Terminal t : terms) {
            if ((termType == null || termType.equals(t.type))
                    && (month == null || in(t.createTime, month)) && (day == null || upTo(t.createTime, day))) {
                n++;
            }
        }
        return n;
    }

    private static int countUsers(List<Accounts.User> users, String month, String day) {
        int n = 0;
        for (Accounts.User u : users) {
            if ((month == null || in(u.createTime, month)) && (day == null || upTo(u.createTime, day))) {
                n++;
            }
        }
        return n;
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String pct(BigDecimal rate) {
        return rate.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
    }

    // ---- request helpers ----

    /** The agent named by merchant_no: the logged-in one or one of its team. */
    private static Accounts.User agent(Call call) throws Refusal {
        Accounts.User u = Accounts.user(call);
        String me = call.session.merchantNo;
        if (me != null && !me.equals(u.merchantNo)) {
            boolean mine = false;
            for (Accounts.User t : team(me, null)) {
                mine |= t.merchantNo.equals(u.merchantNo);
            }
            if (!mine) {
                throw new Refusal("无权查看该服务商");
            }
        }
        return u;
    }

    private static String date(Call call, String key, int digits) throws Refusal {
        String v = call.get(key).replaceAll("\\D", "");
        if (v.length() != digits) {
            throw new Refusal("请选择查询日期");
        }
        return v;
    }

    private static Map<String, Object> page(Call call, List<?> all) {
        int num = Math.max(1, parse(call.get("pageNum"), 1));
        int size = Math.max(1, parse(call.get("pageSize"), 10));
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", all.size());
        data.put("secordList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return data;
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Merchants.Terminal terminal(Call call, Accounts.User u) throws Refusal {
        String type = "MPOS".equals(call.get("term_type")) ? "1" : "POS".equals(call.get("term_type")) ? "2" : "";
        for (Merchants.Terminal t : terms(u.merchantNo)) {
            if (t.registerNo.equals(call.get("register_no")) && t.type.equals(type)) {
                return t;
            }
        }
        throw new Refusal("终端不存在");
    }

    private static String mask(String cardNo) {
        return cardNo.length() < 8 ? cardNo
                : cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    // ---- endpoints ----

    static void register(BackendServer s) {
        s.register("yh/basic/myProfit.do", call -> {
            Accounts.User u = agent(call);
            String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
            List<Trade> own = ownTrades(u.merchantNo);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product p : seed.products) {
                List<Trade> ofType = new ArrayList<>();
                for (Trade t : own) {
                    if (p.type.equals(t.term.type)) {
                        ofType.add(t);
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", p.name);
                row.put("tradeAmt", fmt(sum(ofType, month)));
                row.put("fenrunAmt", fmt(fenrun(ofType, month)));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account_free_amt", balance(u.merchantNo));
            data.put("list", list);
            return data;
        });
        s.register("yh/basic/myHistoryProfit.do", call -> {
            List<Trade> own = ownTrades(agent(call).merchantNo);
            TreeMap<String, Boolean> months = new TreeMap<>(Collections.reverseOrder());
            for (Trade t : own) {
                months.put(t.digits().substring(0, 6), true);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (String m : months.keySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("isChose", "0");
                row.put("month", m);
                row.put("tradeAmt", fmt(sum(own, m)));
                row.put("fenrunAmt", fmt(fenrun(own, m)));
                data.add(row);
            }
            return data;
        });
        s.register("yh/overview/achievementTotal.do", call -> {
            String no = agent(call).merchantNo;
            LocalDate today = LocalDate.now();
            List<Merchants.Terminal> own = terms(no);
            List<Merchants.Terminal> teamTerms = teamTerms(no);
            List<Accounts.User> team = team(no, null);
            List<Trade> ownTrades = ownTrades(no);
            List<Trade> teamTrades = teamTrades(no, false);
            String d = today.format(DateTimeFormatter.BASIC_ISO_DATE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fwsDayMerCount", count(own, null, d, null) + count(teamTerms, null, d, null));
            String[] names = {"Current", "Pre"};
            for (int i = 0; i < 2; i++) {
                LocalDate m = today.minusMonths(i);
                String month = m.format(DateTimeFormatter.ofPattern("yyyyMM"));
                data.put(i == 0 ? "currentMonth" : "preMonth", month);
                data.put(i == 0 ? "currentMonthShow" : "preMonthShow", m.getYear() + "年" + m.getMonthValue() + "月");
                data.put("fws" + names[i] + "Amt", fmt(sum(teamTrades, month)));
                data.put("fws" + names[i] + "MerCount", countUsers(team, month, null));
                data.put("mer" + names[i] + "Amt", fmt(sum(ownTrades, month)));
                data.put("mer" + names[i] + "MerCount", count(own, null, month, null));
            }
            return data;
        });
        s.register("yh/overview/achievementDayTotal.do", call -> {
            String no = agent(call).merchantNo;
            String day = date(call, "day", 8);
            List<Merchants.Terminal> all = terms(no);
            all.addAll(teamTerms(no));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agentAmt", fmt(fenrun(ownTrades(no), day)));
            data.put("fwsCount", String.valueOf(countUsers(team(no, null), null, day)));
            data.put("merCount", String.valueOf(count(all, null, null, day)));
            data.put("dayAmt", fmt(sum(teamTrades(no, true), day)));
            return data;
        });
        s.register("yh/overview/achievementMonthTotal.do", call -> {
            String no = agent(call).merchantNo;
            String month = date(call, "month", 6);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agentAmt", fmt(fenrun(ownTrades(no), month)));
            data.put("totalAmt", fmt(sum(teamTrades(no, true), month)));
            data.put("mpos_rate", pct(product("1").rate));
            data.put("dpos_rate", pct(product("2").rate));
            return data;
        });
        s.register("yh/overview/achievementNewMonthTotal.do", call -> {
            String no = agent(call).merchantNo;
            String month = date(call, "month", 6);
            List<Merchants.Terminal> all = terms(no);
            all.addAll(teamTerms(no));
            Map<String, BigDecimal> bySn = new HashMap<>();
            for (Trade t : teamTrades(no, true)) {
                if (in(t.time, month)) {
                    bySn.merge(t.sn, t.amt, BigDecimal::add);
                }
            }
            int level = 0;
            for (BigDecimal amt : bySn.values()) {
                level += amt.compareTo(seed.level_amt) >= 0 ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fwsCount", String.valueOf(countUsers(team(no, null), month, null)));
            data.put("merCount", String.valueOf(count(all, null, month, null)));
            data.put("merLevelCount", String.valueOf(level));
            data.put("monthFenrunAmt", fmt(fenrun(ownTrades(no), month)));
            return data;
        });
        // Team counts: direct (invited by the agent) and indirect, as of a day or new in a month.
        Endpoint teamCount = call -> {
            String no = agent(call).merchantNo;
            boolean byDay = call.path.endsWith("agentMerTotal.do");
            String day = byDay ? date(call, "day", 8) : null;
            String month = byDay ? null : date(call, "month", 6);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zyCount", String.valueOf(countUsers(team(no, true), month, day)));
            data.put("fzyCount", String.valueOf(countUsers(team(no, false), month, day)));
            return data;
        };
        s.register("yh/overview/agentMerTotal.do", teamCount);
        s.register("yh/overview/agentMerMonthTotal.do", teamCount);
        // Merchant counts of the agent's own and of its team, by product.
        Endpoint merCount = call -> {
            String no = agent(call).merchantNo;
            boolean byDay = call.path.endsWith("agentRegisterMerTotal.do");
            String day = byDay ? date(call, "day", 8) : null;
            String month = byDay ? null : date(call, "month", 6);
            List<Merchants.Terminal> own = terms(no);
            List<Merchants.Terminal> team = teamTerms(no);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zyMposCount", String.valueOf(count(own, "1", month, day)));
            data.put("zyDposCount", String.valueOf(count(own, "2", month, day)));
            data.put("fwsMposCount", String.valueOf(count(team, "1", month, day)));
            data.put("fwsDposCount", String.valueOf(count(team, "2", month, day)));
            return data;
        };
        s.register("yh/overview/agentRegisterMerTotal.do", merCount);
        s.register("yh/overview/agentRegisterMerMonthTotal.do", merCount);
        // Trade amounts of the agent's own and of its team's merchants, by product.
        Endpoint tradeAmt = call -> {
            String no = agent(call).merchantNo;
            boolean byDay = call.path.endsWith("agentMerTradeTotal.do");
            String when = byDay ? date(call, "day", 8) : date(call, "month", 6);
            List<Trade> own = ownTrades(no);
            List<Trade> team = teamTrades(no, false);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zyMposAmt", fmt(sumOfType(own, when, "1")));
            if (byDay) {
                data.put("zyDposAmt", fmt(sumOfType(own, when, "2")));
            } else {
                // Code scans (Alipay / WeChat) on the agent's own POS terminals apart.
                BigDecimal qr = BigDecimal.ZERO;
                for (Trade t : own) {
                    if (in(t.time, when) && "2".equals(t.term.type) && ("101".equals(t.type) || "102".equals(t.type))) {
                        qr = qr.add(t.amt);
                    }
                }
                data.put("zyDposAmt", fmt(sumOfType(own, when, "2").subtract(qr)));
                data.put("zyDposQrAmt", fmt(qr));
            }
            data.put("fzyMposAmt", fmt(sumOfType(team, when, "1")));
            data.put("fzyDposAmt", fmt(sumOfType(team, when, "2")));
            return data;
        };
        s.register("yh/overview/agentMerTradeTotal.do", tradeAmt);
        s.register("yh/overview/agentMerTradeMonthTotal.do", tradeAmt);
        s.register("yh/overview/getPosBetweenAndTrade.do", call -> {
            Merchants.Terminal term = terminal(call, agent(call));
            Map<String, List<Trade>> byDay = new TreeMap<>(Collections.reverseOrder());
            for (Trade t : tradesOf(Collections.singletonList(term))) {
                byDay.computeIfAbsent(t.time.substring(0, 10), k -> new ArrayList<>()).add(t);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, List<Trade>> e : byDay.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", e.getKey());
                row.put("amt", fmt(sum(e.getValue(), null)));
                row.put("trade_id", e.getValue().get(0).id);
                data.add(row);
            }
            return data;
        });
        s.register("yh/overview/getPosDayDetail.do", call -> {
            Merchants.Terminal term = terminal(call, agent(call));
            String day = date(call, "day", 8);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Trade t : tradesOf(Collections.singletonList(term))) {
                if (in(t.time, day)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("trade_id", t.id);
                    row.put("trade_type", t.type);
                    row.put("trade_amt", fmt(t.amt));
                    row.put("card_no", t.card);
                    row.put("trade_time", t.time);
                    data.add(row);
                }
            }
            return data;
        });
        s.register("yh/basic/accountBalance.do", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account_free_amt", balance(Accounts.user(call).merchantNo));
            return data;
        });
        s.register("yh/index/getTxConfig.do", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tx_single_rate", seed.tx_single_fee.toPlainString());
            data.put("tx_rate_fee", seed.tx_rate_pct.toPlainString());
            data.put("tx_min_amt", seed.tx_min_amt.toPlainString());
            return data;
        });
        s.register("yh/basic/accountTx.do", Money::withdraw);
        s.register("yh/basic/accountDetail.do", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Trade t : ownTrades(Accounts.user(call).merchantNo)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", product(t.term.type).name + "分润");
                row.put("translog_amt", fmt(share(t)));
                row.put("translog_date", t.time);
                rows.add(row);
            }
            return page(call, rows);
        });
        s.register("yh/basic/accountTxDetail.do", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Tx> txs = txs(Accounts.user(call).merchantNo);
            synchronized (txs) {
                for (Tx tx : txs) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("tx_oid", tx.oid);
                    row.put("tx_amt", fmt(tx.amt));
                    row.put("statu", 0);
                    row.put("create_time", tx.time);
                    rows.add(0, row);
                }
            }
            return page(call, rows);
        });
    }

    /** accountTx.do: a withdrawal to one of the agent's cards, guarded by SMS code and pay password. */
    private static synchronized Object withdraw(Call call) throws Refusal {
        Accounts.User u = Accounts.user(call);
        Merchants.Card card = null;
        List<Merchants.Card> cards = Merchants.cards(u.merchantNo);
        synchronized (cards) {
            for (Merchants.Card c : cards) {
                card = String.valueOf(c.id).equals(call.get("bank_card_id")) ? c : card;
            }
        }
        if (card == null) {
            throw new Refusal("银行卡不存在");
        }
        BigDecimal amt;
        try {
            amt = new BigDecimal(call.get("tx_amt")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Refusal("请输入正确的提现金额");
        }
        if (amt.compareTo(seed.tx_min_amt) < 0) {
            throw new Refusal("最低可提现" + seed.tx_min_amt.toPlainString() + "元");
        }
        if (amt.compareTo(balanceOf(u.merchantNo)) > 0) {
            throw new Refusal("可提现余额不足");
        }
        Accounts.checkCode(u.phone, "9", call.get("smsCode"));
        if (u.payPwd == null) {
            throw new Refusal("您还没有设置提现密码");
        }
        if (!u.payPwd.equals(call.get("tx_pwd"))) {
            throw new Refusal("提现密码错误");
        }
        Tx tx = new Tx();
        tx.oid = "TX" + System.currentTimeMillis() + txs(u.merchantNo).size();
        tx.amt = amt;
        tx.fee = seed.tx_single_fee.add(amt.multiply(seed.tx_rate_pct).divide(BigDecimal.valueOf(100)))
                .setScale(2, RoundingMode.HALF_UP);
        tx.cardNo = card.cardNo;
        tx.time = LocalDateTime.now().format(TIME);
        txs(u.merchantNo).add(tx);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tx_amt", fmt(tx.amt));
        data.put("dz_card_no", mask(card.cardNo));
        data.put("settle_amt", fmt(tx.amt.subtract(tx.fee)));
        data.put("tx_fee", fmt(tx.fee));
        return data;
    }
}
