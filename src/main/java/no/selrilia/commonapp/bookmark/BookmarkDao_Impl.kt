package no.selrilia.commonapp.bookmark

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookmarkDao_Impl(
    __db: RoomDatabase,
) : BookmarkDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark>

    private val __deleteAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark>

    init {
        this.__db = __db
        this.__insertAdapterOfBookmark = object : EntityInsertAdapter<Bookmark>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Bookmark` (`id`,`title`,`author`,`url`,`leadText`,`body`,`imageUrl`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
                // A null id lets SQLite hand out the next one
                bindIdOrNull(statement, entity.id)
                statement.bindText(2, entity.title)
                bindTextOrNull(statement, 3, entity.author)
                statement.bindText(4, entity.url)
                bindTextOrNull(statement, 5, entity.leadText)
                bindTextOrNull(statement, 6, entity.body)
                bindTextOrNull(statement, 7, entity.imageUrl)
            }
        }
        this.__deleteAdapterOfBookmark = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
            protected override fun createQuery(): String = "DELETE FROM `Bookmark` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
                bindIdOrNull(statement, entity.id)
            }
        }
    }

    private fun bindIdOrNull(statement: SQLiteStatement, id: Int?) {
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, id.toLong())
        }
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindText(index, value)
        }
    }

    public override fun getAll(): Flow<List<Bookmark>> {
        val _sql: String = "Select * from bookmark"
        return createFlow(__db, false, arrayOf("bookmark")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfLeadText: Int = getColumnIndexOrThrow(_stmt, "leadText")
                val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _result: MutableList<Bookmark> = mutableListOf()
                while (_stmt.step()) {
                    fun text(index: Int): String? = if (_stmt.isNull(index)) null else _stmt.getText(index)
                    val _tmpId: Int? = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
                    _result.add(
                        Bookmark(
                            _stmt.getText(_columnIndexOfTitle),
                            text(_columnIndexOfLeadText),
                            text(_columnIndexOfImageUrl),
                            _stmt.getText(_columnIndexOfUrl),
                            _tmpId,
                            text(_columnIndexOfAuthor),
                            text(_columnIndexOfBody),
                        ),
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insert(bookmark: Bookmark): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfBookmark.insert(_connection, bookmark)
    }

    public override suspend fun delete(bookmark: Bookmark): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfBookmark.handle(_connection, bookmark)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
