/*
 * A FollowFansListFragment subclass that gets its page type and source id only from the arguments
 * newInstance builds, because the parent's extras handling is turned off.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail.users

import android.os.Bundle
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment

class ActivitiesUserListFragment : FollowFansListFragment() {

    // 不执行父类的默认处理
    override fun setupExtras() {
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    companion object {
        /**
         * Puts both values into a new arguments Bundle; the Bundle is set before the fragment is
         * returned, so it is in place before the fragment is attached.
         */
        fun newInstance(sourceId: Int, type: Int): ActivitiesUserListFragment {
            val fragment = ActivitiesUserListFragment()

            // 设置参数
            val bundle = Bundle()
            bundle.putInt("page_type", type)
            bundle.putInt("page_source_id", sourceId)
            fragment.arguments = bundle
            return fragment


        }

    }
}
