/*
 * Builds the question-and-answer home screen: a tabbed pager of two QAListFragment pages and one
 * QADynamicFragment, under a custom toolbar with close and search buttons. The dynamic page calls
 * back through showCommentView. That method creates one DynamicCommentFragment, adds it into
 * comment_content the first time and shows it again afterwards. It passes in new content only when
 * a different item id arrives. BottomSheetCallback forwards the sheet's slide extremes to the
 * comment fragment and hides it once the sheet is hidden. View lookups are memoised in viewCache,
 * which onDestroyView clears so a recreated view never gets stale references.
 */
package com.evratix.thinksnsplus.modules.qa.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.qa.detail.QADynamicFragment
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment
import com.evratix.thinksnsplus.modules.qa.list.QAListPresenter
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.search.container.SearchHistoryViewPagerContainerFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import java.util.concurrent.TimeUnit

class QAMainContainerFragment : TSViewPagerFragment<QAListPresenter>(), DynamicFragment.OnCommentClickListener {

    companion object {
        fun newInstance(): QAMainContainerFragment {
            val args = Bundle()
            val fragment = QAMainContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created by the first showCommentView call and reused for later items; until then it is null,
     * which the sheet callback checks.
     */
    private var commentFragment: DynamicCommentFragment? = null


    // id of the dynamic whose comments were shown last
    private var lastDynamicId: Long = 0

    /**
     * Types 1 and 0 go to QAListFragment.newInstance in that order, so the first tab shows type 1;
     * the dynamic page gets this fragment as its comment listener.
     */
    override fun initFragments(): MutableList<Fragment> {
        return mutableListOf<Fragment>().apply {
            add(QAListFragment.newInstance(1))
            add(QAListFragment.newInstance(0))
            add(QADynamicFragment.newInstance(type = "qa_list_hot", onCommentClickListener = this@QAMainContainerFragment))
        }
    }

    override fun initTitles(): MutableList<String> {
        return resources.getStringArray(R.array.qa_conatiner_type).toMutableList()
    }

    /**
     * The toolbar frame is padded by the status bar height so its buttons sit below the status
     * bar.
     */
    override fun initView(rootView: View?) {
        (findCachedView(R.id.fl_qa_coantienr_toolbar) as FrameLayout).setPadding(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        super.initView(rootView)
        mTsvToolbar.let {
            // Both the toolbar and its indicator container are set to 30dp, which is 90px on a
            // screen of density 3.
            it.layoutParams.height = ConvertUtils.dp2px(mActivity, 30f)
            it.findViewById<View>(R.id.rl_indicator_container)!!.layoutParams.height = ConvertUtils.dp2px(mActivity, 30f)
        }
        mTsvToolbar.setLeftImg(0)
        bindClickEvents()
    }

    /**
     * 绑定事件
     */
    fun bindClickEvents() {
        // 左侧关闭按钮
        RxView.clicks(findCachedView(R.id.tv_toolbar_left) as TextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mActivity.finish() }
        // Tourists get the login prompt instead of search, and throttleFirst drops further clicks
        // within one second of the first.
        RxView.clicks(findCachedView(R.id.iv_qa_search) as ImageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if(isTouristUser()){
                        showLoginPop()
                    }else{
                        SearchContainerActivity.startSearchActivity(mActivity, SearchHistoryViewPagerContainerFragment.TYPE_QA)
                    }
                }

    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_mid)

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_qa_coantiner_viewpager
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_assist
    }

    override fun getTabNormalTextSize(): Int {
        return R.dimen.size_content_assist
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    /**
     * Reads the auth state on every call, so a login or logout shows up at once.
     */
    fun isTouristUser(): Boolean {
        return AppApplication.getInstance().getAuthState().isTourist
    }

    /**
     * Null input is ignored and any open sheet stays as it is.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener?) {
        if (dynamicDetailBean == null) {
            return
        }
        // The first item goes into the arguments bundle under the key "dynamic"; later items are
        // pushed in with setDynamic.
        if (commentFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", dynamicDetailBean)
            commentFragment = DynamicCommentFragment.newInstance(bundle)


        } else {
            commentFragment!!.setDynamic(dynamicDetailBean)
        }
        // The listener and the sheet callback are set again on every call, so they serve the
        // latest caller.
        commentFragment!!.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        commentFragment!!.setBottomSheetCallback(BottomSheetCallback())
        // With no fragment manager, the method returns before anything is shown and before
        // lastDynamicId is updated, though the comment fragment already holds the new item.
        val fragmentManager = fragmentManager ?: return
        // The first display adds the fragment; later displays show the hidden fragment again and
        // open its sheet explicitly.
        if (!commentFragment!!.isAdded) {

            fragmentManager.beginTransaction()
                    .add(R.id.comment_content, commentFragment!!)
                    .commit()
        } else {
            fragmentManager.beginTransaction()
                    .show(commentFragment!!)
                    .commit()

            // updateDynamic runs only when the id differs from the last one shown: opening item 42
            // twice skips it, while switching to 43 calls it. A null id never equals
            // lastDynamicId, so it always triggers the call.
            if (lastDynamicId != dynamicDetailBean.id?.toLong()) {
                commentFragment!!.updateDynamic(dynamicDetailBean)
            }

            commentFragment!!.showSheet()
        }
        // A null id is stored as 0.
        lastDynamicId = dynamicDetailBean.id ?: 0
    }

    /**
     * Clearing the cache drops references into the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

            // Only the exact offsets 0 and 1 trigger callbacks; values in between during a drag
            // are ignored.
            if (slideOffset == 0f) {
                if (commentFragment != null) {
                    commentFragment!!.onSheetHidden()
                }
            } else if (slideOffset == 1f) {
                if (commentFragment != null) {
                    commentFragment!!.onSheetExpanded()
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (commentFragment != null) {
                // Hiding the fragment here sends the next showCommentView into its show branch.
                // commitAllowingStateLoss avoids an exception if the state has already been saved.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager = fragmentManager ?: return
                    fragmentManager.beginTransaction()
                            .hide(commentFragment!!)
                            .commitAllowingStateLoss()
                }
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    private fun clearViewCache() = viewCache.clear()
    private fun findCachedView(id: Int): View? {
        // On a miss, the lookup falls back to view?.findViewById and stores only non-null results;
        // before the view exists it returns null and caches nothing.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
