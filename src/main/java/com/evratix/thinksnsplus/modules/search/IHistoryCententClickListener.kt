package com.evratix.thinksnsplus.modules.search

/**
 * Told which keyword was tapped in a search history list.
 */
interface IHistoryCententClickListener {

    /**
     * @param content the tapped keyword
     */
    fun onContentClick(content: String?)
}
