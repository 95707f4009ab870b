package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A list of dynamics: the feed of a list type, or the dynamics of one goods, knowledge or activity
 * when embedded in their screens. Each row shows its author, text, pictures or video, likes and
 * comments, and its actions (report, share to a friend, pin and delete one's own).
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View<DynamicContract.Presenter> {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_SOURCE_ID = "bundle_application_source_id";
    public static final String DYNAMIC_TYPE_FEEDS = "feeds";

    @Inject
    DynamicPresenter mDynamicPresenter;

    private OnCommentClickListener mOnCommentClickListener;

    private boolean mReloadOnResume;

    /**
     * Opens the comments of a dynamic; the screen that shows the list shows them.
     */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position,
                             CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener);
    }

    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener onCommentClickListener) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        fragment.setOnCommentClickListener(onCommentClickListener);
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.dynamic_send_title);
    }

    /**
     * Opens the send screen; the list loads again when the page comes back.
     */
    @Override
    protected void setRightClick() {
        mReloadOnResume = true;
        SendDynamicActivity.startSendDynamicActivity(requireContext(), new SendDynamicDataBean());
    }

    /**
     * A list of dynamics inside another page, whose host gave it no presenter, builds its own.
     */
    @Override
    protected void initView(View rootView) {
        if (mPresenter == null) {
            DaggerDynamicComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .dynamicPresenterModule(new DynamicPresenterModule(this))
                    .build()
                    .inject(this);
        }
        super.initView(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReloadOnResume && isNeedRefreshOnResume()) {
            mReloadOnResume = false;
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public String getDynamicType() {
        String type = getArguments() == null ? null : getArguments().getString(BUNDLE_DYNAMIC_TYPE);
        return TextUtils.isEmpty(type) ? DYNAMIC_TYPE_FEEDS : type;
    }

    @Override
    public long getSourceId() {
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_SOURCE_ID, 0);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBean>(getContext(), R.layout.item_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
                bindDynamic(holder, dynamic, position);
            }
        };
    }

    private void bindDynamic(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        holder.setText(R.id.tv_dynamic_user, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_dynamic_content, dynamic.getFriendlyContent());
        String media = "";
        if (dynamic.getVideo() != null) {
            media = getString(R.string.dynamic_has_video);
        } else if (dynamic.getImages() != null && !dynamic.getImages().isEmpty()) {
            media = getString(R.string.dynamic_has_images, dynamic.getImages().size());
        }
        holder.setText(R.id.tv_dynamic_media, media);
        holder.setVisible(R.id.tv_dynamic_media, !media.isEmpty());
        holder.setOnClickListener(R.id.tv_dynamic_media, v -> openVideos(dynamic));
        holder.setText(R.id.tv_dynamic_like, getString(dynamic.isHas_digg() ? R.string.dynamic_unlike : R.string.dynamic_like,
                dynamic.getFeed_digg_count()));
        holder.setText(R.id.tv_dynamic_comment, getString(R.string.dynamic_comment, dynamic.getFeed_comment_count()));
        AuthBean auth = AuthRepository.readAuthBean(requireContext());
        boolean mine = auth != null && auth.getUser() != null && dynamic.getUser_id() != null
                && dynamic.getUser_id().equals(auth.getUser().getUser_id());
        holder.setVisible(R.id.tv_dynamic_delete, mine);
        holder.setVisible(R.id.tv_dynamic_sticktop, mine);
        holder.setVisible(R.id.tv_dynamic_report, !mine);
        holder.setOnClickListener(R.id.tv_dynamic_content, v ->
                DynamicDetailActivity.startDynamicDetailActivity(requireContext(), dynamic.getId()));
        holder.setOnClickListener(R.id.tv_dynamic_like, v -> mPresenter.handleLike(!dynamic.isHas_digg(), dynamic, position));
        holder.setOnClickListener(R.id.tv_dynamic_comment, v -> showComments(dynamic, position));
        holder.setOnClickListener(R.id.tv_dynamic_report, v -> onAction(dynamic, Share.REPORT));
        holder.setOnClickListener(R.id.tv_dynamic_letter, v -> onAction(dynamic, Share.LETTER));
        holder.setOnClickListener(R.id.tv_dynamic_sticktop, v -> onAction(dynamic, Share.STICKTOP));
        holder.setOnClickListener(R.id.tv_dynamic_delete, v -> onAction(dynamic, Share.DELETE));
    }

    /**
     * A video opens the short videos from it on; pictures stay in the row.
     */
    private void openVideos(DynamicDetailBean dynamic) {
        if (dynamic.getVideo() == null) {
            return;
        }
        ArrayList<DynamicDetailBean> videos = new ArrayList<>();
        for (DynamicDetailBean each : mListDatas) {
            if (each.getVideo() != null) {
                videos.add(each);
            }
        }
        VideoListActivity.startVideoList(requireContext(), videos, "video", 0, 0, 0, videos.indexOf(dynamic));
    }

    private void onAction(DynamicDetailBean dynamic, Share share) {
        mPresenter.setCurrentDynamic(dynamic);
        mPresenter.onStart(share);
    }

    private void showComments(DynamicDetailBean dynamic, int position) {
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.showCommentView(dynamic, position, count -> {
                dynamic.setFeed_comment_count(count);
                refreshData(position);
            });
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        showDeleteTipPopupWindow(getString(R.string.dynamic_delete_tip), () -> {
            int position = mListDatas.indexOf(dynamicBean);
            deleteDynamic(dynamicBean, position);
        }, true);
    }

    /**
     * Asks the server to delete the dynamic; {@link #finishUpdateSourceDelete} follows.
     */
    protected void deleteDynamic(DynamicDetailBean dynamicBean, int delPosition) {
        mPresenter.deleteDynamic(dynamicBean, delPosition);
    }

    @Override
    public void finishUpdateSourceDelete(DynamicDetailBean dynamicBean, int position) {
        mListDatas.remove(dynamicBean);
        refreshData();
        showSnackSuccessMessage(getString(R.string.dynamic_delete_success));
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        mPresenter.adoptQAAnswer(dynamicBean);
    }

    @Override
    public void showBottomView(boolean isShow) {
    }

    // ---- what a list of dynamics inside another page (an activity's, a case's) may change ----

    /**
     * Sets up the header above the dynamics; this list has none.
     */
    protected void initTopHeader() {
    }

    /**
     * Whether the list loads again when the page comes back from sending a dynamic.
     */
    protected boolean isNeedRefreshOnResume() {
        return true;
    }

    /**
     * Whether the list shows a header above the dynamics.
     */
    protected boolean needShowHeader() {
        return true;
    }

    /**
     * Whether adverts stand among the dynamics.
     */
    protected boolean needShowAdvert() {
        return true;
    }

    /**
     * A dynamic just sent (or forwarded) is shown at this adapter position.
     */
    protected void showNewDynamic(int position, boolean isForward) {
    }

    /**
     * Where the list is shown, for the dynamics it opens; null for the feed itself.
     */
    protected String getDynamicFrom() {
        return null;
    }
}
