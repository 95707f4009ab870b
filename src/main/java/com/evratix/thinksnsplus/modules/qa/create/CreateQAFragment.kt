/*
 * Builds the screen for creating or editing a question, with a title, a rich-text body written in
 * a separate editor activity, and an optional reward picked from presets or typed in. Edit mode
 * depends only on whether a QABean arrived under bundleQaKey. The editor's result is read from the
 * TSRichTextEditor cache in onActivityResult, shown in the webview and kept in mRequestBean. The
 * publish click adds the title and offer, then calls the presenter's publishQA or editQA. On
 * success the presenter calls back, a success snack is shown, and the screen navigates only when
 * that snack times out.
 */
package com.evratix.thinksnsplus.modules.qa.create

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_create_qa.*

class CreateQAFragment: TSFragment<CreateQAContract.Presenter>(), CreateQAContract.View, TSRichTextEditor.AfterInitialLoadListener {
    // Its content is set from the existing bean or from each editor result; title and offer are
    // filled in only when the publish click runs.
    private val mRequestBean = QACreatReqeustBean()
    // Holds the preset reward amounts 100, 500 and 1000, added in initRewardCostList.
    private val mCostDatas: ArrayList<Number>
    private lateinit var mCostAdapter: CommonAdapter<Number>

    // mRewardEnabled only controls visibility and whether the offer is sent; mRewardAmount keeps
    // the last preset or typed value even while the switch is off.
    private var mRewardEnabled = false
    private var mRewardAmount = 0

    // Non-null means edit mode; after a successful publish or edit it is replaced by the bean the
    // server returned.
    private var mQaBean: QABean? = null

    // Built on first use in showCancelPopup and reused after that.
    private var mPopWindow: ActionPopupWindow? = null

    init {
        mCostDatas = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // With no parcelable under bundleQaKey this stays null, so the screen runs in create
            // mode.
            mQaBean = requireArguments().getParcelable(bundleQaKey)
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_qa

    override fun setUseSatusbar(): Boolean = false

    // In edit mode the existing body loads into the webview, so a centered loader shows until
    // onAfterInitialLoad closes it.
    override fun setUseCenterLoading(): Boolean = isEdit()

    override fun initData() {
        initLeftToolbar()
        populateFromBean()
    }

    override fun initView(rootView: View) {
        val goldName = mPresenter.getGoldName()
        et_input.hint = getString(R.string.set_gold_format, goldName)
        tv_custom_money.text = goldName
        cb_reward.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        cb_reward.combinedButtonRightTextView.textSize = 15f
        initRewardCostList()
        bindListeners()
    }

    /**
     * Style the toolbar's cancel button.
     */
    private fun initLeftToolbar() {
        setLeftTextColor(R.color.themeColor)
        mToolbarLeft.text = getString(R.string.cancel)
    }

    /**
     * Populate form fields from the QA bean (edit mode).
     */
    private fun populateFromBean() {
        val bean = mQaBean ?: return
        et_qa_title.setText(bean.title)
        // Puts the cursor after the last character of the loaded title.
        et_qa_title.setSelection(bean.title.length)
        TSRichTextEditor.loadContent(webview_qa_content, bean.content)
        tv_qa_content_tip.visibility = View.INVISIBLE
        mRequestBean.content = bean.content
        // An offer of 0 leaves the switch off and the input empty; any positive offer turns the
        // switch on and fills the input, e.g. offer 500 shows "500".
        if (bean.offer > 0) {
            et_input.setText(bean.offer.toString())
            mRewardEnabled = true
            mRewardAmount = bean.offer
            refreshRewardViews()
        }
    }

    /**
     * Bind all click/text/listener events.
     */
    private fun bindListeners() {
        // throttleFirst drops repeat taps for one second; the current content is passed so the
        // editor opens with what is already written.
        RxView.clicks(iv_qa_content)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(context, et_qa_title)
                    TSEditorActivity.start(mActivity, if (isEdit()) editRequestCode else createRequestCode, mRequestBean.content, getString(R.string.qa_detail))
                }
        cb_reward.setRightImageClickListener { toggleRewardSwitch() }
        // Drops a leading zero and rewrites the field, e.g. "0500" becomes "500"; that setText
        // fires this listener again, and the second pass parses 500. A lone "0" is kept. Text that
        // fails toInt, such as an overflowing "99999999999", sets the amount to 0, while empty
        // text leaves mRewardAmount as it was.
        RxTextView.afterTextChangeEvents(et_input).subscribe { event ->
            var money = 0
            if (!TextUtils.isEmpty(event.editable().toString().trim())) {
                if (event.editable().toString().trim().startsWith("0") && event.editable().toString().trim().length > 1) {
                    val etMoney = event.editable().toString().trim().substring(1, event.editable().toString().trim().length)
                    et_input.setText(etMoney)
                    et_input.setSelection(et_input.text.toString().trim().length)
                    return@subscribe
                }
                try {
                    money = event.editable()!!.trim().toString().toInt()
                } catch (e: NumberFormatException) {
                    e.message
                }
                mRewardAmount = money
            }
            // Repaints the presets, because a preset counts as selected only while the input is
            // empty.
            mCostAdapter.notifyDataSetChanged()
        }
        // The listener calls onAfterInitialLoad, which closes the loading view opened for edit
        // mode or after an editor result.
        webview_qa_content.setAfterInitialLoadListener(this)
        // The extension exists only when the X5 engine is active; otherwise the video parameter
        // step is skipped.
        if (webview_qa_content.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)
            webview_qa_content.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }
    }

    /**
     * Toggle the reward on/off switch and refresh views.
     */
    private fun toggleRewardSwitch() {
        mRewardEnabled = !mRewardEnabled
        refreshRewardViews()
    }

    /**
     * Initialize the reward cost preset options grid.
     */
    private fun initRewardCostList() {
        // Three columns, so the three presets fit in one row.
        rv_reward_cost.layoutManager = GridLayoutManager(context, 3)
        mCostDatas.add(100)
        mCostDatas.add(500)
        mCostDatas.add(1000)
        mCostAdapter = object : CommonAdapter<Number>(context, R.layout.item_create_qa_cost, mCostDatas) {
            override fun convert(holder: ViewHolder, data: Number, position: Int) {
                holder.setText(R.id.tv_name, data.toString())
                // Highlights a preset only when it equals mRewardAmount and the custom input is
                // empty; typing 500 by hand leaves the 500 preset grey.
                if (data == mRewardAmount) {
                    if (et_input.text == null || et_input.text.isEmpty()) {
                        // preset is selected only while no custom amount is typed
                        holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_dynamic_topday_bg_radus_theme)
                        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    } else {
                        holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_dynamic_topday_bg_radus_grey)
                        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
                    }

                } else {
                    holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_dynamic_topday_bg_radus_grey)
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
                }
                RxView.clicks(holder.getView(R.id.tv_name))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            DeviceUtils.hideSoftKeyboard(context, et_qa_title)
                            // Sets the amount and clears the input; the cleared text fires the
                            // text listener, which keeps this amount and repaints the grid with
                            // this preset highlighted.
                            mRewardAmount = data.toInt()
                            et_input.setText("")
                        }
            }
        }
        rv_reward_cost.adapter = mCostAdapter
    }

    /**
     * Update visibility of reward views based on toggle state.
     */
    private fun refreshRewardViews() {
        if (mRewardEnabled) {
            cb_reward.setRightImage(R.mipmap.btn_open)
            ll_reward_container.visibility = View.VISIBLE
        } else {
            cb_reward.setRightImage(R.mipmap.btn_close)
            ll_reward_container.visibility = View.GONE
        }
    }

    override fun setLeftTitle(): String = getString(R.string.cancel)

    override fun setLeftImg(): Int = 0

    override fun setCenterTitle(): String =
            getString(if (isEdit()) R.string.edit_qa else R.string.pub_qa)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setLeftClick() {
        onBackPressed()
    }

    // The title is trimmed, and the offer is sent as 0 when the reward switch is off, whatever
    // amount is stored.
    override fun setRightClick() {
        mRequestBean.title = et_qa_title.text.toString().trim()
        mRequestBean.offer = if (mRewardEnabled) mRewardAmount else 0
        if (isEdit()) {
            // Edit mode passes the original bean along with the request.
            mPresenter.editQA(mRequestBean, mQaBean!!)
        } else {
            mPresenter.publishQA(mRequestBean)
        }
    }

    override fun creatQASuccessed(qA: QABean) {
        mQaBean = qA
        // Attaches the logged-in user as author to the returned bean before it is used for
        // navigation.
        qA.author = AppApplication.getCurrentLoginAuth().user
        showSnackSuccessMessage(getString(R.string.publish_success))
    }

    override fun editQASuccessed(qA: QABean) {
        mQaBean = qA
        showSnackSuccessMessage(getString(R.string.edit_success))
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Navigation waits for the snack to time out and is chosen by matching its message, so the
        // publish and edit success strings must stay different. A publish opens the question
        // detail by the new id; an edit returns RESULT_OK with the launching intent.
        if (Prompt.SUCCESS == prompt && getString(R.string.publish_success) == message && mQaBean != null) {
            QADetailActivity.start(mActivity, mQaBean!!.id)
            mActivity.finish()
        } else if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message && mQaBean != null) {
            mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
            mActivity.finish()
        }
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }

    // Edit mode closes without asking; create mode asks for confirmation. Both paths return true,
    // so the back press is always consumed.
    override fun onBackPressed(): Boolean {
        if (isEdit()) {
            mActivity.finish()
            return true
        }
        showCancelPopup()
        return true
    }

    /**
     * Show cancel confirmation popup.
     */
    private fun showCancelPopup() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        // A popup that already exists is shown again instead of being rebuilt.
        if (mPopWindow != null) {
            mPopWindow!!.show()
            return
        }
        // Description and confirm texts are picked by mode when the popup is first built.
        val descriptionResId = if (!isEdit()) R.string.create_qa_cancle_tip else R.string.edit_qa_cancle_tip
        val confirmResId = if (!isEdit()) R.string.create_kownledge_cancle else R.string.edit_kownledge_cancle
        mPopWindow = ActionPopupWindow.builder()
                .desStr(getString(descriptionResId))
                .item2Str(getString(confirmResId))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener { dismissPopupAndFinish() }
                .item3ClickListener { dismissPopup() }
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener { hidePopup() }
                .build()
        mPopWindow!!.show()
    }

    /**
     * Dismiss popup and finish activity.
     */
    private fun dismissPopupAndFinish() {
        if (mPopWindow != null) {
            mPopWindow!!.dismiss()
        }
        mActivity.finish()
    }

    /**
     * Dismiss the cancel confirmation popup.
     */
    private fun dismissPopup() {
        if (mPopWindow != null) {
            mPopWindow!!.dismiss()
        }
    }

    /**
     * Hide popup click callback.
     */
    private fun hidePopup() {
        // The bottom click hides the popup rather than dismissing it, so it can be shown again
        // later.
        mPopWindow!!.hide()
    }

    override fun isEdit(): Boolean = mQaBean != null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An editor return without data leaves the current content unchanged.
        if (data == null) return
        when (requestCode) {
            editRequestCode -> {
                // The editor leaves its text in the cache; a missing value becomes an empty body.
                // The loader shown here is closed by onAfterInitialLoad.
                var content = TSRichTextEditor.getCachedContent(requireContext())
                if (content == null) {
                    content = ""
                }
                showLoadingView()
                TSRichTextEditor.loadContent(webview_qa_content, content)
                tv_qa_content_tip.visibility = View.INVISIBLE
                mRequestBean.content = content
            }
            // Same handling as the edit branch; the request code only tells which mode launched
            // the editor.
            createRequestCode -> {
                var content = TSRichTextEditor.getCachedContent(requireContext())
                if (content == null) {
                    content = ""
                }
                showLoadingView()
                TSRichTextEditor.loadContent(webview_qa_content, content)
                tv_qa_content_tip.visibility = View.INVISIBLE
                mRequestBean.content = content
            }
        }
    }

    override fun onPause() {
        // Pauses the webview and its timers while the fragment is not visible.
        webview_qa_content.onPause()
        webview_qa_content.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        webview_qa_content.onResume()
        webview_qa_content.resumeTimers()
        super.onResume()
    }

    override fun onDestroyView() {
        // Dismisses the popup and destroys the webview before the views go away.
        dismissPop(mPopWindow)
        webview_qa_content.destryWeb()
        // Clears the editor cache so the next editor session does not load this body.
        TSRichTextEditor.clearCache(requireContext())
        super.onDestroyView()
    }

    companion object {
        const val bundleQaKey: String = "bundle_qa"
        const val bundleImageKey: String = "bundle_activities_SP_IMAGE"
        /**
         * The two request codes passed to TSEditorActivity.start, matched in onActivityResult.
         */
        const val editRequestCode: Int = 1159
        const val createRequestCode: Int = 1160

        /**
         * Passing a bundle with a QABean under bundleQaKey opens edit mode; null or no bean opens
         * create mode.
         */
        fun newInstance(args: Bundle?): CreateQAFragment {
            val fragment = CreateQAFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
