/*
 * Shows the chapters of one knowledge item, which is passed as a Parcelable in the arguments, as a
 * list. The injected presenter loads the chapters, and chapter-update events from the event bus
 * add or replace entries. onCreate reads the item before initView builds the Dagger component,
 * requests the first page and decides whether the add-chapter button shows. getKownledgeId depends
 * on that item being present. Each row shows sequence, title and a status label. Tapping an
 * unpublished chapter sends non-authors to the presenter's tourist handling instead of the detail
 * screen. Views found by id are cached in a map that is cleared in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * @Describe 章节列表
 */
@SuppressLint("CheckResult")
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(),
        ChapterListContract.View, KownledgeDetailContainerFragment.RefreshListener {
    companion object {

        /**
         * Key under which newInstance stores the item and onCreate reads it back.
         */
        const val BUNDLE_DATA_KEY = "bundle_data_kownledge"
        const val FLAG_ON = 1                                    // 开
        const val FLAG_OFF = 0                                   // 关

        /**
         * Wraps the item in a Bundle so it survives fragment recreation and is read in onCreate.
         */
        fun newInstance(kownledgeBean: KownledgeBean): ChapterListFragment {
            val fragment = ChapterListFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_KEY, kownledgeBean)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 知识数据
     */
    private var kownledge: KownledgeBean? = null

    @Inject
    lateinit var mKownledgeListPresenter: ChapterListPresenter

    /**
     * 刷新数据消息
     */
    @Subscriber(tag = "event_update_chapter_list")
    private fun updChapters(chapterBean: ChapterBean) {
        // 当前是否更新 更新 or 插入
        val index = mListDatas.indices
                .firstOrNull { mListDatas[it].id == chapterBean.id }
        // Example: an event whose id matches the chapter at position 2 replaces that slot and
        // redraws only position 2; an unknown id is appended, so with 5 items after the add,
        // position 4 is reported as inserted.
        index?.run {
            mListDatas[this] = chapterBean
            refreshData(index)
        } ?: run {
            mListDatas.add(chapterBean)
            notifyItemRangeInserted(mListDatas.size - 1, 1)
        }
    }

    /**
     * Read by the presenter to build each request; the !! throws if onCreate found no item in the
     * arguments.
     */
    override fun getKownledgeId() = kownledge!!.id

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        // Injection has to happen here, before the first request on the next statement uses the
        // presenter.
        DaggerChapterListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListPresenterModule(this))
                .build()
                .inject(this)
        // First page: DEFAULT_PAGE_MAX_ID with isLoadMore false, so the presenter sends no offset.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        // The button is shown only when the current user is the author; an author id of 0, a
        // different author or a missing item all hide it.
        if (kownledge != null && kownledge!!.author_id == 0L) getViewById(R.id.tv_add_chapter)!!.visibility = View.GONE
        else if (kownledge != null && kownledge!!.author_id == AppApplication.getMyUserId())
            getViewById(R.id.tv_add_chapter)!!.visibility = View.VISIBLE
        else getViewById(R.id.tv_add_chapter)!!.visibility = View.GONE
        // Clicks are throttled to one per second so a fast double tap does not open the publish
        // screen twice.
        RxView.clicks(getViewById(R.id.tv_add_chapter)!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PublishChapterActivity.start(context, kownledge?.id, null)
                }
    }

    /**
     * Handles back itself by running setLeftClick and returning true.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            kownledge = arguments!!.getParcelable(BUNDLE_DATA_KEY)
        }
    }

    /**
     * Moves the empty-state image up by 250 dp with a negative top margin, keeping the other
     * margins, and returns the image to show.
     */
    override fun setEmptView(): Int {
        var layoutParams = mEmptyView.getImageContainerView().layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, ConvertUtils.dp2px(context!!, -250f), layoutParams.rightMargin, layoutParams.bottomMargin)
        return R.mipmap.img_default_nothing
    }

    override fun showToolbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    /**
     * Reloads from the first page, replacing rather than appending.
     */
    override fun onRefresh() {
        mPresenter?.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    override fun sethasFixedSize(): Boolean = true
    /**
     * The adapter wraps mListDatas itself, so changes made in updChapters appear once the matching
     * notify call runs.
     */
    override fun getAdapter(): CommonAdapter<ChapterBean> {
        return object : CommonAdapter<ChapterBean>(context, R.layout.item_kown_section, mListDatas) {
            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, position: Int) {
                var tvSection = holder.getView<TextView>(R.id.tv_section)
                var tvStatus = holder.getTextView(R.id.tv_status)
                tvSection?.text = getString(R.string.chapter_sort, chapterBean.sequence) + " " + chapterBean.title
                // Published chapters are labelled free and enabled; the label is hidden when
                // has_paid_content is true.
                if (chapterBean.published) {
                    tvStatus?.isEnabled = true
                    tvStatus?.text = getString(R.string.free)
                    if (chapterBean.has_paid_content != null && chapterBean.has_paid_content) {
                        tvStatus?.visibility = View.GONE
                    } else {
                        tvStatus?.visibility = View.VISIBLE
                    }
                } else {
                    // Unpublished chapters show a disabled label reading need-pay for tourists and
                    // unpublished otherwise.
                    tvStatus?.text = if (mPresenter.isTourist()) getString(R.string.need_pay)
                    else getString(R.string.un_publish)
                    tvStatus?.visibility = View.VISIBLE
                    tvStatus?.isEnabled = false
                }
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Published chapters open for anyone; unpublished ones open only for
                            // the author, while author id 0 or another user goes to
                            // handleTouristControl.
                            if (!chapterBean.published) {
                                if (kownledge?.author_id == 0L) {
                                    mPresenter.handleTouristControl()
                                    return@subscribe
                                }
                                if (kownledge?.author_id != AppApplication.getMyUserId()) {
                                    mPresenter.handleTouristControl()
                                    return@subscribe
                                }
                            }
                            ChapterDetailActivity.startChapterDetailActivity(context!!, chapterBean)
                        }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    /**列表间分割线 */
    override fun getItemDecoration(): CustomLinearDecoration {
        // Divider one divider_line thick, inset by spacing_mid on the left and right.
        val topDivider = resources.getDimensionPixelSize(R.dimen.divider_line)
        val leftPadding = resources.getDimensionPixelSize(R.dimen.spacing_mid)
        val rightPadding = resources.getDimensionPixelSize(R.dimen.spacing_mid)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.shape_recyclerview_grey_divider)
        return CustomLinearDecoration(0,
                topDivider, leftPadding, rightPadding, drawable)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_chapter_list
    override fun showToolBarDivider(): Boolean = false

    /**
     * 查询 条件（返回 null 查所有）
     */
    override fun setQueryChapterStatus(): Int? = null

    /**
     * Clearing the cache stops views from the destroyed hierarchy being returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // 视图缓存
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() = viewCache.clear()

    /**
     * Returns the cached view or looks it up in the fragment's view and caches it; returns null
     * without caching when the view is not created or the id is absent.
     */
    private fun getViewById(viewId: Int): View? {
        var v = viewCache[viewId]
        if (v == null && view != null) {
            v = view?.findViewById(viewId)
            v?.let { viewCache[viewId] = it }
        }
        return v
    }
}
