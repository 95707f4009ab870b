package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;

/**
 * A user's head picture, with a verified mark and a member mark at its bottom right; both marks
 * are hidden until shown.
 */
public class UserAvatarView extends FrameLayout {

    private final ImageView mIvAvatar;
    private final ImageView mIvVerify;
    private final ImageView mIvMember;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_user_avatar, this, true);
        mIvAvatar = findViewById(R.id.iv_user_avatar_picture);
        mIvVerify = findViewById(R.id.iv_user_avatar_verify);
        mIvMember = findViewById(R.id.iv_user_avatar_member);
    }

    /** The image view that holds the head picture. */
    public ImageView getIvAvatar() {
        return mIvAvatar;
    }

    /** View.VISIBLE, INVISIBLE or GONE for the verified mark. */
    public void setVerifyVisible(int visibility) {
        mIvVerify.setVisibility(visibility);
    }

    /** View.VISIBLE, INVISIBLE or GONE for the member mark. */
    public void setMemberVisible(int visibility) {
        mIvMember.setVisibility(visibility);
    }
}
