package com.evratix.thinksnsplus.base

/**
 * A screen's Dagger component: injects the screen (activity or fragment) it is built for.
 */
interface InjectComponent<T> {
    fun inject(target: T)
}
