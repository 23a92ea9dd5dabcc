/*
 * Hosts a single fragment chosen by the Intent action string, so several entry points share this
 * one screen. initView sets the title from the "flag" extra when present and otherwise from the
 * action itself. getFragment then maps the action to IndexHotFragment, TuoDataFragment or
 * OrderListFragment, and the result is added into the frame container.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityTurnOnBinding;
import com.cn.prinelia.fragment.IndexHotFragment;
import com.cn.prinelia.fragment.OrderListFragment;
import com.cn.prinelia.fragment.TuoDataFragment;

public class TurnOnActivity extends BaseActivity<ActivityTurnOnBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_turn_on);
        context = this;
        initView();
    }

    private void initView() {
        // Pan mode shifts the window so a focused input stays visible, instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundles = getIntent().getExtras();
        // The "flag" extra takes priority for the title. Without it, the action string itself is
        // shown as the title.
        if (bundles != null && bundles.containsKey("flag")) {
            binding.titleBar.title.setText(bundles.getString("flag"));
        } else {
            binding.titleBar.title.setText(getIntent().getAction());
        }
        Fragment mFragment = getFragment(getIntent().getAction());
        if (mFragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, mFragment).commit();
        }
    }

    private Fragment getFragment(String flag) {
        Fragment fragment;
        // Matches the action text exactly and requires a non-null action. Any action that matches
        // none of the three labels gets IndexHotFragment, the same fragment as the first case.
        if (flag.equals("热门活动")) {
            fragment = IndexHotFragment.newInstance("", "");
        } else if (flag.equals("拓展业务")) {
            fragment = TuoDataFragment.newInstance("", "");
        } else if (flag.equals("我的订单")) {
            fragment = OrderListFragment.newInstance("", "");
        } else {
            fragment = IndexHotFragment.newInstance("", "");
        }
        return fragment;
    }

    @Override
    void initTile() {
        // Only the back arrow is wired here, because the title depends on the Intent and is set in
        // initView.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
