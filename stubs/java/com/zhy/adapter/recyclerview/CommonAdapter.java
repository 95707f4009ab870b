// Stand-in for the RecyclerView adapter library com.zhy.adapter (baseAdapter), which no registry here serves: only the members this app calls.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An adapter whose rows all have one layout; subclasses fill a row in {@link #convert}.
 *
 * @param <T> the row data type
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        addItemViewDelegate(new IItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Fills the row at this position.
     */
    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
