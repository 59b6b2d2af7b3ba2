/*
 * Decides how each navigation in the WebView is handled and keeps the activity's menus in step
 * with the page. In shouldOverrideUrlLoading, Play Store links and non-web schemes go to external
 * apps through intents. Main-frame http(s) loads without stats parameters are reloaded with them,
 * and everything else loads in place while currentUrl records it. onPageStarted picks the article
 * or main menu, and onPageFinished injects listeners that pass user id events to a page bridge
 * named android and clears history on the start page. MetaJsInterface lets page script send meta
 * tags as JSON, which are parsed into PageMeta on the UI thread.
 */
package no.selrilia.commonapp.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import no.selrilia.commonapp.MainActivity
import no.selrilia.commonapp.R
import no.selrilia.commonapp.addStatsParams
import no.selrilia.commonapp.hasStatsParams
import no.selrilia.commonapp.isShareableUrl
import org.json.JSONObject

class CustomWebViewClient(private val context: Context) : WebViewClient() {

    private val hostSite = context.getString(R.string.host_site).replace("www.", "")
    /**
     * Stays Uri.EMPTY until the first navigation passes through shouldOverrideUrlLoading.
     */
    var currentUrl: Uri = Uri.EMPTY

    fun getUrl(): Uri = currentUrl

    /**
     * Returns false only for a null URI. Otherwise it returns true even when no app could be
     * started, so the WebView never loads these URLs itself.
     */
    private fun handleCustomUrl(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        val uriString = uri.toString()

        when {
            uri.scheme == "intent" -> handleIntentUrl(context, uriString)
            uri.scheme == "market" || uriString.contains("https://play.google.com/store") -> {
                openInPlayStore(context, uriString)
            }
            else -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return true
    }

    private fun handleIntentUrl(context: Context, intentUrl: String) {
        try {
            // Reads an intent: URI into an Intent, including any package and extras it encodes.
            val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
            // Links from web pages may only reach activities that accept browsable intents
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector means the intent resolves only through its action,
            // data and categories, never straight to a named class.
            intent.component = null
            intent.selector = null

            // Check if there is an app to handle the intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // When no app matches, a browser_fallback_url extra is opened as a plain view
                // intent. Failing that, the intent's package is opened in the store, and if
                // neither exists nothing happens.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty()) {
                    openInPlayStore(context, fallbackUrl)
                } else {
                    // Get the package name from the intent and open the Play Store
                    val packageName = intent.`package`
                    if (!packageName.isNullOrEmpty()) {
                        openPlayStoreByPackage(context, packageName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jsMeta(view: WebView) {
        view.addJavascriptInterface(MetaJsInterface(), "AndroidMeta")
    }

    inner class MetaJsInterface {

        /**
         * JavaScript calls this off the main thread, so the work is posted to the UI thread; the
         * context must be an Activity.
         */
        @JavascriptInterface
        fun onMetaTagsReceived(json: String) {
            (context as Activity).runOnUiThread {
                try {
                    val obj = JSONObject(json)
                    // optString gives "" for a missing key and ifBlank turns blank into null, so
                    // absent and empty tags both end up null. ogUrl fills the url field.
                    val meta = PageMeta(
                        title = obj.optString("title").ifBlank { null },
                        description = obj.optString("description").ifBlank { null },
                        ogTitle = obj.optString("ogTitle").ifBlank { null },
                        ogDescription = obj.optString("ogDescription").ifBlank { null },
                        ogImage = obj.optString("ogImage").ifBlank { null },
                        url = obj.optString("ogUrl").ifBlank { null },
                        ogSiteName = obj.optString("ogSiteName").ifBlank { null },
                        canonicalUrl = obj.optString("canonicalUrl").ifBlank { null },
                    )
                    meta.toString()
                } catch (e: Exception) {
                    // Malformed JSON is logged and the call ends with no PageMeta.
                    Log.e("PageMeta", "Failed to parse meta JSON", e)
                }
            }
        }
    }

    /**
     * A missing store app is caught here, so callers go on as if the link was handled.
     */
    private fun openInPlayStore(context: Context, storeUrl: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPlayStoreByPackage(context: Context, packageName: String) {
        try {
            // Try to open the Play Store app using the market:// scheme
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Fallback to opening in a web browser if the Play Store app isn't installed
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * If the context is not a MainActivity, the cast fails and is logged, so page loading is not
     * interrupted.
     */
    private fun showArticleMenu() {
        try {
            (context as MainActivity).showArticleMenu()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show articleMenu", e)
        }
    }

    /**
     * Fails the same way as showArticleMenu when the context is not a MainActivity.
     */
    private fun showMainMenu() {
        try {
            (context as MainActivity).showMainMenu()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show showMainMenu", e)
        }
    }

    /**
     * With a null url, neither the script nor the history check runs.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        if (url != null) {

            // Forward the site's user id events to the native bridge
            view?.evaluateJavascript(
                "window.addEventListener('isAldaUser',function(e){android.setAldaId(String(e.detail));},true);window.addEventListener('isSpidUser',function(e){android.setSpidId(String(e.detail));},true);"
            ) {}

            if (url == view?.url && (url == context.getString(R.string.urlToSite) || url.contains(context.getString(R.string.urlToSite) + "?") || url.contains(context.getString(R.string.urlToSite) + "#"))) {
                // This is a link to the main page, so the history is cleared
                view?.clearHistory()
            }

        }


        super.onPageFinished(view, url)
    }

    /**
     * With a null view, super is skipped as well.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (view != null) {
            if(url != null) {

                // The menu is chosen from the URL as loading starts, before any content arrives.
                if (isShareableUrl(url, hostSite)) {
                    showArticleMenu()

                } else {
                    showMainMenu()
                }
            }
            super.onPageStarted(view, url, favicon)
        }

    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The default implementation cancels the load
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Order matters: the store check comes before the stats check, so store links are never
     * reloaded with parameters. Only main-frame requests get tagged, and hasStatsParams stops a
     * URL that is already tagged from being tagged again.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val hostSite = context.getString(R.string.host_site)
        try {
            if (request.url.scheme == "http" || request.url.scheme == "https") {
                // If the URL is an HTTP/HTTPS URL, load it in the WebView
                if (request.url.toString().contains("https://play.google.com/store")) {
                    // Handle the play store URL
                    return handleCustomUrl(context, request.url)
                } else if (request.isForMainFrame && !hasStatsParams(request.url, context)) {
                    // True cancels the original request, leaving only the tagged load.
                    view.loadUrl(addStatsParams(request.url.toString(), context))
                    return true
                } else if (request.url.host == hostSite || request.url.host == "accounts.example") {
                    currentUrl = request.url
                }

            } else {
                // For other URL schemes, try to open them with an external app
                return handleCustomUrl(context, request.url)
            }
        } catch (ex: ActivityNotFoundException) {
            // Handle the case where no app is available to handle the intent
            Log.e(TAG, "Failed to open url", ex)
        } catch (ex: Exception) {
            // Catch any other exceptions
            // Unable to parse the intent URL or other exceptions
            Log.e(TAG, "Failed to open url", ex)
        }

        // Any URL not returned from above, including after a caught exception, is recorded here,
        // and false lets the WebView load it.
        currentUrl = request.url
        return false
    }

    companion object {
        const val TAG = "CustomWebViewClient"

    }
}
