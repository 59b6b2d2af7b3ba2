/*
 * Tests how the messaging service turns a push's data map into a notification. receive cancels all
 * notifications and builds a RemoteMessage from the given pairs. It hands the message to a service
 * started by Robolectric and returns the one notification then posted, or null. The tests check
 * title, text, channel and picture, plus the delete intent carrying the pushId. They also follow
 * the tap intent into MainActivity's web view. Preferences turn off images or pushes altogether.
 */
package no.selrilia.commonapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import no.selrilia.commonapp.service.MyFirebaseMessagingService
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Hands the message to a newly started service, as the system does, and gives what it posted. */
    private fun receive(vararg data: Pair<String, String>): Notification? {
        // Clearing first lets singleOrNull see only this message's notification; without it the
        // second receive in a test would find two and return null.
        manager.cancelAll()
        // Only the data map matters to the service here; the sender address just satisfies the
        // builder.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        return shadowOf(manager).allNotifications.singleOrNull()
    }

    @Test
    fun postsTheArticleNotificationAndTappingOpensTheArticle() {
        val notification = receive(
            "title" to "Bybanen", "body" to "Ny strekning", "target" to "article:123", "topicId" to "nyheter",
            "imageUrl" to "http://localhost:8765/bybane.png", "pushId" to "p-1"
        )!!
        assertEquals("Bybanen", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ny strekning", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("nyheter", notification.channelId)
        // A picture is attached because imageUrl was given and the image preference is left at its
        // default.
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE, android.graphics.Bitmap::class.java))
        val dismissed = shadowOf(notification.deleteIntent).savedIntent
        assertEquals(NotificationDismissedReceiver::class.java.name, dismissed.component!!.className)
        assertEquals("p-1", dismissed.getStringExtra("pushId"))

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The target "article:123" is turned into the site address /i/123.
        assertEquals("http://localhost:8765/i/123", tap.getStringExtra("url"))
        val webView = launch(tap).get().findViewById<CustomWebView>(R.id.webView)
        // Starting MainActivity with the tap intent loads that address with the stats parameters
        // appended.
        assertEquals("http://localhost:8765/i/123?utm_source=app&utm_medium=android", shadowOf(webView).lastLoadedUrl)

        // A later push with another pushId reports its own id when dismissed
        val second = receive("title" to "Regn", "target" to "article:456", "pushId" to "p-2")!!
        // Each notification carries its own pushId, so dismissing the second one reports p-2, not
        // p-1.
        assertEquals("p-2", shadowOf(second.deleteIntent).savedIntent.getStringExtra("pushId"))
    }

    @Test
    fun fallbackTitleDefaultChannelAndNoPictureWhenImagesAreOff() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.key_pref_push_download_images), false).commit()
        val notification = receive("body" to "Regn", "target" to "http://localhost:8765/a/456/", "imageUrl" to "http://localhost:8765/bybane.png")!!
        // With no title the fixed fallback text is used, and with no topicId the default channel
        // is used.
        assertEquals("Nyhetsvarsel fra Commonapp", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.push_default_channel_id), notification.channelId)
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE))
        // Without a pushId no delete intent is set, and a plain url target is passed on unchanged.
        assertNull(notification.deleteIntent)
        assertEquals("http://localhost:8765/a/456/", shadowOf(notification.contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun nothingIsPostedWithoutTargetOrWithPushOff() {
        // A push without a target posts nothing; with the push preference off, even a push with a
        // target posts nothing.
        assertNull(receive("title" to "Uten mål", "body" to "Ingen lenke"))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.key_pref_push), false).commit()
        assertNull(receive("title" to "Bybanen", "target" to "article:123"))
    }
}
