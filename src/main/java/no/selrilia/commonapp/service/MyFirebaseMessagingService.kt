/*
 * Turns incoming Firebase data messages into Android notifications, subject to the user's
 * preferences. onMessageReceived checks the push preference, resets the shared sendPush flag and
 * calls buildNotification. buildNotification adds a fallback title, parses the data map into a
 * CnpPushMessage and fills a NotificationCompat builder. Only a message with a target fills the
 * builder and sets sendPush, and only then is the notification posted. Tapping it opens
 * MainActivity with the article URL, dismissing it broadcasts the pushId to
 * NotificationDismissedReceiver, and an optional image is downloaded synchronously for the
 * big-picture style.
 */
package no.selrilia.commonapp.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import no.selrilia.commonapp.MainActivity
import no.selrilia.commonapp.NotificationDismissedReceiver
import no.selrilia.commonapp.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by buildNotification when a target URL was found; onMessageReceived resets it before
     * each build and reads it afterwards to decide whether to post.
     */
    var sendPush: Boolean = false

    /**
     * When the title is missing or empty, writes the notificationtitle string, a space and
     * app_name into the message data, so parseRemoteMessage picks it up like a sent title.
     */
    private fun addFallbackTitleIfNeeded(remoteMessage: RemoteMessage) {
        val hasTitle = remoteMessage.data.containsKey("title") && !remoteMessage.data["title"].isNullOrEmpty()
        if (!hasTitle) {
            remoteMessage.data["title"] =
                getString(R.string.notificationtitle) + " " + getString(R.string.app_name)
        }
    }

    private fun buildNotification(
        remoteMessage: RemoteMessage
    ): Notification {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Must run before parseRemoteMessage so that the fallback title is already in the map
        // being parsed.
        addFallbackTitleIfNeeded(remoteMessage)
        // Defaults to true when the user never set it; when false, parseRemoteMessage drops
        // imageUrl, so no download happens.
        val shouldDownloadImage =
            prefs.getBoolean(getString(R.string.key_pref_push_download_images), true)
        val urlToSite = getString(R.string.urlToSite)
        val pushMessage =
            parseRemoteMessage(remoteMessage.data, shouldDownloadImage, urlToSite)
        val pushId = remoteMessage.data["pushId"]
        // A missing or blank topicId falls back to the default channel id.
        val channelId =
            pushMessage.topicId?.takeIf { it.isNotBlank() } ?: getString(R.string.push_default_channel_id)
        var notificationBuilder = NotificationCompat.Builder(
            this, channelId
        )
        // Without a target the builder stays empty and sendPush stays false, so the built
        // notification is never posted.
        pushMessage.articleUrl?.let { articleUrl ->

            this.sendPush = true
            val notifyIntent = createNotificationIntent(articleUrl)

            // Downloads on the calling thread; a null or failing URL yields null, which selects
            // the text style below.
            val bitmap = getBitmapFromURL(pushMessage.imageUrl)

            // Add Push message info
            notificationBuilder.setContentTitle(pushMessage.title)
            notificationBuilder.setContentText(pushMessage.leadtext)
            // Android S and later get FLAG_MUTABLE alone; older versions get FLAG_IMMUTABLE
            // combined with FLAG_UPDATE_CURRENT.
            val pendingIntentFlags = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
                else -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }

            // Both branches build the same pair, the content intent and an optional dismiss
            // intent, differing only through the flags chosen above; without a pushId no delete
            // intent is set.
            val (pendingIntent, dismissedIntent) = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.getActivity(
                        applicationContext, 0, notifyIntent, pendingIntentFlags
                    ) to if (pushId != null) {
                        createOnDismissedIntent2(applicationContext, pushId, pendingIntentFlags)
                    } else {
                        null
                    }
                }
                else -> {
                    PendingIntent.getActivity(
                        applicationContext, 0, notifyIntent, pendingIntentFlags
                    ) to if (pushId != null) {
                        createOnDismissedIntent2(
                            applicationContext,
                            pushId,
                            pendingIntentFlags
                        )
                    } else {
                        null
                    }
                }
            }

            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setDeleteIntent(dismissedIntent)
            // A failure while setting the icon is logged, and the build continues.
            try {
                notificationBuilder.setSmallIcon(R.drawable.ico)
            } catch (e: Exception) {
                Log.e(TAG, "Huh setSmallIcon failed R.drawable.ico: ${R.drawable.ico}", e)
            }
            notificationBuilder.setAutoCancel(true)
            // With an image, the big picture replaces the text style, the large icon is hidden
            // when expanded, and the raw body becomes the summary; otherwise the lead text is
            // shown expanded.
            notificationBuilder = if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?).setSummaryText(remoteMessage.data["body"])
                    )
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(pushMessage.leadtext)
                )
            }
        }


        val notification = notificationBuilder.build()
        return notification
    }

    private fun createNotificationIntent(url: String): Intent {
        // The timestamp action below makes each intent unequal to earlier ones, so
        // PendingIntent.getActivity with request code 0 does not hand back one carrying an older
        // url.
        val notifyIntent = Intent(this, MainActivity::class.java)
        notifyIntent.putExtra("url", url)
        notifyIntent.putExtra("push", true)
        // SINGLE_TOP lets a MainActivity already on top receive the new url instead of starting
        // another instance.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // trick to open same url multiple times
        notifyIntent.action = System.currentTimeMillis().toString();

        return notifyIntent
    }

    private fun createOnDismissedIntent2(
        context: Context,
        pushId: String,
        pendingIntentFlags: Int
    ): PendingIntent {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        intent.putExtra("pushId", pushId)
        // The request code is the pushId hash, so each pushId gets its own broadcast, while a
        // repeated pushId maps to the same PendingIntent.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            pushId.hashCode(),
            intent,
            pendingIntentFlags
        )
    }

    /**
     * A null string makes URL throw MalformedURLException, which is an IOException, so the result
     * is null; decodeStream also returns null for data it cannot decode.
     */
    private fun getBitmapFromURL(strURL: String?): Bitmap? {
        try {
            val url = URL(strURL)
            val connection =
                url.openConnection() as HttpURLConnection
            connection.setRequestProperty("Accept", "image/jpeg")
            // Timeouts are in milliseconds: 7 s to connect and 5 s to wait for data.
            connection.connectTimeout = 7000
            connection.readTimeout = 5000
            connection.instanceFollowRedirects = true
            // use closes the stream even though the block returns early.
            connection.inputStream.use { i ->
                return BitmapFactory.decodeStream(i)
            }
        } catch (e: IOException) {
            return null
        }
    }

    companion object {
        const val TAG = "MyFirebaseMessService"
    }

    /**
     * A value containing "article:" takes the text after its first colon as the id and returns the
     * base without one trailing slash, plus "/i/" and the id; e.g. "article:42" with base "site/"
     * gives "site/i/42". Other values pass through unchanged, and null gives null.
     */
    fun extractArticleUrl(orgVal: String?, urlToSite: String): String? {
        val str = orgVal ?: return null
        if (str.contains("article:")) {
            val parts = orgVal.split(":")
            val cId = parts[1]
            return (if (urlToSite.endsWith("/")) {
                urlToSite.dropLast(1)
            } else
                urlToSite) + "/i/" + cId
        }
        return orgVal
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val prefs =
            PreferenceManager.getDefaultSharedPreferences(application.baseContext)
        val from = remoteMessage.from
        remoteMessage.data.toString()
        // Defaults to true; when the user has turned pushes off, the message is dropped before
        // anything is built.
        val shouldNotify: Boolean = prefs.getBoolean(getString(R.string.key_pref_push), true)
        if (!shouldNotify) {
            return
        }
        try {
            // Reset so that a flag left by an earlier message cannot post this one.
            this.sendPush = false
            val notification = buildNotification(remoteMessage)
            if (this.sendPush) {
                val notificationManager: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is the epoch time in seconds converted to Int, so two messages in the
                // same second share an id and the later one replaces the earlier.
                val id = (System.currentTimeMillis() / 1000).toInt()
                notificationManager.notify(id, notification)
            }
        } catch (e: Exception) {
            // Any exception while building or posting is logged, and the message is dropped.
            Log.e(TAG, "Failed to create notification", e)

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Copies the known keys into a new CnpPushMessage and ignores all other keys; target goes
     * through extractArticleUrl, and imageUrl is kept only when downloads are allowed.
     */
    fun parseRemoteMessage(
        remoteMap: Map<String, String>,
        shouldDownloadImage: Boolean,
        urlToSite: String
    ): CnpPushMessage {

        val pushMessage = CnpPushMessage()

        for (key in remoteMap.keys) {
            when (key) {
                "body" -> {
                    remoteMap[key].toString()
                    pushMessage.leadtext = remoteMap[key]
                }
                "title" -> {
                    remoteMap[key].toString()
                    pushMessage.title = remoteMap[key]
                }
                "target" -> {
                    pushMessage.articleUrl = extractArticleUrl(remoteMap[key], urlToSite)
                    pushMessage.articleUrl
                }
                "topicId" -> {
                    remoteMap[key].toString()
                    pushMessage.topicId = remoteMap[key]
                }
                "imageUrl" -> {
                    remoteMap[key].toString()
                    if (shouldDownloadImage) {
                        pushMessage.imageUrl = remoteMap[key]
                    }
                }
                else -> {
                }
            }
        }
        return pushMessage
    }
}
