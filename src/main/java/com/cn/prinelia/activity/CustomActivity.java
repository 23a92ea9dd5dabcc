/*
 * Shows a customer-service chat screen made of a message list backed by moreList, a list of common
 * questions fetched from the server, and a free-text input. Tapping a question or sending text
 * first adds the user's text as a right-side message (isLeft false). It then requests an answer,
 * which is added as a left-side message when the reply's outer and body codes are both "00". Every
 * message goes through addMessage, which appends to moreList, refreshes CusTipAdapter and scrolls
 * to the bottom. The question whose tip equals the human-agent label instead opens an external
 * chat app when its package is installed.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.CusTipAdapter;
import com.cn.prinelia.adapter.QuTipAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AllAsnwerRersponse;
import com.cn.prinelia.api.bean.response.QuAsReponse;
import com.cn.prinelia.api.bean.response.QuTipRersponse;
import com.cn.prinelia.databinding.ActivityCustomBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CustomActivity extends BaseActivity<ActivityCustomBinding> {

    private Context context;

    private CusTipAdapter adapter;

    /**
     * Shared by reference with CusTipAdapter, so adding here and then calling notifyDataSetChanged
     * is how a message appears; list order is display order.
     */
    private List<AllAsnwerRersponse> moreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_custom);
        context = this;

        initView();

    }


    /**
     * Called once from onCreate, so the adapter-null branch is the one taken there and the message
     * list is wired before any request can add messages.
     */
    private void initView() {
        if (adapter == null) {
            adapter = new CusTipAdapter(context, moreList);
            binding.messageList.setLayoutManager(new LinearLayoutManager(context));//给RecyclerView设置布局管理器
            binding.messageList.setAdapter(adapter);//设置adapter
        } else {
            adapter.notifyDataSetChanged();
        }

        // Shows only the time of day in 24-hour form, for example 14:05:09.
        DateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        binding.customTime.setText("今天：" + df.format(new Date()));
//常见问题
        Map<String, String> data = new HashMap<>();
        // Falls back to an empty string when no merchant number has been stored.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));

        // The callback casts to QuTipRersponse, so any other response type would throw; the
        // question list is built only when both response_code and the body's resp_code are "00",
        // otherwise it stays empty.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().customQu(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                QuTipRersponse quTipRersponse = (QuTipRersponse) baseResponse;
                if (quTipRersponse.getResponse_code().equals("00")) {
                    if (quTipRersponse.getBody().getResp_code().equals("00")) {
                        binding.customQuList.setLayoutManager(new LinearLayoutManager(context));//设置LinearLayoutManager线性布局管理器

                        // Each entry reports its id and tip text; the tip decides between opening
                        // the external chat and asking for that question's answer.
                        binding.customQuList.setAdapter(new QuTipAdapter(context, quTipRersponse.getBody().getData(), new QuTipAdapter.SetOnClick() {
                            @Override
                            public void onClick(String id, String tip) {
                                // Exact text match, so only the entry labelled this way opens the
                                // external chat; every other entry is echoed and its id passed to
                                // initNumQu.
                                if (tip.equals("人工客服")) {
                                    // Checked first because startActivity throws
                                    // ActivityNotFoundException when no installed app handles the
                                    // URI scheme.
                                    if (checkApkExist(context, "com.tencent.mobileqq")) {

                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                                    } else {
                                        showTip("本机未安装QQ应用");
                                    }
                                } else {
                                    // The question is echoed before the request so it sits above
                                    // the answer that arrives later.
                                    addMessage(tip, false);
                                    initNumQu(id);
                                }
                            }
                        }));
                    }
                }
                return null;
            }
        });

        binding.sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whitespace-only input counts as empty; the trimmed text is read twice more
                // below, so clearing the field on the last step must stay after those reads.
                if (TextUtils.isEmpty(binding.evContent.getText().toString().trim())) {
                    showTip("请输入问题描述");
                } else {

                    addMessage(binding.evContent.getText().toString().trim(), false);

                    initTipQu(binding.evContent.getText().toString().trim());

                    binding.evContent.setText("");

                }
            }
        });

    }

    /**
     * Returns true only when the package manager resolves the name; a null or empty name returns
     * false without a lookup. GET_UNINSTALLED_PACKAGES also lets it match apps removed with their
     * data kept.
     */
    public boolean checkApkExist(Context context, String packageName) {

        if (packageName == null || "".equals(packageName)) {

            return false;

        }

        try {

            context.getPackageManager().getApplicationInfo(packageName,

                    PackageManager.GET_UNINSTALLED_PACKAGES);

            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }

    }


    /**
     * 热点问题
     */
    private void initNumQu(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("id", id);

        // The reply carries a single answer, added on the left only when both codes are "00"; any
        // failure adds nothing and shows no tip.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().customHot(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                QuAsReponse quAsReponse = (QuAsReponse) baseResponse;


                if (quAsReponse.getResponse_code().equals("00")) {
                    if (quAsReponse.getBody().getResp_code().equals("00")) {

                        addMessage(quAsReponse.getBody().getData().getAnswer(), true);

                    }
                }
                return null;
            }
        });

    }

    /**
     * 添加消息
     */
    private void addMessage(String tip, boolean isLeft) {
        // Any exception while adding or scheduling the scroll is only printed, so the message may
        // silently not appear.
        try {
            AllAsnwerRersponse bean = new AllAsnwerRersponse();
            bean.setTip(tip);
            bean.setLeft(isLeft);
            moreList.add(bean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Delayed 100 ms so the list has laid out the new item; with 5 messages it scrolls to
            // position 4, then pushes the enclosing ScrollView to its bottom.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                    binding.allScro.fullScroll(ScrollView.FOCUS_DOWN);

                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 问题搜索
     */
    private void initTipQu(String text) {

        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("input", text);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().customcTip(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                QuTipRersponse quTipRersponse = (QuTipRersponse) baseResponse;
                // Adds one left-side message per returned entry in list order, so three entries
                // give three answers; a body-level failure adds nothing.
                if (quTipRersponse.getResponse_code().equals("00")) {
                    if (quTipRersponse.getBody().getResp_code().equals("00")) {
                        for (int i = 0; i < quTipRersponse.getBody().getData().size(); i++) {

                            addMessage(quTipRersponse.getBody().getData().get(i).getAnswer(), true);
                        }
                    }
                } else {
                    // When the outer code is not "00", the body's resp_message is shown as an
                    // answer bubble rather than a tip.
                    addMessage(quTipRersponse.getBody().getResp_message(), true);

                }
                return null;
            }
        });

    }

    @Override
    void initTile() {
        // Titles this screen with the app name; the back arrow only finishes the activity.
        binding.titleBar.title.setText(R.string.app_name);
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
