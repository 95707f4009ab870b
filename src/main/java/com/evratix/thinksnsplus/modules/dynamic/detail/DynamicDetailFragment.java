/*
 * Shows one dynamic and routes its three buttons. initData asks the presenter to load the dynamic,
 * and the presenter answers through showDynamic, which keeps the bean in mDynamic and fills the
 * text views. The like and comment buttons act on that kept bean. After a like the presenter
 * reloads, so showDynamic runs again with the server's counts.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListActivity;

/**
 * The author, text and media of a dynamic, its like, who liked it, and its comments.
 */
public class DynamicDetailFragment extends TSFragment<DynamicDetailContract.Presenter> implements DynamicDetailContract.View {

    public static final String BUNDLE_DYNAMIC_ID = "dynamic_id";

    /**
     * Null until the first showDynamic, so like and comment clicks do nothing before the load
     * finishes.
     */
    private DynamicDetailBean mDynamic;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_detail_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.tv_dynamic_like).setOnClickListener(v -> {
            if (mDynamic != null) {
                mPresenter.handleLike(mDynamic);
            }
        });
        // Needs only the id from the arguments, so this button works before the dynamic has
        // loaded.
        rootView.findViewById(R.id.tv_dynamic_dig_list).setOnClickListener(v ->
                DigListActivity.startDigListActivity(requireContext(), getDynamicId()));
        // The host must be DynamicDetailActivity, or the cast below throws ClassCastException.
        rootView.findViewById(R.id.tv_dynamic_comment).setOnClickListener(v -> {
            if (mDynamic != null) {
                ((DynamicDetailActivity) requireActivity()).showComments(mDynamic);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getDynamicDetail();
    }

    @Override
    public long getDynamicId() {
        // requireArguments throws when the fragment has no arguments, and a missing key gives 0.
        return requireArguments().getLong(BUNDLE_DYNAMIC_ID);
    }

    @Override
    public void showDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
        text(R.id.tv_dynamic_user, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        text(R.id.tv_dynamic_content, dynamic.getFriendlyContent());
        String media = "";
        // A video takes precedence over images: a dynamic with a video and 3 images shows only the
        // video text. With neither, the empty string clears the view.
        if (dynamic.getVideo() != null) {
            media = getString(R.string.dynamic_has_video);
        } else if (dynamic.getImages() != null && !dynamic.getImages().isEmpty()) {
            media = getString(R.string.dynamic_has_images, dynamic.getImages().size());
        }
        text(R.id.tv_dynamic_media, media);
        // has_digg picks the action offered: a liked dynamic shows unlike, an unliked one shows
        // like, both with the like count.
        text(R.id.tv_dynamic_like, getString(dynamic.isHas_digg() ? R.string.dynamic_unlike : R.string.dynamic_like,
                dynamic.getFeed_digg_count()));
        text(R.id.tv_dynamic_dig_list, getString(R.string.dynamic_dig_list, dynamic.getFeed_digg_count()));
        text(R.id.tv_dynamic_comment, getString(R.string.dynamic_comment, dynamic.getFeed_comment_count()));
    }

    private void text(int id, String text) {
        ((TextView) mRootView.findViewById(id)).setText(text);
    }
}
