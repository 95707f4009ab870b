/*
 * Lists the comments of one dynamic and sends new comments or replies. The dynamic comes from the
 * arguments, or later from setDynamic or updateDynamic. onCreate builds a CommentPresenter by
 * hand, and that presenter reads the dynamic's id through getFeedId whenever it loads or sends.
 * Tapping a row makes that comment the reply target for the next send. onCommentSent then clears
 * the target, appends the comment, raises the dynamic's comment count and tells the count
 * listener. Hosting pages control visibility with hideCommentView and showComment.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The comments of a dynamic (or short video) with a comment box: tap a comment to reply to its
 * author, send with the button. An empty comment is refused here.
 */
public class CommentFragment extends TSListFragment<CommentContract.Presenter, DynamicCommentBean>
        implements CommentContract.View {

    /**
     * Argument key of the DynamicDetailBean whose comments are shown.
     */
    public static final String BUNDLE_DYNAMIC = "dynamic";

    /**
     * Told the dynamic's comment count after a comment was sent.
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int count);
    }

    /**
     * Told when the comments are closed.
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }

    /**
     * The dynamic being shown. The comment count is written back into this same object after each
     * successful send.
     */
    protected DynamicDetailBean mDynamicDetailBean;
    private OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    private OnCommentHideListener mOnCommentHideListener;
    private EditText mEtComment;
    /**
     * The comment being replied to, or null for a plain comment. Its author's id goes with the
     * next send.
     */
    private DynamicCommentBean mReplyTo;

    public static CommentFragment newInstance(Bundle bundle) {
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A dynamic stored through setDynamic before onCreate is kept in place of the one in the
        // arguments.
        if (getArguments() != null && mDynamicDetailBean == null) {
            mDynamicDetailBean = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
        // The presenter graph of this page, as a generated component would build it.
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // The steps follow the same order as the generated injectors: constructor, Application,
        // setup, then the dynamic repository, so setup runs before that repository is assigned.
        // Each repository made here is a new object over the app's service manager.
        CommentPresenter presenter = new CommentPresenter(this, new CommentRepository(appComponent.serviceManager()));
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.comment_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Loads on entry, because the presenter's cache request always returns nothing.
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtComment = rootView.findViewById(R.id.et_comment);
        // The text is passed on raw; trimming and the blank check happen in the presenter's
        // sendComment.
        rootView.findViewById(R.id.tv_comment_send).setOnClickListener(v ->
                mPresenter.sendComment(mEtComment.getText().toString(),
                        mReplyTo == null ? null : mReplyTo.getUser_id()));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                bindComment(holder, comment);
                // Every row shows the replies link, which opens that comment's reply thread.
                holder.setVisible(R.id.tv_comment_replies, true);
                holder.setOnClickListener(R.id.tv_comment_replies, v ->
                        CommentReplyActivity.startCommentReplyActivity(requireContext(), comment));
                holder.getConvertView().setOnClickListener(v -> {
                    // The reply target lasts until a send succeeds or updateDynamic runs; tapping
                    // another row just replaces it.
                    mReplyTo = comment;
                    mEtComment.setHint(getString(R.string.comment_reply_hint,
                            comment.getCommentUser() == null ? "" : comment.getCommentUser().getName()));
                });
            }
        };
    }

    /**
     * Shows a comment's author (and the user it replies to) and its text in a row.
     */
    public static void bindComment(ViewHolder holder, DynamicCommentBean comment) {
        // A comment without a user shows an empty name instead of failing.
        String name = comment.getCommentUser() == null ? "" : comment.getCommentUser().getName();
        if (comment.getReplyUser() != null) {
            // With a reply user, the row name becomes the comment_reply_name pattern filled with
            // both names.
            name = holder.getConvertView().getContext().getString(R.string.comment_reply_name, name, comment.getReplyUser().getName());
        }
        holder.setText(R.id.tv_comment_user, name);
        holder.setText(R.id.tv_comment_content, comment.getComment_content());
    }

    @Override
    public Long getFeedId() {
        // Null when no dynamic is set, and that makes the presenter skip loading.
        return mDynamicDetailBean == null ? null : mDynamicDetailBean.getId();
    }

    @Override
    public void onCommentSent(DynamicCommentBean comment) {
        // Clearing the box and the reply target makes the next send a plain comment again.
        mEtComment.setText("");
        mEtComment.setHint(R.string.comment_hint);
        mReplyTo = null;
        // The new comment is appended at the end of the loaded list.
        mListDatas.add(comment);
        refreshData();
        if (mDynamicDetailBean != null) {
            // For example, a count of 4 becomes 5, and 5 is the value the listener receives.
            mDynamicDetailBean.setFeed_comment_count(mDynamicDetailBean.getFeed_comment_count() + 1);
            if (mOnCommentCountUpdateListener != null) {
                mOnCommentCountUpdateListener.onCommentCountUpdate(mDynamicDetailBean.getFeed_comment_count());
            }
        }
    }

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener onCommentCountUpdateListener) {
        mOnCommentCountUpdateListener = onCommentCountUpdateListener;
    }

    public void setOnCommentHideListener(OnCommentHideListener onCommentHideListener) {
        mOnCommentHideListener = onCommentHideListener;
    }

    /**
     * Shows the comments of another dynamic.
     */
    public void setDynamic(DynamicDetailBean dynamicDetailBean) {
        // Only stores the dynamic; it neither clears the list nor loads anything.
        mDynamicDetailBean = dynamicDetailBean;
    }

    /**
     * Shows the comments of this dynamic, loading them again when the page is up.
     */
    public void updateDynamic(DynamicDetailBean dynamicDetailBean) {
        setDynamic(dynamicDetailBean);
        mReplyTo = null;
        if (mEtComment != null) {
            mEtComment.setHint(R.string.comment_hint);
        }
        // mRvList exists only once the view is built. Before that, only the dynamic is stored, and
        // the comments load on entry.
        if (mRvList != null) {
            mListDatas.clear();
            refreshData();
            // Loads the first page again for the new dynamic.
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /**
     * Closes the comments and tells the listener.
     */
    public void hideCommentView() {
        // The fragment is hidden only while it is added, but the hide listener is told either way.
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().hide(this).commit();
        }
        if (mOnCommentHideListener != null) {
            mOnCommentHideListener.onCommentHide();
        }
    }

    /**
     * The callback of the bottom sheet that holds the comments, for a page that shows them in one.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        mBottomSheetCallback = bottomSheetCallback;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * Shows the comments again (after {@link #hideCommentView()}).
     */
    public void showComment() {
        // Does nothing while the fragment is not added, and no listener is told on show.
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().show(this).commit();
        }
    }

    /**
     * Redraws the comments with the dynamic's current count.
     */
    public void refreshCount() {
        // Before the view exists there is nothing to redraw.
        if (mRvList != null) {
            refreshData();
        }
    }
}
