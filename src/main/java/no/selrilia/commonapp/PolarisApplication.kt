/*
 * Runs on every process start: it deletes the default push notification channel and, outside
 * instrumented tests, turns on Firebase Messaging auto-init and stores the current push token in
 * default shared preferences under "firebasetoken". Both steps share one try block in onCreate, so
 * a failure in the channel removal also skips the Firebase setup. The companion's isRunningTest
 * flag decides whether the Firebase step runs.
 */
package no.selrilia.commonapp

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.atomic.AtomicBoolean

@HiltAndroidApp
class PolarisApplication : Hilt_PolarisApplication() {
    companion object {
        const val TAG = "PolarisApplication"
        private var runningTest: AtomicBoolean? = null

        // Espresso is only on the classpath when running instrumented tests
        @Synchronized
        fun isRunningTest(): AtomicBoolean {
            // The classpath is probed on the first call only, and the result is cached.
            // @Synchronized stops two threads from both probing, and every later call returns the
            // same AtomicBoolean.
            if (runningTest == null) {
                try {
                    Class.forName("androidx.test.espresso.Espresso")
                    runningTest = AtomicBoolean(true)
                } catch (ex: ClassNotFoundException) {
                    runningTest = AtomicBoolean(false)
                }
            }
            return runningTest!!
        }
    }

    private fun removeDefaultNotificationChannel() {

        //This function removes the default notification channel.

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // Channels were introduced in 8.0 "Oreo"
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The id comes from the push_default_channel_id string resource, so the channel is
            // only removed if that resource matches the id the channel was created with.
            val channelID =
                getString(R.string.push_default_channel_id)

            notificationManager.deleteNotificationChannel(channelID)
        }

    }

    private fun firebaseMessaging() {
        if (!isRunningTest().get()) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true


            // The token arrives asynchronously, so it is stored some time after onCreate has
            // returned.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {

                        Log.w(TAG, "Fetching the push token failed", task.exception)

                    } else {
                        val token: String? = task.result
                        // SettingsPushCategoriesFragment reads this key and only lists topics once
                        // it is non-null. apply writes in the background, so a read right after
                        // this may still see the old value.
                        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this@PolarisApplication)

                        with(sharedPref.edit()) {
                            putString("firebasetoken", token)
                            apply()
                        }
                    }
                }
        }
    }


    override fun onCreate() {
        super.onCreate()

        try {

            // If this throws, the catch below runs and firebaseMessaging is never called.
            removeDefaultNotificationChannel()


            firebaseMessaging()

        } catch (e: Exception) {
            // Any exception from either setup step ends up here. It is logged with Log.wtf and
            // shown as a short toast instead of propagating out of onCreate.
            Log.wtf(TAG, "Dette hadde jeg ikke trodd", e)

            Toast.makeText(
                getApplicationContext(),
                "Beklager dette hadde vi ikke trodd skulle gå an.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
