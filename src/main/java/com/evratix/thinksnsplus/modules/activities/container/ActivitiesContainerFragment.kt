/*
 * Shows a tabbed pager of activity lists with a location label and search and back buttons. Two
 * fixed tabs, recommended and all, are built when the pager is set up. The presenter then fetches
 * categories, and updateCategores appends one tab and list fragment per category, optionally
 * jumping to the category with id 8. A chosen location is shortened, shown, stored under
 * LOCATION_PREF_KEY and pushed to every page, and updateLocation reads that key at startup.
 */
package com.evratix.thinksnsplus.modules.activities.container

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
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListContract
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import kotlinx.android.synthetic.main.fragment_activities_container.*

import java.util.concurrent.TimeUnit

class ActivitiesContainerFragment :TSViewPagerFragment<ActivitiesMainContract.Presenter>(),ActivitiesMainContract.ContainerView{

    override fun showToolBarDivider(): Boolean {
      return false
    }
    override fun showToolbar(): Boolean {
      return false
    }

    /**
     * initTitles creates this list once and updateCategores appends to it, so both must share it.
     * It stays null until initTitles runs, and the titles!! calls rely on that having happened.
     */
    private var titles: MutableList<String>?=null//顶部标题

    /**
     * Only starts the request; the categories come back later through updateCategores.
     */
    override fun initData() {
        mPresenter.getActivitiesCategores()
    }
    override fun tabSpacing(): Int {
        return 0
    }

    /**
     * Each call builds new fragments. Their order must match initTitles, since page 0 is
     * recommended and page 1 is all.
     */
    override fun initFragments(): MutableList<Fragment?> {

        val fragments: MutableList<Fragment?> =ArrayList()
        //活动推荐
        fragments.add(ActivitiesListFragment.newInstance(RECOMMEND_CATEGORY_ID))
        //全部活动列表
        fragments.add(ActivitiesListFragment.newInstance(ALL_CATEGORY_ID))
        return fragments
    }

    override fun initTitles(): MutableList<String> {
        if (titles == null) {
            titles = ArrayList()
            titles!!.add(getString(R.string.info_recommend))
            titles!!.add(getString(R.string.all))
        }
        return titles as MutableList<String>
    }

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
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)

        // The adapter gets only the two fixed pages here; category pages are added later in
        // updateCategores.
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles()) // 初始化tab数据  标题 内容
        mVpFragment.offscreenPageLimit = offsetPage  // 预加载
        bindClickEvents()
        updateLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var location=""
        // Only the picker launched by onLocationClick is handled. The result reaches this method
        // only because ActivitiesActivity forwards it.
        if(resultCode== Activity.RESULT_OK&&requestCode== REQUEST_CODE_LOCATION){
            if(null!=data&&data.extras!=null){
                val locationBean=data.extras!!.getParcelable<LocationBean>("DATA")
                var  locationName: String =LocationBean.getlocation(locationBean)
                // A name split on full-width commas keeps one part: the second to last with four
                // or more parts, the last with three, and the first with two. For example, A，B，C，D
                // gives C and A，B，C gives C.
                if (locationName.contains("，")){
                    val resluts=locationName.split("，".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    locationName = when {
                        resluts.size>3 -> resluts[resluts.size-2]
                        resluts.size>2 -> resluts[resluts.size-1]
                        else -> resluts[resluts.size-2]
                    }
                }else{
                    // Otherwise the name is split on spaces. More than two parts gives the last
                    // and two gives the first. A single word indexes out of range, and the catch
                    // falls back to the whole name.
                    try {
                       locationName= locationBean!!.name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().run {
                             if (size>2) this[size-1] else this[size-2]
                        }
                    }catch (e:Exception){
                        locationName=locationBean!!.name
                    }
                }

                location=locationName
            }
            // An empty or missing result shows and saves the nationwide label instead.
            if(TextUtils.isEmpty(location)){
                location= getString(R.string.nationwide)
            }
            tv_activities_container_location.text=location
            SharePreferenceUtils.saveString(context,LOCATION_PREF_KEY,location)
            // Every page, fixed or category, must implement ActivitiesListContract.View, or this
            // cast throws.
            for (fragment in tsViewPagerAdapter.fragmens){
                val itemFragment = fragment as ActivitiesListContract.View
                itemFragment.updateLocation()
            }
        }

    }
    override fun updateCategores(categoriesBeans: List<ActivitiesCategoryBean>) {
        // Starts at 2 because the recommended and all tabs already take positions 0 and 1. For
        // categories with ids 5 then 8, allIndex ends as 3.
        var index =2
        var allIndex=-1
        categoriesBeans.forEach {
            titles!!.add(it.name)
            var itemFragment= ActivitiesListFragment.newInstance(it.id)
            tsViewPagerAdapter.fragmens.add(itemFragment)
            if(it.id ==8L){
                allIndex=index
            }
            index++
        }
        // Titles and fragments grow in step, so tab positions stay aligned with pages.
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens, titles!!.toTypedArray())
        // Keeps every page alive once loaded, not just its neighbours.
        mVpFragment.offscreenPageLimit = titles!!.size
        // Jumps only when the fragment was created with isCooperation true and a category with id
        // 8 was returned. Otherwise the current tab stays.
        if (arguments?.getBoolean("isCooperation") == true) {
            // 跳转合作专区
            if (-1 != allIndex) {
                mVpFragment.setCurrentItem(allIndex, false)
            }
        }
    }

    fun  updateLocation(){
       // A null value means nothing was saved yet, so the nationwide label is shown and also
       // stored as the default.
       var location= SharePreferenceUtils.getString(context,LOCATION_PREF_KEY)

        if(location==null){
            location= getString(R.string.nationwide)
            SharePreferenceUtils.saveString(context,LOCATION_PREF_KEY, location)
        }
        tv_activities_container_location.text=location
    }

    private fun bindClickEvents() {
        // Each click stream takes the first tap and ignores further taps for one second.
        RxView.clicks(iv_activity_caontianer_title_back)//返回
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { aVoid: Void? -> onBackClick(aVoid) }

        RxView.clicks(tv_activities_container_search)//搜索按钮
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { aVoid: Void? -> onSearchClick(aVoid) }

        RxView.clicks(tv_activities_container_location)//位置选择
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { aVoid: Void? -> onLocationClick(aVoid) }

    }

    private fun onLocationClick(aVoid: Void?) {
        if (isTouristUser()) {
            showLoginPop()
            return
        }

        val intent = Intent(mActivity, LocationRecommentActivity::class.java)

        // Started from the activity, so the result reaches ActivitiesActivity, which passes it
        // back to onActivityResult here.
        mActivity!!.startActivityForResult(intent, REQUEST_CODE_LOCATION)
    }

    private fun onBackClick(aVoid: Void?) {
        mActivity.finish()
    }

    private fun onSearchClick(aVoid: Void?) {
        // Search opens when TouristConfig allows tourist access or the user is not a tourist.
        // Otherwise the login prompt is shown.
        if (TouristConfig.checkTouristCanUse(false) || !isTouristUser()) { // 登录用户或者开启游客模式
            SearchContainerActivity.startSearchActivity(mActivity, SearchModel.HISTORY_MODE_ACTIVITY)
        } else showLoginPop()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_activities_container
    }

    private fun isTouristUser() = AppApplication.getInstance().getAuthState().isTourist


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        const  val REQUEST_CODE_LOCATION=1200
        const  val LOCATION_PREF_KEY="sp_activity_coantiner_locaiton"

       /**
        * Negative ids are passed to ActivitiesListFragment as category ids. This class uses only
        * RECOMMEND_CATEGORY_ID and ALL_CATEGORY_ID, for its two fixed tabs.
        */
       const val RECOMMEND_CATEGORY_ID   =-1L//为您优选
        const val SEARCH_CATEGORY_ID   =-2L
        const val COLLECT_CATEGORY_ID   =-3L
        const val LOOK_USER_CATEGORY_ID   =-4L
        const val INTERESTED_CATEGORY_ID   =-5L
        const val WANT_JOIN_CATEGORY_ID   =-6L
        const val MINE_PUBLISHED_CATEGORY_ID   =-7L
        const val ALL_CATEGORY_ID   =-8L//全部活动

        /**
         *
         *  is Cooperation 直接跳转合作专区
         *
         *
         */
        fun newInstance(isCooperation: Boolean = false): ActivitiesContainerFragment {
            // updateCategores reads this flag back to decide whether to jump to the category with
            // id 8.
            val args = Bundle()
            args.putBoolean("isCooperation", isCooperation)
            val fragment = ActivitiesContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
