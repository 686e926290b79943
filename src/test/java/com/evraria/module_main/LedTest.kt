/*
 * Robolectric tests that drive the LED settings screen and the full-screen LED screen through
 * their views, comparing what they draw with a bare LEDView given the same text, color and size.
 * The main test keeps an order: type text, pick a color row, press start, check the textLed and
 * colorLed extras of the captured Intent, then build the LED screen from that same Intent and
 * check its drawing. Other tests cover start with no text, white text, and a launch with no
 * extras.
 */
package com.evraria.module_main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.LedActivity
import com.evraria.module_main.activity.SettingLedActivity
import com.evraria.module_main.view.LEDView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedTest {

    /**
     * Draws the view at its current laid-out size; a view that has not been laid out has width 0,
     * and createBitmap then throws IllegalArgumentException.
     */
    private fun render(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** What a LEDView of the same size shows for text in color. */
    private fun expected(like: View, text: String, color: Int): Bitmap {
        val led = LEDView(RuntimeEnvironment.getApplication())
        // Layout is set directly without measuring, so the reference bitmap has exactly the
        // compared view's width and height and sameAs can match.
        led.layout(0, 0, like.width, like.height)
        led.setLED(text, color, -1, -1)
        return render(led)
    }

    /** How many pixels show color, as it looks over the black ground. */
    private fun pixelsOf(bitmap: Bitmap, color: Int): Int {
        // The channels are premultiplied by alpha to get the color seen over black; for
        // 0xCC2196F3, alpha 204 gives red 33*204/255=26, green 150*204/255=120 and blue
        // 243*204/255=194, truncated by integer division.
        val a = Color.alpha(color)
        val shown = Color.rgb(Color.red(color) * a / 255, Color.green(color) * a / 255, Color.blue(color) * a / 255)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // A pixel counts when each RGB channel is within 2 of the expected value, which tolerates
        // rounding in blending; the pixel's own alpha is not compared.
        return pixels.count { p ->
            Math.abs(Color.red(p) - Color.red(shown)) <= 2 && Math.abs(Color.green(p) - Color.green(shown)) <= 2 &&
                Math.abs(Color.blue(p) - Color.blue(shown)) <= 2
        }
    }

    @Test
    fun settingPreviewsAndStartsTheLedScreen() {
        // setup() runs the activity through create, start, resume and becoming visible.
        val setting = Robolectric.buildActivity(SettingLedActivity::class.java).setup().get()
        val preview = setting.findViewById<LEDView>(R.id.ledView)
        setting.findViewById<EditText>(R.id.et).setText("LED")
        // Runs due main-looper work so the typed text reaches the preview and it is laid out
        // before being drawn.
        settle()
        // Before any color row is picked, the preview is expected to match red.
        assertTrue(render(preview).sameAs(expected(preview, "LED", Color.RED)))

        // Color row 2 is expected to select the semi-transparent 0xCC2196F3.
        setting.findViewById<RecyclerView>(R.id.rv1).clickRow(2)
        val blue = 0xCC2196F3.toInt()
        assertTrue(render(preview).sameAs(expected(preview, "LED", blue)))
        // sameAs alone would pass if both bitmaps drew nothing; a nonzero count of the blue shade
        // shows text was really drawn.
        assertTrue(pixelsOf(render(preview), blue) > 0)

        setting.findViewById<View>(R.id.start).performClick()
        // Pops the next Intent recorded by startActivity; it is null when nothing was started.
        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(LedActivity::class.java.name, intent.component!!.className)
        assertEquals("LED", intent.getStringExtra("textLed"))
        assertEquals(blue, intent.getIntExtra("colorLed", 0))

        // Building the LED screen from the captured Intent passes the extras exactly as the
        // settings screen wrote them.
        val led = Robolectric.buildActivity(LedActivity::class.java, intent).setup().get()
        val screen = led.findViewById<LEDView>(R.id.led_view)
        assertFalse(led.isFinishing)
        assertTrue(render(screen).sameAs(expected(screen, "LED", blue)))
        assertTrue(pixelsOf(render(screen), blue) > 0)

        // The title bar's left control goes back.
        (setting.findViewById<ViewGroup>(R.id.tb)).getChildAt(0).performClick()
        // The left control of the title bar is expected to finish the settings screen.
        assertTrue(setting.isFinishing)
    }

    @Test
    fun startWithoutTextOpensNothing() {
        val setting = Robolectric.buildActivity(SettingLedActivity::class.java).setup().get()
        // With the text field left empty, start must show a toast and record no started activity.
        setting.findViewById<View>(R.id.start).performClick()
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(setting).nextStartedActivity)
    }

    @Test
    fun whiteTextIsShown() {
        // White at full alpha stays white after premultiplying, so any white pixel on the black
        // ground is drawn text.
        val intent = Intent().putExtra("textLed", "白").putExtra("colorLed", Color.WHITE)
        val led = Robolectric.buildActivity(LedActivity::class.java, intent).setup().get()
        assertFalse(led.isFinishing)
        assertTrue(pixelsOf(render(led.findViewById(R.id.led_view)), Color.WHITE) > 0)
    }

    @Test
    fun theLedScreenWithoutExtrasCloses() {
        val led = Robolectric.buildActivity(LedActivity::class.java).setup().get()
        // With no extras, the LED screen is expected to finish itself during setup.
        assertTrue(led.isFinishing)
    }
}
