package no.selrilia.commonapp.json.polarbearteaser

/**
 * The site's article JSON (/json?teaser=<id>), as Gson reads it: the teasers of the asked article.
 */
data class PolarbearTeaser(val items: List<Item>)

data class Item(val title: String, val summary: String?, val image: String?, val url: String)
