/*
 * Links screens to the turntable table. Reads come back as LiveData that Room refreshes whenever
 * the table changes. Writes are launched on a background scope and return at once with no result,
 * so a caller learns neither the new row id nor whether an update matched a row.
 */
package com.evraria.turntable.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.turntable.entity.FjTurntableEntity
import com.evraria.turntable.room.FjTurntableDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FjTurntableViewModel(private val dao: FjTurntableDao) : BaseViewModel() {

    /** The stored turntable with this id, or null when there is none; it follows later saves. */
    fun queryTurntable(id: Int): LiveData<FjTurntableEntity?> = dao.queryTurntable(id).asLiveData()

    fun insertTurntable(entity: FjTurntableEntity) {
        // Runs off the main thread, so the blocking DAO call doesn't stall the UI.
        writeScope.launch { dao.insertTurntable(entity) }
    }

    fun updateTurntable(entity: FjTurntableEntity) {
        writeScope.launch { dao.updateTurntable(entity) }
    }

    private companion object {
        // Not viewModelScope: the screen closes right after a save, and the write must outlive it.
        val writeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
