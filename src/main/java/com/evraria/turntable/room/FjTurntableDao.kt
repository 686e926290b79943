/*
 * Declares the turntable table's operations, which Room implements. Insert returns the new row id,
 * and update and delete return how many rows matched by id. Both queries emit again whenever the
 * table changes.
 */
package com.evraria.turntable.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evraria.turntable.entity.FjTurntableEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FjTurntableDao {
    @Insert
    fun insertTurntable(entity: FjTurntableEntity): Long

    @Delete
    fun deleteTurntable(entity: FjTurntableEntity): Int

    @Update
    fun updateTurntable(entity: FjTurntableEntity): Int

    /**
     * SQLite table names ignore case, so fjturntable matches FjTurntable.
     */
    @Query("SELECT * FROM fjturntable WHERE id = :index")
    fun queryTurntable(index: Int): Flow<FjTurntableEntity?>

    @Query("SELECT * FROM fjturntable")
    fun queryTurntable(): Flow<List<FjTurntableEntity>>
}
