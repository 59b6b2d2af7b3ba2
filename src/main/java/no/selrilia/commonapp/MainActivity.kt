/*
 * Runs a web view reader inside one activity, with a bottom navigation bar whose items bookmark,
 * share, go home, list bookmarks or open settings. onCreate sets up the splash screen, insets and
 * binding, then a back handler that walks the web history before finishing. While a network is up,
 * onCreate also sets up topic subscriptions through CnpViewModel. Saving a bookmark is two steps:
 * the bar asks the page for metadata, and the meta-ready listener builds a Bookmark and saves it
 * through BookmarkViewModel. URLs from intents or the bookmark screen are loaded through
 * addStatsParams, while shared URLs go through removeStatsParams first.
 */
package no.selrilia.commonapp

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.selrilia.commonapp.bookmark.Bookmark
import no.selrilia.commonapp.bookmark.BookmarkViewModel
import no.selrilia.commonapp.cnp.CnpViewModel
import no.selrilia.commonapp.databinding.ActivityMainBinding
import no.selrilia.commonapp.view.PageMeta

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * viewModels() scopes both view models to this activity, so they outlive configuration changes
     * such as rotation.
     */
    private val bookmarkViewModel: BookmarkViewModel by viewModels()
    private val cnpViewModel: CnpViewModel by viewModels()

    companion object {
        const val TAG = "MainActivity"
        // onActivityResult matches this code to route the file chooser outcome back to the web
        // page.
        const val REQUESTCODE_FILEUPLOAD_WEBVIEW = 84
        const val REQUESTCODE_BOOKMARK = 42
    }

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set to the binding root in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var view: View

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the STARTED state. Only a RESULT_OK reply carrying a "url" extra loads a page; any
     * other result is ignored.
     */
    private val bookmarkLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                it.data?.apply {
                    getStringExtra("url")?.apply { binding.includeWebview.webView.loadUrl(addStatsParams(this, applicationContext)) }
                }
            }
        }
    }

    /**
     * True while the web group of the bar is visible; showMainMenu and showArticleMenu only touch
     * the menu when this says the other group is showing.
     */
    private var isMainMenuSelected = true

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT >= 35) {
            enableEdgeToEdge()
        }
        // The androidx splash screen has to be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        actionBar?.hide()

        window.fixInsetsInV35(this)

        this.setTheme(R.style.AppTheme)

        binding = ActivityMainBinding.inflate(layoutInflater).also {
            view = it.getRoot()
            setContentView(view)
        }

        val webView = binding.includeWebview.webView
        // Back steps through web history first; once there is none left, the callback disables
        // itself and the activity finishes.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    this.isEnabled = false
                    this@MainActivity.finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.bar.setOnItemSelectedListener(onNavigationItemSelectedListener())

        // When online, a stored non-empty token subscribes to topics; a null or empty token builds
        // the fallback topic list instead.
        if (isOnline(this)) {

            sharedPreferences.getString("firebasetoken", null)?.takeIf { it.isNotEmpty() }?.apply {
                cnpViewModel.subcribe(this)
            } ?: run {
                cnpViewModel.createFallbackTopiclist()
            }
        }

        // The page metadata arrives here after requestMetaFromPage; the cast throws if the value
        // is not a PageMeta.
        binding.includeWebview.webView.setOnMetaReadyListener {
            addBookmarkNew(it as PageMeta)
        }

        // Passing the launch intent through onNewIntent means a "url" extra on the starting intent
        // loads the same way as one on a later intent.
        onNewIntent(intent)
        displayFirstSettings()
    }

    private fun displayFirstSettings() {

        // The flag defaults to true, so the snackbar shows once per install. The flag is cleared
        // right after showing, whether or not the user taps the action.
        if (sharedPreferences.getBoolean("firstRunV2", true)) {

            Snackbar.make(
                binding.includeWebview.root,
                resources.getString(R.string.notification_changed),
                30000
            ) // 30 seconds
                .apply {
                    val view = getView()
                    // The snackbar is forced to black text on a white background.
                    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(android.graphics.Color.BLACK)
                    view.setBackgroundColor(android.graphics.Color.WHITE)
                    setAction(resources.getString(R.string.notification_changed_action)) {
                        startActivity(android.content.Intent(baseContext, SettingsActivity::class.java))
                    }.show()
                }

            val settingsEditor = sharedPreferences.edit()
            settingsEditor.putBoolean("firstRunV2", false)
            settingsEditor.apply()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseResult turns the chooser reply into URIs for the pending callback; if no callback
        // is pending, nothing happens.
        if (requestCode == REQUESTCODE_FILEUPLOAD_WEBVIEW) {
            binding.includeWebview.webView.customWebChromeClient.filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun addBookmark(item: MenuItem) {
        val url = binding.includeWebview.webView.url
        val title = binding.includeWebview.webView.title

        if (addBookmark(url)) {
            item.setIcon(R.drawable.ic_bookmark)
            Toast.makeText(applicationContext, getString(R.string.toast_menu_bookmark_added), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(applicationContext, getString(R.string.toast_menu_bookmark_added_failed), Toast.LENGTH_LONG).show()
        }
    }

    private fun addBookmarkNew(meta: PageMeta) {
        val url = meta.canonicalUrl ?: meta.url ?: return
        val title: String = meta.ogTitle ?: meta.title ?: url
        val description: String? = meta.ogDescription ?: meta.description

        val ogImage = meta.ogImage
        val bookmark = Bookmark(title, description, ogImage, url)

        // invokeOnCompletion passes null on normal completion and the failure cause otherwise. It
        // may run off the main thread, hence runOnUiThread before touching views.
        bookmarkViewModel.addBookmark(bookmark).invokeOnCompletion {
            runOnUiThread(
                Runnable {
                    if (it == null) {
                        changeBookmarkIcon()
                        Toast.makeText(applicationContext, getString(R.string.toast_menu_bookmark_added), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.toast_menu_bookmark_added_failed), Toast.LENGTH_LONG).show()
                    }
                }
            )
        }
    }

    private fun addNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            CustomFunctionsKt.observeOnce(cnpViewModel.alltopics, this@MainActivity) { topics ->
                topics.forEach {
                    val channelImportant = if (it.subscribe == true) {
                        NotificationManager.IMPORTANCE_DEFAULT
                    } else {
                        NotificationManager.IMPORTANCE_NONE
                    }

                    manager.createNotificationChannel(
                        NotificationChannel(
                            it.id,
                            it.title,
                            channelImportant
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the filled bookmark icon; showArticleMenu puts the outline icon back.
     */
    private fun changeBookmarkIcon() {
        val menu = binding.bar.menu
        val updatePrefs = menu.findItem(R.id.action_add_bookmark)
        updatePrefs?.setIcon(R.drawable.ic_bookmark)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val extras = intent.extras
        // Only http or https URLs from the extras are loaded; other schemes and missing extras are
        // ignored.
        extras?.apply { getString("url")?.takeIf { isWebUrl(it) }?.apply { binding.includeWebview.webView.loadUrl(addStatsParams(this, applicationContext)) } }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun onNavigationItemSelectedListener(): NavigationBarView.OnItemSelectedListener {
        return NavigationBarView.OnItemSelectedListener { item ->
            val itemId = item.itemId
            // Every branch returns false, which tells the navigation bar not to mark the tapped
            // item as selected.
            var retval = false
            when (itemId) {
                R.id.action_add_bookmark -> {
                    // Nothing is saved here; the bookmark is created later, when the metadata
                    // listener set in onCreate fires.
                    binding.includeWebview.webView.requestMetaFromPage()
                    return@OnItemSelectedListener retval
                }
                R.id.action_share -> {

                    // A null page URL shares nothing. Stats parameters are stripped so the shared
                    // link is the plain article URL.
                    binding.includeWebview.webView.url?.apply {
                        val url = removeStatsParams(this, applicationContext)
                        shareArticle(url, binding.includeWebview.webView.title)
                    }

                    return@OnItemSelectedListener retval
                }

                R.id.action_home_page -> {
                    binding.includeWebview.webView.loadUrl(addStatsParams(applicationContext.getString(R.string.urlToSite), applicationContext))
                }

                R.id.action_list_bookmarks -> {
                    bookmarkLauncher.launch(android.content.Intent(baseContext, BookmarkActivity::class.java))
                }

                R.id.action_settings -> {
                    startActivity(android.content.Intent(baseContext, SettingsActivity::class.java))
                }
            }
            retval
        }
    }

    /**
     * Returns true only when the active network reports a cellular, Wi-Fi or ethernet transport.
     * No capabilities, or only other transports, gives false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork);
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                return true
            else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
        return false
    }

    private fun shareArticle(url: String, title: String?) {
        val sharingIntent = android.content.Intent(android.content.Intent.ACTION_SEND)
        // The subject line is fixed. The body is a newline, the title, a blank line, then the URL,
        // and the page title also labels the chooser.
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Nyhetstips: ")
        sharingIntent.putExtra(
            android.content.Intent.EXTRA_TEXT, "\n" + title + "\n\n" +
                url
        )
        sharingIntent.type = "text/plain"
        startActivity(android.content.Intent.createChooser(sharingIntent, title))
    }

    /**
     * Switches the bar to the web group; it does nothing when that group is already showing.
     */
    fun showMainMenu() {
        if (!isMainMenuSelected) {
            val menu = binding.bar.menu

            menu.setGroupVisible(R.id.menu_group_article, false)
            menu.setGroupVisible(R.id.menu_group_web, true)
            isMainMenuSelected = true
        }
    }

    /**
     * Switches to the article group and resets the bookmark icon to its outline form, so a page
     * that has not been saved yet shows as unsaved.
     */
    fun showArticleMenu() {
        if (isMainMenuSelected) {
            val menu = binding.bar.menu
            menu.setGroupVisible(R.id.menu_group_article, true)
            menu.setGroupVisible(R.id.menu_group_web, false)

            val newIconBookmark = menu.findItem(R.id.action_add_bookmark)
            newIconBookmark?.setIcon(R.drawable.ic_bookmark_border)

            isMainMenuSelected = false
        }
    }

    /**
     * Returns false for a null or blank URL, or for one that does not contain the urlToSite
     * string. It also returns false when no non-blank path fragment can be pulled out of the URL.
     */
    fun addBookmark(url: String?): Boolean {
        if (url == null || url.isBlank()) {
            return false
        }
        val isUrlToSite = url.contains(getString(R.string.urlToSite))

        if (isUrlToSite) {
            try {
                // find takes the first "/letter/" segment, and the greedy group runs to the last
                // slash. For example, "…/a/foo/bar/" captures "foo/bar", while "…/a/" captures ""
                // and is rejected.
                val what = "/[a-z]/(.*)/".toRegex().find(url)?.groupValues?.get(1)
                if (what == null || what.isBlank()) {
                    return false
                }
                bookmarkViewModel.addBookmark(what)

                return true
            } catch (e: Exception) {
                Log.e(TAG, "saveToBookmark ", e)
            }
        }
        return false
    }
}
