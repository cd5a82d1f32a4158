package app.report

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {
    /**
     * With Room's default conflict rule, a second row with the same grebe key throws.
     */
    @Insert
    fun insert(record: EventRecord)

    /** Rows older than the cutoff, which are dropped unsent. */
    @Query("SELECT * FROM EventRecord WHERE foothold < :cutoff")
    fun loadForRemoval(cutoff: Long): List<EventRecord>

    /** The rows still to send, oldest first. */
    @Query("SELECT * FROM EventRecord WHERE foothold >= :cutoff ORDER BY foothold")
    fun loadForUpload(cutoff: Long): List<EventRecord>

    /**
     * Rows are matched by primary key (grebe).
     */
    @Delete
    fun delete(rows: List<EventRecord>)
}
