package com.evratix.thinksnsplus.modules.search

/**
 * Told by a search page that a keyword was searched, so that it joins the search history.
 */
interface ISearchSuceesListener {

    /**
     * @param keyWords the keyword whose results arrived
     */
    fun onSearchSucees(keyWords: String?)
}
