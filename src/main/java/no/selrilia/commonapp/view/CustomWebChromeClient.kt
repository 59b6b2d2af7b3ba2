/*
 * Runs the browser-level UI around the main WebView: it swaps the web view and bottom bar for a
 * fullscreen container when a page asks for a custom view, hides and restores the system bars,
 * shows load progress, sends new-window requests back into the same web view, and starts the file
 * chooser. onShowCustomView looks up the views and stores the custom view and its callback.
 * onHideCustomView reads that stored state, so it must come after a successful show. The public
 * filePathCallback lets the activity hand the chosen files back once the chooser returns.
 */
package no.selrilia.commonapp.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.selrilia.commonapp.MainActivity
import no.selrilia.commonapp.R

/**
 * The context is cast to Activity when the object is built, so any other Context throws
 * ClassCastException right away.
 */
class CustomWebChromeClient(context: Context) :
    WebChromeClient() {

    /**
     * Assigned only in onShowCustomView, so reading it before a show throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoViewContainer: FrameLayout
    private var swipeView: View? = null
    /**
     * Non-null only while a custom view is shown; onShowCustomView uses it to turn away a second
     * request.
     */
    private var fullscreenView: View? = null
    private var fullscreenViewCallback: CustomViewCallback? = null
    /**
     * Set by onCreateWindow or onShowCustomView, always to the view with id webView.
     */
    private lateinit var webView: View
    private lateinit var bottombar: BottomNavigationView
    private val currentActivity = (context as Activity)
    /**
     * Holds the page's callback between onShowFileChooser and the activity result that supplies
     * the chosen URIs.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * On API 30 and above the window's insets controller is used and the view argument is ignored.
     * Older versions set deprecated systemUiVisibility flags on the given view, or on the decor
     * view when it is null.
     */
    private fun setFullScreen(show: Boolean, view: View?) {
        val activity = currentActivity
        val viewToHideOrShow = view ?: activity.window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController : WindowInsetsController? = currentActivity.window.insetsController
            if (show) {
                windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Bars swiped into view show for a short time, then hide again.
                windowInsetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                windowInsetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            @Suppress("DEPRECATION")
            run {
                viewToHideOrShow.systemUiVisibility = if (show) {
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                } else {
                    // Clears every flag set above, which brings both bars back.
                    View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }
    }


    /**
     * Returning false leaves the message to WebView's default handling.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return false
    }

    // Opens new windows in the existing web view
    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message,
    ): Boolean {
        // A popup does not get its own WebView; the transport is given the existing main web view,
        // so the new window's content loads in place of the current page.
        webView = currentActivity.findViewById(R.id.webView)
        val result = resultMsg.obj as WebView.WebViewTransport
        result.webView = webView as WebView
        resultMsg.sendToTarget()
        // True tells WebView that a window was supplied through the transport.
        return true
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        // Steps run in reverse of onShowCustomView: restore the views, detach the custom view,
        // tell the page, leave fullscreen, then clear fullscreenView so a later show is accepted.
        webView.visibility = View.VISIBLE
        bottombar.visibility = View.VISIBLE

        // Hide and remove the fullscreen view
        videoViewContainer.visibility = View.GONE
        fullscreenView!!.visibility = View.GONE
        videoViewContainer.removeView(fullscreenView)

        // Inform the web page about the end of fullscreen mode
        fullscreenViewCallback!!.onCustomViewHidden()

        // Exit fullscreen mode
        setFullScreen(false, webView)

        // Reset the fullscreen view
        fullscreenView = null
    }

    /**
     * The bar is shown on every update and hidden only at 100; for example 40 leaves it visible at
     * 40, and 100 hides it.
     */
    override fun onProgressChanged(view: WebView?, progress: Int) {
        val progressBar: ProgressBar = currentActivity.findViewById(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
        progressBar.progress = progress

        if (progress == 100) {
            progressBar.visibility = View.GONE
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        try {
            // If there is already a fullscreen view, call onCustomViewHidden and return
            if (fullscreenView != null) {
                // A second request is refused by telling the page its view was hidden at once,
                // while the current view stays.
                callback.onCustomViewHidden()
                return
            }

            // Find views
            videoViewContainer = currentActivity.findViewById(R.id.videoViewContainer)
            webView = currentActivity.findViewById(R.id.webView)
            bottombar = currentActivity.findViewById(R.id.bar)

            fullscreenView = view

            webView.visibility = View.GONE
            bottombar.visibility = View.GONE
            videoViewContainer.visibility = View.VISIBLE
            videoViewContainer.addView(view)

            fullscreenViewCallback = callback
            // The custom view is passed, so on versions below API 30 the flags go on it.
            setFullScreen(true, fullscreenView)

        } catch (exception: Exception) {
        }
    }



    override fun onShowFileChooser(
        fileWebView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        this.filePathCallback = filePathCallback
        val openFileChooserIntent = fileChooserParams?.createIntent()
        // The result arrives in the activity's onActivityResult with this request code.
        currentActivity.startActivityForResult(openFileChooserIntent, MainActivity.REQUESTCODE_FILEUPLOAD_WEBVIEW)
        // True tells WebView that filePathCallback will be answered later.
        return true
    }

    companion object {
        const val TAG = "CustomWebChromeClient"
    }

}
