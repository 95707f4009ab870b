/*
 * Binds BillDetailFragment's view fields to views found by resource id in a given root, and clears
 * them again in unbind. The constructor finds every view with the findRequired calls, which throw
 * if an id is absent, so the layout must contain all of them. unbind nulls the same fields and may
 * run only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class BillDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public BillDetailFragment target;

    @UiThread
    public BillDetailFragment_ViewBinding(BillDetailFragment target, View source) {
        this.target = target;

        target.mBillStatus = Utils.findRequiredViewAsType(source, R.id.bill_status, "field 'mBillStatus'", TextView.class);
        target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
        target.mBillUser = Utils.findRequiredViewAsType(source, R.id.bill_user, "field 'mBillUser'", TextView.class);
        target.mBillUserContainer = Utils.findRequiredViewAsType(source, R.id.bill_user_container, "field 'mBillUserContainer'", LinearLayout.class);
        target.mBillUserHead = Utils.findRequiredViewAsType(source, R.id.bill_user_head, "field 'mBillUserHead'", TextView.class);
        target.mBillAccount = Utils.findRequiredViewAsType(source, R.id.bill_account, "field 'mBillAccount'", TextView.class);
        target.mBillAccountContainer = Utils.findRequiredViewAsType(source, R.id.bill_account_container, "field 'mBillAccountContainer'", LinearLayout.class);
        target.mBillDesc = Utils.findRequiredViewAsType(source, R.id.bill_desc, "field 'mBillDesc'", TextView.class);
        target.mBillTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'mBillTime'", TextView.class);
        target.mIvUserPortrait = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
        // Bound as a plain View with no cast, unlike the other fields.
        target.mLlRemark = Utils.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.bill_remarke, "field 'mTvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailFragment target = this.target;
        // A second call throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the fragment.
        this.target = null;

        target.mBillStatus = null;
        target.mTvMineMoney = null;
        target.mBillUser = null;
        target.mBillUserContainer = null;
        target.mBillUserHead = null;
        target.mBillAccount = null;
        target.mBillAccountContainer = null;
        target.mBillDesc = null;
        target.mBillTime = null;
        target.mIvUserPortrait = null;
        target.mLlRemark = null;
        target.mTvRemark = null;
    }
}
