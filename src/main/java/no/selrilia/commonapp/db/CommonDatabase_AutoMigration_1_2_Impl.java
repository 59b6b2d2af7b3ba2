package no.selrilia.commonapp.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings("unchecked")
public final class CommonDatabase_AutoMigration_1_2_Impl extends Migration {
  public static final int $stable = 8;

  /**
   * Creates a new migration from 1 to 2. Used by Room, do not call this directly.
   */
  public CommonDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    // Only adds the Topic table. Bookmark keeps its version 1 shape until MIGRATION_2_3.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Topic` (`id` TEXT NOT NULL, `subscribe` INTEGER, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
  }
}
