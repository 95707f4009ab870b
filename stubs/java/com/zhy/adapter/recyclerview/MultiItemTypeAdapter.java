// Stand-in for the RecyclerView adapter library com.zhy.adapter (baseAdapter), which no registry here serves: only the members this app calls.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An adapter over a list whose rows may be of several kinds ({@link IItemViewDelegate}); the first
 * kind that claims a row draws it. Row clicks report the position the RecyclerView knows, so a
 * wrapper's header rows count too.
 *
 * @param <T> the row data type
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Told of taps on rows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private final SparseArray<IItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** Appends an item to the data and shows it. */
    public void addItem(T item) {
        addItem(item, mDatas.size());
    }

    /** Inserts an item into the data at a position and shows it. */
    public void addItem(T item, int position) {
        mDatas.add(position, item);
        notifyItemInserted(position);
    }

    /** Removes the item at a position from the data. */
    public void removeItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(IItemViewDelegate<T> delegate) {
        mDelegates.put(mDelegates.size(), delegate);
        return this;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, IItemViewDelegate<T> delegate) {
        mDelegates.put(viewType, delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No item view delegate for the row at " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IItemViewDelegate<T> delegate = mDelegates.get(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(holder, viewType);
        return holder;
    }

    /**
     * Whether rows of this kind take taps.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) {
            return;
        }
        viewHolder.getConvertView().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    /**
     * Fills a row through the kind that claims it.
     */
    protected void convert(ViewHolder holder, T t, int position) {
        T lastT = position > 0 ? mDatas.get(position - 1) : null;
        for (int i = 0; i < mDelegates.size(); i++) {
            IItemViewDelegate<T> delegate = mDelegates.valueAt(i);
            if (delegate.isForViewType(t, position)) {
                delegate.convert(holder, t, lastT, position, getItemCount());
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
