/*
 * Declares the Room database that holds the Bookmark and Topic tables and exposes one DAO for each
 * table. It also hands out a single shared instance for the whole process. Callers go through
 * Companion.getDatabase, which builds the database on first use with the 2→3 migration below and
 * returns the cached object after that. The implementing class adds an automatic 1→2 step, so a
 * file at version 1 first gains the Topic table and then has its Bookmark table rebuilt with a
 * unique url index.
 */
package no.selrilia.commonapp.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

import no.selrilia.commonapp.bookmark.BookmarkDao;
import no.selrilia.commonapp.topic.TopicDao;

public abstract class CommonDatabase extends RoomDatabase {

    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    public abstract BookmarkDao bookmarkDao();

    public abstract TopicDao topicDao();

    /**
     * The rebuilt table must match, column for column, the schema checked when the database opens.
     * That includes the id column, which may be null. Any difference makes validation reject the
     * migrated file.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Rebuilds the Bookmark table, keeps only the newest row for each url
            // and then adds a unique index on url.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `author` TEXT, `url` TEXT NOT NULL, `leadText` TEXT, `body` TEXT, `imageUrl` TEXT)"
            );
            // Every row is copied with its id, so ids survive the rebuild and the MAX(id) pass
            // below can treat the highest id as the newest row.
            db.execSQL(
                "INSERT INTO `_new_Bookmark` (author,imageUrl,leadText,id,title,body,url) SELECT author,imageUrl,leadText,id,title,body,url FROM `Bookmark`"
            );
            db.execSQL("DROP TABLE `Bookmark`");
            db.execSQL("ALTER TABLE `_new_Bookmark` RENAME TO `Bookmark`");
            // Take two rows with ids 3 and 7 that share one url: the subquery yields 7 for that
            // url, so row 3 is deleted. This has to run before the unique index is created,
            // because SQLite refuses to build a unique index over duplicate values.
            db.execSQL("DELETE FROM `Bookmark` WHERE id NOT IN ( SELECT * FROM ( SELECT MAX(id) FROM `Bookmark` GROUP BY url )AS url);");

            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmark_url` ON `Bookmark` (`url`)"
            );
        }
    };

    /**
     * Declared volatile so that a thread reading a non-null value also sees the fully built
     * database.
     */
    private static volatile CommonDatabase INSTANCE;

    public static final class Companion {

        private Companion() {
        }

        /**
         * This is double-checked locking. The unlocked read returns at once after the first build.
         * The second check inside the lock stops two threads that both saw null from building two
         * databases.
         */
        public final CommonDatabase getDatabase(Context context, CoroutineScope scope) {
            CommonDatabase database = INSTANCE;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                if (INSTANCE != null) {
                    return INSTANCE;
                }
                // Passes the application context, so the shared instance does not hold on to a
                // shorter-lived context the caller may have given. The database file is named
                // "bookmark" even though it also holds Topic.
                CommonDatabase instance = Room
                    .databaseBuilder(
                        context.getApplicationContext(),
                        CommonDatabase.class,
                        "bookmark"
                    )
                    .addMigrations(MIGRATION_2_3)
                    .build();
                // The field is assigned only after build() returns, so other threads never see a
                // half-built database.
                INSTANCE = instance;
                return instance;
            }
        }

        /**
         * Returns the same Migration object that getDatabase registers with the builder.
         */
        public final Migration getMIGRATION_2_3() {
            return MIGRATION_2_3;
        }
    }
}
