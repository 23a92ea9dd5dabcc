/*
 * Hosts a search box above a two-tab pager of ally lists and passes each search to those lists
 * over the RxBus event bus. Pressing search posts an EventType of type 2 that carries the trimmed
 * text. Clearing the box posts type 2 with an empty string. Each AllyTypeFragment subscribes to
 * these events in its onCreate, takes the text as its query and reloads from page 1. The view is
 * inflated through initBinding before initView runs, because initView reads the binding's views.
 */
package com.cn.prinelia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.PagerAdapter;
import com.cn.prinelia.databinding.FragmentAllyBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 盟友列表
 */
public class AllyFragment extends BaseFragment<FragmentAllyBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private PagerAdapter adapterPage;

    /**
     * Both strings go into the arguments Bundle rather than constructor fields, because the
     * platform recreates fragments through the empty constructor and restores only the arguments.
     */
    public static AllyFragment newInstance(String param1, String param2) {
        AllyFragment fragment = new AllyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AllyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the bare constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        initBinding(R.layout.fragment_ally, container);
        mView = binding.getRoot();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, View view) {
        // A null view has no window token to hand to the input manager, so the call is skipped and
        // the keyboard is left as it is.
        if (view != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was originally shown with the forced
            // flag.
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initView() {
        // Puts a search key on the soft keyboard, which delivers IME_ACTION_SEARCH to the listener
        // set next.
        binding.serchMer.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.serchMer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key-down event means the enter key was pressed on a hardware keyboard, so it
                // triggers the search as well as the IME search action; its key-up does not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 搜索用户
                    RxBus.getDefault().post(new EventType().setType(2)
                            .setExtra(binding.serchMer.getText().toString().trim()));
                    // The keyboard closes after the query is posted; returning true marks the
                    // action as consumed, so the editor's default handling is skipped.
                    hideSoftKeyboard(getContext(), binding.serchMer);
                    return true;
                }
                return false;
            }
        });

        // Only an edit that leaves the box empty or all whitespace posts anything here: an empty
        // query, so the lists reload unfiltered without a search press. Other edits wait for the
        // search action.
        binding.serchMer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 搜索框内容变化
                if (s.toString().trim().length() == 0) {
                    RxBus.getDefault().post(new EventType().setType(2).setExtra(""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 初始化Tab和Fragment
        List<String> list = new ArrayList<>();
        // Titles and fragments pair by index: tab 0 "未实名" holds list type "1" and tab 1 "已实名"
        // holds list type "2".
        List<Fragment> fragmentlist = new ArrayList<>();
        list.add("未实名");
        list.add("已实名");
        fragmentlist.add(AllyTypeFragment.newInstance("1",""));
        fragmentlist.add(AllyTypeFragment.newInstance("2",""));
        // The offscreen limit equals the tab count, 2, so both pages are kept alive and both react
        // to a posted search.
        binding.brView.setOffscreenPageLimit(list.size());
        adapterPage = new PagerAdapter(list, fragmentlist, getChildFragmentManager());
        binding.brTab.setTabMode(TabLayout.MODE_FIXED);//设置TAB为固定模式
        binding.brTab.setupWithViewPager(binding.brView);//绑定控件
        binding.brView.setAdapter(adapterPage);
        binding.brTab.setupWithViewPager(binding.brView);
        // Index 1 is the "已实名" tab, so the type "2" list opens first and its setUserVisibleHint
        // starts its first load.
        binding.brTab.getTabAt(1).select();
    }

}
