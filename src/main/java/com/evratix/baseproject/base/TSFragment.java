package com.evratix.baseproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

/**
 * Base of the app's screens. Builds the page as: an optional status bar placeholder, an optional
 * title bar ({@link #getToolBarLayoutId()}, with left, center and right parts and an optional
 * divider), then the body ({@link #getBodyLayoutId()}) with an optional loading cover. Shows prompts
 * as snackbars at the top of the body.
 *
 * @param <P> the presenter of this screen
 */
public abstract class TSFragment<P extends IBasePresenter> extends BaseFragment<P> implements IBaseView<P> {

    /**
     * How long success, error and warning prompts stay, in milliseconds.
     */
    public static final int SNACK_DURATION = 1500;

    /**
     * The login screen that {@link #showLoginPop()} opens.
     */
    private static final String LOGIN_ACTIVITY = "com.evratix.thinksnsplus.modules.login.LoginActivity";

    /**
     * Asks for runtime permissions; set when {@link #usePermisson()} is true.
     */
    protected RxPermissions mRxPermissions;

    /**
     * The title bar; null when {@link #showToolbar()} is false.
     */
    private View mToolbar;

    /**
     * The title bar's parts; null when {@link #showToolbar()} is false.
     */
    protected TextView mToolbarLeft;
    private TextView mToolbarCenter;
    protected TextView mToolbarRight;
    private TextView mToolbarRightLeft;

    /**
     * The refresh image at the top left that {@link #showLeftTopLoading()} spins; a screen that has
     * one sets it.
     */
    protected ImageView mIvRefresh;

    /**
     * The system configuration, for the screens that read it; each such screen sets it.
     */
    protected SystemConfigBean mSystemConfigBean;

    /**
     * The confirm popup of {@link #showDeleteTipPopupWindow} and {@link #showConfirmTipPopupWindow}.
     */
    private ActionPopupWindow mTipPopupWindow;

    /**
     * The placeholder over the status bar; null when the page has none.
     */
    private View mStatusPlaceholderView;

    /**
     * Holds the body; prompts show at its top.
     */
    private FrameLayout mFlBodyContainer;

    /**
     * The loading cover ({@link #setUseCenterLoading()}).
     */
    private View mCenterLoadingView;

    private FrameLayout mFlPage;

    private TSnackbar mSnackBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(getActivity());
        }
    }

    /**
     * Builds the page around the body layout.
     */
    @Override
    protected View getContentView(@Nullable ViewGroup container) {
        Context context = mLayoutInflater.getContext();
        mCenterLoadingView = null;
        mStatusPlaceholderView = null;
        mToolbar = null;
        mFlPage = new FrameLayout(context);
        mFlPage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mFlPage.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (setUseSatusbar()) {
            drawUnderStatusBar();
            if (setUseStatusView()) {
                mStatusPlaceholderView = new View(context);
                mStatusPlaceholderView.setBackgroundResource(setToolBarBackgroud());
                column.addView(mStatusPlaceholderView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
            }
        }
        if (showToolbar()) {
            mToolbar = mLayoutInflater.inflate(getToolBarLayoutId(), column, false);
            column.addView(mToolbar);
            initDefaultToolBar(mToolbar);
        }
        if (showToolbar() && showToolBarDivider()) {
            View divider = new View(context);
            divider.setBackgroundResource(R.color.general_for_line);
            column.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.divider_line)));
        }
        mFlBodyContainer = new FrameLayout(context);
        column.addView(mFlBodyContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mFlBodyContainer.addView(mLayoutInflater.inflate(getBodyLayoutId(), mFlBodyContainer, false));
        if (setUseCenterLoading()) {
            showLoadingView();
        }
        return mFlPage;
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    private void drawUnderStatusBar() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (setStatusbarGrey() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Height of the system status bar in pixels.
     */
    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private void initDefaultToolBar(View toolbar) {
        toolbar.setBackgroundResource(setToolBarBackgroud());
        mToolbarLeft = toolbar.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = toolbar.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = toolbar.findViewById(R.id.tv_toolbar_right);
        mToolbarRightLeft = toolbar.findViewById(R.id.tv_toolbar_right_left);
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(setCenterTitle());
        }
        if (mToolbarLeft != null) {
            mToolbarLeft.setText(setLeftTitle());
            setToolBarLeftImage(setLeftImg());
            mToolbarLeft.setOnClickListener(v -> setLeftClick());
        }
        if (mToolbarRight != null) {
            mToolbarRight.setText(setRightTitle());
            setToolBarRightImage(setRightImg());
            mToolbarRight.setOnClickListener(v -> setRightClick());
            mToolbarRight.setVisibility(TextUtils.isEmpty(setRightTitle()) && setRightImg() == 0
                    ? View.GONE : View.VISIBLE);
        }
        if (mToolbarRightLeft != null) {
            mToolbarRightLeft.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        dismissSnackBar();
        if (mTipPopupWindow != null) {
            mTipPopupWindow.hide();
            mTipPopupWindow = null;
        }
        super.onDestroyView();
    }

    // ---- title bar ----

    /**
     * Whether the page has the title bar.
     */
    protected boolean showToolbar() {
        return true;
    }

    /**
     * Whether a divider line sits under the title bar (when there is one).
     */
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * The title bar layout; it holds tv_toolbar_left, tv_toolbar_center and tv_toolbar_right.
     */
    protected int getToolBarLayoutId() {
        return R.layout.toolbar_common;
    }

    /**
     * Colour resource of the title bar (and of the status bar placeholder).
     */
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    protected String setCenterTitle() {
        return "";
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    /**
     * Drawable resource left of the left text; 0 for none. By default a back arrow.
     */
    protected int setLeftImg() {
        return R.drawable.ic_toolbar_back;
    }

    /**
     * Drawable resource of the right part; 0 for none.
     */
    protected int setRightImg() {
        return 0;
    }

    /**
     * The left part was tapped: by default the screen closes.
     */
    protected void setLeftClick() {
        hideSoftKeyboard();
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * The right part was tapped.
     */
    protected void setRightClick() {
    }

    /**
     * Replaces the title text.
     */
    protected void setCenterText(String centerText) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(centerText);
        }
    }

    protected void setCenterTextColor(int colorRes) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
    }

    protected void setLeftTextColor(int colorRes) {
        if (mToolbarLeft != null) {
            mToolbarLeft.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
    }

    protected void setToolBarLeftImage(int resImg) {
        setCompoundImage(mToolbarLeft, resImg, 0);
    }

    /**
     * @param color colour resource the image is tinted with
     */
    protected void setToolBarLeftImage(int resImg, int color) {
        setCompoundImage(mToolbarLeft, resImg, color);
    }

    protected void setToolBarRightImage(int resImg) {
        setCompoundImage(mToolbarRight, resImg, 0);
    }

    protected void setToolBarRightImage(int resImg, int color) {
        setCompoundImage(mToolbarRight, resImg, color);
    }

    /**
     * The image left of the right part (a second right action).
     */
    protected void setToolBarRightLeftImage(int resImg) {
        setCompoundImage(mToolbarRightLeft, resImg, 0);
    }

    protected void setToolBarRightLeftImage(int resImg, int color) {
        setCompoundImage(mToolbarRightLeft, resImg, color);
    }

    private void setCompoundImage(TextView textView, int resImg, int color) {
        if (textView == null) {
            return;
        }
        Drawable drawable = null;
        if (resImg != 0) {
            drawable = ContextCompat.getDrawable(textView.getContext(), resImg);
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable.mutate());
                if (color != 0) {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(textView.getContext(), color));
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        if (drawable != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    // ---- status bar ----

    /**
     * Whether the page draws under the status bar (the bar turns transparent).
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * When the page draws under the status bar: whether a placeholder of the status bar's height
     * keeps the title bar below it.
     */
    protected boolean setUseStatusView() {
        return true;
    }

    /**
     * When the page draws under the status bar: whether the status bar icons are dark.
     */
    protected boolean setStatusbarGrey() {
        return true;
    }

    /**
     * When the page draws under the status bar: the title bar itself reaches up under the status
     * bar. It grows by the status bar's height and takes it as top padding, so its background fills
     * the status bar and its parts stay below it; the status bar placeholder, whose place it takes,
     * goes. Does nothing on a page without a title bar or not drawn under the status bar.
     */
    protected void setToolbarPaddingTopStatusBar() {
        if (mToolbar == null || !setUseSatusbar()) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
        if (params.height > 0) {
            // grows by what the padding adds (nothing when the padding is there already)
            params.height += statusBarHeight - mToolbar.getPaddingTop();
            mToolbar.setLayoutParams(params);
        }
        mToolbar.setPadding(mToolbar.getPaddingLeft(), statusBarHeight, mToolbar.getPaddingRight(),
                mToolbar.getPaddingBottom());
        if (mStatusPlaceholderView != null) {
            mStatusPlaceholderView.setVisibility(View.GONE);
        }
    }

    protected void setStatusPlaceholderViewBackgroundColor(int colorRes) {
        if (mStatusPlaceholderView != null) {
            mStatusPlaceholderView.setBackgroundResource(colorRes);
        }
    }

    /**
     * Height of the status bar placeholder and the title bar at the top of the page, in pixels;
     * the loading cover starts below it.
     */
    protected int getstatusbarAndToolbarHeight() {
        int height = 0;
        if (setUseSatusbar() && setUseStatusView()) {
            height += getStatusBarHeight();
        }
        if (showToolbar()) {
            height += getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }
        return height;
    }

    // ---- loading ----

    /**
     * Whether the body starts covered by a loading view until {@link #closeLoadingView()}.
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Whether the page holds a reward-success view; the framework itself draws none.
     */
    protected boolean setUseRewardSuccessView() {
        return false;
    }

    /**
     * Covers the page below {@link #getstatusbarAndToolbarHeight()} with the loading view.
     */
    protected void showLoadingView() {
        if (mCenterLoadingView == null && mFlPage != null) {
            mCenterLoadingView = mLayoutInflater.inflate(R.layout.view_center_loading, mFlPage, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = getstatusbarAndToolbarHeight();
            mFlPage.addView(mCenterLoadingView, params);
        }
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the loading cover.
     */
    protected void closeLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows and spins the refresh image at the top left ({@link #mIvRefresh}).
     */
    public void showLeftTopLoading() {
        if (mIvRefresh == null) {
            return;
        }
        mIvRefresh.setVisibility(View.VISIBLE);
        if (mIvRefresh.getDrawable() instanceof Animatable) {
            ((Animatable) mIvRefresh.getDrawable()).start();
        }
    }

    /**
     * Stops and hides the refresh image at the top left.
     */
    public void hideLeftTopLoading() {
        if (mIvRefresh == null) {
            return;
        }
        if (mIvRefresh.getDrawable() instanceof Animatable) {
            ((Animatable) mIvRefresh.getDrawable()).stop();
        }
        mIvRefresh.setVisibility(View.GONE);
    }

    // ---- prompts ----

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(Prompt.SUCCESS, message, SNACK_DURATION);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(Prompt.ERROR, message, SNACK_DURATION);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(Prompt.WARNING, message, SNACK_DURATION);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        TSnackbar snackbar = showSnack(Prompt.SUCCESS, message, TSnackbar.LENGTH_INDEFINITE);
        if (snackbar != null) {
            snackbar.addIconProgressLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        showSnackSuccessMessage(message);
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
            mSnackBar = null;
        }
    }

    private TSnackbar showSnack(final Prompt prompt, final String message, int duration) {
        if (mFlBodyContainer == null || TextUtils.isEmpty(message)) {
            return null;
        }
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }
        mSnackBar = TSnackbar.make(mFlBodyContainer, message, duration)
                .setPromptThemBackground(prompt)
                .setCallback(new TSnackbar.Callback() {
                    @Override
                    public void onDismissed(TSnackbar snackbar, int event) {
                        if (mSnackBar == snackbar) {
                            mSnackBar = null;
                        }
                        if (event == TSnackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                            snackViewDismissWhenTimeOut(prompt, message);
                        }
                    }
                });
        mSnackBar.show();
        return mSnackBar;
    }

    /**
     * A prompt went away by itself after its time; also calls {@link #snackViewDismissWhenTimeOut(Prompt)}.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        snackViewDismissWhenTimeOut(prompt);
    }

    /**
     * A prompt of this kind went away by itself after its time.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    // ---- others ----

    /**
     * The colour of a colour resource.
     */
    protected int getColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    /**
     * A tap on the shadow laid over the page behind a pop or sheet; pages with one override it.
     */
    protected void onShadowViewClick() {
    }

    /**
     * Shows or hides the page's comment sheet; pages with one override it.
     */
    protected void showCommentView(boolean show) {
    }

    /**
     * Whether the screen asks for runtime permissions through {@link #mRxPermissions}.
     */
    protected boolean usePermisson() {
        return false;
    }

    /**
     * The back key was pressed; true when the fragment handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    /**
     * Closes a popup if it is showing.
     */
    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Hides the soft keyboard of the focused view.
     */
    private void hideSoftKeyboard() {
        if (mActivity == null) {
            return;
        }
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Tells a tourist to log in first, and opens the login screen when they agree.
     */
    @Override
    public void showLoginPop() {
        if (mActivity == null) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.login_tip_for_tourist)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.to_login, (dialog, which) -> {
                    Intent intent = new Intent().setClassName(mActivity.getPackageName(), LOGIN_ACTIVITY);
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        showSnackErrorMessage(getString(R.string.login_not_available));
                    }
                })
                .show();
    }

    /**
     * Asks to confirm a deletion: the tip is the item to tap, and the bottom item cancels. The
     * listener runs after the popup closes.
     */
    protected void showDeleteTipPopupWindow(String tipStr, ActionPopupWindow.ItemClickListener listener, boolean isFocus) {
        showTipPopupWindow(null, tipStr, listener, isFocus);
    }

    /**
     * Asks to confirm an action: the title (when showTitle) and the description (when showDescription
     * and not empty) stand above the confirm item; the bottom item cancels. The listener runs after
     * the popup closes.
     */
    protected void showConfirmTipPopupWindow(String title, boolean showTitle, String description, boolean showDescription,
                                             String confirmStr, ActionPopupWindow.ItemClickListener listener, boolean isFocus) {
        StringBuilder des = new StringBuilder();
        if (showTitle && !TextUtils.isEmpty(title)) {
            des.append(title);
        }
        if (showDescription && !TextUtils.isEmpty(description)) {
            des.append(des.length() > 0 ? "\n" : "").append(description);
        }
        showTipPopupWindow(des.length() > 0 ? des.toString() : null, confirmStr, listener, isFocus);
    }

    private void showTipPopupWindow(String des, String confirmStr, ActionPopupWindow.ItemClickListener listener, boolean isFocus) {
        if (mActivity == null) {
            return;
        }
        if (mTipPopupWindow != null) {
            mTipPopupWindow.hide();
        }
        mTipPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .desStr(des)
                .item1Str(confirmStr)
                .bottomStr(getString(R.string.cancel))
                .isFocus(isFocus)
                .isOutsideTouch(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> {
                    mTipPopupWindow.hide();
                    if (listener != null) {
                        listener.onItemClicked();
                    }
                })
                .bottomClickListener(() -> mTipPopupWindow.hide())
                .build();
        mTipPopupWindow.show();
    }
}
