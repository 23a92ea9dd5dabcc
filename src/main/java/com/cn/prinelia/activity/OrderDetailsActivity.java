/*
 * Shows one goods item passed in as the serialized "bean" extra and offers two ways on: the order
 * list, or buying the item. The item is bound to the layout, its image and count text are set by
 * hand, and the same bean is handed to the purchase screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.databinding.ActivityOrderDetailsBinding;

/**
 * 商品详情：one goods item from the shop list ("bean" extra), leading to the order confirmation.
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {
    private Context context;
    /**
     * Replaced by the intent extra in onCreate before any use.
     */
    private GoodDataRersponse.BodyBean.DataBean.SecordListBean mBean = new GoodDataRersponse.BodyBean.DataBean.SecordListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_order_details);
        context = this;
        mBean = (GoodDataRersponse.BodyBean.DataBean.SecordListBean) getIntent().getSerializableExtra("bean");
        binding.setData(mBean);
        binding.goodsSim.setImageURI(mBean.getSp_browse_image_url());
        // Number and unit are joined by a fixed word: sp_num 5 and sp_company "X" give "5台/X".
        binding.countTv.setText(mBean.getSp_num() + "台/" + mBean.getSp_company());
        //我的订单
        binding.myOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TurnOnActivity.class).setAction("我的订单"));
            }
        });
        //立即购买
        binding.submitGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the very bean this screen received, under the same "bean" key.
                startActivity(new Intent(context, SubmitOrderActivity.class).putExtra("bean", mBean));
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("商品详情");
    }
}
