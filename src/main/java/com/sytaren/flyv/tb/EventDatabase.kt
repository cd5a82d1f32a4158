package com.sytaren.flyv.tb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.report.EventDao
import app.report.EventRecord

/**
 * A change to EventRecord needs a higher version and a migration, since no schema is exported.
 */
@Database(entities = [EventRecord::class], version = 1, exportSchema = false)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
