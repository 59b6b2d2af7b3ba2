/*
 * Sets up a WebView for the site named by the urlToSite resource and loads it. Each constructor
 * enables JavaScript and DOM storage, sets zoom and viewport behaviour, accepts third-party
 * cookies, installs its own view and chrome clients, and appends a marker to the user agent. It
 * then registers two JavaScript bridges and loads the site URL with stats parameters added. Later,
 * requestMetaFromPage runs a script in the current page that reports its title, description, Open
 * Graph tags and canonical link as JSON through the AndroidMeta bridge. MetaJsInterface turns that
 * JSON into a PageMeta and posts it to the UI thread, where the listener from
 * setOnMetaReadyListener receives it. If no listener is set by then, the result is dropped.
 */
package no.selrilia.commonapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.functions.OneArgLambda;

import no.selrilia.commonapp.R;
import no.selrilia.commonapp.StatsParamsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

import kotlin.text.StringsKt;

@SuppressLint("SetJavaScriptEnabled")
public final class CustomWebView extends WebView {

    public static final Companion Companion;
    public static final int $stable;

    static {
        Companion = new Companion(null);
        $stable = 8;
    }
    public static final String TAG = "CustomWebView";
    /**
     * The plain resource URL, without the stats parameters added to the URL that is actually
     * loaded.
     */
    private final String baseUrl;
    /**
     * The setter only replaces this field; the WebView keeps using whichever client was last
     * passed to setWebViewClient, which the shown code does only in the constructors.
     */
    private CustomWebViewClient customWebViewClient;
    private CustomWebChromeClient customWebChromeClient;

    /**
     * Stays null until setOnMetaReadyListener is called; it is read inside the posted runnable,
     * not when the JSON arrives.
     */
    private OneArgLambda onMetaReady;
    public final CustomWebChromeClient getCustomWebChromeClient() {
        return this.customWebChromeClient;
    }

    public final CustomWebViewClient getCustomWebViewClient() {
        return this.customWebViewClient;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * The script reads whatever document is loaded at the time of the call, so calling it before
     * the page finishes loading reports partial data. getMeta matches a tag by its name or its
     * property attribute and returns the first match. Missing tags and links give '', which
     * MetaJsInterface turns into null. The result comes back through window.AndroidMeta rather
     * than the evaluateJavascript callback, which is passed as null.
     */
    public final void requestMetaFromPage() {
        evaluateJavascript("(function() {\n    function getMeta(nameOrProp) {\n        var metas = document.getElementsByTagName('meta');\n        for (var i = 0; i < metas.length; i++) {\n            var m = metas[i];\n            if (m.getAttribute('name') === nameOrProp ||\n                m.getAttribute('property') === nameOrProp) {\n                return m.getAttribute('content') || '';\n            }\n        }\n        return '';\n    }\n\n    function getCanonical() {\n        var links = document.getElementsByTagName('link');\n        for (var i = 0; i < links.length; i++) {\n            var l = links[i];\n            if (l.getAttribute('rel') === 'canonical') {\n                return l.getAttribute('href') || '';\n            }\n        }\n        return '';\n    }\n\n    var result = {\n        url: window.location.href || '',\n        title: document.title || '',\n        description: getMeta('description'),\n        ogTitle: getMeta('og:title'),\n        ogDescription: getMeta('og:description'),\n        ogImage: getMeta('og:image'),\n        ogSiteName: getMeta('og:site_name'),\n        canonicalUrl: getCanonical()\n    };\n\n    window.AndroidMeta.onMetaTagsReceived(JSON.stringify(result));\n})();", null);
    }

    public final void setCustomWebChromeClient(CustomWebChromeClient customWebChromeClient) {
        Intrinsics.checkNotNullParameter(customWebChromeClient, "<set-?>");
        this.customWebChromeClient = customWebChromeClient;
    }

    public final void setCustomWebViewClient(CustomWebViewClient customWebViewClient) {
        Intrinsics.checkNotNullParameter(customWebViewClient, "<set-?>");
        this.customWebViewClient = customWebViewClient;
    }

    public final void setOnMetaReadyListener(OneArgLambda listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onMetaReady = listener;
    }


    public CustomWebView(Context context) {
        super(context);
        String siteUrl;
        Intrinsics.checkNotNullParameter(context, "context");
        // JavaScript must be on for both bridges and the meta script to work.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Applies to this view only, unlike the shared CookieManager's other settings.
        cookieManager.setAcceptThirdPartyCookies(this, true);
        Context clientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(clientContext, "getContext(...)");
        this.customWebViewClient = new CustomWebViewClient(clientContext);
        Context chromeClientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(chromeClientContext, "getContext(...)");
        this.customWebChromeClient = new CustomWebChromeClient(chromeClientContext);
        // Installs the instances just created, so the getters return the clients in use at
        // construction.
        setWebViewClient(this.customWebViewClient);
        setWebChromeClient(this.customWebChromeClient);
        siteUrl = getResources().getString(R.string.urlToSite);
        Intrinsics.checkNotNullExpressionValue(siteUrl, "getString(...)");
        this.baseUrl = siteUrl;
        // This is a static switch, so it applies to every WebView in the process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        // The marker is appended to the existing string, so the page and server still see the
        // default user agent, followed by "  _app_  ".
        settings.setUserAgentString(settings.getUserAgentString() + "  _app_  ");
        Context interfaceContext = getContext();
        Intrinsics.checkNotNullExpressionValue(interfaceContext, "getContext(...)");
        // Page scripts reach JSInterface as window.android; the name must match what the site
        // calls.
        addJavascriptInterface(new JSInterface(interfaceContext), "android");
        // The name "AndroidMeta" must match window.AndroidMeta in the script sent by
        // requestMetaFromPage. Both bridges are added before loadUrl below, so they exist on the
        // first page.
        addJavascriptInterface(new MetaJsInterface(), "AndroidMeta");
        requestFocus();
        Context statsContext = getContext();
        Intrinsics.checkNotNullExpressionValue(statsContext, "getContext(...)");
        // The loaded URL carries the stats parameters while baseUrl keeps the bare URL.
        loadUrl(StatsParamsKt.addStatsParams(siteUrl, statsContext));
    }

    /**
     * Repeats the first constructor's setup step for step; a change to that setup has to be made
     * in all three constructors.
     */
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String siteUrl;
        Intrinsics.checkNotNullParameter(context, "context");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        Context clientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(clientContext, "getContext(...)");
        this.customWebViewClient = new CustomWebViewClient(clientContext);
        Context chromeClientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(chromeClientContext, "getContext(...)");
        this.customWebChromeClient = new CustomWebChromeClient(chromeClientContext);
        setWebViewClient(this.customWebViewClient);
        setWebChromeClient(this.customWebChromeClient);
        siteUrl = getResources().getString(R.string.urlToSite);
        Intrinsics.checkNotNullExpressionValue(siteUrl, "getString(...)");
        this.baseUrl = siteUrl;
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "  _app_  ");
        Context interfaceContext = getContext();
        Intrinsics.checkNotNullExpressionValue(interfaceContext, "getContext(...)");
        addJavascriptInterface(new JSInterface(interfaceContext), "android");
        addJavascriptInterface(new MetaJsInterface(), "AndroidMeta");
        requestFocus();
        Context statsContext = getContext();
        Intrinsics.checkNotNullExpressionValue(statsContext, "getContext(...)");
        loadUrl(StatsParamsKt.addStatsParams(siteUrl, statsContext));
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String siteUrl;
        Intrinsics.checkNotNullParameter(context, "context");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        Context clientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(clientContext, "getContext(...)");
        this.customWebViewClient = new CustomWebViewClient(clientContext);
        Context chromeClientContext = getContext();
        Intrinsics.checkNotNullExpressionValue(chromeClientContext, "getContext(...)");
        this.customWebChromeClient = new CustomWebChromeClient(chromeClientContext);
        setWebViewClient(this.customWebViewClient);
        setWebChromeClient(this.customWebChromeClient);
        siteUrl = getResources().getString(R.string.urlToSite);
        Intrinsics.checkNotNullExpressionValue(siteUrl, "getString(...)");
        this.baseUrl = siteUrl;
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "  _app_  ");
        Context interfaceContext = getContext();
        Intrinsics.checkNotNullExpressionValue(interfaceContext, "getContext(...)");
        addJavascriptInterface(new JSInterface(interfaceContext), "android");
        addJavascriptInterface(new MetaJsInterface(), "AndroidMeta");
        requestFocus();
        Context statsContext = getContext();
        Intrinsics.checkNotNullExpressionValue(statsContext, "getContext(...)");
        loadUrl(StatsParamsKt.addStatsParams(siteUrl, statsContext));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Inner, not static, so it can read the enclosing view's onMetaReady and call its post.
     * WebView calls bridge methods on its own background thread, not the UI thread.
     */
    public final class MetaJsInterface {
        @JavascriptInterface
        public final void onMetaTagsReceived(String json) {
            Intrinsics.checkNotNullParameter(json, "json");
            try {
                // optString gives "" for an absent key, so absent keys also end as null; isBlank
                // also treats whitespace-only values as blank. Malformed JSON throws here and
                // nothing is delivered.
                JSONObject jsonObject = new JSONObject(json);
                // Blank values are passed on as null
                PageMeta pageMeta = new PageMeta(
                        StringsKt.isBlank(jsonObject.optString("title")) ? null : jsonObject.optString("title"),
                        StringsKt.isBlank(jsonObject.optString("description")) ? null : jsonObject.optString("description"),
                        StringsKt.isBlank(jsonObject.optString("ogTitle")) ? null : jsonObject.optString("ogTitle"),
                        StringsKt.isBlank(jsonObject.optString("ogDescription")) ? null : jsonObject.optString("ogDescription"),
                        StringsKt.isBlank(jsonObject.optString("ogImage")) ? null : jsonObject.optString("ogImage"),
                        StringsKt.isBlank(jsonObject.optString("url")) ? null : jsonObject.optString("url"),
                        StringsKt.isBlank(jsonObject.optString("ogSiteName")) ? null : jsonObject.optString("ogSiteName"),
                        StringsKt.isBlank(jsonObject.optString("canonicalUrl")) ? null : jsonObject.optString("canonicalUrl"));
                pageMeta.toString();
                // Hands the result to the UI thread, because the listener may touch views. For
                // example, a listener set after the JSON arrives but before this runnable runs
                // still receives the PageMeta.
                post(() -> {
                    OneArgLambda cb = onMetaReady;
                    if (cb != null) cb.invoke(pageMeta);
                });
            } catch (Exception e) {
                // Failures are only printed; the listener is not called.
                e.printStackTrace();
            }
        }
    }
}
