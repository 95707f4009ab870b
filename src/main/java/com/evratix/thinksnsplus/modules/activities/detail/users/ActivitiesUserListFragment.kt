/*
 * Reuses the follow/fans list to show users of an activity. newInstance stores the page type and
 * source id as Int arguments. initExtraView is overridden with an empty body, which replaces
 * whatever the parent adds there.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.os.Bundle
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment

class ActivitiesUserListFragment : FollowFansListFragment() {

    companion object {
        fun newInstance(sourceId: Int,
                        type: Int): ActivitiesUserListFragment {
            val fragment = ActivitiesUserListFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("page_type", type)
                putInt("page_source_id", sourceId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initExtraView() {

    }

}
