/*
 * Carries title, subtitle and content strings, all null until set.
 */
package com.wellaren.iyoursuv.network.result

class CommentTipsResult {
    var content: String? = null
    var title: String? = null
    var subtitle: String? = null

}
