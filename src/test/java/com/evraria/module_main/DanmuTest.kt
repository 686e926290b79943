/*
 * Robolectric tests for the message flow. The settings screen collects text, colours, size and
 * speed and starts the player with them as intent extras, and the player must show exactly those
 * values. The first test checks both halves, reading the marquee's private fields paint, text and
 * rollingSpeed by reflection. The other tests cover an empty message, which only toasts and is
 * guarded against fast repeat taps, and a player started without extras, which closes itself.
 */
package com.evraria.module_main

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.SettingActivity
import com.evraria.module_main.activity.ShouChiDanMuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DanmuTest {

    @Test
    fun settingStartsThePlayerWithTheChosenMessage() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Mixed Chinese and Latin text checks that the message passes through unchanged.
        setting.findViewById<EditText>(R.id.et).setText("你好 danmu")
        val textColors = setting.findViewById<RecyclerView>(R.id.rv1)
        // Indexes 3 and 4 pick the fourth and fifth swatches, which the extras below expect as
        // #CCE91E63 and #CC8BC34A.
        textColors.clickRow(3)
        setting.findViewById<RecyclerView>(R.id.rv2).clickRow(4)
        // The tapped swatch carries the mark, and only it.
        assertEquals(View.VISIBLE, textColors.getChildAt(3).findViewById<View>(R.id.yes).visibility)
        assertEquals(View.INVISIBLE, textColors.getChildAt(0).findViewById<View>(R.id.yes).visibility)
        // Setting progress in code still fires the change listener, which must copy the value into
        // the label beside each bar.
        setting.findViewById<SeekBar>(R.id.sb1).progress = 4
        setting.findViewById<SeekBar>(R.id.sb2).progress = 7
        assertEquals("4", setting.findViewById<TextView>(R.id.sbt1).text.toString())
        assertEquals("7", setting.findViewById<TextView>(R.id.sbt2).text.toString())

        setting.findViewById<View>(R.id.start).performClick()

        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(ShouChiDanMuActivity::class.java.name, intent.component!!.className)
        assertEquals("你好 danmu", intent.getStringExtra("S1"))
        // S2 is 80, not the bar's 4, so the size is derived from progress, while S3 carries 7 as
        // it is.
        assertEquals(80, intent.getIntExtra("S2", 0))
        assertEquals(7, intent.getIntExtra("S3", 0))
        // Colours travel as #AARRGGBB strings and are parsed again by the player.
        assertEquals("#CCE91E63", intent.getStringExtra("S4"))
        assertEquals("#CC8BC34A", intent.getStringExtra("S5"))

        // The player is built from the exact intent the settings screen sent.
        val player = Robolectric.buildActivity(ShouChiDanMuActivity::class.java, intent).setup().get()
        val marquee = player.findViewById<View>(R.id.txvi_bulletchat_content)
        val paint = ReflectionHelpers.getField<Paint>(marquee, "paint")
        assertEquals("你好 danmu", ReflectionHelpers.getField(marquee, "text"))
        assertEquals(Color.parseColor("#CCE91E63"), paint.color)
        assertEquals(80f, paint.textSize, 0f)
        assertEquals(7f, ReflectionHelpers.getField(marquee, "rollingSpeed"), 0f)
        // The background colour is set on the marquee's parent, not on the marquee itself.
        val root = (marquee.parent as ViewGroup).background as ColorDrawable
        assertEquals(Color.parseColor("#CC8BC34A"), root.color)
        // The player must run full screen.
        assertTrue(player.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }

    @Test
    fun anEmptyMessageOpensNothing() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val start = setting.findViewById<View>(R.id.start)
        // The field is still empty, as no text was set.
        start.performClick()
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(setting).nextStartedActivity)
        // A second tap within 800 ms is ignored; one after that counts again.
        start.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        // Advancing the looper by 800 ms also moves SystemClock.elapsedRealtime under Robolectric,
        // which the click guard reads, so 800 meets its >= test exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        start.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun thePlayerWithoutExtrasClosesQuietly() {
        val player = Robolectric.buildActivity(ShouChiDanMuActivity::class.java).setup().get()
        // Finishing during setup means the player closed before showing anything.
        assertTrue(player.isFinishing)
    }
}
