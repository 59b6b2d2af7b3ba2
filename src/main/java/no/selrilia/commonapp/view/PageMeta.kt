package no.selrilia.commonapp.view

/**
 * Represents the collected meta information from a loaded web page.
 */
data class PageMeta(
    val title: String?,
    val description: String?,
    val ogTitle: String?,
    val ogDescription: String?,
    val ogImage: String?,
    val url: String?,
    val ogSiteName: String?,
    val canonicalUrl: String?
)
