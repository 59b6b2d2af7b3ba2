/*
 * Tests what a fresh launch of MainActivity does. Hilt injects the shared preferences, and the web
 * view loads the site root with the stats parameters. With a stored push token, the states of the
 * existing channels are sent to the server, and sport with IMPORTANCE_NONE goes as false. Without
 * one, the fallback topics are stored, each with a notification channel. A first-run snackbar then
 * appears, whose action opens the settings, and firstRunV2 ends up false.
 */
package no.selrilia.commonapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun startOpensTheSiteInTheWebView() {
        val activity = launch().get()
        // Hilt's component, built by the application, filled the activity's injected field
        assertSame(PreferenceManager.getDefaultSharedPreferences(context), activity.sharedPreferences)
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        assertEquals("http://localhost:8765/?utm_source=app&utm_medium=android", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withATokenTheChannelStatesAreSubscribed() {
        storeToken("device-1")
        // The channels exist before launch so the sync can read their importance.
        notificationManager.createNotificationChannel(NotificationChannel("sport", "Sport", NotificationManager.IMPORTANCE_NONE))
        notificationManager.createNotificationChannel(NotificationChannel("nyheter", "Nyheter", NotificationManager.IMPORTANCE_DEFAULT))
        // Only the server side is checked, so the activity itself is not needed.
        launch()
        waitUntil("the subscription") { servers.subscriptions.containsKey("device-1") }
        // Keyed by topic id so the order of the sent array does not matter.
        val sent = servers.subscriptions.getValue("device-1").asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject["subscribe"].asBoolean }
        assertEquals(mapOf("sport" to false, "nyheter" to true), sent)
    }

    @Test
    fun withoutATokenTheFallbackTopicsAreStoredWithAChannelEach() {
        val activity = launch().get()
        // One channel per fallback topic; the test waits until all three exist.
        waitUntil("the channels") { notificationManager.notificationChannels.size == 3 }
        val topics = runBlocking { database.topicDao().getAllFlow().first() }
        assertEquals(listOf("nyheter", "sport", "kultur"), topics.map { it.id })
        // The sport topic's channel is created with no importance.
        assertEquals(NotificationManager.IMPORTANCE_NONE, notificationManager.getNotificationChannel("sport").importance)

        // The first run also tells of the changed notifications; its action opens the settings
        val snackbarText = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(context.getString(R.string.notification_changed), snackbarText.text.toString())
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The default true makes a missing key fail the check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("firstRunV2", true))
    }
}
