package com.evratix.thinksnsplus.modules.search

/**
 * A page of the search screen: told the keyword to search.
 */
interface ISearchListener {

    /**
     * @param keyWords the keyword typed or picked from the history
     */
    fun onEditChanged(keyWords: String?)
}
