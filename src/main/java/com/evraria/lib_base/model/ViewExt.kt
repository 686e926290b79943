/*
 * Click and visibility helpers for views.
 */
package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

/** Runs block on a click, but ignores a click that comes within time ms of the last one run. */
fun View.setOnFastClickListener(time: Long = 800, block: (View) -> Unit) {
    // Shared by every click on this listener; null lets the first click run.
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val previous = last
        // Only clicks that run move last: with time 800, clicks at 1000, 1500 and 1800 ms run, are
        // skipped, and run.
        if (previous == null || now - previous >= time) {
            last = now
            block(it)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
