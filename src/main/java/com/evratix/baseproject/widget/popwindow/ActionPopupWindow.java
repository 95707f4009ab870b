package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A menu that rises from the bottom of the screen: an optional description, then up to seven
 * items, then a bottom item (usually "cancel"). Only items with a text show. A tap on an item
 * calls its listener; the listener decides whether the menu hides.
 * <pre>
 * ActionPopupWindow.builder().with(activity).item1Str("Edit").item1ClickListener(...)
 *         .bottomStr("Cancel").bottomClickListener(...).build().show();
 * </pre>
 */
public class ActionPopupWindow extends CustomPopupWindow {

    private static final int ITEM_COUNT = 7;

    /** Called when its item is tapped. */
    public interface ItemClickListener {
        void onItemClicked();
    }

    public static Builder builder() {
        return new Builder();
    }

    private ActionPopupWindow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                builder.mFocus, builder.mOutsideTouch, builder.mBackgroundAlpha);
    }

    private static ActionPopupWindow create(Builder builder) {
        View content = LayoutInflater.from(builder.mActivity).inflate(R.layout.view_action_popup_window, null);
        setText(content.findViewById(R.id.tv_action_popup_window_des), builder.mDesStr, null);
        LinearLayout items = content.findViewById(R.id.ll_action_popup_window_items);
        for (int i = 0; i < ITEM_COUNT; i++) {
            if (TextUtils.isEmpty(builder.mItemStrs[i])) {
                continue;
            }
            TextView item = (TextView) LayoutInflater.from(builder.mActivity)
                    .inflate(R.layout.view_action_popup_window_item, items, false);
            setText(item, builder.mItemStrs[i], builder.mItemListeners[i]);
            items.addView(item);
        }
        items.setVisibility(items.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        setText(content.findViewById(R.id.tv_action_popup_window_bottom), builder.mBottomStr, builder.mBottomListener);
        return new ActionPopupWindow(builder, content);
    }

    /** Shows text on the view, or hides the view when there is no text. */
    private static void setText(TextView view, String text, ItemClickListener listener) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (listener != null) {
            view.setOnClickListener(v -> listener.onItemClicked());
        }
    }

    public static class Builder {
        private Activity mActivity;
        private String mDesStr;
        private final String[] mItemStrs = new String[ITEM_COUNT];
        private final ItemClickListener[] mItemListeners = new ItemClickListener[ITEM_COUNT];
        private String mBottomStr;
        private ItemClickListener mBottomListener;
        private boolean mFocus = true;
        private boolean mOutsideTouch = true;
        private float mBackgroundAlpha = 0.8f;

        /** The activity the menu shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** A description shown above the items. */
        public Builder desStr(String desStr) {
            mDesStr = desStr;
            return this;
        }

        public Builder item1Str(String str) {
            mItemStrs[0] = str;
            return this;
        }

        public Builder item2Str(String str) {
            mItemStrs[1] = str;
            return this;
        }

        public Builder item3Str(String str) {
            mItemStrs[2] = str;
            return this;
        }

        public Builder item4Str(String str) {
            mItemStrs[3] = str;
            return this;
        }

        public Builder item5Str(String str) {
            mItemStrs[4] = str;
            return this;
        }

        public Builder item6Str(String str) {
            mItemStrs[5] = str;
            return this;
        }

        public Builder item7Str(String str) {
            mItemStrs[6] = str;
            return this;
        }

        public Builder bottomStr(String str) {
            mBottomStr = str;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            mItemListeners[0] = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            mItemListeners[1] = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            mItemListeners[2] = listener;
            return this;
        }

        public Builder item4ClickListener(ItemClickListener listener) {
            mItemListeners[3] = listener;
            return this;
        }

        public Builder item5ClickListener(ItemClickListener listener) {
            mItemListeners[4] = listener;
            return this;
        }

        public Builder item6ClickListener(ItemClickListener listener) {
            mItemListeners[5] = listener;
            return this;
        }

        public Builder item7ClickListener(ItemClickListener listener) {
            mItemListeners[6] = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            mBottomListener = listener;
            return this;
        }

        /** Whether the menu takes focus, so that the back key dismisses it (default true). */
        public Builder isFocus(boolean focus) {
            mFocus = focus;
            return this;
        }

        /** Whether a tap outside the menu dismisses it (default true). */
        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        /** The alpha of the activity's window while the menu shows (default 0.8). */
        public Builder backgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public ActionPopupWindow build() {
            return create(this);
        }
    }
}
