package no.selrilia.commonapp

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Path
import kotlinx.coroutines.GlobalScope
import no.selrilia.commonapp.db.CommonDatabase
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StubServers

/**
 * Base of the app's tests: the stand-in servers run, the device is online, and the app starts
 * from its manifest as the host would start it.
 */
abstract class AppTest {
    protected val context: Application get() = ApplicationProvider.getApplicationContext()
    protected lateinit var servers: StubServers

    protected open fun stubsDir(): Path = Path.of("stubs")

    companion object {
        /** Keeps the HTTP body log of the app's services out of the test output. */
        private val httpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")
    }

    @Before
    fun startServers() {
        httpLog.level = java.util.logging.Level.WARNING
        servers = StubServers(stubsDir()).start()
        setOnline(true)
    }

    @After
    fun stopServers() {
        servers.stop()
        // The database is a process-wide singleton; each test starts with a new app and its own files
        CommonDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { field ->
            (field.get(null) as CommonDatabase?)?.close()
            field.set(null, null)
        }
    }

    /** The app's database; Kotlin reads the Java class's Companion field only this way. */
    protected val database: CommonDatabase
        get() = (CommonDatabase::class.java.getField("Companion").get(null) as CommonDatabase.Companion).getDatabase(context, GlobalScope)

    protected fun setOnline(online: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    protected fun storeToken(token: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("firebasetoken", token).commit()

    /** Starts the launcher activity, as the host does. */
    protected fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent ?: launcher).setup()
    }

    /** Runs the main looper until condition holds; background work (network, database) goes on meanwhile. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
