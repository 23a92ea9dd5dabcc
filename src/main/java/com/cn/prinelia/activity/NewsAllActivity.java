/*
 * Builds a three-page message centre: a ViewPager of NewFragment pages, each given its kind as the
 * first argument, under a TabLayout showing the matching titles.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.PagerAdapter;
import com.cn.prinelia.databinding.ActivityNewsAllBinding;
import com.cn.prinelia.fragment.NewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: one NewFragment page per message kind ("1" system, "2" notices, "3"
 * real-name), each loading its list when first shown.
 */
public class NewsAllActivity extends BaseActivity<ActivityNewsAllBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_news_all);

        List<String> list = new ArrayList<>();
        List<Fragment> fragmentlist = new ArrayList<>();
        // Titles and fragments are matched by index.
        list.add("系统消息");
        list.add("通知中心");
        list.add("实名消息");
        fragmentlist.add(NewFragment.newInstance("1", ""));
        fragmentlist.add(NewFragment.newInstance("2", ""));
        fragmentlist.add(NewFragment.newInstance("3", ""));

        // The offscreen limit is at least the page count, so every page stays alive once created
        // and switching tabs does not rebuild it.
        binding.newsView.setOffscreenPageLimit(list.size());
        binding.newsView.setAdapter(new PagerAdapter(list, fragmentlist, getSupportFragmentManager()));
        // Fixed mode spreads the three tabs evenly, and setupWithViewPager then takes each tab's
        // text from the adapter's titles.
        binding.newsTab.setTabMode(TabLayout.MODE_FIXED);
        binding.newsTab.setupWithViewPager(binding.newsView);
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("消息中心");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
