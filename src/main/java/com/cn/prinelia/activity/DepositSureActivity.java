/*
 * Shows the outcome of a submitted withdrawal: it reads the DataBean that DepositActivity put
 * under "bean" and fills amount, card number, settled amount and fee, appending the yuan unit to
 * the money fields. The submit button and the back arrow both only close the screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.DepositResponse;
import com.cn.prinelia.databinding.ActivityDepositSureBinding;

public class DepositSureActivity extends BaseActivity<ActivityDepositSureBinding> {

    private Context context;

    private DepositResponse.BodyBean.DataBean bean = new DepositResponse.BodyBean.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_deposit_sure);
        context = this;

        // Replaces the placeholder bean; the extra must be present, since its fields are read
        // right after.
        bean = (DepositResponse.BodyBean.DataBean) getIntent().getSerializableExtra("bean");
        binding.allDopMoney.setText(bean.getTx_amt()+"元");
        binding.allDepBank.setText(bean.getDz_card_no());
        binding.allDopPrice.setText(bean.getSettle_amt()+"元");
        binding.allDopFeed.setText(bean.getTx_fee()+"元");

        binding.subitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


    @Override
    void initTile() {
        binding.titleBar.title.setText("结算提交");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
