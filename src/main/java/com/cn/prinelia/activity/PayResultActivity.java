/*
 * Shows the payment result screen, whose confirm button moves on to the order list and whose back
 * button simply closes the screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityPayResultBinding;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {
    /**
     * Holds this activity so the anonymous click listeners can build intents, because inside them
     * this refers to the listener.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_pay_result);
        context = this;
        binding.orderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string "我的订单" makes TurnOnActivity open the order list. This screen
                // then finishes, so back does not return here.
                startActivity(new Intent(context, TurnOnActivity.class).setAction("我的订单"));
                finish();
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("支付结果");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
