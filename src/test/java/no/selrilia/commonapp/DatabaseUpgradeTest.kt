/*
 * Checks that bookmark database files written by schema versions 1 and 2 open under the current
 * database with their rows intact. writeVersion builds such a file by hand with SQLiteDatabase. It
 * creates the old Bookmark table with two rows sharing one url, runs any extra statements, and
 * writes Room's master table and the user_version. The tests then read through the database's DAOs
 * and expect the repeated url to keep only its newest row and the Topic table to exist.
 */
package no.selrilia.commonapp

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.bookmark.Bookmark
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Files of the older schema versions open under CommonDatabase with their rows. */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest : AppTest() {
    /**
     * The Topic table as version 2 files have it; version 1 files lack it, so their test expecting
     * an empty topic list shows that the upgrade creates the table.
     */
    private val topicTable = "CREATE TABLE `Topic` (`id` TEXT NOT NULL, `subscribe` INTEGER, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))"

    /** Writes the "bookmark" file as that version left it: Bookmark without its unique url index. */
    private fun writeVersion(version: Int, vararg extra: String) {
        // mkdirs is needed because the databases directory may not exist yet when no database has
        // been opened in this test.
        val file = context.getDatabasePath("bookmark").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `author` TEXT, `url` TEXT NOT NULL, `leadText` TEXT, `body` TEXT, `imageUrl` TEXT)")
            // Rows 1 and 3 share the url .../a/123/; row 3 has the higher id, so it is the one
            // assertBookmarksKept expects to survive, while row 2 with its own url stays too.
            db.execSQL("INSERT INTO Bookmark (id, title, url, leadText, imageUrl) VALUES (1, 'Gammel', 'http://localhost:8765/a/123/', 'Først', NULL), " +
                "(2, 'Regn', 'http://localhost:8765/a/456/', NULL, NULL), (3, 'Ny', 'http://localhost:8765/a/123/', 'Sist', 'http://localhost:8765/bybane.png')")
            extra.forEach(db::execSQL)
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The identity hash is written as "version" plus the number, for example version1 for
            // the first schema.
            db.execSQL("INSERT INTO room_master_table VALUES (42, 'version$version')")
            // Setting version writes SQLite's user_version, which Room reads as the schema version
            // the file is at.
            db.version = version
        }
    }

    /** The rows kept: every url once, the newest row of a repeated url. */
    private fun assertBookmarksKept() = assertEquals(
        listOf(
            Bookmark("Regn", null, null, "http://localhost:8765/a/456/", 2),
            Bookmark("Ny", "Sist", "http://localhost:8765/bybane.png", "http://localhost:8765/a/123/", 3),
        ),
        runBlocking { database.bookmarkDao().getAll().first() }.sortedBy { it.id },
    )

    @Test
    fun version1FileOpensWithItsBookmarksAndATopicTable() {
        writeVersion(1)
        assertBookmarksKept()
        assertEquals(emptyList<Any>(), runBlocking { database.topicDao().getAllFlow().first() })
    }

    @Test
    fun version2FileOpensWithItsBookmarksAndTopics() {
        writeVersion(2, topicTable, "INSERT INTO Topic VALUES ('sport', 1, 'Sport', 'Resultater')")
        assertBookmarksKept()
        // subscribe stored as the INTEGER 1 reads back as true.
        assertEquals(listOf(listOf("sport", true, "Sport", "Resultater")), runBlocking { database.topicDao().getAllFlow().first() }.map { listOf(it.id, it.subscribe, it.title, it.description) })
    }
}
