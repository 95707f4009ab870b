/*
 * Screen for creating a Q&A topic or editing an existing one, chosen by whether the arguments
 * carry a QATopicListBean under "bundle_qa_topic_data". onCreate reads that bean, initView styles
 * the two inputs and wires their text and click streams, and initData fills the inputs in edit
 * mode. The right-hand title button sends the title, description and bean to the presenter. The
 * presenter calls back through enableInput, getCurrenQATopic and the snack messages. When the
 * success snack times out, the fragment either opens the new topic's detail page or returns the
 * edited bean to its caller, then finishes the activity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CreateQATopicFragment extends TSFragment<CreateQATopicContract.Presenter> implements CreateQATopicContract.View, PhotoSelectorImpl.IPhotoBackListener{

    @BindView(R.id.et_circle_title)
    public UserInfoInroduceInputView mEtTopicTitle;
    @BindView(R.id.et_circle_desc)
    public UserInfoInroduceInputView mEtTopicDesc;
    @BindView(R.id.tv_choose_topic_cover)
    public ImageView mChooseTopicCover;

    /**
     * 是否是修改话题
     */
    public QATopicListBean qaTopic;


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_qa_topic;
    }

    public static CreateQATopicFragment newInstance(Bundle bundle) {

        CreateQATopicFragment fragment = new CreateQATopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            qaTopic= getArguments().getParcelable("bundle_qa_topic_data");
        }
    }

    @Override
    public void initView(View rootView) {
        mEtTopicTitle.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        mEtTopicTitle.getEtContent().setTypeface(Typeface.DEFAULT_BOLD);
        mEtTopicDesc.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        // combineLatest emits only after both text streams have emitted, and then again on every
        // edit in either field. Each emission is run through isTopicChanged.
        Observable.combineLatest(RxTextView.textChanges(mEtTopicTitle.getEtContent()), RxTextView.textChanges(mEtTopicDesc.getEtContent()), this::isTopicChanged).subscribe(CreateQATopicFragment::onTitleChanged);
        // throttleFirst passes the first tap and drops further taps for one second.
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(mChooseTopicCover).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::onCoverClicked);
        // 先设置再清空，触发一次输入监听
        mEtTopicDesc.setText("1");
        mEtTopicDesc.setText("");
    }

    private Boolean isTopicChanged(CharSequence title, CharSequence desc) {
        if (qaTopic == null) {
            // The product of the lengths is positive only when both fields are non-empty. For
            // example, a 5-character title with an empty description gives 5 × 0 = 0, so the
            // result is false.
            return desc.length() * title.length() > 0;
        } else {
            // In edit mode both fields must be non-empty, and the title or the description, read
            // back through getInputContent, must differ from the stored bean. An unchanged title
            // with an edited description gives true.
            return  desc.length() * title.length() > 0 && (!qaTopic.getTitle().equals(mEtTopicTitle.getInputContent()) || !qaTopic.getDescription().equals(mEtTopicDesc.getInputContent()));
        }
    }

    public static void onTitleChanged(Boolean changed) {
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initData() {
        if (qaTopic != null) {
            mEtTopicTitle.setText(qaTopic.getTitle());
            mEtTopicDesc.setText(qaTopic.getDescription());
            // Moves the cursor to the end of the loaded title, using the title's length as the
            // position.
            mEtTopicTitle.getEtContent().setSelection(qaTopic.getTitle().length());

        }

    }

    @Override
    public String setCenterTitle() {
        // The center title and the right button text both follow the mode: null selects the create
        // strings and non-null selects the edit strings.
        return getString(qaTopic==null?R.string.create_qa_topic: R.string.edit_qa_topic);
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Sends the inputs exactly as they are. The empty-field checks and the choice between
        // create and update happen in the presenter.
        mPresenter.createOrEditTopic(mEtTopicTitle.getInputContent(), mEtTopicDesc.getInputContent(), qaTopic);
    }


    @Override
    public String setRightTitle() {
        return getString(qaTopic == null ? R.string.create : R.string.complete);
    }


    /**
     * 点击了封面
     */
    private void onCoverClicked(Void aVoid) {
        notifyChanged();
    }


    public final void notifyChanged() {

    }


    @Override
    public void snackViewDismissWhenTimeOut(Prompt promptEnum) {
        super.snackViewDismissWhenTimeOut(promptEnum);
        // Only the SUCCESS prompt closes the screen, and only while the fragment still has an
        // activity.
        if (promptEnum == Prompt.SUCCESS && getActivity() != null) {
            // 成功后退出界面
            DeviceUtils.hideSoftKeyboard(getContext(), mEtTopicTitle);
            if (qaTopic == null) {
                // Create mode opens the detail page, passing the title that was entered.
                QATopicDetailActivity.startQATopicDetailActivity(mActivity, mEtTopicTitle.getInputContent());
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Edit mode returns the bean, already updated by the presenter's onSuccess, under
                // the same key that onCreate reads.
                bundle.putParcelable("bundle_qa_topic_data", qaTopic);
                intent.putExtras(bundle);
                mActivity.setResult(Activity.RESULT_OK, intent);
            }
            mActivity.finish();
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        photoList.isEmpty();
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        // Returns the field itself, so the presenter's setters change the object this fragment
        // later puts into the result.
        return qaTopic;
    }

    @Override
    public void enableInput(boolean enable) {
        // The presenter calls this with false before a request and with true once the request
        // ends, so neither field can be edited while it runs.
        mEtTopicTitle.getEtContent().setEnabled(enable);
        mEtTopicDesc.getEtContent().setEnabled(enable);
    }
}
