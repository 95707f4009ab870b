package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The comments of a dynamic, opened from a list of dynamics (the feed, goods, knowledge,
 * activities, Q&A); its bundle holds the dynamic under {@link #BUNDLE_DYNAMIC}. A screen that
 * puts it in a bottom sheet container opens it with {@link #showSheet()}.
 */
public class DynamicCommentFragment extends CommentFragment {

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private boolean mShowSheetWhenCreated;

    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Told of the sheet's moves once it is shown; null stops telling.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior != null && mBottomSheetCallback != null) {
            behavior.removeBottomSheetCallback(mBottomSheetCallback);
        }
        mBottomSheetCallback = callback;
        if (behavior != null && callback != null) {
            behavior.addBottomSheetCallback(callback);
        }
    }

    /**
     * Opens the sheet that holds the comments.
     */
    public void showSheet() {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior == null) {
            // Not laid out yet: it opens once its view is there.
            mShowSheetWhenCreated = getView() == null;
            return;
        }
        if (mBottomSheetCallback != null) {
            behavior.removeBottomSheetCallback(mBottomSheetCallback);
            behavior.addBottomSheetCallback(mBottomSheetCallback);
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mShowSheetWhenCreated) {
            mShowSheetWhenCreated = false;
            view.post(this::showSheet);
        }
    }

    /**
     * The sheet went down: the keyboard goes too.
     */
    public void onSheetHidden() {
        if (getActivity() != null) {
            DeviceUtils.hideSoftKeyboard(getActivity(), getView());
        }
    }

    /**
     * The sheet is fully up: the comments load if none are shown.
     */
    public void onSheetExpanded() {
        if (mRvList != null && mListDatas.isEmpty()) {
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /**
     * The behaviour of the container the fragment sits in, when that is a bottom sheet.
     */
    private BottomSheetBehavior<View> sheetBehavior() {
        View view = getView();
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        try {
            return BottomSheetBehavior.from((View) view.getParent());
        } catch (IllegalArgumentException notASheet) {
            return null;
        }
    }
}
