package no.selrilia.commonapp

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.bookmark.Bookmark
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Bookmarking the open page from the bar, and the article-id path. */
@RunWith(RobolectricTestRunner::class)
class BookmarkAddTest : AppTest() {
    private val article = "http://localhost:8765/a/123/"

    private fun bookmarks() = runBlocking { database.bookmarkDao().getAll().first() }.map { it.copy(id = null) }

    /** The page's answer, built as CustomWebView.requestMetaFromPage's script builds it. */
    private fun meta(url: String, canonical: String, ogTitle: String) =
        """{"url":"$url","title":"Avis","description":"","ogTitle":"$ogTitle","ogDescription":"Ingress",""" +
            """"ogImage":"http://localhost:8765/bybane.png","ogSiteName":"Avisen","canonicalUrl":"$canonical"}"""

    /** The page calls the bridge from the web view's JavaScript thread, as WebView does. */
    private fun pageAnswers(webView: CustomWebView, json: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidMeta") as CustomWebView.MetaJsInterface
        thread { bridge.onMetaTagsReceived(json) }.join()
    }

    @Test
    fun barItemStoresTheOpenPageFromItsMeta() {
        val activity = launch().get()
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        val pageUrl = "$article?utm_source=app&utm_medium=android"
        webView.loadUrl(pageUrl)
        webView.customWebViewClient.onPageStarted(webView, pageUrl, null)
        val item = activity.findViewById<BottomNavigationView>(R.id.bar).menu.findItem(R.id.action_add_bookmark)
        assertTrue(item.isVisible) // the article menu, with the outline icon
        assertEquals(R.drawable.ic_bookmark_border, shadowOf(item.icon).createdFromResId)
        activity.findViewById<View>(R.id.action_add_bookmark).performClick()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.AndroidMeta.onMetaTagsReceived"))

        // An answer with no url stores nothing and shows no toast; the next one, in order, stores
        // the canonical url over the page's address, with og title, description and image
        val toasts = ShadowToast.shownToastCount() // the start may have shown one
        pageAnswers(webView, meta("", "", "Uten adresse"))
        pageAnswers(webView, meta(pageUrl, article, "Bybanen åpner"))
        waitUntil("the toast") { ShadowToast.shownToastCount() > toasts }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(context.getString(R.string.toast_menu_bookmark_added), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Bookmark("Bybanen åpner", "Ingress", "http://localhost:8765/bybane.png", article)), bookmarks())
        assertEquals(R.drawable.ic_bookmark, shadowOf(item.icon).createdFromResId)
    }

    @Test
    fun articleIdPathStoresTheEndpointsFirstItemAsTheNewestOfItsUrl() {
        val activity = launch().get()
        runBlocking { database.bookmarkDao().insert(Bookmark("Eldre", null, null, article)) }
        assertTrue(activity.addBookmark(article))
        val item = Bookmark("bybanen åpner ny strekning", "Den nye strekningen tar passasjerer fra mandag.", "http://localhost:8765/bybane.png", article)
        waitUntil("the endpoint's item stored") { bookmarks() == listOf(item) }
    }
}
