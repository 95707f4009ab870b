package com.evratix.thinksnsplus.modules.dynamic.send;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.kownledge.detail.KownledgeCommentDynamicFragment;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * Write the text of a dynamic and send it with the toolbar's send button.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {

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
        Letter letter = getArguments() == null ? null : getArguments().getParcelable(SendDynamicActivity.BUNDLE_FORWARD_LETTER);
        mFlForwardContainer.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        if (letter != null) {
            ((TextView) mFlForwardContainer.findViewById(R.id.tv_forward_content)).setText(letter.getContent());
        }
    }

    @Override
    protected void setRightClick() {
        SendDynamicDataBean data = getArguments() == null ? null : getArguments().getParcelable(SendDynamicActivity.BUNDLE_SEND_DYNAMIC_DATA);
        String type = null;
        Long sourceId = null;
        if (data != null && data.getGoodsBean() != null) {
            type = "goods_comment";
            sourceId = data.getGoodsBean().getId();
        } else if (data != null && data.getmKownledgeBean() != null) {
            type = KownledgeCommentDynamicFragment.DYNAMIC_TYPE_KNOWLEDGE;
            sourceId = data.getmKownledgeBean().getId();
        }
        mPresenter.sendDynamic(mEtDynamicContent.getInputContent(), type, sourceId);
    }

    @Override
    public void sendDynamicSuccess() {
        showSnackSuccessMessage(getString(R.string.dynamic_send_success));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
