/*
 * Sets up the DialogX dialogs and opens the turntable database once, when the app process starts
 * and before any screen uses them.
 */
package com.evraria.module_main

import android.app.Application
import com.evraria.turntable.room.FjTurntableDataBase
import com.kongzue.dialogx.DialogX

class ToolboxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        FjTurntableDataBase.init(this)
    }
}
