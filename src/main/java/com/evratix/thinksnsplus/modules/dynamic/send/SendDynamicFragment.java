/*
 * Collects a dynamic's text, pictures and one video with an optional cover, then hands them to the
 * presenter when the toolbar's right button is tapped. initView seeds the starting state from the
 * arguments (a forwarded letter, a prefilled video and pictures) and wires the buttons. The picker
 * screens report back through getPhotoSuccess and onActivityResult, which update mPictures,
 * mVideoPath and mCoverPath. After each change showAttachments redraws the summary line from those
 * three fields, and setRightClick sends them with a list type and source taken from the arguments.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.KownledgeCommentDynamicFragment;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Write the text of a dynamic, add pictures or a video (with its cover), and send it with the
 * toolbar's send button.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Cap on pictures per dynamic; the add button asks the selector only for the slots still free.
     */
    static final int MAX_PICTURES = 9;
    /**
     * Request code of the user chooser; onActivityResult matches it to insert a mention.
     */
    static final int REQUEST_CODE_AT_USER = 3001;

    // Set by SendDynamicFragment_ViewBinding.
    RecyclerView mRvPhotoList;
    RecyclerView mRvTopicList;
    UserInfoInroduceInputView mEtDynamicTitle;
    View mVLineTitle;
    UserInfoInroduceInputView mEtDynamicContent;
    LinearLayout mLlSendDynamic;
    CombinationButton mTvAddTopic;
    CombinationButton mTvAtUser;
    TextView mTvAddCircle;
    View mVLineCircleTop;
    FrameLayout mFlForwardContainer;

    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Paths of the chosen pictures in the order added; each pick is appended to what is already
     * there, and this same list is passed to the presenter.
     */
    private final List<String> mPictures = new ArrayList<>();
    /**
     * Null means no video; the cover screen opens only while this is set, and a cover result with
     * no path resets it to null.
     */
    private String mVideoPath;
    /**
     * Null until a cover comes back from the cover screen; choosing another video resets it to
     * null.
     */
    private String mCoverPath;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_send_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.dynamic_send);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The arguments may be missing, so each read guards against a null bundle; the forward box
        // shows only when a letter came in.
        Letter letter = getArguments() == null ? null : getArguments().getParcelable(SendDynamicActivity.BUNDLE_FORWARD_LETTER);
        mFlForwardContainer.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        if (letter != null) {
            ((TextView) mFlForwardContainer.findViewById(R.id.tv_forward_content)).setText(letter.getContent());
        }
        // A prefilled video or picture list seeds the fields before the first summary is drawn.
        SendDynamicDataBean data = getArguments() == null ? null : getArguments().getParcelable(SendDynamicActivity.BUNDLE_SEND_DYNAMIC_DATA);
        if (data != null && data.getVideoInfo() != null) {
            mVideoPath = data.getVideoInfo().getPath();
        }
        if (data != null && data.getDynamicPrePhotos() != null) {
            for (ImageBean photo : data.getDynamicPrePhotos()) {
                mPictures.add(photo.getImgUrl());
            }
        }
        mPhotoSelector = new PhotoSelectorImpl(this, this, 0);
        // With 4 pictures already added, the selector is asked for at most 9 - 4 = 5 more.
        rootView.findViewById(R.id.tv_add_pictures).setOnClickListener(v ->
                mPhotoSelector.getPhotoListFromSelector(MAX_PICTURES - mPictures.size(), null));
        mTvAtUser.setOnClickListener(v -> AtUserActivity.startAtUserActivity(this, REQUEST_CODE_AT_USER));
        rootView.findViewById(R.id.tv_add_video).setOnClickListener(v ->
                VideoSelectActivity.startVideoSelectActivity(mActivity, true, null));
        // Opens the cover screen only when a video is chosen, passing its path as a one-item list;
        // with no video the tap does nothing.
        rootView.findViewById(R.id.tv_attachments).setOnClickListener(v -> {
            if (mVideoPath != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(mVideoPath);
                CoverActivity.startCoverActivity(mActivity, paths, true, true, false);
            }
        });
        showAttachments();
    }

    /**
     * What is added: the number of pictures, and the video with or without its cover.
     */
    private void showAttachments() {
        // Example: 3 pictures and a video with a cover give two parts joined by ", "; with nothing
        // added the line is blank.
        List<String> parts = new ArrayList<>();
        if (!mPictures.isEmpty()) {
            parts.add(getString(R.string.dynamic_has_images, mPictures.size()));
        }
        if (mVideoPath != null) {
            parts.add(getString(mCoverPath == null ? R.string.dynamic_send_video : R.string.dynamic_send_video_cover));
        }
        ((TextView) mRootView.findViewById(R.id.tv_attachments)).setText(android.text.TextUtils.join(", ", parts));
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        for (ImageBean photo : photoList) {
            mPictures.add(photo.getImgUrl());
        }
        showAttachments();
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector sees every result, cancelled ones included, because it is called
        // before the RESULT_OK check.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_AT_USER && data != null) {
            // the chosen user goes into the text where the cursor stands
            UserInfoBean user = data.getParcelableExtra(AtUserActivity.BUNDLE_AT_USER);
            android.widget.EditText content = mEtDynamicContent.getEtContent();
            // getSelectionStart() gives -1 when the field has no cursor, so Math.max puts the
            // mention at the start; the trailing space keeps it apart from what is typed next.
            content.getText().insert(Math.max(content.getSelectionStart(), 0), "@" + user.getName() + " ");
        } else if (requestCode == VideoSelectActivity.REQUEST_CODE_VIDEO && data != null) {
            mVideoPath = ((VideoInfo) data.getSerializableExtra(VideoSelectActivity.RESULT_VIDEO_INFO)).getPath();
            // A new video drops the old cover, so a cover made from another video is not sent with
            // it.
            mCoverPath = null;
        } else if (requestCode == CoverActivity.REQUEST_CODE_COVER) {
            // A cover comes back with its path; no path means the video is taken back.
            mCoverPath = data == null ? null : data.getStringExtra(CoverActivity.RESULT_COVER_PATH);
            if (mCoverPath == null) {
                mVideoPath = null;
            }
        }
        showAttachments();
    }

    @Override
    protected void setRightClick() {
        // The arguments are read again on each tap; the first of goods, knowledge or activity that
        // is present sets the type and its id, and with none of them both stay null.
        SendDynamicDataBean data = getArguments() == null ? null : getArguments().getParcelable(SendDynamicActivity.BUNDLE_SEND_DYNAMIC_DATA);
        String type = null;
        Long sourceId = null;
        if (data != null && data.getGoodsBean() != null) {
            type = "goods_comment";
            sourceId = data.getGoodsBean().getId();
        } else if (data != null && data.getmKownledgeBean() != null) {
            type = KownledgeCommentDynamicFragment.DYNAMIC_TYPE_KNOWLEDGE;
            sourceId = data.getmKownledgeBean().getId();
        } else if (data != null && data.getmActivitiesBean() != null) {
            // the list type of an activity's dynamics (ActivitiesDynamicFragment)
            type = "from_activity_detial";
            sourceId = data.getmActivitiesBean().getId();
        }
        // The emptiness check is left to the presenter.
        mPresenter.sendDynamic(mEtDynamicContent.getInputContent(), mPictures, mVideoPath, mCoverPath, type, sourceId);
    }

    @Override
    public void sendDynamicSuccess() {
        showSnackSuccessMessage(getString(R.string.dynamic_send_success));
        // The fragment may already be detached when the send finishes, hence the null check.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
