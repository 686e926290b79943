/*
 * Declares the Room database, which holds only the FjTurntable table, and keeps a single instance
 * in a process-wide property. init must run before dataBase is read, which
 * ToolboxApplication.onCreate ensures; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.evraria.turntable.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evraria.turntable.entity.FjTurntableEntity

@Database(entities = [FjTurntableEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class FjTurntableDataBase : RoomDatabase() {
    abstract fun dao(): FjTurntableDao

    companion object {
        /** The app's one turntable database, opened by init when the app starts. */
        lateinit var dataBase: FjTurntableDataBase
            private set

        fun init(context: Context) {
            // Calling init again replaces the instance with a new one on the same file.
            dataBase = Room.databaseBuilder(context, FjTurntableDataBase::class.java, "fj_turntable.db")
                .build()
        }
    }
}
