/*
 * Loads the server's feedback problem types into a checkable list and posts the user's choice.
 * onCreate binds the layout, gives the list a layout manager, starts initFeedList and wires the
 * submit button. The adapter built in initFeedList reports ticks and unticks into choseIds, which
 * submitFeed later reads. Both requests go through ApiUtill, whose callback runs on the main
 * thread and only for a parsed reply. Both treat a reply as a success only when response_code and
 * then the body's resp_code equal "00".
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.FeedOpinAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.FeedRersponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityOpinionBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Feedback: the user ticks any of the server's problem types and/or types a text, and submits
 * both; at least one of the two is required.
 */
public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> {
    private Context context;

    /**
     * Ids of the ticked problems, in the order they were ticked; kept in step with the adapter's
     * tick and untick callbacks.
     */
    private List<String> choseIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_opinion);
        context = this;
        // The list gets its layout manager here because its adapter only arrives later, from the
        // asynchronous reply in initFeedList.
        binding.opinionList.setLayoutManager(new LinearLayoutManager(context));

        initFeedList();

        binding.opinionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a text of only spaces counts as empty: "  " becomes "" and fails the
                // check below when nothing is ticked.
                String content = binding.opinionContent.getText().toString().trim();
                // Blocks only when both are missing: one tick and no text, or text and no tick,
                // both go on to submitFeed.
                if (choseIds.isEmpty() && TextUtils.isEmpty(content)) {
                    showTip("请选择问题类型或输入反馈内容");
                    return;
                }
                submitFeed(content);
            }
        });
    }

    /**
     * 反馈类型列表
     */
    private void initFeedList() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // If the request fails, ApiUtill shows its network toast and never calls this callback, so
        // the list is left without an adapter.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().feedList(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                FeedRersponse feedRersponse = (FeedRersponse) baseResponse;
                // A non-"00" outer code shows the envelope message; a "00" outer code with a
                // non-"00" body code shows the body message instead.
                if (feedRersponse.getResponse_code().equals("00")) {
                    if (feedRersponse.getBody().getResp_code().equals("00")) {
                        List<FeedRersponse.BodyBean.DataBean> list = feedRersponse.getBody().getData();
                        // A null data list is replaced by an empty one, so the adapter always gets
                        // a list; the callbacks below are the only writers of choseIds.
                        binding.opinionList.setAdapter(new FeedOpinAdapter(context,
                                list == null ? new ArrayList<FeedRersponse.BodyBean.DataBean>() : list,
                                new FeedOpinAdapter.SetOnClick() {
                                    @Override
                                    public void onClick(String selId) {
                                        choseIds.add(selId);
                                    }

                                    @Override
                                    public void onCanl(String unSelId) {
                                        // remove(Object) drops the first equal id; an id that was
                                        // never added leaves the list unchanged.
                                        choseIds.remove(unSelId);
                                    }
                                }));
                    } else {
                        showTip(feedRersponse.getBody().getResp_message());
                    }
                } else {
                    showTip(feedRersponse.getMessage());
                }
                // Function1 needs a Unit result, and ApiUtill ignores the returned value, so null
                // is enough.
                return null;
            }
        });
    }

    /**
     * 提交反馈意见
     */
    private void submitFeed(String content) {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // Ticked problem ids joined with commas, empty when none is ticked.
        data.put("feedback_ids", TextUtils.join(",", choseIds));
        // Sent trimmed, and it may be empty when at least one id is ticked; with ids "3" and "7"
        // ticked and text "slow", feedback_ids is "3,7" and feedback_context is "slow".
        data.put("feedback_context", content);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().feed(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse testResponse = (TestResponse) baseResponse;
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        showTip("提交成功，感谢您的反馈");
                        // The screen closes only on success; on any error message it stays open
                        // with the ticks and text kept, so the user can send again.
                        finish();
                    } else {
                        showTip(testResponse.getBody().getResp_message());
                    }
                } else {
                    showTip(testResponse.getMessage());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("意见反馈");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
