package com.cn.prinelia.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityMainBinding;
import com.cn.prinelia.fragment.AllyFragment;
import com.cn.prinelia.fragment.EarningsFragment;
import com.cn.prinelia.fragment.HomeFragment;
import com.cn.prinelia.fragment.MineFragment;

/**
 * The main screen after login: four tabs (home, allies, earnings, mine) whose fragments are added
 * on first selection and then shown or hidden, so each keeps its state while another tab is open.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private static final String KEY_TAB = "tab";

    /**
     * Index order matches the tabs array and the tags "tab0" to "tab3".
     */
    private Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Starts at -1 so the first showTab call always runs.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_main);

        // After a recreation the manager has already restored the added fragments; they are found
        // again by tag instead of being created twice.
        FragmentManager fm = getSupportFragmentManager();
        fragments[0] = fm.findFragmentByTag(KEY_TAB + 0);
        if (fragments[0] == null) {
            fragments[0] = HomeFragment.newInstance("", "");
        }
        fragments[1] = fm.findFragmentByTag(KEY_TAB + 1);
        if (fragments[1] == null) {
            fragments[1] = AllyFragment.newInstance("", "");
        }
        fragments[2] = fm.findFragmentByTag(KEY_TAB + 2);
        if (fragments[2] == null) {
            fragments[2] = EarningsFragment.newInstance("", "");
        }
        fragments[3] = fm.findFragmentByTag(KEY_TAB + 3);
        if (fragments[3] == null) {
            fragments[3] = MineFragment.newInstance("", "");
        }

        // Restores the tab saved in onSaveInstanceState, or the home tab on a fresh start.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_TAB, 0));
    }

    private void showTab(int index) {
        // Tapping the tab that is already open does nothing.
        if (index == current) {
            return;
        }
        current = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    ft.show(fragments[i]);
                } else {
                    // This tag is how onCreate finds the fragment again after a recreation, so it
                    // must match KEY_TAB + index there.
                    ft.add(R.id.main_frame, fragments[i], KEY_TAB + i);
                }
            } else if (fragments[i].isAdded()) {
                ft.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
            // The selected tab is #F5A623 and the others are #999999.
            tabs[i].setTextColor(i == index ? Color.parseColor("#F5A623") : Color.parseColor("#999999"));
        }
        // Run now so isAdded() is already true if the same tab is picked again at once.
        ft.commitNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, current);
    }

    @Override
    void initTile() {
        // Built here because initTile runs inside initBinding, before showTab reads tabs. The
        // order must match fragments.
        tabs = new TextView[]{binding.tabHome, binding.tabAlly, binding.tabEarnings, binding.tabMine};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
    }
}
