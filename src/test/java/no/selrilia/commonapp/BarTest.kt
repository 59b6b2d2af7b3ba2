/*
 * Builds on AppTest's servers and launch to test the main activity's bottom bar. Share sends the
 * page title and the article url without stats parameters through a chooser, and home loads root.
 * Each page start shows either the article items or the main items, never both.
 */
package no.selrilia.commonapp

import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Share and home from the bar; the bar follows the page that starts. */
@RunWith(RobolectricTestRunner::class)
class BarTest : AppTest() {
    private val article = "http://localhost:8765/a/123/"
    /**
     * The exact url the home action must load, query included.
     */
    private val root = "http://localhost:8765/?utm_source=app&utm_medium=android"

    @Test
    fun sharesTheArticleAndGoesHome() {
        val activity = launch().get()
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bar)
        // The article is loaded with stats parameters added, and the shared text below must come
        // without them.
        webView.loadUrl(addStatsParams(article, context))
        // onPageStarted is called by hand so that the bar switches to its article items for this
        // url.
        webView.customWebViewClient.onPageStarted(webView, webView.url, null)

        bar.findViewById<View>(R.id.action_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(webView.title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is a newline, the title, a blank line, and then the article url with no
        // stats parameters.
        assertEquals("\n${webView.title}\n\n$article", send.getStringExtra(Intent.EXTRA_TEXT))

        bar.findViewById<View>(R.id.action_home_page).performClick()
        assertEquals(root, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageStartSwitchesBetweenArticleAndMainMenu() {
        val activity = launch().get()
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bar).menu
        // The assertion inside fails unless exactly one of the two item sets is visible, and the
        // function returns whether the article set is the one showing.
        fun articleMenuShown(): Boolean {
            val article = menu.findItem(R.id.action_share).isVisible && menu.findItem(R.id.action_add_bookmark).isVisible
            val web = menu.findItem(R.id.action_list_bookmarks).isVisible || menu.findItem(R.id.action_settings).isVisible
            assertTrue(article != web)
            return article
        }
        // Right after launch, the main set shows.
        assertFalse(articleMenuShown())
        // A page start for an article url switches to the article set, and a page start for root
        // switches back.
        shadowOf(webView).webViewClient.onPageStarted(webView, article, null)
        assertTrue(articleMenuShown())
        shadowOf(webView).webViewClient.onPageStarted(webView, root, null)
        assertFalse(articleMenuShown())
    }
}
