/*
 * Caches the system and VIP configs in one shared instance, loading each from SystemRepository on
 * its first read; the setters replace the cached value.
 */
package com.evratix.thinksnsplus.base

import android.content.Context
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository

/**
 *  缓存系统配置与会员配置，首次读取时从 SystemRepository 加载
 */
class AppConfigDataHandler private constructor(private var context: Context) {

  private var systemConfig: SystemConfigBean? = null

  private var vipConfig: VipConfigBean? = null

  fun getVipConfig() : VipConfigBean?{
    if (vipConfig == null) {
      // If the repository returns null, the cache stays empty and the next call asks again.
      vipConfig = SystemRepository.getVipConfig()
    }
    return vipConfig
  }

  fun getSystemConfig() : SystemConfigBean{
    if (systemConfig == null) {
      systemConfig = SystemRepository.getSystemConfig(context)
    }
    // Throws if the repository gave null.
    return systemConfig!!
  }

  fun setVipConfig(data:VipConfigBean){
    vipConfig = data
  }
  fun setSystemConfig(data:SystemConfigBean){
    systemConfig = data
  }

  companion object {

    /**
     * Built once, on first access, with the application context.
     */
    val instance : AppConfigDataHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){AppConfigDataHandler(AppApplication.getContext())}

  }
}
