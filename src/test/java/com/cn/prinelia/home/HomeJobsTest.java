/*
 * Covers the home area against the backend model. It checks home figures, menus, banners and the
 * unread dot, the activity and expand-business lists, and paged news with the notice centre. It
 * also covers the lecture hall, web pages, customer service, feedback, and the ally lists with
 * search and sort. Every test logs in as the agent with phone 13800000000, whose auditStatus is
 * set to 02 before each test and put back after it. Screens are checked by the intents their
 * clicks queue and against values read from Accounts, Content, Merchants and Money. Helpers find
 * home menu entries by text, pager pages by their param1 argument, and list rows after laying the
 * list out.
 */
package com.cn.prinelia.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.activity.AuthenticationActivity;
import com.cn.prinelia.activity.CheckTencatActivity;
import com.cn.prinelia.activity.CustomActivity;
import com.cn.prinelia.activity.FacePosActivity;
import com.cn.prinelia.activity.LectureHallActivity;
import com.cn.prinelia.activity.MainActivity;
import com.cn.prinelia.activity.NewsAllActivity;
import com.cn.prinelia.activity.NewsDetailsActivity;
import com.cn.prinelia.activity.OpinionActivity;
import com.cn.prinelia.activity.PerformanceActivity;
import com.cn.prinelia.activity.RegistrationMerchantsActivity;
import com.cn.prinelia.activity.ShareQRCodeActivity;
import com.cn.prinelia.activity.TurnOnActivity;
import com.cn.prinelia.activity.WebViewActivity;
import com.cn.prinelia.api.bean.response.NewsResponse;
import com.cn.prinelia.databinding.ActivityLectureHallBinding;
import com.cn.prinelia.fragment.AllyTypeFragment;
import com.cn.prinelia.fragment.NewFragment;
import com.cn.prinelia.token.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Accounts;
import backend.Content;
import backend.Merchants;
import backend.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Issue 8: home, news, activities, lecture hall, web pages, service, feedback, allies, expand business. */
public class HomeJobsTest extends BackendTestBase {
    /**
     * Merchant number of the agent with phone 13800000000, used to read expected values from the
     * backend classes.
     */
    private static final String DEMO = "M0000001";
    /**
     * Base of the H5 pages on the test server's port; every expected page URL is built from it.
     */
    private final String h5 = "http://127.0.0.1:" + server.port() + "/h5/";
    /**
     * The agent's auditStatus before the test, written back by restore so later tests see it
     * unchanged.
     */
    private String audit;

    /** The home menus open screens only for an authenticated agent. */
    @Before
    public void authenticated() {
        audit = Accounts.byPhone("13800000000").auditStatus;
        Accounts.byPhone("13800000000").auditStatus = "02";
    }

    @After
    public void restore() {
        Accounts.byPhone("13800000000").auditStatus = audit;
    }

    @Test
    public void homeShowsMenusBannersFiguresDotAndAuthPrompt() {
        MainActivity main = loginDemo();
        View home = tab(main, 0).getView();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Terminals whose createTime text starts with today's yyyy-MM-dd count for the day; those
        // starting with its first seven characters, the yyyy-MM prefix, count for the month.
        long day = Merchants.terminals(DEMO).stream().filter(t -> String.valueOf(t.createTime).startsWith(today)).count();
        long month = Merchants.terminals(DEMO).stream()
                .filter(t -> String.valueOf(t.createTime).startsWith(today.substring(0, 7))).count();
        // The wait also requires home_tips to be visible exactly when Content reports unread
        // notices.
        await(() -> text(home, R.id.index_count_day).equals("" + day) && text(home, R.id.index_count_month).equals("" + month)
                && (home.findViewById(R.id.home_tips).getVisibility() == View.VISIBLE) == (Content.unread(DEMO) > 0));
        assertEquals(Money.sumAmt(DEMO), text(home, R.id.money_index));

        // Each entry holds the menu text, the expected activity class, and the expected intent
        // action, which is null where none is set.
        String[][] menus = {{"热门活动", TurnOnActivity.class.getName(), "热门活动"}, {"学习讲堂", LectureHallActivity.class.getName(), null},
                {"在线客服", CustomActivity.class.getName(), null}, {"我的订单", TurnOnActivity.class.getName(), "我的订单"},
                {"商户登记", RegistrationMerchantsActivity.class.getName(), null}, {"POS商城", CheckTencatActivity.class.getName(), null},
                {"商户维护", CheckTencatActivity.class.getName(), null}, {"拓展业务", TurnOnActivity.class.getName(), "拓展业务"}};
        for (String[] m : menus) {
            Intent next = menu(main, m[0]);
            assertEquals(m[0], m[1], next.getComponent().getClassName());
            assertEquals(m[0], m[2], next.getAction());
        }
        // The POS mall entry also carries 2 as its type extra.
        assertEquals(2, menu(main, "POS商城").getIntExtra("type", 0));

        // Banners: is_native 1 opens the in-app page, 0 the browser.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Banner pages can arrive after the screen is up. The pager is then laid out at 1080 by
        // 400 so its page views exist to be clicked.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.measure(spec(1080), spec(400));
        pager.layout(0, 0, 1080, 400);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            // An intent without a component is a browser view, recorded as action plus data.
            // Others are recorded as short class name plus the url extra.
            opened.add(next.getComponent() == null ? next.getAction() + " " + next.getDataString()
                    : next.getComponent().getShortClassName() + " " + next.getStringExtra("url"));
        }
        assertTrue(opened.toString(), opened.contains(".activity.WebViewActivity " + h5 + "banner-1.html"));
        assertTrue(opened.toString(), opened.contains(Intent.ACTION_VIEW + " " + h5 + "banner-2.html"));

        // The view made again, the fragment kept: each menu and banner shows once.
        int items = ((RecyclerView) home.findViewById(R.id.index_one_recycler)).getAdapter().getItemCount();
        int pages = pager.getAdapter().getCount();
        Fragment homeTab = tab(main, 0);
        // Detach then attach makes the fragment build its view again while the fragment instance
        // stays. The counts must then equal those from before, so nothing is added twice.
        main.getSupportFragmentManager().beginTransaction().detach(homeTab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(homeTab).commitNow();
        RecyclerView one = (RecyclerView) homeTab.getView().findViewById(R.id.index_one_recycler);
        AtomicBoolean menusBack = new AtomicBoolean();
        // The flag is set when the menu adapter reports a change, so the wait covers the menus
        // being filled again and not only the banners.
        one.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                menusBack.set(true);
            }
        });
        ViewPager again = (ViewPager) ((ViewGroup) homeTab.getView().findViewById(R.id.banner)).getChildAt(0);
        await(() -> menusBack.get() && again.getAdapter() != null && again.getAdapter().getCount() > 0);
        assertEquals(items, one.getAdapter().getItemCount());
        assertEquals(pages, again.getAdapter().getCount());

        // Tabs.
        main.findViewById(R.id.tab_ally).performClick();
        // Showing the ally tab hides the home fragment rather than removing it.
        assertTrue(tab(main, 0).isHidden());
        assertTrue(tab(main, 1).isVisible());
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(tab(main, 0).isVisible());

        // Not yet authenticated: back on the screen, a menu tap prompts; "去认证" opens authentication.
        Accounts.byPhone("13800000000").auditStatus = "00";
        resume(main);
        await(() -> "00".equals(PrefUtils.get("audit_status", "")));
        assertNull(menu(main, "商户登记"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还没有实名认证，请尽快去认证"));
        dialog.findViewById(R.id.auth_go).performClick();
        // The dialog's auth_go button must start AuthenticationActivity.
        next(main, AuthenticationActivity.class);
    }

    @Test
    public void hotActivityOpensItsPage() {
        TurnOnActivity hot = launch(TurnOnActivity.class, menu(loginDemo(), "热门活动"));
        assertTrue(texts(hot.findViewById(R.id.title_bar)).contains("热门活动"));
        RecyclerView rv = hot.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle);
        // Two activities are listed; the second row opens activity-2.html in the in-app web view.
        await(() -> rv.getAdapter().getItemCount() == 2);
        row(rv, 1).performClick();
        assertEquals(h5 + "activity-2.html", next(hot, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void newsArePagedAndReadingOneClearsItsFlag() {
        MainActivity main = loginDemo();
        tab(main, 0).getView().findViewById(R.id.home_message).performClick();
        NewsAllActivity news = launch(NewsAllActivity.class, next(main, NewsAllActivity.class));
        // The pager page with param1 1 is the system notices. The first page holds ten rows, and
        // scrolling to the end brings the count to 11.
        RecyclerView system = page(news, NewFragment.class, "1");
        await(() -> system.getAdapter().getItemCount() == 10);
        // Scrolling to the end loads page 2.
        system.measure(spec(1080), spec(300));
        system.layout(0, 0, 1080, 300);
        system.scrollBy(0, 100000);
        await(() -> system.getAdapter().getItemCount() == 11);

        // The notice centre is asked without merchant_no: the session's agent is used.
        ((ViewPager) news.findViewById(R.id.news_view)).setCurrentItem(1);
        RecyclerView centre = page(news, NewFragment.class, "2");
        await(() -> centre.getAdapter().getItemCount() == 2);
        View first = row(centre, 0);
        assertTrue(texts(first).contains("盟友邀请奖励"));
        // Whether N2 was unread decides both the row's new_tip visibility and the expected drop in
        // Content.unread: one if it was unread, zero otherwise.
        boolean wasUnread = !Content.isRead(DEMO, "N2");
        assertEquals(wasUnread ? View.VISIBLE : View.GONE, first.findViewById(R.id.new_tip).getVisibility());
        int unread = Content.unread(DEMO);
        first.performClick();
        Intent open = next(news, NewsDetailsActivity.class);
        assertEquals("N2", ((NewsResponse.BodyBean.DataBean.NoticeListBean) open.getSerializableExtra("bean")).getId());
        // The details screen must show the notice body, and the wait then requires Content to
        // record N2 as read.
        NewsDetailsActivity details = launch(NewsDetailsActivity.class, open);
        assertTrue(texts(details.getWindow().getDecorView()).contains("邀请盟友完成实名即可获得奖励。"));
        await(() -> Content.isRead(DEMO, "N2"));
        assertEquals(unread - (wasUnread ? 1 : 0), Content.unread(DEMO));
        // Back on home the dot follows the stand-in's count.
        resume(main);
        View dot = tab(main, 0).getView().findViewById(R.id.home_tips);
        await(() -> (dot.getVisibility() == View.VISIBLE) == (Content.unread(DEMO) > 0));
    }

    @Test
    public void lectureHallMenusAndDetails() {
        LectureHallActivity hall = launch(LectureHallActivity.class, menu(loginDemo(), "学习讲堂"));
        View screen = hall.getWindow().getDecorView();
        RecyclerView types = (RecyclerView) hall.findViewById(R.id.recycler_type);
        RecyclerView details = (RecyclerView) hall.findViewById(R.id.recycler_data);
        await(() -> types.getAdapter() != null);
        assertTrue(texts(screen).contains("新手入门\n进阶提升"));
        // The types list opens with the first tab's entries and the details list with two rows.
        // Tapping the second type swaps the details, and the other tab replaces the types.
        assertEquals("产品介绍", texts(row(types, 0)).trim());
        assertEquals(2, details.getAdapter().getItemCount());
        row(types, 1).findViewById(R.id.hell_type_tv).performClick();
        assertEquals("商户登记步骤", texts(row(details, 0)).trim());
        withText(screen, "进阶提升").performClick();
        assertEquals("展业技巧", texts(row(types, 0)).trim());
        row(details, 0).performClick();
        // The clicked detail opens the web view with its title as name and its lecture page as
        // url.
        Intent web = next(hall, WebViewActivity.class);
        assertEquals("如何拓展盟友", web.getStringExtra("name"));
        assertEquals(h5 + "lecture-4.html", web.getStringExtra("url"));
    }

    @Test
    public void lectureHallTabsWithoutTheirMenuChangeNothing() {
        // The stand-in answers with the first menu only, and only once both tabs were tapped.
        Runnable reply = hold("yh/index/getStudentMenu.do", menus -> ((List<?>) menus).subList(0, 1));
        try {
            LectureHallActivity hall = launch(LectureHallActivity.class, menu(loginDemo(), "学习讲堂"));
            ActivityLectureHallBinding tabs = DataBindingUtil.getBinding(
                    ((ViewGroup) hall.findViewById(android.R.id.content)).getChildAt(0));
            tabs.hallLeftTv.performClick();
            tabs.hallRightTv.performClick();
            reply.run();
            RecyclerView types = (RecyclerView) hall.findViewById(R.id.recycler_type);
            await(() -> types.getAdapter() != null);
            tabs.hallRightTv.performClick();
            // The right tab tapped after the reply sets isChose. The type list still shows the
            // first menu's entry, since the reply held only that one menu.
            assertTrue(tabs.getIsChose().get());
            assertEquals("产品介绍", texts(row(types, 0)).trim());
        } finally {
            // Runs in finally so the held reply is let go even when an assert above fails.
            reply.run();
        }
    }

    @Test
    public void webPageShowsTitleAndLoadsTheServedPage() throws Exception {
        loginDemo();
        Intent intent = new Intent().putExtra("url", h5 + "register.html?merchant_no=" + DEMO).putExtra("name", "注册邀请");
        WebViewActivity web = launch(WebViewActivity.class, intent);
        // The title bar shows the name extra, and the web view loads the url extra unchanged.
        assertEquals("注册邀请", text(web.findViewById(R.id.title_bar), R.id.title));
        WebView view = (WebView) web.findViewById(R.id.web_view);
        assertEquals(h5 + "register.html?merchant_no=" + DEMO, Shadows.shadowOf(view).getLastLoadedUrl());
        // Mixed content must never be allowed.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        try (InputStream in = new URL(Shadows.shadowOf(view).getLastLoadedUrl()).openStream()) {
            // The \A delimiter makes Scanner read the whole stream as one token.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html, html.contains("<h2>注册邀请</h2>") && html.contains(DEMO));
        }
    }

    @Test
    public void customerServiceAnswersCommonTypedAndUnknownQuestions() {
        // A common question and two typed messages each add a question row and an answer row, so
        // the chat grows to 2, 4 and 6 rows. A message with no match gets the fallback answer.
        CustomActivity service = launch(CustomActivity.class, menu(loginDemo(), "在线客服"));
        RecyclerView common = (RecyclerView) service.findViewById(R.id.custom_qu_list);
        RecyclerView chat = (RecyclerView) service.findViewById(R.id.message_list);
        await(() -> common.getAdapter() != null);
        assertEquals("如何提现？", texts(row(common, 0)).trim());
        row(common, 0).performClick();
        await(() -> chat.getAdapter().getItemCount() == 2);
        EditText input = (EditText) service.findViewById(R.id.ev_content);
        input.setText("到账");
        service.findViewById(R.id.send_message).performClick();
        await(() -> chat.getAdapter().getItemCount() == 4);
        input.setText("今天天气");
        service.findViewById(R.id.send_message).performClick();
        await(() -> chat.getAdapter().getItemCount() == 6);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            all.append(texts(row(chat, i)));
        }
        assertEquals("如何提现？\n在收益页点击提现，选择银行卡并输入金额和提现密码即可。\n到账\n提现一般在1个工作日内到账，节假日顺延。\n"
                + "今天天气\n抱歉，暂未找到相关答案，您可以换个问法或联系人工客服\n", all.toString());
    }

    @Test
    public void feedbackNeedsAChoiceThenIsKeptForTheAgent() {
        MainActivity main = loginDemo();
        main.findViewById(R.id.tab_mine).performClick();
        tab(main, 3).getView().findViewById(R.id.lay_ops).performClick();
        OpinionActivity opinion = launch(OpinionActivity.class, next(main, OpinionActivity.class));
        RecyclerView list = (RecyclerView) opinion.findViewById(R.id.opinion_list);
        await(() -> list.getAdapter() != null);
        // The number of feedbacks already stored for the agent, so the new one is found at index
        // before.
        int before = Content.feedbacks(DEMO).size();
        // Submitting with no choice and no text only shows a tip; nothing is stored and the screen
        // stays.
        opinion.findViewById(R.id.opinion_submit).performClick();
        assertEquals("请选择问题类型或输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(list, 0)).startsWith("功能问题:\n"));
        row(list, 0).performClick();
        // Rows 0 and 2 are ticked, which the saved record lists as feedback_ids 1,3.
        row(list, 2).performClick();
        // A row view reused for another option shows that option's own tick.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(reused, 1);
        assertFalse(((CheckBox) reused.itemView.findViewById(R.id.chose_feed)).isChecked());
        list.getAdapter().bindViewHolder(reused, 0);
        assertTrue(((CheckBox) reused.itemView.findViewById(R.id.chose_feed)).isChecked());
        ((EditText) opinion.findViewById(R.id.opinion_content)).setText("希望增加夜间模式");
        opinion.findViewById(R.id.opinion_submit).performClick();
        await(opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, Content.feedbacks(DEMO).size());
        assertEquals("1,3", Content.feedbacks(DEMO).get(before).get("feedback_ids"));
        assertEquals("希望增加夜间模式", Content.feedbacks(DEMO).get(before).get("feedback_context"));
    }

    @Test
    public void alliesByTypeAndSearchOpenPerformance() {
        MainActivity main = loginDemo();
        main.findViewById(R.id.tab_ally).performClick();
        // The ally pager page with param1 2 holds the authenticated allies and param1 1 the
        // unauthenticated ones; the checks below require each list to hold only its own kind.
        RecyclerView authed = page(main, AllyTypeFragment.class, "2");
        await(() -> authed.getAdapter().getItemCount() >= 3);
        assertTrue(shown(authed).contains("张盟友") && shown(authed).contains("李盟友"));
        ((ViewPager) main.findViewById(R.id.br_view)).setCurrentItem(0);
        RecyclerView unauthed = page(main, AllyTypeFragment.class, "1");
        await(() -> unauthed.getAdapter().getItemCount() >= 2);
        assertTrue(shown(unauthed), shown(unauthed).contains("王盟友\n未实名认证"));
        assertFalse(shown(unauthed).contains("张盟友"));

        EditText search = (EditText) main.findViewById(R.id.serch_mer);
        search.setText("张");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would. The list must then
        // hold two items, a summary row showing a total of 1 and the single match at row 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> authed.getAdapter().getItemCount() == 2 && shown(authed).contains("盟友数总数:1"));
        View zhang = row(authed, 1);
        assertTrue(texts(zhang), texts(zhang).contains("139****0101") && texts(zhang).contains("用户数：1(2)"));
        zhang.performClick();
        // Clicking the match opens the performance screen for merchant M0000101.
        assertEquals("M0000101", next(main, PerformanceActivity.class).getStringExtra("merchant_no"));

        // The tab's view made again, the fragment kept: its pages come back on screen.
        Fragment ally = tab(main, 1);
        // As on home, the view is built again with the fragment kept. The nested page must be
        // attached to the window again and show its rows.
        main.getSupportFragmentManager().beginTransaction().detach(ally).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(ally).commitNow();
        RecyclerView again = page(main, AllyTypeFragment.class, "2");
        assertTrue(again.isAttachedToWindow());
        await(() -> shown(again).contains("张盟友"));
    }

    @Test
    public void allySortByTeamSizeReordersTheList() {
        MainActivity main = loginDemo();
        main.findViewById(R.id.tab_ally).performClick();
        RecyclerView authed = page(main, AllyTypeFragment.class, "2");
        await(() -> authed.getAdapter().getItemCount() >= 3);
        // At first one ally is listed before the other. Picking the popup's fourth option, index
        // 3, must show the sort's name and reverse their order.
        assertTrue(shown(authed).indexOf("李盟友") < shown(authed).indexOf("张盟友"));
        row(authed, 0).findViewById(R.id.all_type).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) popup.getContentView().findViewById(R.id.ally_type_recycle), 3).findViewById(R.id.hell_type_tv).performClick();
        assertTrue(shown(authed).contains("用户规模高到低"));
        await(() -> shown(authed).indexOf("张盟友") < shown(authed).indexOf("李盟友"));
    }

    @Test
    public void expandBusinessOpensByCodeAndHandType() {
        TurnOnActivity expand = launch(TurnOnActivity.class, menu(loginDemo(), "拓展业务"));
        RecyclerView rv = expand.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle);
        // Four rows in order: FacePosActivity; the QR share screen, whose register URL carries an
        // empty merchant_no; the guide in the in-app web view; and rate.html in the browser
        // through ACTION_VIEW.
        await(() -> rv.getAdapter().getItemCount() == 4);
        row(rv, 0).performClick();
        next(expand, FacePosActivity.class);
        row(rv, 1).performClick();
        assertEquals(h5 + "register.html?merchant_no=", next(expand, ShareQRCodeActivity.class).getStringExtra("url"));
        row(rv, 2).performClick();
        Intent web = next(expand, WebViewActivity.class);
        assertEquals(h5 + "guide.html", web.getStringExtra("url"));
        assertEquals("展业指南", web.getStringExtra("name"));
        row(rv, 3).performClick();
        Intent browser = Shadows.shadowOf(expand).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(h5 + "rate.html", browser.getDataString());
    }

    // ---- helpers ----

    private static Fragment tab(MainActivity main, int i) {
        // MainActivity's tab fragments are found by their tags, tab followed by the index. These
        // tests use 0 for home, 1 for allies and 3 for mine.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + i);
    }

    /** Taps the home menu entry with that name and returns what it started (null: nothing). */
    private static Intent menu(MainActivity main, String name) {
        // Looks through index_two_recycler first and then index_one_recycler, waiting for each to
        // have rows, and clicks the first row whose texts contain the name. It returns the next
        // queued intent, which is null when the click started nothing, and fails the test when no
        // row matches.
        View home = tab(main, 0).getView();
        for (int id : new int[]{R.id.index_two_recycler, R.id.index_one_recycler}) {
            RecyclerView rv = (RecyclerView) home.findViewById(id);
            await(() -> rv.getAdapter().getItemCount() > 0);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                if (texts(row(rv, i)).contains(name)) {
                    row(rv, i).performClick();
                    return Shadows.shadowOf(main).getNextStartedActivity();
                }
            }
        }
        fail("no menu " + name);
        return null;
    }

    /** The list of the pager page of that kind whose first argument is arg, once the screen is laid out and 100 ms passed. */
    private static RecyclerView page(FragmentActivity a, Class<?> kind, String arg) {
        View screen = a.getWindow().getDecorView();
        // Lays the whole screen out at 1080 by 1920 and idles 200 ms so pager pages get created
        // before the search.
        screen.measure(spec(1080), spec(1920));
        screen.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Breadth-first over fragments: child fragments of each visited one are appended to the
        // copy, so nested pager pages are reached. The index loop, rather than an iterator, allows
        // the list to grow while it is walked.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // A fragment matches on its class and its param1 argument.
            if (kind.isInstance(f) && arg.equals(f.getArguments().getString("param1"))) {
                return f.getView().findViewById(R.id.recycle);
            }
            if (f != null && f.getHost() != null && f.getChildFragmentManager().getFragments() != null) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no page " + arg);
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Takes only the very next queued intent, skipping none, and requires it to target the
        // expected class.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Pauses and resumes the screen, as when the user comes back to it. */
    private static void resume(Activity a) {
        // Goes through the instrumentation so the activity's onPause and onResume run as they do
        // on a real return.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    private static int spec(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** Lays the list out and returns its i-th row. */
    private static View row(RecyclerView rv, int i) {
        // shown is called for its layout, which creates the view holders that
        // findViewHolderForAdapterPosition reads; positions that are not laid out have no holder.
        shown(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Lays the list out and returns the texts of its rows. */
    private static String shown(RecyclerView rv) {
        // Laying out again on every call makes rows added since the last layout appear before
        // their texts are read.
        rv.measure(spec(1080), spec(1920));
        rv.layout(0, 0, 1080, 1920);
        return texts(rv);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; it returns
     * null when none matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
