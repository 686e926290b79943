/*
 * Robolectric tests for the desk clock screen, the firework screen and ColorBlinker. The clock
 * test advances virtual time to see the clock redraw every second. It then checks the shown date
 * against Beijing time taken both before and after the tap, so a minute turning over mid-test
 * can't fail it. The blinker tests watch the view's background colour and the JVM's live Timer
 * threads.
 */
package com.evraria.module_main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.evraria.module_main.activity.DesktopClockActivity
import com.evraria.module_main.activity.FireworkActivity
import com.evraria.module_main.util.ColorBlinker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ClockFireworkTest {

    /**
     * Formats in Asia/Shanghai with a Chinese locale, whatever the machine's own time zone is.
     */
    private fun beijing(pattern: String) =
        SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }

    /**
     * Date, six spaces, then hour and minute: the exact string looked for among the screen's
     * texts.
     */
    private fun now() = beijing("yyyy年MM月dd日").format(System.currentTimeMillis()) +
        "      " + beijing("HH点mm分").format(System.currentTimeMillis())

    @Test
    fun theClockTicksAndTellsTheTime() {
        val activity = Robolectric.buildActivity(DesktopClockActivity::class.java).setup().get()
        val clock = activity.findViewById<View>(R.id.clock)
        // Twice, to show the redraw repeats every second rather than happening once.
        repeat(2) {
            // Reset first, so each check sees only the invalidation from the next second.
            shadowOf(clock).clearWasInvalidated()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(shadowOf(clock).wasInvalidated())
        }

        val before = now()
        clock.performClick()
        settle()
        val after = now()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.contains("北京时间"))
        // The shown texts serve as the failure message, so a failure shows what appeared instead.
        assertTrue(shown.toString(), shown.contains(before) || shown.contains(after))
    }

    @Test
    fun tappingTheFireworkCloses() {
        val activity = Robolectric.buildActivity(FireworkActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv).performClick()
        // Tapping the image must end the screen.
        assertTrue(activity.isFinishing)
    }

    /**
     * Casts, so a background that isn't a plain colour fails the test.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun theBlinkerSwitchesAndRestoresColours() {
        val view = View(RuntimeEnvironment.getApplication())
        val blinker = ColorBlinker(view, 20)
        blinker.setColors("#FF0000", "#00FF00")
        blinker.startBlinking()
        val seen = HashSet<Int>()
        // Polls until both colours have been seen, because the blinker switches them on its own
        // schedule.
        waitUntil {
            view.background?.let { seen.add(background(view)) }
            seen.size == 2
        }
        assertEquals(setOf(Color.RED, Color.GREEN), seen)
        blinker.stopBlinking()
        // Stopping brings back the first colour, whichever one was showing.
        assertEquals(Color.RED, background(view))

        // Interval 0 shows the second colour steadily.
        blinker.setBlinkInterval(0)
        blinker.startBlinking()
        assertEquals(Color.GREEN, background(view))
        blinker.stopBlinking()
        assertEquals(Color.RED, background(view))
    }

    @Test
    fun aSecondStartLeavesNoTimerRunningAfterStop() {
        // java.util.Timer names its threads Timer- plus a number, and only those started during
        // this test are counted.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.isAlive && it.name.startsWith("Timer-") }
        val before = timers()
        val blinker = ColorBlinker(View(RuntimeEnvironment.getApplication()), 20)
        blinker.setColors("#FF0000", "#00FF00")
        blinker.startBlinking()
        // Starting a second time before stopping must not leave the first timer running unseen.
        blinker.startBlinking()
        blinker.stopBlinking()
        // A timer thread ends a little after it is cancelled, so this waits instead of checking
        // once.
        waitUntil { (timers() - before).isEmpty() }
    }
}
