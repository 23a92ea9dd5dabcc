// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The POS shop: goods (seed data), the transfer accounts for offline payment, the agents'
 * delivery addresses and their orders (the demo agent starts with an address and unpaid orders).
 * An order moves on by its stage:
 * 0 unpaid, 1 transfer awaiting confirmation, 2 paid, 3 terminals assigned, 4 shipped, 5 received.
 * The back office confirms a transfer and assigns terminals one step per order-list query of the
 * agent; an assigned order ships (SN codes, waybill) when its detail is first queried; each
 * logistics query moves the parcel on; confirming receipt ends it.
 */
public class Shop {
    /** One delivery address of an agent. */
    public static class Address {
        public String id;
        public String isDefault = "0";
        public String name;
        public String mobile;
        public String region;
        public String addr;
    }

    /** One order of an agent. */
    public static class Order {
        public String orderId;
        public String goodsId;
        public int num;
        public String collectId;
        public String transferId;
        public String payType;
        public int stage;
        public String createTime;
        public String sendTime = "";
        /** Last day inactive terminals may be returned: 30 days after shipping. */
        public String returnEndTime = "";
        public String logisticsNo = "";
        public final List<String> snCodes = new ArrayList<>();
        /** Logistics steps, oldest first: {time, process 1 shipped .. 4 received}. */
        public final List<Object[]> trail = new ArrayList<>();
    }

    private static final String[][] STATES = {{"0", "0"}, {"1", "0"}, {"2", "0"}, {"2", "1"}, {"2", "2"}, {"2", "3"}};
    private static final Map<String, List<Map<String, String>>> seed = new Gson().fromJson(new InputStreamReader(
            Shop.class.getResourceAsStream("/backend/shop.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
    static final Map<String, List<Address>> addresses = new ConcurrentHashMap<>();
    static final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    private static int counter;

    static {
        // Seed data: the demo agent's delivery address and its unpaid orders (stage 0) to it.
        for (Map<String, String> m : seed.get("addresses")) {
            Address a = new Address();
            a.id = m.get("id");
            a.isDefault = m.get("is_default");
            a.name = m.get("collect_name");
            a.mobile = m.get("collect_mobile");
            a.region = m.get("collect_region");
            a.addr = m.get("collect_addr");
            addresses(m.get("agent")).add(a);
            counter = Math.max(counter, Integer.parseInt(a.id));
        }
        for (Map<String, String> m : seed.get("orders")) {
            Order o = new Order();
            o.orderId = m.get("order_id");
            o.goodsId = m.get("pos_shopping_id");
            o.num = Integer.parseInt(m.get("sp_num"));
            o.collectId = m.get("collect_id");
            o.createTime = m.get("create_time");
            orders(m.get("agent")).add(o);
        }
    }

    public static List<Address> addresses(String agentNo) {
        return addresses.computeIfAbsent(agentNo, k -> new ArrayList<>());
    }

    /** The agent's orders, newest first. */
    public static List<Order> orders(String agentNo) {
        return orders.computeIfAbsent(agentNo, k -> new ArrayList<>());
    }

    /**
     * Places an order as posShoppingSubmit.do does. Offline payment (pay_type "1") pays the
     * agent's unpaid order of the same goods and address if there is one; other channels leave
     * a new order unpaid.
     */
    public static synchronized Order submit(String agentNo, String goodsId, String num, String collectId,
                                            String transferId, String payType) throws Refusal {
        if (find(seed.get("goods"), goodsId) == null) {
            throw new Refusal("商品不存在");
        }
        if (!num.matches("[1-9]\\d{0,3}")) {
            throw new Refusal("购买数量不正确");
        }
        if (address(agentNo, collectId) == null) {
            throw new Refusal("请选择收货地址");
        }
        if (!payType.matches("[1-4]")) {
            throw new Refusal("支付方式不正确");
        }
        boolean offline = payType.equals("1");
        if (offline && find(seed.get("transfers"), transferId) == null) {
            throw new Refusal("请选择转账账户");
        }
        Order o = null;
        for (Order x : orders(agentNo)) {
            if (offline && x.stage == 0 && x.goodsId.equals(goodsId) && x.collectId.equals(collectId)) {
                o = x;
            }
        }
        if (o == null) {
            o = new Order();
            o.orderId = "D" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", ++counter % 1000);
            o.goodsId = goodsId;
            o.collectId = collectId;
            o.createTime = now();
            orders(agentNo).add(0, o);
        }
        o.num = Integer.parseInt(num);
        o.payType = payType;
        o.transferId = transferId;
        o.stage = offline ? 1 : 0;
        return o;
    }

    static void register(BackendServer s) {
        reg(s, "yh/basic/getPosShoppingPage.do", call -> {
            Accounts.user(call);
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> g : seed.get("goods")) {
                if (call.get("sp_type").isEmpty() || call.get("sp_type").equals(g.get("sp_type"))) {
                    list.add(g);
                }
            }
            return paged(list, call);
        });
        reg(s, "yh/basic/getTransferBankInfo.do", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> t : seed.get("transfers")) {
                Map<String, Object> m = new LinkedHashMap<>(t);
                m.put("id", Integer.valueOf(t.get("id")));
                m.put("is_default", Integer.valueOf(t.get("is_default")));
                list.add(m);
            }
            return list;
        });
        reg(s, "yh/basic/posShoppingSubmit.do", call -> {
            submit(Accounts.user(call).merchantNo, call.get("pos_shopping_id"), call.get("sp_num"),
                    call.get("collect_id"), call.get("transfer_id"), call.get("pay_type"));
            return null;
        });
        reg(s, "yh/basic/posShoppingOrderQuery.do", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            List<Order> mine = orders(Accounts.user(call).merchantNo);
            for (Order o : mine) {
                Map<String, String> g = find(seed.get("goods"), o.goodsId);
                Map<String, String> m = new LinkedHashMap<>();
                m.put("order_id", o.orderId);
                m.put("order_status", STATES[o.stage][0]);
                m.put("order_process", STATES[o.stage][1]);
                m.put("create_time", o.createTime);
                m.put("pos_shopping_id", o.goodsId);
                m.put("sp_title", g.get("sp_title"));
                m.put("sp_amt", String.format("%.2f", Double.parseDouble(g.get("sp_amt")) * o.num));
                m.put("sp_num", String.valueOf(Integer.parseInt(g.get("sp_num")) * o.num));
                m.put("sp_company", g.get("sp_company"));
                m.put("sp_subumit_image_url", g.get("sp_subumit_image_url"));
                m.put("collect_id", o.collectId);
                rows.add(m);
            }
            // The back office works while the agent looks: one step per query.
            for (Order o : mine) {
                if (o.stage == 1 || o.stage == 2) {
                    o.stage++;
                }
            }
            return paged(rows, call);
        });
        reg(s, "yh/basic/posShoppingOrderDel.do", call -> {
            List<Order> mine = orders(Accounts.user(call).merchantNo);
            if (order(call).stage != 0) {
                throw new Refusal("该订单不能删除");
            }
            mine.remove(order(call));
            return null;
        });
        reg(s, "yh/basic/posShoppingOrderConfirmReceipt.do", call -> {
            Order o = order(call);
            if (o.stage != 4) {
                throw new Refusal(o.stage == 5 ? "订单已签收" : "订单未发货，不能确认收货");
            }
            o.stage = 5;
            o.trail.add(new Object[]{now(), 4});
            return null;
        });
        reg(s, "yh/basic/posShoppingOrderDetailQuery.do", call -> {
            String agentNo = Accounts.user(call).merchantNo;
            Order o = order(call);
            if (o.stage == 3) {
                ship(o);
            }
            List<Map<String, String>> list = new ArrayList<>();
            int active = 0;
            for (String sn : o.snCodes) {
                String at = "";
                for (Merchants.Terminal t : Merchants.terminals(agentNo)) {
                    if (sn.equals(t.snCode) && "1".equals(t.isActive)) {
                        at = t.createTime;
                    }
                }
                active += at.isEmpty() ? 0 : 1;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("sn_code", sn);
                m.put("active_time", at);
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", o.orderId);
            data.put("create_time", o.createTime);
            data.put("send_time", o.sendTime);
            data.put("return_end_time", o.returnEndTime);
            data.put("active_count", String.valueOf(active));
            data.put("not_active_count", String.valueOf(list.size() - active));
            data.put("list", list);
            return data;
        });
        reg(s, "yh/basic/posShoppingOrderLogisticsQuery.do", call -> {
            Order o = order(call);
            if (o.stage < 4) {
                throw new Refusal("订单尚未发货");
            }
            if (o.stage == 4 && o.trail.size() < 3) {
                o.trail.add(new Object[]{now(), o.trail.size() + 1});
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] step : o.trail) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("create_time", step[0]);
                m.put("logistics_process", step[1]);
                list.add(0, m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("logistics_name", "示例快递");
            data.put("logistics_no", o.logisticsNo);
            data.put("list", list);
            return data;
        });
        reg(s, "yh/basic/getExpressList.do", call -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Address a : addresses(Accounts.user(call).merchantNo)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("is_default", a.isDefault);
                m.put("collect_name", a.name);
                m.put("collect_mobile", a.mobile);
                m.put("collect_region", a.region);
                m.put("collect_addr", a.addr);
                list.add(m);
            }
            return list;
        });
        reg(s, "yh/basic/addExpressList.do", call -> {
            Address a = new Address();
            a.id = String.valueOf(++counter);
            fill(a, call);
            addresses(Accounts.user(call).merchantNo).add(a);
            return null;
        });
        reg(s, "yh/basic/updateExpressList.do", call -> {
            Address a = address(Accounts.user(call).merchantNo, call.get("id"));
            if (a == null) {
                throw new Refusal("地址不存在");
            }
            fill(a, call);
            return null;
        });
        reg(s, "yh/basic/deleteExpressList.do", call -> {
            Address a = address(Accounts.user(call).merchantNo, call.get("id"));
            if (a == null) {
                throw new Refusal("地址不存在");
            }
            addresses(Accounts.user(call).merchantNo).remove(a);
            return null;
        });
    }

    /** Every shop call runs under the one lock, so an order's state moves one call at a time. */
    private static void reg(BackendServer s, String path, Endpoint e) {
        s.register(path, call -> {
            synchronized (Shop.class) {
                return e.handle(call);
            }
        });
    }

    /** Terminals leave the store: one SN code per terminal, a waybill and the first logistics step. */
    private static void ship(Order o) {
        Map<String, String> g = find(seed.get("goods"), o.goodsId);
        int n = Integer.parseInt(g.get("sp_num")) * o.num;
        for (int i = 0; i < n; i++) {
            o.snCodes.add(("1".equals(g.get("sp_type")) ? "MP" : "BP") + String.format("%08d", ++counter));
        }
        o.stage = 4;
        o.sendTime = now();
        o.returnEndTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000));
        o.logisticsNo = "EX" + System.currentTimeMillis() % 1000000000L + String.format("%03d", ++counter % 1000);
        o.trail.add(new Object[]{o.sendTime, 1});
    }

    private static void fill(Address a, Call call) throws Refusal {
        if (call.get("collect_name").trim().isEmpty()) {
            throw new Refusal("请输入姓名");
        }
        if (!call.get("collect_mobile").matches("1\\d{10}")) {
            throw new Refusal("请输入正确的手机号");
        }
        if (call.get("collect_region").trim().isEmpty()) {
            throw new Refusal("请选择地址");
        }
        if (call.get("collect_addr").trim().isEmpty()) {
            throw new Refusal("请输入详细地址");
        }
        a.name = call.get("collect_name");
        a.mobile = call.get("collect_mobile");
        a.region = call.get("collect_region");
        a.addr = call.get("collect_addr");
        a.isDefault = "1".equals(call.get("is_default")) ? "1" : "0";
        if (a.isDefault.equals("1")) {
            for (Address other : addresses(Accounts.user(call).merchantNo)) {
                other.isDefault = other == a ? "1" : "0";
            }
        }
    }

    private static Address address(String agentNo, String id) {
        for (Address a : addresses(agentNo)) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static Order order(Call call) throws Refusal {
        for (Order o : orders(Accounts.user(call).merchantNo)) {
            if (o.orderId.equals(call.get("order_id"))) {
                return o;
            }
        }
        throw new Refusal("订单不存在");
    }

    private static Map<String, String> find(List<Map<String, String>> list, String id) {
        for (Map<String, String> m : list) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** data.secordList: the pageNum-th page of pageSize rows (1 and 10 by default). */
    private static Map<String, Object> paged(List<?> all, Call call) {
        int size = call.get("pageSize").matches("[1-9]\\d{0,3}") ? Integer.parseInt(call.get("pageSize")) : 10;
        int num = call.get("pageNum").matches("[1-9]\\d{0,5}") ? Integer.parseInt(call.get("pageNum")) : 1;
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", all.size());
        data.put("secordList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return data;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
