/*
 * Shows and edits the logged-in user's profile. initData asks the presenter for the profile, which
 * comes back through setUserInfo and fills the fields; the sex is kept in mSex, set from the
 * server value or the sex popup. The toolbar button collects the name, sex, intro, city text and
 * danwei into a map for the presenter, while a picked avatar goes to the presenter at once.
 * onClick routes taps by view id to the tag editor, city chooser, photo selector or sex popup, and
 * their results return through onActivityResult and getPhotoSuccess.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputFragment;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One's own profile: name, sex, city, intro and the work details, saved from the toolbar; a new
 * avatar is saved as soon as it is picked.
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /** The request code of the city chooser. */
    public static final int REQUEST_CODE_CITY = 2001;

    /** Sexes as the server numbers them. */
    public static final int SEX_SECRET = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    // Set by UserInfoFragment_ViewBinding.
    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    EditText mEtDanwei;
    TextView mTvZhiwu;
    TextView mTvSex;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvGoCertification;
    CombinationButton mBtManageAddress;
    ImageView mIvMerchantQR;
    DeleteEditText mEtWechatNumber;
    DeleteEditText qiyeET;
    DeleteEditText renmaiET;
    TextView pingtaizhichengTV;
    TextView yingyeeTV;
    TextView schoolTV;
    TextView zhichengTV;
    TextView workTimeTV;
    ImageView starLevelIV;

    /**
     * Starts as secret and is replaced by whatever setUserInfo or the sex popup gives;
     * setRightClick sends it as text.
     */
    private int mSex = SEX_SECRET;

    /**
     * Created on the first avatar tap, so results arriving before then are not forwarded to it.
     */
    private PhotoSelectorImpl mPhotoSelector;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_info_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.user_info_save);
    }

    @Override
    protected void initView(View rootView) {
        // The certification button offers a personal or a company choice, each opening the
        // certification input screen with its type.
        mTvGoCertification.setOnClickListener(v -> ActionPopupWindow.builder()
                .with(getActivity())
                .item1Str(getString(R.string.certification_personal))
                .item2Str(getString(R.string.certification_company))
                .item1ClickListener(() -> CertificationInputActivity.start(getContext(), CertificationInputFragment.TYPE_PERSONAL))
                .item2ClickListener(() -> CertificationInputActivity.start(getContext(), CertificationInputFragment.TYPE_COMPANY))
                .build()
                .show());
    }

    @Override
    protected void initData() {
        // The fields stay blank until the profile arrives in setUserInfo.
        mPresenter.getCurrentUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        // Of the values shown here, setRightClick reads back only the name, danwei, city and intro
        // fields plus mSex; school, zhicheng, work time and the rest are only displayed.
        mEtUserName.setText(userInfo.getName());
        mEtDanwei.setText(userInfo.getDanwei());
        mTvZhiwu.setText(userInfo.getZhiwu());
        mTvCity.setText(userInfo.getLocation());
        ImageUtils.loadUserHead(userInfo, mIvHeadIcon, false);
        mEtUserIntroduce.setText(userInfo.getIntro());
        schoolTV.setText(userInfo.getSchool());
        zhichengTV.setText(userInfo.getZhicheng());
        workTimeTV.setText(userInfo.getWork_time());
        pingtaizhichengTV.setText(userInfo.getPingtai_zhicheng());
        yingyeeTV.setText(userInfo.getCompany_yingye());
        showSex(userInfo.getSex());
    }

    private void showSex(int sex) {
        mSex = sex;
        // Any value besides 1 and 2 shows the secret label, yet mSex keeps the raw value, so a
        // server sex of 5 would be saved back as "5".
        mTvSex.setText(getString(sex == SEX_MALE ? R.string.user_info_sex_male
                : sex == SEX_FEMALE ? R.string.user_info_sex_female : R.string.user_info_sex_secret));
    }

    /**
     * Saves the profile; an empty name is refused here.
     */
    @Override
    protected void setRightClick() {
        // Trimmed first, so a name of only spaces is refused too.
        String name = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showSnackErrorMessage(getString(R.string.user_info_name_empty));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("sex", String.valueOf(mSex));
        fields.put("intro", mEtUserIntroduce.getInputContent());
        // The city is whatever text the label shows, from the server or the chooser; an empty
        // label sends "".
        fields.put("location", mTvCity.getText().toString());
        fields.put("danwei", mEtDanwei.getText().toString());
        mPresenter.changeUserInfo(fields);
    }

    @Override
    public void onUserInfoChanged(UserInfoBean userInfo) {
        // Refills every field from the server's reply, which also resets mSex and replaces any
        // unsaved edits.
        setUserInfo(userInfo);
        showSnackSuccessMessage(getString(R.string.user_info_saved));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_tag_container) {
            startActivity(EditUserTagActivity.class);
        } else if (view.getId() == R.id.ll_city_container) {
            startActivityForResult(new Intent(getActivity(), LocationRecommentActivity.class), REQUEST_CODE_CITY);
        } else if (view.getId() == R.id.rl_change_head_container) {
            if (mPhotoSelector == null) {
                mPhotoSelector = new PhotoSelectorImpl(this, this, 0);
            }
            // Asks for a single picture; getPhotoSuccess takes the first one.
            mPhotoSelector.getPhotoListFromSelector(1, null);
        } else if (view.getId() == R.id.ll_sex_container) {
            // The picked sex only updates the label and mSex; it is sent with the next save.
            ActionPopupWindow.builder()
                    .with(getActivity())
                    .item1Str(getString(R.string.user_info_sex_male))
                    .item2Str(getString(R.string.user_info_sex_female))
                    .item3Str(getString(R.string.user_info_sex_secret))
                    .item1ClickListener(() -> showSex(SEX_MALE))
                    .item2ClickListener(() -> showSex(SEX_FEMALE))
                    .item3ClickListener(() -> showSex(SEX_SECRET))
                    .build()
                    .show();
        }
    }

    /**
     * The chosen city shows until the profile is saved; a picked picture goes to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY && resultCode == Activity.RESULT_OK && data != null) {
            // A missing location clears the city label.
            LocationBean location = data.getParcelableExtra("DATA");
            mTvCity.setText(location == null ? null : location.getName());
        } else if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty pick is ignored; only the first picture becomes the avatar.
        if (!photoList.isEmpty()) {
            mPresenter.changeUserHeadIcon(photoList.get(0).getImgUrl());
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }
}
