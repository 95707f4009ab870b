package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject

/**
 * Dynamics, as the server knows them. Every presenter holds one; no code that compiles yet sends
 * a dynamic request, so the requests come with the screens that send them.
 */
class BaseDynamicRepository @Inject constructor(serviceManager: ServiceManager)
