// Stand-in for the outside list library's adapter: maps RecyclerView.Adapter onto the item methods.
package com.cmstopcloud.librarys.views.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewWithHeaderFooter.BaseViewHolder> {
    protected List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
    }

    public abstract RecyclerViewWithHeaderFooter.BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerViewWithHeaderFooter.BaseViewHolder holder, int position);

    public abstract int getContentItemViewType(int position);

    public void appendToList(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewWithHeaderFooter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerViewWithHeaderFooter.BaseViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getContentItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
