// Stand-in for the RecyclerView adapter library com.zhy.adapter (baseAdapter), which no registry here serves: only the members this app calls.
package com.zhy.adapter.recyclerview.base;

/**
 * One kind of row of a {@link com.zhy.adapter.recyclerview.MultiItemTypeAdapter}.
 *
 * @param <T> the row data type
 */
public interface IItemViewDelegate<T> {

    /**
     * The row's layout.
     */
    int getItemViewLayoutId();

    /**
     * Whether this kind draws the given row.
     */
    boolean isForViewType(T item, int position);

    /**
     * Fills the row.
     *
     * @param lastT      the row before, null for the first
     * @param itemCounts the number of rows
     */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);

    /**
     * Binds a row again with the changes of a partial update; by default binds it whole.
     */
    default void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts, java.util.List<Object> payloads) {
        convert(holder, t, lastT, position, itemCounts);
    }
}
