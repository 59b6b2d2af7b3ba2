/*
 * A plain mutable holder for one parsed push message's display fields.
 */
package no.selrilia.commonapp.service

data class CnpPushMessage(
    var title: String? = null,
    var leadtext: String? = null,
    var articleUrl: String? = null,
    var imageUrl: String? = null,
    var topicId: String? = null
)
