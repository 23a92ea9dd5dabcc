// Stand-in for vlayout's DelegateAdapter (not served by any registry).
// Only the called members: (VirtualLayoutManager), addAdapter, removeAdapter and the nested
// Adapter base. It shows its sub-adapters' items one after another: positions are offset per
// sub-adapter, each sub-adapter's view types get their own global numbers, and a change a
// sub-adapter reports is passed on and refreshes the helpers' ranges in the layout manager.
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    // Global view type n belongs to typeAdapters[n] and means its local type typeLocals[n].
    private final List<Adapter> typeAdapters = new ArrayList<>();
    private final List<Integer> typeLocals = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void addAdapter(Adapter adapter) {
        if (adapter == null || adapters.contains(adapter)) {
            return;
        }
        // Any change a sub-adapter reports rebuilds every helper range and refreshes the whole
        // list through notifyDataSetChanged, whereas vlayout's DelegateAdapter passes inserts,
        // removals and range changes on as ranged notifications shifted by the sub-adapter's
        // start.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        };
        adapters.add(adapter);
        observers.add(observer);
        adapter.registerAdapterDataObserver(observer);
        changed();
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) {
            return;
        }
        adapters.remove(index);
        adapter.unregisterAdapterDataObserver(observers.remove(index));
        changed();
    }

    private void changed() {
        List<LayoutHelper> helpers = new ArrayList<>();
        int start = 0;
        for (Adapter adapter : adapters) {
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            int count = adapter.getItemCount();
            if (helper != null) {
                helper.setRange(start, start + count - 1);
                helpers.add(helper);
            }
            start += count;
        }
        if (layoutManager != null) {
            layoutManager.setLayoutHelpers(helpers);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = findAdapter(position);
        Adapter adapter = adapters.get(index);
        int local = adapter.getItemViewType(position - offsetOf(index));
        // Global types are numbered 0, 1, 2 in the order each pair of sub-adapter and local type
        // is first met, unlike vlayout, which without consistent item types derives the number
        // from the local type and the sub-adapter's index.
        for (int i = 0; i < typeAdapters.size(); i++) {
            if (typeAdapters.get(i) == adapter && typeLocals.get(i) == local) {
                return i;
            }
        }
        typeAdapters.add(adapter);
        typeLocals.add(local);
        return typeAdapters.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeAdapters.get(viewType).onCreateViewHolder(parent, typeLocals.get(viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = findAdapter(position);
        adapters.get(index).onBindViewHolder(holder, position - offsetOf(index));
    }

    private int findAdapter(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            start += adapters.get(i).getItemCount();
            if (position < start) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    private int offsetOf(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += adapters.get(i).getItemCount();
        }
        return offset;
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
