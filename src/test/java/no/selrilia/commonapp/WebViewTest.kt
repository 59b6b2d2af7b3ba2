/*
 * Drives MainActivity's CustomWebView under Robolectric. It calls the web view client, the chrome
 * client and the JavaScript bridge directly, as a page or the system would. It then checks the
 * results through Robolectric shadows: the last loaded URL, started activities, history calls,
 * view visibility and stored preferences. Each test launches a fresh activity through launch() and
 * finds the web view by R.id.webView. Routing decisions get a hand-built request, and the file
 * chooser test temporarily installs a fake WebView provider so the system's result parsing can
 * run.
 */
package no.selrilia.commonapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.preference.PreferenceManager
import java.lang.reflect.Proxy
import no.selrilia.commonapp.view.CustomWebView
import no.selrilia.commonapp.view.JSInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The web view's clients and bridge, called as the page and the system would call them. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest : AppTest() {
    private val article = "http://localhost:8765/a/123/"
    /**
     * The site root in the form the tests expect after stats params are added, with the same utm
     * pair that the url-extra test sees appended to an article URL.
     */
    private val root = "http://localhost:8765/?utm_source=app&utm_medium=android"

    private fun MainActivity.webView() = findViewById<CustomWebView>(R.id.webView)

    /**
     * A main-frame GET made with a user gesture and not a redirect; only the URL differs between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun inSiteNavigationGetsStatsParams() {
        val webView = launch().get().webView()
        val client = webView.customWebViewClient
        // An article link on the site is taken over: the client returns true and loads the URL
        // itself with the stats params added.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(article)))
        assertEquals(addStatsParams(article, context), shadowOf(webView).lastLoadedUrl)
        // The root, which already carries the params, is left to the web view (false), and nothing
        // new is loaded, so the last loaded URL is still the article.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(root)))
        assertEquals(addStatsParams(article, context), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun appAndStoreLinksStartTheirIntents() {
        val activity = launch().get()
        val webView = activity.webView()
        val client = webView.customWebViewClient
        // Registers an activity that handles the scan scheme as BROWSABLE and DEFAULT, so the
        // first intent URL has an installed handler; the none scheme has no handler.
        val scanner = ComponentName("com.example.scan", "com.example.scan.Scan")
        shadowOf(context.packageManager).addActivityIfNotPresent(scanner)
        shadowOf(context.packageManager).addIntentFilterForActivity(scanner, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("scan")
        })
        // Each link must be taken over. nextStartedActivity consumes the started intent, so each
        // call returns only the intent its own link started.
        fun opens(url: String): Intent {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, request(url)))
            return shadowOf(activity).nextStartedActivity
        }
        opens("intent://code#Intent;scheme=scan;package=com.example.scan;end").let {
            assertEquals(Uri.parse("scan://code"), it.data)
            assertTrue(it.hasCategory(Intent.CATEGORY_BROWSABLE))
        }
        // With no handler for the scheme, the store page of the package named in the URL is
        // opened.
        assertEquals(Uri.parse("market://details?id=com.example.none"), opens("intent://x#Intent;scheme=none;package=com.example.none;end").data)
        // With no handler and no package but an S.browser_fallback_url extra, the decoded fallback
        // address is opened.
        assertEquals(Uri.parse("https://example.com/get"), opens("intent://x#Intent;scheme=none;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fget;end").data)
        assertEquals(Uri.parse("market://details?id=a.b"), opens("market://details?id=a.b").data)
        val store = "https://play.google.com/store/apps/details?id=a.b"
        opens(store).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(Uri.parse(store), it.data) }
        // None of these links loaded anything into the web view, which still holds the root it
        // loaded at launch.
        assertEquals(root, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun siteRootClearsTheHistory() {
        val webView = launch().get().webView()
        val client = webView.customWebViewClient
        // The page is loaded directly, so onPageFinished is called by hand with the URL the shadow
        // recorded; only the root clears the history.
        webView.loadUrl(addStatsParams(article, context))
        client.onPageFinished(webView, webView.url)
        assertFalse(shadowOf(webView).wasClearHistoryCalled())
        webView.loadUrl(root)
        client.onPageFinished(webView, webView.url)
        assertTrue(shadowOf(webView).wasClearHistoryCalled())
    }

    @Test
    fun progressBarShowsAndHides() {
        val activity = launch().get()
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar)
        val chrome = activity.webView().customWebChromeClient
        // At 40 the bar shows with that progress; at 100 it is set to GONE.
        chrome.onProgressChanged(activity.webView(), 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        chrome.onProgressChanged(activity.webView(), 100)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun fullscreenVideoHidesWebViewAndBarAndBringsThemBack() {
        val activity = launch().get()
        val webView = activity.webView()
        val bar = activity.findViewById<View>(R.id.bar)
        val container = activity.findViewById<FrameLayout>(R.id.videoViewContainer)
        // Uses the chrome client that the web view has registered, which is how the system reaches
        // it.
        val chrome = shadowOf(webView).webChromeClient
        val video = View(activity)
        // hidden sums the callbacks that have fired: 1 from the first video, 10 from the second,
        // so each total shows which ones ran.
        var hidden = 0
        chrome.onShowCustomView(video) { hidden++ }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(webView.visibility, bar.visibility, container.visibility))
        assertSame(video, container.getChildAt(0))
        // A second show while a video is up fires its own callback at once (hidden becomes 10),
        // while the first video's callback has not yet run.
        chrome.onShowCustomView(View(activity)) { hidden += 10 }
        assertEquals(10, hidden)
        // Hiding brings both views back, empties the container and fires the first callback,
        // bringing hidden to 11.
        chrome.onHideCustomView()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(webView.visibility, bar.visibility, container.visibility))
        assertEquals(0, container.childCount)
        assertEquals(11, hidden)
    }

    @Test
    fun fileChooserResultReachesTheCallback() {
        val activity = launch().get()
        val picked = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // createIntent hands back the picked intent, which the chrome client is expected to start
        // for a result.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = picked
        }
        var received: Array<Uri>? = null
        assertTrue(activity.webView().customWebChromeClient.onShowFileChooser(activity.webView(), ValueCallback { received = it }, params))
        val started = shadowOf(activity).nextStartedActivityForResult
        // The chooser is started for a result under request code 84; replaying a result for that
        // started intent must reach the ValueCallback.
        assertEquals(84, started.requestCode)
        val file = Uri.parse("content://files/1")
        // receiveResult delivers RESULT_OK with the file as data; the fake provider lets the
        // result be parsed into a one-element array.
        withWebViewProvider { shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(file)) }
        assertArrayEquals(arrayOf(file), received)
    }

    /**
     * Robolectric has no WebView provider, so FileChooserParams.parseResult would throw; this one
     * plays the system's part: RESULT_OK with data gives [data], anything else null.
     */
    private fun withWebViewProvider(block: () -> Unit) {
        // A dynamic proxy for the named interface; every call is answered from the method's name
        // and arguments alone.
        fun proxy(name: String, answer: (String, Array<Any?>?) -> Any?): Any {
            val type = Class.forName(name)
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) }
        }
        val statics = proxy("android.webkit.WebViewFactoryProvider\$Statics") { method, args ->
            if (method == "parseFileChooserResult" && args!![0] == Activity.RESULT_OK) (args[1] as Intent?)?.data?.let { arrayOf(it) } else null
        }
        val factory = Class.forName("android.webkit.WebViewFactory")
        // The fake provider answers getStatics and returns null for any other call. It is set in
        // the WebViewFactory static field, so no real provider is loaded.
        ReflectionHelpers.setStaticField(factory, "sProviderInstance", proxy("android.webkit.WebViewFactoryProvider") { method, _ -> statics.takeIf { method == "getStatics" } })
        // The field is cleared even if block throws, so later tests in the same process don't see
        // the fake provider.
        try { block() } finally { ReflectionHelpers.setStaticField(factory, "sProviderInstance", null) }
    }

    @Test
    fun newWindowOpensInTheSameWebView() {
        val webView = launch().get().webView()
        // onCreateWindow must place this same web view in the transport and send the message;
        // idling the main looper runs the handler, which sets sent.
        val transport = webView.WebViewTransport()
        var sent = false
        val message = Handler(Looper.getMainLooper()) { sent = true; true }.obtainMessage(0, transport)
        assertTrue(webView.customWebChromeClient.onCreateWindow(webView, false, true, message))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(webView, transport.webView)
        assertTrue(sent)
    }

    @Test
    fun jsInterfaceStoresUserIdsOnceIgnoringNullAndUndefined() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Each bridge() launches a new activity, so the second round shows that the stored ids
        // outlive the first activity in the default preferences.
        fun bridge() = shadowOf(launch().get().webView()).getJavascriptInterface("android") as JSInterface
        // The first aldaid sticks and a2 is ignored; the string "undefined" stores nothing.
        bridge().apply { setAldaId("a1"); setAldaId("a2"); setSpidId("undefined") }
        assertEquals("a1", prefs.getString("aldaid", null))
        assertNull(prefs.getString("spidid", null))
        // spidid is set for the first time here, so s1 sticks; the string "null" leaves aldaid at
        // a1.
        bridge().apply { setSpidId("s1"); setSpidId("s2"); setAldaId("null") }
        assertEquals("s1", prefs.getString("spidid", null))
        assertEquals("a1", prefs.getString("aldaid", null))
    }

    @Test
    fun backGoesBackInTheWebViewElseFinishes() {
        val activity = launch().get()
        val webView = activity.webView()
        // With two entries, the first back press goes back in the web view (one goBack, activity
        // still alive); the next press finds no earlier entry and finishes the activity.
        shadowOf(webView).pushEntryToHistory(root)
        shadowOf(webView).pushEntryToHistory(article)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun urlExtraLoadsWebUrlsOnly() {
        // An https URL in the url extra is loaded with ?utm_source=app&utm_medium=android
        // appended.
        val controller = launch(Intent(context, MainActivity::class.java).putExtra("url", "https://localhost:8765/a/456/"))
        val webView = controller.get().webView()
        assertEquals("https://localhost:8765/a/456/?utm_source=app&utm_medium=android", shadowOf(webView).lastLoadedUrl)
        controller.newIntent(Intent().putExtra("url", article))
        assertEquals(addStatsParams(article, context), shadowOf(webView).lastLoadedUrl)
        // A market link, a javascript: URL and a URL without a scheme are each ignored on a new
        // intent, so the last loaded URL stays the article.
        for (other in listOf("market://details?id=a.b", "javascript:alert(1)", "localhost:8765/a/1/")) {
            controller.newIntent(Intent().putExtra("url", other))
            assertEquals(addStatsParams(article, context), shadowOf(webView).lastLoadedUrl)
        }
    }
}
