/*
 * Binds a Topic to an INSERT OR REPLACE statement, so a row with the same id is overwritten, and
 * absent nullable fields are stored as SQL NULL.
 */
package no.selrilia.commonapp.topic

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class TopicInsertAdapter : EntityInsertAdapter<Topic>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Topic` (`id`,`subscribe`,`title`,`description`) VALUES (?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: Topic,
    ) {
        // Indexes 1 to 4 follow the column order in the query string.
        statement.bindText(1, entity.id)
        // Subscribe is stored as an integer: true binds 1, false binds 0, and null binds SQL NULL.
        val _tmp: Int? = entity.subscribe?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmp.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpDescription)
        }
    }
}
