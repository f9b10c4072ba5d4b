/*
 * Keeps the items in mData, which setData replaces by reference and then notifies the list.
 * getView inflates a row only when ListView has none to recycle; otherwise it reuses the holder
 * found in that row's tag.
 */
package com.talralor.znlock.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter: one layout (getLayoutId), a view holder kept in the row's tag (newViewHolder)
 * and convert to bind each item.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<T> data) {
        // A null list becomes an empty one, so getCount never sees null. A non-null list is kept
        // without copying, so changes the caller makes to it are visible to the adapter.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay tied to an item when the data
        // changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast relies on every recycled row having come from this adapter, since only
            // getView sets the tag.
            holder = (VH) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract VH newViewHolder(View view);

    protected abstract void convert(VH viewHolder, T bean, int position);
}
