/*
 * Implements the Room database: it creates, validates and tracks the Bookmark and Topic tables,
 * and supplies the DAOs and migrations Room asks for. When a file is opened, Room uses the
 * delegate from createOpenDelegate. A new file gets createAllTables at schema version 3. An older
 * file is first brought forward with the 1→2 migration from createAutoMigrations and the 2→3
 * migration registered in CommonDatabase. onValidateSchema then compares the tables in the file
 * with the expected ones. Both DAOs are built lazily against this instance and share its
 * connections and invalidation tracker.
 */
package no.selrilia.commonapp.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import no.selrilia.commonapp.bookmark.BookmarkDao;
import no.selrilia.commonapp.bookmark.BookmarkDao_Impl;
import no.selrilia.commonapp.topic.TopicDao;
import no.selrilia.commonapp.topic.TopicDao_Impl;

@SuppressWarnings("unchecked")
public final class CommonDatabase_Impl extends CommonDatabase {
  public static final int $stable = 8;

  /**
   * Built on the first call to bookmarkDao() and reused after that. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one DAO.
   */
  private final Lazy<BookmarkDao> _bookmarkDao = kotlin.LazyKt.lazy(new Function0<BookmarkDao>() {
    @Override
    public BookmarkDao invoke() {
      return new BookmarkDao_Impl(CommonDatabase_Impl.this);
    }
  });

  /**
   * Same lazy, build-once behaviour as the Bookmark DAO.
   */
  private final Lazy<TopicDao> _topicDao = kotlin.LazyKt.lazy(new Function0<TopicDao>() {
    @Override
    public TopicDao invoke() {
      return new TopicDao_Impl(CommonDatabase_Impl.this);
    }
  });

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 3 is the schema version this code expects. The first hash is the identity that
    // createAllTables writes into room_master_table, so the two strings must change together
    // whenever the schema changes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "16f2b55e4bf9ce55a693861fbb2af8a3", "ccdbb12c965edb8068d9efcef30ce33d") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // Creates the version 3 schema directly, so a new install never runs the migrations. This
        // table and its index must stay identical to what the 2→3 migration produces.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `author` TEXT, `url` TEXT NOT NULL, `leadText` TEXT, `body` TEXT, `imageUrl` TEXT)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmark_url` ON `Bookmark` (`url`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Topic` (`id` TEXT NOT NULL, `subscribe` INTEGER, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity in the row that Room reads back to detect a file built for a
        // different schema.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16f2b55e4bf9ce55a693861fbb2af8a3')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops only the two entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bookmark`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Topic`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Sets up change tracking on each connection as it opens, so the invalidation tracker sees
        // writes to Bookmark and Topic.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        // Each Column gives the name, the type, whether the column is NOT NULL, its primary key
        // position (0 for none) and its default value. Bookmark id is nullable with position 1
        // because it is declared INTEGER PRIMARY KEY without NOT NULL.
        final Map<String, TableInfo.Column> _columnsBookmark = new LinkedHashMap<String, TableInfo.Column>(7);
        _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("leadText", new TableInfo.Column("leadText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookmark = new LinkedHashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookmark = new LinkedHashSet<TableInfo.Index>(1);
        _indicesBookmark.add(new TableInfo.Index("index_Bookmark_url", true, CollectionsKt.listOf("url"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        // Reads the columns, foreign keys and indices the file actually has. Equality fails on any
        // difference, for example when url lacks its unique index.
        final TableInfo _existingBookmark = TableInfo.Companion.read(connection, "Bookmark");
        // Returns at the first mismatch, so a bad Topic table is reported only once Bookmark
        // matches.
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenDelegate.ValidationResult(false, "Bookmark(no.selrilia.commonapp.bookmark.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // Topic's primary key is its TEXT id, which is NOT NULL; the other three columns may be
        // null.
        final Map<String, TableInfo.Column> _columnsTopic = new LinkedHashMap<String, TableInfo.Column>(4);
        _columnsTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("subscribe", new TableInfo.Column("subscribe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTopic = new LinkedHashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTopic = new LinkedHashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.Companion.read(connection, "Topic");
        if (!_infoTopic.equals(_existingTopic)) {
          return new RoomOpenDelegate.ValidationResult(false, "Topic(no.selrilia.commonapp.topic.Topic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        // Reached only when both tables match, which lets Room finish opening the file.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>(0);
    // Tracks writes to both entity tables; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark","Topic");
  }

  @Override
  public void clearAllTables() {
    // Empties both tables. The false matches the empty foreign key sets declared in the schema
    // check.
    super.performClear(false, "Bookmark","Topic");
  }

  @Override
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Each DAO's converter list comes from its implementation's companion, so Room knows which
    // type converters each DAO needs.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BookmarkDao.class), BookmarkDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TopicDao.class), TopicDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    // Left empty because the only automatic migration takes no spec object.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The spec map is not consulted. The 1→2 step only creates the Topic table, so Bookmark rows
    // stay as they were until the 2→3 step.
    _autoMigrations.add(new CommonDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    return _bookmarkDao.getValue();
  }

  @Override
  public TopicDao topicDao() {
    return _topicDao.getValue();
  }
}
