package no.selrilia.commonapp.topic

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TopicDao_Impl(
    __db: RoomDatabase,
) : TopicDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTopic: EntityInsertAdapter<Topic> = TopicInsertAdapter()

    init {
        this.__db = __db
    }

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "Delete from topic"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    public override suspend fun insert(topic: Topic): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTopic.insert(_connection, topic)
    }

    public override suspend fun insertMany(topics: List<Topic>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfTopic.insert(_connection, topics)
    }

    public override suspend fun updateAllSubscribeStatus(subscribe: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "Update topic SET subscribe=? "
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            val _tmp: Int = if (subscribe) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _stmt.step()
        }
    }

    public override suspend fun updateSubscribeStatusById(id: String, subscribe: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "Update topic SET subscribe=? where id=?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            val _tmp: Int = if (subscribe) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        }
    }

    // Runs the interface's default implementation inside a single transaction
    public override suspend fun deleteAllAndInsert(topics: List<Topic>): Unit = performInTransactionSuspending(__db) {
        super@TopicDao_Impl.deleteAllAndInsert(topics)
    }

    public override fun getAllFlow(): Flow<List<Topic>> {
        val _sql: String = "Select * from topic"
        return createFlow(__db, false, arrayOf("topic")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSubscribe: Int = getColumnIndexOrThrow(_stmt, "subscribe")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: MutableList<Topic> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Topic
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpSubscribe: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfSubscribe)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfSubscribe).toInt()
                    }
                    _tmpSubscribe = _tmp?.let { it != 0 }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    _item = Topic(_tmpId,_tmpSubscribe,_tmpTitle,_tmpDescription)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getAll(): List<Topic> {
        val _sql: String = "Select * from topic"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSubscribe: Int = getColumnIndexOrThrow(_stmt, "subscribe")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: MutableList<Topic> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Topic
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpSubscribe: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfSubscribe)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfSubscribe).toInt()
                    }
                    _tmpSubscribe = _tmp?.let { it != 0 }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    _item = Topic(_tmpId,_tmpSubscribe,_tmpTitle,_tmpDescription)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun get(id: String): Flow<Topic> {
        val _sql: String = "Select * from topic where id = ? "
        return createFlow(__db, false, arrayOf("topic")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSubscribe: Int = getColumnIndexOrThrow(_stmt, "subscribe")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: Topic
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpSubscribe: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfSubscribe)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfSubscribe).toInt()
                    }
                    _tmpSubscribe = _tmp?.let { it != 0 }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    _result = Topic(_tmpId,_tmpSubscribe,_tmpTitle,_tmpDescription)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'no.selrilia.commonapp.topic.Topic'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
