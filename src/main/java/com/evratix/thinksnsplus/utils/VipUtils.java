package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * Member card checks.
 */
public final class VipUtils {

    private VipUtils() {
    }

    /**
     * Whether the card makes its holder a member: it has a level and its end time (UTC), when
     * given, is still to come.
     */
    public static boolean checkIsMember(MineVipBean vip) {
        if (vip == null || TextUtils.isEmpty(vip.getLevel())) {
            return false;
        }
        if (TextUtils.isEmpty(vip.getEnd_time())) {
            return true;
        }
        return TimeUtils.utc2LocalLong(vip.getEnd_time()) > System.currentTimeMillis();
    }

    /** The card's end time (UTC) as a local "yyyy-MM-dd"; empty when there is none. */
    public static String getVipEndTimeDisplay(String endTime) {
        long millis = TimeUtils.utc2LocalLong(endTime);
        return millis == 0 ? "" : TimeUtils.getYeayMonthDay(millis);
    }
}
