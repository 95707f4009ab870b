/*
 * Shows a circle's members as avatar cells. An entry that is null or has no user id acts as an
 * "invite" placeholder. Tapping the placeholder opens the invite screen for the circle set through
 * setCircleListBean, and tapping any other entry opens that user's personal center. When the
 * circle is known, the creator's name is prefixed with an owner label, drawn in gold, and given a
 * different avatar border.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.circle.invite.CircleInviteUserListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class JoinedUserListAdapter extends CommonAdapter<UserInfoBean> {

    /**
     * Set by the host. It is used both to detect the owner and as the argument to the invite
     * screen, and it is null until setCircleListBean is called.
     */
    public CircleListBean circleListBean;

    public JoinedUserListAdapter(Context context, int layoutId, List<UserInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, UserInfoBean data, int position) {
        bindView(holder, data, position);
    }

    private void openUserProfile(UserInfoBean data, Void aVoid) {
        openUserOrInvite(getContext(), data);
    }

    /**
     * The rule that decides placeholder versus real member, shared by binding and click handling
     * so both always agree.
     */
    public final boolean isInviteItem(UserInfoBean data) {
        return data == null || data.getUser_id() == null;
    }

    public void setCircleListBean(CircleListBean circleListBean) {
        this.circleListBean = circleListBean;
    }

    @SuppressLint("NewApi")
    public final void bindView(ViewHolder holder, UserInfoBean data, int position) {
        UserAvatarView view = (UserAvatarView) holder.getView(R.id.iv_headpic);
        view.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle_white);
        RxView
                .clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openUserProfile(data, aVoid));
        if (isInviteItem(data)) {
            view.getIvAvatar().setImageResource(R.mipmap.ico_cirle_invite);
            view.setMemberVisible(View.GONE);
            view.setVerifyVisible(View.GONE);
            holder.setText(R.id.tv_name, mContext.getString(R.string.invite));
        } else {

            // Owner detection needs the circle to be set. Without it, every real member is shown
            // with a plain name.
            if (circleListBean != null && circleListBean.getCreator_user_id().equals(data.getUser_id())) {
                setColoredText(holder.getTextView(R.id.tv_name), mContext.getString(R.string.circle_owner_spec),
                        mContext.getString(R.string.circle_owner_spec) + data.getName());
                view.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle);
            } else {

                holder.setText(R.id.tv_name, data.getName());
            }
            ImageUtils.loadUserHead(data, view, false);
        }

    }

    /**
     * Marks txt1 with the "<>" separator so ColorPhrase colours it with circle_gold_color and the
     * rest with colorW2. For example, with label "P" and name "Ann", "PAnn" becomes "<P>Ann": "P"
     * is drawn gold and "Ann" is drawn in the outer colour.
     */
    public final void setColoredText(TextView textView, String txt1, String fullText) {
        String owner = String.valueOf(txt1);
        // String.replace rewrites every occurrence of the label. A name that itself contains the
        // label text would get a second gold span.
        fullText = fullText.replace(owner, "<" + owner + ">");
        CharSequence text = ColorPhrase
                .from(fullText)
                .withSeparator("<>")//设置分隔符
                .innerColor(ContextCompat.getColor(mContext, R.color.circle_gold_color))
                .outerColor(ContextCompat.getColor(mContext, R.color.colorW2)).format();

        textView.setText(text);
    }

    /**
     * If circleListBean was never set, the invite screen is started with null.
     */
    public final void openUserOrInvite(Context context, UserInfoBean data) {
        if (isInviteItem(data)){
            CircleInviteUserListActivity.Companion.start(context, circleListBean);
        } else {
            PersonalCenterFragment.startToPersonalCenter(context, data);
        }
    }
}
