/*
 * Checks BaseVlayoutFragment's block layout and end-of-list paging in two ways. A local subclass
 * adds two fixed blocks and records each pullData call: the blocks must sit one after another in
 * the combined adapter, and reaching the list end must pull again only after loadOver. The second
 * test opens the demo agent's news screen and expects its list to grow past ten rows once scrolled
 * to the end.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.R;
import com.cn.prinelia.adapter.VLayoutAdapter;

import com.cn.prinelia.activity.NewsAllActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VLayoutPagingTest extends BackendTestBase {
    /** Two blocks: one header row, then 20 page rows; pullData only records its mode. */
    public static class PagingFragment extends BaseVlayoutFragment {
        /**
         * The modes pullData was called with, in call order.
         */
        final List<Integer> pulls = new ArrayList<>();

        @Override
        public boolean pullData(int mode) {
            pulls.add(mode);
            return true;
        }

        @Override
        public void setVLayout() {
            // Calls super first and then adds the blocks in order, so the header block comes
            // before the rows.
            super.setVLayout();
            adapter.addAdapter(block(1, "head "));
            adapter.addAdapter(block(20, "row "));
        }

        private VLayoutAdapter block(int count, final String name) {
            // Each block uses its row count as view type, so the two blocks get distinct types, 1
            // and 20. Rows are 300 pixels tall, and each gets a content description of the name
            // plus its position within its block.
            return new VLayoutHelper.Builder().setContext(getContext()).setCount(count)
                    .setLayoutHelper(new LinearLayoutHelper()).setViewType(count).setRes(R.layout.data_null_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
                    .setOnBindView((holder, position) -> holder.itemView.setContentDescription(name + position))
                    .creatAdapter();
        }
    }

    @Test
    public void blocksAreOffsetAndTheListEndAsksForOneNextPageAtATime() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PagingFragment f = new PagingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recycle);
        // Laying the list out at 1080 by 1920 creates and binds the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);

        assertEquals(21, rv.getAdapter().getItemCount());
        assertEquals("head 0", rv.findViewHolderForAdapterPosition(0).itemView.getContentDescription());
        // Position 0 is the header, so the row block starts at position 1, and position 3 is that
        // block's row 3 − 1 = 2.
        assertEquals("row 2", rv.findViewHolderForAdapterPosition(3).itemView.getContentDescription());

        // 21 rows of 300 pixels make 6300 pixels; scrolling 1000 stays short of the end, so
        // nothing is pulled.
        rv.scrollBy(0, 1000);
        assertEquals(Collections.emptyList(), f.pulls);
        // The first jump to the end pulls once with mode 0. Going back 600 and down again must not
        // pull while that load is unfinished.
        rv.scrollBy(0, 100000);
        rv.scrollBy(0, -600);
        rv.scrollBy(0, 100000);
        assertEquals(Arrays.asList(0), f.pulls);
        // loadOver marks the load finished, after which leaving the end and reaching it again
        // pulls a second time.
        f.loadOver();
        rv.scrollBy(0, -600);
        rv.scrollBy(0, 100000);
        assertEquals(Arrays.asList(0, 0), f.pulls);
    }

    /** The system notices (more than one page of 10 in the seed) page in as the list's end is reached. */
    @Test
    public void newsListLoadsTheNextPageAtItsEnd() {
        // The news screen is opened after logging in as the demo agent; its first fragment is the
        // news list.
        NewsAllActivity news = launch(NewsAllActivity.class, new Intent(loginDemo(), NewsAllActivity.class));
        NewFragment f = (NewFragment) news.getSupportFragmentManager().getFragments().get(0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recycle);
        // Ten rows make the first page. A list 300 pixels tall then lets one big scroll reach the
        // last row.
        await(() -> rv.getAdapter().getItemCount() == 10);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() > 10);
        assertTrue(!f.loading);
        // After the next page is in, the loading flag is back to false and page reads 3.
        assertEquals(3, f.page);
    }
}
