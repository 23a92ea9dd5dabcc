/*
 * Walks the shop flow of the demo agent through the app's screens and checks the results against
 * the Shop lists, which the tests also edit directly. The helpers shop, goods, details, submit and
 * orders reach each screen by clicks. next waits for the next started intent, checks its class and
 * launches it. address adds a new default address to the demo agent's list. row(rv, order) finds
 * an order's row by its number, status reads its state label, and tip clicks a view and returns
 * the toast that follows. The tests share and change the demo agent's seeded addresses and orders.
 */
package com.cn.prinelia.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.AddAdressActivity;
import com.cn.prinelia.activity.AddressListActivity;
import com.cn.prinelia.activity.BankListActivity;
import com.cn.prinelia.activity.CheckTencatActivity;
import com.cn.prinelia.activity.DiatelyPayActivity;
import com.cn.prinelia.activity.LogisticsActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.OfflinePayActivity;
import com.cn.prinelia.activity.OrderDetailsActivity;
import com.cn.prinelia.activity.OrdersDetailsActivity;
import com.cn.prinelia.activity.PayResultActivity;
import com.cn.prinelia.activity.SubmitOrderActivity;
import com.cn.prinelia.activity.TurnOnActivity;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.fragment.OrderListFragment;
import com.cn.prinelia.fragment.PosGoodFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 11: the POS shop, addresses, orders, payment and logistics against the stand-in. */
public class ShopTest extends BackendTestBase {
    /**
     * The demo login's merchant number, used as the key for Shop's address and order lists.
     */
    private static final String DEMO = "M0000001";

    /** Job 1: the goods tabs by sp_type; a row opens the goods details. */
    @Test
    public void goodsByTypeOpenDetails() {
        loginDemo();
        CheckTencatActivity shop = shop();
        // Tab "1" must list the MPOS goods with name and price on adjacent lines, and must not
        // list the big POS.
        assertTrue(texts(goods(shop, "1")).contains("蓝牙MPOS 标准版\n￥199.00"));
        assertFalse(texts(goods(shop, "1")).contains("智能大POS"));
        assertTrue(texts(goods(shop, "2")).contains("智能大POS 触屏款\n￥599.00"));
        OrderDetailsActivity details = details(shop, "2", 0);
        assertTrue(texts(details.findViewById(android.R.id.content)).contains("智能大POS 触屏款"));
        // count_tv shows the quantity per box.
        assertEquals("2台/箱", ((TextView) details.findViewById(R.id.count_tv)).getText().toString());
    }

    /** Job 2: ordering stays disabled without an address, then an address picked in the list enables it. */
    @Test
    public void submitOrderNeedsAnAddress() {
        loginDemo();
        // Clearing the addresses makes the order screen open with no address.
        Shop.addresses(DEMO).clear();
        SubmitOrderActivity submit = submit();
        // Gives replies time to arrive, so the disabled state is read after the screen has had its
        // chance to load an address.
        pause();
        assertFalse(submit.findViewById(R.id.submit_goods).isEnabled());
        // Added after the order screen loaded, so only the pick in the list can bring it in.
        Shop.Address a = address("李收货");
        submit.findViewById(R.id.lay_chose_address).performClick();
        Intent pick = Shadows.shadowOf(submit).getNextStartedActivity();
        // The list is opened with type "shopping"; clicking a row must finish it with a result.
        assertEquals("shopping", pick.getStringExtra("type"));
        AddressListActivity list = launch(AddressListActivity.class, pick);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_address_list);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        assertTrue(list.isFinishing());
        // Hands the list's result intent back to the order screen, as the framework would.
        Shadows.shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(list).getResultIntent());
        assertTrue(submit.findViewById(R.id.submit_goods).isEnabled());
        assertEquals("李收货", ((TextView) submit.findViewById(R.id.address_name)).getText().toString());
        submit.findViewById(R.id.submit_goods).performClick();
        Intent pay = Shadows.shadowOf(submit).getNextStartedActivity();
        assertEquals(DiatelyPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen must receive the picked address's id.
        assertEquals(a.id, pay.getStringExtra("addressId"));
    }

    /** Job 3: the pay screen's channels and card row, then offline payment submits the order. */
    @Test
    public void offlinePaymentSubmitsTheOrder() {
        loginDemo();
        Shop.Address a = address("王付款");
        SubmitOrderActivity submit = submit();
        await(() -> submit.findViewById(R.id.submit_goods).isEnabled());
        submit.findViewById(R.id.submit_goods).performClick();
        DiatelyPayActivity pay = next(submit, DiatelyPayActivity.class);
        pay.findViewById(R.id.lay_chose_zfb).performClick();
        // Choosing the Alipay channel and confirming must only show the maintenance tip.
        assertEquals("支付通道在维护升级中", tip(pay.findViewById(R.id.pay_sure)));

        pay.findViewById(R.id.lay_chose_bank).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chose_bank).performClick();
        Intent cards = Shadows.shadowOf(pay).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), cards.getComponent().getClassName());
        MyBankResponse.BodyBean.DataBean card = new MyBankResponse.BodyBean.DataBean();
        card.setBank_card_name("测试银行");
        card.setBank_card_no("6222020200112233");
        card.setBank_card_category("d");
        Shadows.shadowOf(pay).receiveResult(cards, Activity.RESULT_OK, new Intent().putExtra("bean", card));
        // The card label is the bank name, 储蓄卡 for category "d", three spaces, then the last five
        // digits in parentheses; 6222020200112233 gives 12233.
        assertEquals("测试银行储蓄卡   (12233)", ((TextView) pay.findViewById(R.id.chose_bank_tv)).getText().toString());

        pay.findViewById(R.id.lay_chose_yh).performClick();
        pay.findViewById(R.id.pay_sure).performClick();
        OfflinePayActivity offline = next(pay, OfflinePayActivity.class);
        RecyclerView rv = (RecyclerView) offline.findViewById(R.id.off_recycler);
        // Waits for two offline accounts; the second one, row 1, is chosen.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rv, 1)).contains("示例农商银行西湖支行"));
        row(rv, 1).performClick();
        assertEquals("提交成功", tip(offline.findViewById(R.id.off_submit)));
        Shop.Order o = Shop.orders(DEMO).get(0);
        // The order's fields are joined into one string so a single assert checks them all and
        // shows the whole mismatch.
        assertEquals("101 1 " + a.id + " 2 1", o.goodsId + " " + o.num + " " + o.collectId + " " + o.transferId + " " + o.stage);
        PayResultActivity result = next(offline, PayResultActivity.class);
        result.findViewById(R.id.order_sure).performClick();
        // The result screen's button must start the 我的订单 action.
        assertEquals("我的订单", Shadows.shadowOf(result).getNextStartedActivity().getAction());
    }

    /** Job 4: addresses from the mine tab: add with the city picker, set default, edit, delete. */
    @Test
    public void addressesAddDefaultEditDelete() {
        MainActivity main = loginDemo();
        Shop.Address old = address("旧地址");
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.min_address).performClick();
        // Built through a controller so pause().resume() can reload the list later.
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = c.get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_address_list);
        List<Shop.Address> mine = Shop.addresses(DEMO);
        await(() -> rv.getAdapter().getItemCount() == mine.size());
        list.findViewById(R.id.add_address).performClick();
        AddAdressActivity add = next(list, AddAdressActivity.class);
        type(add, R.id.ares_name, "赵新增");
        type(add, R.id.ares_phone, "13911112222");
        add.findViewById(R.id.ares_address).performClick();
        // Confirms the city picker without changing it; the region saved below must be
        // 浙江省-杭州市-滨江区.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Saving without details must only give the tip.
        assertEquals("请输入详细地址", tip(add.findViewById(R.id.save_address)));
        type(add, R.id.ares_details, "江南大道1号");
        assertEquals("提交成功", tip(add.findViewById(R.id.save_address)));
        // The new address must be appended last, saved with isDefault "0".
        Shop.Address a = mine.get(mine.size() - 1);
        assertEquals("赵新增 13911112222 浙江省-杭州市-滨江区 江南大道1号 0", a.name + " " + a.mobile + " " + a.region + " " + a.addr + " " + a.isDefault);

        // While the list reloads, no row is left standing over the emptied list.
        Runnable reply = hold("yh/basic/getExpressList.do", rows -> rows);
        try {
            c.pause().resume();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // While the reply is held, the list must show no child views.
            assertEquals(0, rv.getChildCount());
        } finally {
            reply.run();
        }
        await(() -> rv.getAdapter().getItemCount() == mine.size());
        // chose_is on the last row must make the new address the default.
        row(rv, mine.size() - 1).findViewById(R.id.chose_is).performClick();
        await(() -> "设置默认成功".equals(ShadowToast.getTextOfLatestToast()));
        // After this, exactly one address is the default: a becomes "1" and old becomes "0".
        assertEquals("1 0", a.isDefault + " " + old.isDefault);

        // Waits for the list to reload after the default change before using row positions again.
        await(() -> rv.getAdapter().getItemCount() == mine.size());
        row(rv, mine.size() - 1).findViewById(R.id.update_address).performClick();
        AddAdressActivity edit = next(list, AddAdressActivity.class);
        type(edit, R.id.ares_details, "江南大道2号");
        assertEquals("提交成功", tip(edit.findViewById(R.id.save_address)));
        // Editing must keep the default flag.
        assertEquals("江南大道2号 1", a.addr + " " + a.isDefault);

        // Reloads the list so the row shows the edited details; the row position follows the
        // address's place in the Shop list.
        c.pause().resume();
        await(() -> rv.getAdapter().getItemCount() == mine.size());
        assertTrue(texts(row(rv, mine.indexOf(a))).contains("江南大道2号"));
        row(rv, mine.indexOf(a)).findViewById(R.id.detele_address).performClick();
        await(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting must remove the address from Shop's list.
        assertFalse(Shop.addresses(DEMO).contains(a));
    }

    /**
     * Job 5: the order list: delete the demo agent's seeded unpaid order, pay the other one from the
     * list, follow it to its SN codes and sign for it.
     */
    @Test
    public void ordersDeleteDetailsConfirm() throws Exception {
        MainActivity main = loginDemo();
        List<Shop.Order> mine = Shop.orders(DEMO);
        // The last two seeded orders; both must show as unpaid before anything is clicked.
        Shop.Order unpaid = mine.get(mine.size() - 1);
        Shop.Order paid = mine.get(mine.size() - 2);
        OrderListFragment f = orders(main);
        RecyclerView rv = f.getView().findViewById(R.id.recycle);
        assertEquals("待支付", status(rv, paid));
        assertEquals("待支付", status(rv, unpaid));
        // On an unpaid row, type_1 deletes the order after the AlertDialog is confirmed.
        row(rv, unpaid).findViewById(R.id.type_1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mine.contains(unpaid));
        await(() -> rv.getAdapter().getItemCount() == mine.size());

        // On the remaining unpaid row, type_2 opens payment.
        row(rv, paid).findViewById(R.id.type_2).performClick();
        DiatelyPayActivity pay = next(f.getActivity(), DiatelyPayActivity.class);
        pay.findViewById(R.id.lay_chose_yh).performClick();
        pay.findViewById(R.id.pay_sure).performClick();
        OfflinePayActivity offline = next(pay, OfflinePayActivity.class);
        RecyclerView accounts = (RecyclerView) offline.findViewById(R.id.off_recycler);
        await(() -> accounts.getAdapter().getItemCount() == 2);
        // Paying an existing order must not add an order and must set its stage to 1.
        int orders = mine.size();
        assertEquals("提交成功", tip(offline.findViewById(R.id.off_submit)));
        assertEquals(orders + " 1", mine.size() + " " + paid.stage);
        // Each pullData(1) reloads the first page; three reloads must show 支付中, 未分配 and 已分配 in
        // that order.
        f.pullData(1);
        await(() -> "支付中".equals(status(rv, paid)));
        f.pullData(1);
        await(() -> "未分配".equals(status(rv, paid)));
        f.pullData(1);
        await(() -> "已分配".equals(status(rv, paid)));

        row(rv, paid).performClick();
        OrdersDetailsActivity details = next(f.getActivity(), OrdersDetailsActivity.class);
        TextView count = (TextView) details.findViewById(R.id.list_count);
        // Waits for list_count to read 2, the number the test expects for the order's SN codes;
        // the send time and the second code are checked next.
        await(() -> "2".equals(count.getText().toString()));
        assertEquals(paid.sendTime, ((TextView) details.findViewById(R.id.send_time)).getText().toString());
        RecyclerView sn = (RecyclerView) details.findViewById(R.id.orders_list);
        assertTrue(texts(row(sn, 1)).contains(paid.snCodes.get(1)));

        f.pullData(1);
        await(() -> "已发货".equals(status(rv, paid)));
        // The shipped order's row view, bound again to an unpaid order, offers deleting it.
        Shop.Order fresh = Shop.submit(DEMO, "201", "1", paid.collectId, "", "2");
        f.pullData(1);
        await(() -> rv.getAdapter().getItemCount() == mine.size());
        // Binding the shipped row's ViewHolder to the fresh order's position must relabel type_1
        // as 删除订单. Binding it back to position at restores the paid row before it is clicked.
        RecyclerView.ViewHolder shipped = rv.findContainingViewHolder(row(rv, paid));
        int at = shipped.getAdapterPosition();
        rv.getAdapter().bindViewHolder(shipped, rv.findContainingViewHolder(row(rv, fresh)).getAdapterPosition());
        assertEquals("删除订单", ((TextView) shipped.itemView.findViewById(R.id.type_1)).getText().toString());
        rv.getAdapter().bindViewHolder(shipped, at);
        // The fresh order is removed from Shop's list again, so it doesn't change later data.
        mine.remove(fresh);
        // On a shipped row, type_1 signs for the order, which must end at stage 5.
        row(rv, paid).findViewById(R.id.type_1).performClick();
        await(() -> "已签收".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "已收货".equals(status(rv, paid)));
        assertEquals(5, paid.stage);
    }

    /** Job 6: a shipped order's logistics: carrier, waybill and the trail, newest first. */
    @Test
    public void logisticsTrail() throws Exception {
        MainActivity main = loginDemo();
        // The stage is set to 3 directly, so the test starts from assigned terminals.
        Shop.Order o = Shop.submit(DEMO, "201", "1", address("周物流").id, "1", "1");
        o.stage = 3; // transfer confirmed and terminals assigned by the back office
        OrderListFragment f = orders(main);
        RecyclerView rv = f.getView().findViewById(R.id.recycle);
        row(rv, 0).performClick();
        next(f.getActivity(), OrdersDetailsActivity.class);
        // Opening the details screen must move the order to stage 4.
        await(() -> o.stage == 4);
        f.pullData(1);
        // Row 0 is expected to be this order, now shown as shipped; its type_2 opens the logistics
        // screen.
        await(() -> "已发货".equals(status(rv, 0)));
        row(rv, 0).findViewById(R.id.type_2).performClick();
        LogisticsActivity log = next(f.getActivity(), LogisticsActivity.class);
        TextView no = (TextView) log.findViewById(R.id.log_no);
        await(() -> no.getText().length() > 0);
        assertEquals(o.logisticsNo, no.getText().toString());
        assertEquals("示例快递", ((TextView) log.findViewById(R.id.log_name)).getText().toString());
        RecyclerView trail = (RecyclerView) log.findViewById(R.id.recycler_log);
        // The trail lists the newest entry first: 已揽件 above 已发货.
        assertTrue(texts(row(trail, 0)).contains("已揽件"));
        assertTrue(texts(row(trail, 1)).contains("已发货"));
    }

    // ---- the screens on the way ----

    /** The shop as the home menu "POS商城" opens it. */
    private static CheckTencatActivity shop() {
        // The "type" extra 2 is what this helper passes to open the shop.
        return launch(CheckTencatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckTencatActivity.class).putExtra("type", 2));
    }

    /** The goods list of that sp_type's tab, once loaded. */
    private static RecyclerView goods(CheckTencatActivity shop, String spType) {
        ((ViewPager) shop.findViewById(R.id.br_view)).setCurrentItem(Integer.parseInt(spType) - 1);
        // Idling 200 ms lets the pager create and attach the fragment of the selected tab.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            // The fragment is matched by its param1 argument, which must equal the sp_type.
            if (f instanceof PosGoodFragment && spType.equals(f.getArguments().getString("param1"))) {
                RecyclerView rv = f.getView().findViewById(R.id.recycle);
                await(() -> rv.getAdapter().getItemCount() > 0);
                // Laid out so the rows exist for row() to read.
                layout(rv);
                return rv;
            }
        }
        throw new AssertionError("no goods tab " + spType);
    }

    private static OrderDetailsActivity details(CheckTencatActivity shop, String spType, int position) {
        row(goods(shop, spType), position).performClick();
        return next(shop, OrderDetailsActivity.class);
    }

    /** The order screen for the first MPOS goods, from its details' "buy" button. */
    private static SubmitOrderActivity submit() {
        CheckTencatActivity shop = shop();
        OrderDetailsActivity details = details(shop, "1", 0);
        details.findViewById(R.id.submit_good).performClick();
        return next(details, SubmitOrderActivity.class);
    }

    /** "我的订单" from the mine tab, with its first page loaded. */
    private static OrderListFragment orders(MainActivity main) {
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.min_orders).performClick();
        TurnOnActivity on = next(main, TurnOnActivity.class);
        OrderListFragment f = (OrderListFragment) on.getSupportFragmentManager().findFragmentById(R.id.frame);
        RecyclerView rv = f.getView().findViewById(R.id.recycle);
        await(() -> rv.getAdapter().getItemCount() > 0);
        return f;
    }

    /** A new default address of the demo agent (the others lose the flag), held by the stand-in. */
    private static Shop.Address address(String name) {
        // Clears the default flag on every other address, so exactly one default remains; the "T"
        // plus nanoTime id differs on each call.
        for (Shop.Address other : Shop.addresses(DEMO)) {
            other.isDefault = "0";
        }
        Shop.Address a = new Shop.Address();
        a.id = "T" + System.nanoTime();
        a.isDefault = "1";
        a.name = name;
        a.mobile = "13900001111";
        a.region = "浙江省-杭州市-西湖区";
        a.addr = "文三路100号";
        Shop.addresses(DEMO).add(a);
        return a;
    }

    // ---- helpers ----

    private static String status(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.order_type)).getText().toString();
    }

    private static String status(RecyclerView rv, Shop.Order o) {
        return ((TextView) row(rv, o).findViewById(R.id.order_type)).getText().toString();
    }

    /** The order list's row that shows the order's number. */
    private static View row(RecyclerView rv, Shop.Order o) {
        // Lays out the list again for each row it checks; throws an AssertionError when no row
        // contains the order number.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(rv, i)).contains(o.orderId)) {
                return row(rv, i);
            }
        }
        throw new AssertionError("no row for " + o.orderId);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Waits for a start before consuming it, checks its class, then launches that activity
        // with the intent.
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static void layout(RecyclerView rv) {
        // A fixed size of 1080 by 10000 pixels so every row that fits in that height gets laid out
        // and has a ViewHolder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
    }

    private static View row(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, which
        // would fail here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and returns the tip the screen then shows. */
    private static String tip(View v) {
        // Reset first so the returned text comes from the toast this click caused.
        ShadowToast.reset();
        v.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Clicks the first TextView whose text matches exactly and returns true, which stops the
     * search; returns false when nothing matches.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets replies that change nothing visible arrive. */
    private static void pause() {
        // Waits 500 ms of wall-clock time with no condition on the screen.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }
}
