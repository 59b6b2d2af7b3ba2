/*
 * Tests the app's handling of the system's notification block broadcasts. Each broadcast is sent
 * to the app's own package, and the test watches what reaches servers.subscriptions under the
 * stored push token. Channels are created in NotificationManager first, and a channel with
 * IMPORTANCE_NONE is sent as subscribe=false. Unblocking the app sends every channel's state, and
 * blocking it removes the token's entry. A blocked channel sends that channel's state. Without a
 * token or a channel id nothing is sent.
 */
package no.selrilia.commonapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsReceiverTest : AppTest() {

    /**
     * A getter, so each use asks the current test's context for the service.
     */
    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Sends the broadcast the system sends when the user changes the app's notification settings. */
    private fun broadcast(action: String, vararg extras: Pair<String, Any>) {
        // setPackage limits delivery to receivers in this app.
        val intent = Intent(action).setPackage(context.packageName)
        // Only Boolean and String extras are handled; a value of any other type fails the String
        // cast.
        extras.forEach { (key, value) -> if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        context.sendBroadcast(intent)
        // Idling the main looper runs the receiver before broadcast returns; anything it starts in
        // the background still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The topics the device subscribed with its last PUT, as "id=subscribe". */
    private fun subscribed(token: String) = (servers.subscriptions[token] as JsonArray?)
        ?.map { it.asJsonObject.let { topic -> "${topic["id"].asString}=${topic["subscribe"].asBoolean}" } }

    @Test
    fun unblockedAppResubscribesAndBlockedAppUnsubscribes() {
        storeToken("device-1")
        manager.createNotificationChannel(NotificationChannel("nyheter", "Nyheter", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel("sport", "Sport", NotificationManager.IMPORTANCE_NONE))

        broadcast(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED, NotificationManager.EXTRA_BLOCKED_STATE to false)
        waitUntil("the subscription") { servers.subscriptions.containsKey("device-1") }
        // Sorted because the order of the sent topics is not what is being checked.
        assertEquals(listOf("nyheter=true", "sport=false"), subscribed("device-1")?.sorted())

        broadcast(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED, NotificationManager.EXTRA_BLOCKED_STATE to true)
        // Blocking the app deletes the token's entry at the server rather than sending every topic
        // as false.
        waitUntil("the subscription deleted") { !servers.subscriptions.containsKey("device-1") }
    }

    @Test
    fun blockedChannelResubscribes() {
        storeToken("device-1")
        manager.createNotificationChannel(NotificationChannel("sport", "Sport", NotificationManager.IMPORTANCE_NONE))
        broadcast(
            NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED,
            NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID to "sport", NotificationManager.EXTRA_BLOCKED_STATE to true
        )
        waitUntil("the subscription") { servers.subscriptions.containsKey("device-1") }
        assertEquals(listOf("sport=false"), subscribed("device-1"))
    }

    @Test
    fun nothingIsSentWithoutTokenOrChannelId() {
        broadcast(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED, NotificationManager.EXTRA_BLOCKED_STATE to false)
        broadcast(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED, NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID to "sport")
        storeToken("device-1")
        // This broadcast has a token and the blocked extra but no channel id, so it too must send
        // nothing.
        broadcast(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED, NotificationManager.EXTRA_BLOCKED_STATE to true)
        val end = System.currentTimeMillis() + 1_000
        // With no event to wait on, the test waits a fixed second before checking that nothing was
        // sent.
        waitUntil("a second") { System.currentTimeMillis() > end }
        assertTrue(servers.subscriptions.isEmpty())
    }
}
