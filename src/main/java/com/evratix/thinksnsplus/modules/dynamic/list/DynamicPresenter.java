/*
 * Handles share-panel actions on the dynamic currently selected in the list, held in
 * mCurrentDynamic, and handles answer adoption. onStart switches on the Share value. Some cases
 * build a Letter and open the friend chooser or the send screen, some hand the dynamic back to the
 * view to show a popup, and the rest call inherited helpers for collecting, downloading,
 * blacklisting and disabling a user. mRootView is cast to BaseFragment to reach an Activity, so
 * these cases require the view to be a fragment. adoptQAAnswer calls the repository and, on
 * success, marks the matching list item and refreshes only that row.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.LetterPopWindow;

import javax.inject.Inject;

@FragmentScoped
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter>  {
    @Inject
    public DynamicPresenter(DynamicContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao, BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
    }

    @Override
    public void onCustomCallBack(Share share) {
        handleCustomCallBack(share,mCurrentDynamic,null,this);
    }

    @Override
    public void onStart(Share share) {
        // The super call runs even when nothing is selected; the null check after it skips every
        // case below.
        super.onStart(share);
        if (mCurrentDynamic==null)return;
        // Computed once before the switch because the LETTER, DOWNLOAD and FORWARD cases all need
        // it.
        int isVideo = 0;
        if (mCurrentDynamic.getVideo() != null) {
            isVideo = 1;
        }
        switch (share) {
            case LETTER://发私信
                String letterMsg = "";
                String dynamicType = "";
                int isImage = 0;
                if (mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty()) {
                    isImage = 1;
                }
                // The checks are not exclusive and later ones overwrite earlier ones, so video
                // wins over images: a dynamic with three images and a video ends up with
                // LetterPopWindow.VIDEO and "dynamic_video".
                if (isImage == 0 && isVideo == 0) {
                    letterMsg = mCurrentDynamic.getFriendlyContent();
                    dynamicType = "dynamic_word";
                }
                if (isImage == 1) {
                    letterMsg = LetterPopWindow.PIC;
                    dynamicType = "dynamic_image";
                }
                if (isVideo == 1) {
                    letterMsg = LetterPopWindow.VIDEO;
                    dynamicType = "dynamic_video";
                }
                Letter letter = new Letter(
                        mCurrentDynamic.getUserInfoBean().getName(),
                        letterMsg,
                        "dynamic"//动态的type
                );
                // The id is turned into its decimal string, so 42 becomes "42".
                letter.setId(mCurrentDynamic.getId() + "");
                letter.setDynamic_type(dynamicType);
                ChooseFriendActivity.startChooseFriend(((BaseFragment)mRootView).getActivity(), letter);
                break;
            case CLASSIFY:
                ((DynamicContract.View) mRootView).initPutCategoryPopWindwow(mCurrentDynamic);
                break;
            case DELETE:
                ((DynamicContract.View) mRootView).showDeleteTipPopupWindow(mCurrentDynamic);
                break;
            case REPORT:
                // A true result aborts the whole action, including the showBottomView call.
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic!=null) {
                    String imageUrl = "";
                    // The first image's URL is used, but a video cover overrides it, so a dynamic
                    // with both images and a video reports the cover URL.
                    if (mCurrentDynamic.getImages() != null&&!mCurrentDynamic.getImages().isEmpty()) {
                        imageUrl = mCurrentDynamic.getImages().get(0).getUrl();
                    }
                    if (mCurrentDynamic.getVideo() != null) {
                        imageUrl = mCurrentDynamic.getVideo().getCover().getUrl();
                    }
                    ReportResourceBean reportResourceBean = new ReportResourceBean(
                            mCurrentDynamic.getUserInfoBean(),
                            String.valueOf(mCurrentDynamic.getId()),
                            "",
                            imageUrl,
                            mCurrentDynamic.getFeed_content(),
                            ReportType.DYNAMIC
                    );
                    // The description is viewable unless a paid node exists and is unpaid: no node
                    // gives true, a paid node gives true, and an unpaid node gives false.
                    boolean b = true;
                    if(mCurrentDynamic.getPaid_node()!=null&&!mCurrentDynamic.getPaid_node().isPaid()){
                        b = false;
                    }
                    reportResourceBean.setDesCanlook(b);
                    ReportActivity.startReportActivity(((BaseFragment)mRootView).getActivity(),reportResourceBean);
                    ((DynamicContract.View) mRootView).showBottomView(true);
                }
                break;
            case COLLECT:
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mCurrentDynamic);
                ((DynamicContract.View) mRootView).showBottomView(true);
                break;
            case DOWNLOAD:
                // Only a video dynamic downloads anything; for other dynamics this case does
                // nothing.
                if (isVideo == 1) {
                    downloadFile(mCurrentDynamic.getVideo().getResource().getUrl());
                }

                break;
            case FORWARD:
                String text = "";
                String image = "";
                String video = "";
                int isImage1 = 0;
                if (mCurrentDynamic.getImages() != null&&!mCurrentDynamic.getImages().isEmpty()) {
                    isImage1 = 1;
                }
                if (isImage1 == 0 && isVideo == 0) {
                    text = mCurrentDynamic.getFriendlyContent();//文字
                    image = "";//无图片
                    video = "";//无视频
                }
                if (isImage1 == 1) {
                    text = LetterPopWindow.PIC;
                    image = "dynamic_image";
                    video = "";//无视频
                }

                if (isVideo == 1) {
                    text = LetterPopWindow.VIDEO;
                    image = "";
                    video = "dynamic_video";
                }

                // Uses the type "feeds" here, unlike the "dynamic" type the LETTER case uses.
                Letter letter1 = new Letter(
                        mCurrentDynamic.getUserInfoBean().getName(),
                        text,
                        "feeds"//动态的type
                );
                letter1.setId(mCurrentDynamic.getId() + "");
                // Picks the first non-empty marker: video, then image, then "dynamic_word". A
                // text-only dynamic gets "dynamic_word" and a video one gets "dynamic_video", the
                // same labels the LETTER case uses.
                letter1.setDynamic_type(!video.equals("") ? video : !image.equals("") ? image : "dynamic_word");
                // A new draft is opened with the letter attached so the send screen can show the
                // forwarded dynamic.
                SendDynamicDataBean letterMessage = new SendDynamicDataBean();
                letterMessage.setDynamicBelong(0);
                letterMessage.setDynamicType(1);
                SendDynamicActivity.startSendDynamicActivity(((BaseFragment)mRootView).getActivity(), letterMessage, letter1);
                break;
            case BLACKLIST:
                // Acts as a toggle: an author already blacklisted is removed from the list,
                // otherwise added to it.
                if (mCurrentDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mCurrentDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mCurrentDynamic.getUserInfoBean());
                }
                break;
            case DISABLEUSER://封号
                // The request completes asynchronously; the listener shows a success snackbar or
                // the failure reason when it returns.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mCurrentDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String reason, int code) {
                        mRootView.showSnackErrorMessage(reason);
                    }
                });
                break;
            case ADOPT://采纳
                ((DynamicContract.View) mRootView).initAdoptQAPopWindwow(mCurrentDynamic);
                break;
            case STICKTOP://置顶
                StickTopFragment.startStickTop(((BaseFragment)mRootView).getActivity(),"dynamic",mCurrentDynamic.getId());
                break;
        }
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean dynamicDetailBeanV2) {
        // The request is registered through addSubscription; the dynamic id is narrowed to int
        // with intValue() before being sent.
        addSubscription(mBaseDynamicRepository.adoptAnswer(dynamicDetailBeanV2.getQaBean().getId(), dynamicDetailBeanV2.getId().intValue(), null).subscribe
                (new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The row is looked up by feed_mark when the response arrives, not before
                        // sending, so it follows the current list order; -1 means the item is no
                        // longer listed and nothing is updated.
                        int position = getCurrenPosiotnInDataList(dynamicDetailBeanV2.getFeed_mark());
                        if (position != -1) {
                            mRootView.getListDatas().get(position).setAdoption(true);
                            ((DynamicContract.View) mRootView).refreshData(position);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ((DynamicContract.View) mRootView).showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The qualified receiver sends the call to the presenter's
                        // handleException, not to any same-named method on the anonymous
                        // subscriber.
                        DynamicPresenter.this.handleException(throwable);
                    }
                }));
    }
}
