/*
 * Hosts a two-tab pager whose title, tab labels and fragments are chosen by the int extra "type".
 * Type 1 uses CheckTenFragment, type 2 PosGoodFragment and type 3 PayItemFragment, each created
 * with "1" for the first tab and "2" for the second. The label and fragment lists are built in
 * parallel, so index i of each belongs to the same tab, and both go to PagerAdapter.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.PagerAdapter;
import com.cn.prinelia.databinding.ActivityCheckTencatBinding;
import com.cn.prinelia.fragment.CheckTenFragment;
import com.cn.prinelia.fragment.PayItemFragment;
import com.cn.prinelia.fragment.PosGoodFragment;
import com.cn.prinelia.weight.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckTencatActivity extends BaseActivity<ActivityCheckTencatBinding> {
    private PagerAdapter adapterPage;
    /**
     * Stays 1 when the extra is absent, so the screen opens as the type 1 layout.
     */
    private int type = 1;
    private Context context;
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_check_tencat);
        context = this;
        initView();
    }

    private void initView() {

        if (getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",1);
        }
        List<String> list = new ArrayList<>();
        List<Fragment> fragmentlist = new ArrayList<>();
        // A type other than 1, 2 or 3 leaves both lists empty and the title unset, giving a pager
        // with no pages.
        if (type == 1){
            binding.titleBar.title.setText("维护商户");
            // Only type 1 shows the explain icon, which opens a TipDialog on each tap.
            binding.titleBar.menuDate2.setVisibility(View.VISIBLE);
            binding.titleBar.menuDate2.setImageResource(R.mipmap.icon_explain);
            binding.titleBar.menuDate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TipDialog tipDialog = new TipDialog(context);
                    tipDialog.show();
                }
            });
            list.add("需回访");
            list.add("活跃商户");
            fragmentlist.add(CheckTenFragment.newInstance("1", ""));
            fragmentlist.add(CheckTenFragment.newInstance("2", ""));

        }else if (type == 2){
            binding.titleBar.title.setText("申请机具");
            list.add("MPOS");
            list.add("大POS");
            fragmentlist.add(PosGoodFragment.newInstance("1", ""));
            fragmentlist.add(PosGoodFragment.newInstance("2", ""));

        }else if (type == 3){
            binding.titleBar.title.setText("结算明细");
            list.add("进账明细");
            list.add("提现明细");
            fragmentlist.add(PayItemFragment.newInstance("1", ""));
            fragmentlist.add(PayItemFragment.newInstance("2", ""));
        }




        // The limit equals the page count, two here, so both fragments stay in memory while the
        // user switches tabs.
        binding.brView.setOffscreenPageLimit(list.size());
        adapterPage = new PagerAdapter(list, fragmentlist, getSupportFragmentManager());
        // Fixed mode splits the tab bar width evenly between the two tabs.
        binding.brTab.setTabMode(TabLayout.MODE_FIXED);
        binding.brTab.setupWithViewPager(binding.brView);
        binding.brView.setAdapter(adapterPage);
        // Called again after setAdapter so the tabs are built from the adapter now attached; the
        // earlier call ran while the pager had no adapter.
        binding.brTab.setupWithViewPager(binding.brView);

    }
}
