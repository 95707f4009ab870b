/*
 * Hosts a tabbed pager of activity lists. Two fixed tabs, recommend and all, are built when the
 * pager is set up, and one tab per category is appended when the presenter delivers categories. A
 * location label at the top is read from shared preferences. When the location picker returns, the
 * picked name is shortened, saved under LOCATION_PREF_KEY and pushed to every list page so each
 * one refreshes. The titles list and the adapter's fragment list grow together and must stay in
 * the same order, because a tab's index maps to the page at that index.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.config.TouristConfig
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity
import com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListContract
import com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListFragment
import com.evratix.thinksnsplus.modules.legalcase.search.ActivitiesSearchActivity
import kotlinx.android.synthetic.main.fragment_activities_container.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ActivitiesContainerFragment : TSViewPagerFragment<ActivitiesMainContract.Presenter>(), ActivitiesMainContract.ContainerView {
    /**
     * Created lazily by initTitles and later extended by updateCategores; it is the same list
     * handed to the toolbar, so anything appended here becomes a tab label once
     * notifyDataSetChanged runs.
     */
    private var titles: MutableList<String>? = null

    /**
     * Asks the presenter for categories; the reply lands in updateCategores, which dereferences
     * titles with !!, so initTitles must already have run.
     */
    override fun initData() {
        mPresenter.getActivitiesCategores()
    }

    /**
     * Builds a new list on each call with the two fixed pages, in the same order as the titles
     * from initTitles: index 0 is recommend and index 1 is all.
     */
    override fun initFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()

        fragments.add(ActivitiesListFragment.newInstance(RECOMMEND_CATEGORY_ID))
        fragments.add(ActivitiesListFragment.newInstance(ALL_CATEGORY_ID))

        return fragments
    }

    /**
     * Creates the two fixed titles only once; later calls return the same list, including any
     * categories appended since.
     */
    override fun initTitles(): List<String> {
        if (titles == null) {
            titles = ArrayList()
            titles!!.add(getString(R.string.info_recommend))
            titles!!.add(getString(R.string.all))
        }
        return titles!!
    }

    /**
     * The adapter is bound to the fragments before initTabView receives the pager and titles, so
     * the tab count and the page count both start at two.
     */
    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))
        mTsvToolbar.setTabNormalColorResource(R.color.important_for_content)
        mTsvToolbar.setTabSelectedColorResource(R.color.themeColor)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(true) // 显示分割线
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.setAdapter(tsViewPagerAdapter)
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())

        mVpFragment.setOffscreenPageLimit(getOffsetPage())
        bindClickEvents()
        // Runs after the views are found so the label is filled at once from preferences.
        updateLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; only RESULT_OK with REQUEST_CODE_LOCATION changes the
        // location.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_LOCATION -> {
                    // Derives a short place name; with no intent or no extras it is the empty
                    // string, which falls back to the nationwide label below.
                    var address = if (data != null && data.extras != null) {
                        val locationbean = data.extras!!.getParcelable<LocationBean>("DATA")
                        val result = LocationBean.getlocation(locationbean)
                        // 去掉地区关键字
                        if (result.contains("，")) {
                            // When the formatted location contains full-width commas, it is split
                            // on them and trailing empty parts are dropped.
                            val localAdress = result.split("，".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // 老方法，回传的结果以省市县的结构返回
                            // TODO 需要根据省，市，县，镇来确定需要几级地区
                            when {
                                // Picks one level by count: four parts A，B，C，D yield C (second to
                                // last), and three parts A，B，C yield C (last).
                                localAdress.size > 3 -> localAdress[localAdress.size - 2]
                                localAdress.size > 2 -> localAdress[localAdress.size - 1]
                                else -> localAdress[localAdress.size - 2]
                            }

                        } else {
                            try {
                                // Without commas, the picked bean's name is split on spaces
                                // instead.
                                val fullname = locationbean!!.name
                                // 新方法全国 内蒙古自治区 乌兰察布市 本地测试就这种情况，不从API获取什么结构去决定取哪级地区
                                val bean = fullname.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // More than two words yields the last, so X Y Z gives Z; two words
                                // give the first; a single word makes the index -1, which throws,
                                // and the catch returns the whole name.
                                if (bean.size > 2) bean[bean.size - 1] else bean[bean.size - 2]
                            } catch (e: Exception) {
                                locationbean!!.name
                            }
                        }
                    } else {
                        ""
                    }
                    // 默认值
                    if (TextUtils.isEmpty(address)) {
                        // Covers both the empty string from a missing intent and an empty derived
                        // name.
                        address = getString(R.string.nationwide)
                    }
                    tv_activities_container_location.setText(address)
                    // Persisting here lets updateLocation show the same value the next time the
                    // pager is set up.
                    SharePreferenceUtils.saveString(context, LOCATION_PREF_KEY, address)
                    // Every page in the adapter is cast to ActivitiesListContract.View, so any
                    // page added must implement it or the cast throws ClassCastException.
                    tsViewPagerAdapter.fragmens.forEach {
                        (it as ActivitiesListContract.View).updateLocation()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 填充
     * @param categoriesBeans 新设的category
     */
    override fun updateCategores(categoriesBeans: List<ActivitiesCategoryBean>) {
        // 根据外部传入的 isCooperation 定位到对应的分类页
        val cooperation = arguments?.getString("isCooperation")
        // Stays -1 unless a category name equals the isCooperation argument, in which case the
        // pager jumps to that tab.
        var index = -1
        // Starts at 2 because the recommend and all tabs take indices 0 and 1; for example,
        // categories A, B, C with isCooperation equal to C give index 4. With duplicate names the
        // last match wins.
        var cooperationIndex = 2 // 合作
        categoriesBeans.forEach {
            titles!!.add(it.name)
            // Titles and fragments are appended in step so that tab i keeps showing page i.
            tsViewPagerAdapter.fragmens.add(ActivitiesListFragment.newInstance(it.id))
            if (it.name == cooperation)
                index = cooperationIndex
            cooperationIndex++
        }

        mTsvToolbar.notifyDataSetChanged(titles)
        // Rebinds the same, now longer, fragment list together with the titles as an array.
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens, titles!!.toTypedArray())
        // Keeps every page alive, one per title, so switching tabs does not recreate them.
        mVpFragment.setOffscreenPageLimit(titles!!.size)
        if (index != -1)
            mVpFragment.setCurrentItem(index, false)
    }

    fun updateLocation() {
        // Only a null value is replaced by the nationwide label and saved; a stored empty string
        // is shown as is.
        var address: String? = SharePreferenceUtils.getString(context, LOCATION_PREF_KEY)
        if (address == null) {
            address = getString(R.string.nationwide)
            SharePreferenceUtils.saveString(context, LOCATION_PREF_KEY, address)
        }
        tv_activities_container_location!!.text = address
    }

    fun bindClickEvents() {
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // double tap does not open a screen twice.
        RxView.clicks(iv_activity_caontianer_title_back).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onBackClick(aVoid) }
        RxView.clicks(tv_activities_container_search).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onSearchClick(aVoid) }
        RxView.clicks(tv_activities_container_location).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid -> onLocationClick(aVoid) }

    }

    fun onLocationClick(v: Void?) {
        // Tourists get the login prompt instead of the picker.
        if (isTouristUser) {
            showLoginPop()
            return
        }
        val i = Intent(mActivity, LocationRecommentActivity::class.java)
        // Started through the host activity with REQUEST_CODE_LOCATION, the code matched in
        // onActivityResult.
        mActivity.startActivityForResult(i, REQUEST_CODE_LOCATION)
    }

    fun onBackClick(v: Void?) {
        mActivity.finish()
    }

    fun onSearchClick(v: Void?) {
        // Search opens for logged-in users, and for tourists only when TouristConfig allows it;
        // otherwise the login prompt shows.
        if (TouristConfig.checkTouristCanUse(false) || !isTouristUser) {
            startActivity(Intent(mActivity, ActivitiesSearchActivity::class.java))
            return
        }
        showLoginPop()
    }

    /**
     * Read from the application's auth state on every access, so it reflects the current login.
     */
    val isTouristUser: Boolean
        get() = AppApplication.getInstance().getAuthState().isTourist

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_activities_container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun tabSpacing(): Int {
        return 0
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * The base toolbar is hidden; the layout's own back, search and location controls are used
     * instead.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Request code linking onLocationClick to the matching branch of onActivityResult.
         */
        const val REQUEST_CODE_LOCATION = 1200
        const val LOCATION_PREF_KEY = "sp_activity_coantiner_locaiton"
        /**
         * These negative ids are passed to ActivitiesListFragment.newInstance in the same way as
         * fetched category ids; only RECOMMEND and ALL are used in this fragment.
         */
        const val RECOMMEND_CATEGORY_ID = -1L
        const val SEARCH_CATEGORY_ID = -2L
        const val COLLECT_CATEGORY_ID = -3L
        const val LOOK_USER_CATEGORY_ID = -4L
        const val INTERESTED_CATEGORY_ID = -5L
        const val WANT_JOIN_CATEGORY_ID = -6L
        const val MINE_PUBLISHED_CATEGORY_ID = -7L
        const val ALL_CATEGORY_ID = -8L
        const val CATEGORY_ID_22 = 22L
        const val CATEGORY_ID_20 = 20L
        const val CATEGORY_ID_11 = 11L

        /**
         * Stores isCooperation, empty by default, which updateCategores compares with category
         * names to choose the starting tab.
         */
        fun newInstance(isCooperation: String? = ""): ActivitiesContainerFragment {
            val args = Bundle()
            args.putString("isCooperation", isCooperation)
            val fragment = ActivitiesContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
