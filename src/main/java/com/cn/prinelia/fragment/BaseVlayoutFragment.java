package com.cn.prinelia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.cn.prinelia.R;
import com.cn.prinelia.databinding.FragmentPagerHomeBinding;

/**
 * Base of the list fragments built from vlayout blocks: a pull-to-refresh RecyclerView whose
 * DelegateAdapter the subclass fills in setVLayout. Pulling down reloads page 1 (pullData(1));
 * scrolling to the last row loads the next page (pullData(0)) unless a load is running.
 * Subclasses advance page themselves after a successful response.
 */
public abstract class BaseVlayoutFragment extends BaseFragment<FragmentPagerHomeBinding> {

    /**
     * Starts at 1. Refresh and init() reset it; only subclasses advance it.
     */
    int page = 1;
    /**
     * True while a next-page load is running, or while no more pages should be asked for.
     */
    boolean loading;
    DelegateAdapter adapter;
    WindowManager windowManager;
    private VirtualLayoutManager layoutManager;

    /**
     * Loads data: mode 1 reloads from page 1, mode 0 loads the next page.
     */
    public abstract boolean pullData(int mode);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and kept, so the blocks the subclass made stay valid.
        if (mView == null) {
            windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            initBinding(R.layout.fragment_pager_home, container);
            mView = binding.getRoot();
            setVLayout();
            init();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sets up the list; overrides call super first and then add their blocks to adapter.
     */
    public void setVLayout() {
        layoutManager = new VirtualLayoutManager(getContext());
        binding.recycle.setLayoutManager(layoutManager);
        // The DelegateAdapter and the RecyclerView share one layout manager, because the blocks
        // are laid out by it.
        adapter = new DelegateAdapter(layoutManager);
        binding.recycle.setAdapter(adapter);
        binding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll towards the end asks for the next page.
                if (dy > 0 && !loading && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // Set before the call, so scroll events during the load do not ask for the
                    // same page again. With 20 rows, this fires once the row at position 19 is the
                    // last visible one.
                    loading = true;
                    pullData(0);
                }
            }
        });
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the reload does not keep it showing.
                binding.refresh.setRefreshing(false);
                // Reset before pullData, so the reload starts from the first page.
                page = 1;
                pullData(1);
            }
        });
    }

    /**
     * Called once after setVLayout; starts from the first page. Subclasses that load as soon as
     * they are shown call pullData after super.init(); the others load when they become visible.
     */
    public void init() {
        page = 1;
        loading = false;
    }

    /**
     * A load has finished (an empty page included): paging may ask again.
     */
    void loadOver() {
        loading = false;
    }
}
