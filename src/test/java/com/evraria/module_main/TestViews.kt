/*
 * Helpers for driving views under Robolectric's paused main looper: they advance that looper by a
 * short slice of clock time so posted work and layout run, poll it while background threads
 * finish, and reach list rows and shown text through the view tree.
 */
package com.evraria.module_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the main looper has due, layout passes included. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Settles the main looper until condition holds, for work that other threads hand back. */
fun waitUntil(condition: () -> Boolean) {
    // A wall-clock limit of 10 seconds; past it, check throws IllegalStateException with "timed
    // out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping lets other threads progress, and settle then runs whatever they posted back to
        // the main looper.
        Thread.sleep(10)
        settle()
    }
}

fun RecyclerView.clickRow(position: Int) {
    // Only rows that are laid out have a view holder, so the row is scrolled into view and layout
    // is run before the lookup; an unbound row gives null and !! throws.
    scrollToPosition(position)
    settle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // Runs the work the click posted before the caller checks its result.
    settle()
}

/** Every text that a TextView under view shows. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
