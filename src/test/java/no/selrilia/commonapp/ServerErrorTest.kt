/*
 * Runs the app against servers whose data has empty topic and article maps. It checks that both
 * the topic list and the article fetch end in log lines under the CnpRepository tag, that no
 * topics or bookmarks are stored, and that the activity stays open.
 */
package no.selrilia.commonapp

import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Stand-in servers that hold nothing for this app: their error answers reach the repositories'
 * error branches, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ServerErrorTest : AppTest() {

    /**
     * Overrides the directory the base class serves from with a fresh temporary one whose only
     * file, data.json, has empty topics and articles.
     */
    override fun stubsDir(): Path = Files.createTempDirectory("stubs").also {
        Files.writeString(it.resolve("data.json"), """{"topics": {}, "articles": {}}""")
    }

    @Test
    fun errorAnswersAreLoggedAndNothingIsStored() {
        val activity = launch().get()
        // The log line, whose message starts with the failing method's name, is the only sign to
        // wait on, since nothing gets stored.
        waitUntil("the topic list error") { ShadowLog.getLogsForTag("CnpRepository").any { it.msg.startsWith("createFallbackTopiclist") } }

        // true only says the bookmark request was started; the failure shows up later in the log.
        assertTrue(activity.addBookmark("http://localhost:8765/a/999/"))
        waitUntil("the article error") { ShadowLog.getLogsForTag("CnpRepository").any { it.msg.startsWith("addBookmark") } }
        runBlocking {
            assertTrue(database.topicDao().getAllFlow().first().isEmpty())
            assertTrue(database.bookmarkDao().getAll().first().isEmpty())
        }
        // The activity keeps running after both errors.
        assertTrue(!activity.isFinishing)
    }
}
