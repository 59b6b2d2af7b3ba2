/*
 * Keeps the server-side push subscription in step with the user's notification block settings.
 * onReceive does nothing unless a device token is stored. An app-level block change unsubscribes
 * or resubscribes the device, and a channel-level change resyncs every topic. Each repository call
 * is launched on Dispatchers.IO in the receiver's own scope, so onReceive returns before the
 * network work finishes.
 */
package no.selrilia.commonapp.broadcast

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import no.selrilia.commonapp.cnp.CnpRepository

@AndroidEntryPoint
class NotificationSubscriptionBroadcastReceiver : Hilt_NotificationSubscriptionBroadcastReceiver() {
    @Inject
    lateinit var repository: CnpRepository

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later broadcasts can
     * still start work.
     */
    private val scope = CoroutineScope(SupervisorJob())


    private fun subcribeUnsubcribePushNotifcation(intent: Intent, deviceToken: String) {
        // A missing extra counts as not blocked, which leads to a resubscribe.
        val blocked = intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false)
        when (blocked) {
            true -> {
                scope.launch(Dispatchers.IO) {
                    repository.unsubscribeAndClear(deviceToken)
                }
            }
            false -> {
                scope.launch(Dispatchers.IO) {
                    repository.subscribeAgain(deviceToken)
                }
            }
        }
    }

    private fun subcribeUnsubcribeTopic(intent: Intent, deviceToken: String) {
        val id = intent.extras?.getString(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID)
        // A null or blank channel id skips the resync. The changed channel itself is not passed
        // on, because subscribeAgain rereads every channel.
        if (!id.isNullOrBlank()) {
            // Resync every topic from the current channel states
            scope.launch(Dispatchers.IO) { repository.subscribeAgain(deviceToken) }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class performs field injection here, so repository can only be
        // used after this call.
        super.onReceive(context, intent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val deviceToken = sp.getString("firebasetoken", null)

        if (deviceToken != null) {
            when (intent.action) {
                NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED -> subcribeUnsubcribePushNotifcation(
                    intent,
                    deviceToken
                )
                NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED -> subcribeUnsubcribeTopic(
                    intent,
                    deviceToken
                )

            }
        }
    }
}
