package no.selrilia.commonapp

import android.app.NotificationManager
import android.content.Context
import androidx.core.view.forEach
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`, not part of the test run): starts the
 * stand-in servers, then the app in its host, Robolectric, from its manifest, and prints what the
 * first screen shows. -Dfirebasetoken=<token> gives the app a push token, as Firebase would.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        val token = System.getProperty("firebasetoken")?.also { storeToken(it) }
        val activity = launch().get()
        val channels = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitUntil("the topic sync") { if (token == null) channels.notificationChannels.isNotEmpty() else servers.subscriptions.containsKey(token) }

        println("Application: ${activity.application.javaClass.name}, first screen: ${activity.javaClass.name}")
        println("Web view loaded: ${shadowOf(activity.findViewById<CustomWebView>(R.id.webView)).lastLoadedUrl}")
        val items = mutableListOf<String>()
        activity.findViewById<BottomNavigationView>(R.id.bar).menu.forEach { if (it.isVisible) items += it.title.toString() }
        println("Bar: $items")
        println("Stored topics: ${runBlocking { database.topicDao().getAllFlow().first() }}")
        println("Notification channels: ${channels.notificationChannels.map { "${it.id} (importance ${it.importance})" }}")
        token?.let { println("Subscribed at CNP for $it: ${servers.subscriptions[it]}") }
    }
}
