/*
 * Renders the pending join applications for a circle, one row per CircleApplyLogBean, showing the
 * applicant's name and avatar. Tapping a row opens the applicant's personal center. Tapping the
 * handle button forwards the row position to a listener registered by the host, which decides how
 * to act on it.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class JoinedReviewUserListAdapter extends CommonAdapter<CircleApplyLogBean> {

    /**
     * Optional. When no listener is set, taps on the handle button are ignored.
     */
    public OnReViewHandleClickLisenler listener;

    public JoinedReviewUserListAdapter(Context context, List<CircleApplyLogBean> datas) {
        super(context, R.layout.item_circle_join_review_user_list, datas);
    }

    @Override
    public void convert(ViewHolder holder, CircleApplyLogBean data, int position) {
        bindView(holder, data, position);
    }

    @SuppressLint("NewApi")
    public final void bindView(ViewHolder holder, CircleApplyLogBean data, int position) {
        // An application with no user shows an empty name instead of failing. The same null user
        // is still passed to the avatar loader and to the personal center.
        holder.setText(R.id.tv_name, data.getUser() != null ? data.getUser().getName() : "");

        UserAvatarView view = (UserAvatarView) holder.getView(R.id.iv_headpic);
        view.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle_white);
        ImageUtils.loadUserHead(data.getUser(), view, false);

        RxView
                .clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openUserProfile(data, aVoid));
        // The position is captured when the row is bound. The listener therefore receives the
        // adapter position at bind time, not a value looked up at click time.
        RxView
                .clicks(holder.getView(R.id.tv_handle))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> dispatchReviewHandle(position, aVoid));
    }

    private void openUserProfile(CircleApplyLogBean data, Void aVoid) {
        startPersonalCenter(getContext(), data.getUser());
    }

    private void dispatchReviewHandle(int position, Void o) {
        if (listener != null) {
            listener.onReviewHandleClicked(position);
        }
    }

    public interface OnReViewHandleClickLisenler {
        void onReviewHandleClicked(int position);
    }

    public void setOnReviewHandleClickListener(OnReViewHandleClickLisenler listener) {
        this.listener = listener;
    }

    public final void startPersonalCenter(Context context, UserInfoBean data) {
        PersonalCenterFragment.startToPersonalCenter(context, data);
    }
}
