/*
 * Builds FjTurntableViewModel with the given DAO whatever class is requested, so this factory must
 * only be asked for that type, or the cast fails at the caller.
 */
package com.evraria.turntable.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.turntable.model.FjTurntableViewModel

class FjTurntableViewModelFactory(private val dao: FjTurntableDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FjTurntableViewModel(dao) as T
}
