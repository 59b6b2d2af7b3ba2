/*
 * Immutable value holding one teaser's article link, title, lead text and image link.
 */
package no.selrilia.commonapp.json

data class PaywallTeaser(val articleUrl: String, val title: String, val leadtext: String, val imageUrl: String)
