/*
 * Groups topics under an application id; platform defaults to "android" and topics to null.
 */
package no.selrilia.commonapp.topic

data class TopicList(
    val applicationId: String,
    val platform: String = "android",
    val topics: List<Topic>? = null,
)
