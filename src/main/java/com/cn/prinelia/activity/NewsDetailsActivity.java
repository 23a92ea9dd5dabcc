package com.cn.prinelia.activity;

import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.NewsResponse;
import com.cn.prinelia.databinding.ActivityNewsDetailsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One message from the message centre (extra "bean"): shows its title, time and content and
 * tells the server it has been read.
 */
public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetailsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_news_details);

        NewsResponse.BodyBean.DataBean.NoticeListBean bean =
                (NewsResponse.BodyBean.DataBean.NoticeListBean) getIntent().getSerializableExtra("bean");
        // finish() does not end onCreate, so the return keeps a missing bean from reaching
        // setData.
        if (bean == null) {
            finish();
            return;
        }
        binding.setData(bean);
        // NewFragment sets read_flag to "1" on its own copy before starting this screen, so the
        // flag cannot tell whether the server knows; the read is reported on every open.
        messageRead(bean.getId());
    }

    /**
     * 读取消息
     */
    private void messageRead(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // A missing id is sent as an empty string rather than null.
        data.put("id", id == null ? "" : id);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateSys(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // Nothing on screen depends on the reply; a failure only leaves the message
                // unread on the server.
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("消息详情");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
