/*
 * Declares Room queries on the topic table: inserts replace rows with a clashing key, updates set
 * subscribe flags, and flow reads emit again when the table changes.
 */
package no.selrilia.commonapp.topic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TopicDao {
    @Transaction
    @Query("Delete from topic")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(topic: Topic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(topics: List<Topic>)

    /**
     * With no where clause, this sets the flag on every row.
     */
    @Query("Update topic SET subscribe=:subscribe ")
    suspend fun updateAllSubscribeStatus(subscribe: Boolean)

    @Query("Update topic SET subscribe=:subscribe where id=:id")
    suspend fun updateSubscribeStatusById(id: String, subscribe: Boolean)

    /**
     * Both steps run in one transaction, so a failed insert also rolls back the delete.
     */
    @Transaction
    suspend fun deleteAllAndInsert(topics: List<Topic>) {
        deleteAll()
        insertMany(topics)
    }

    @Query("Select * from topic")
    fun getAllFlow(): Flow<List<Topic>>

    @Query("Select * from topic")
    fun getAll(): List<Topic>

    @Query("Select * from topic where id = :id ")
    fun get(id: String): Flow<Topic>
}
