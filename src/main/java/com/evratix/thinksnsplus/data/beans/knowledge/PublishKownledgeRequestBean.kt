package com.evratix.thinksnsplus.data.beans.knowledge

/**
 * What the create/edit knowledge screen sends. score is the price in the points currency; a null
 * field is not sent, so an edit leaves it as it is.
 */
class PublishKownledgeRequestBean(
        var title: String? = null,
        var intro: String? = null,
        var score: Long? = null,
        var category_id: Long? = null
)
