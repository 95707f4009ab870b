package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject

/**
 * Circles and their posts. The dynamic screens take one; none of their jobs sends a circle request,
 * so the requests come with the circle screens that send them.
 */
class BaseCircleRepository @Inject constructor(serviceManager: ServiceManager)
