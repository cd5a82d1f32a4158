package app.report

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored event: its id, its JSON and its time in ms. */
@Entity
data class EventRecord(
    @PrimaryKey val grebe: String,
    val json: String,
    val foothold: Long
)
