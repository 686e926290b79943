/*
 * Renders text as a dot-matrix sign. The text is first drawn into a small bitmap with one pixel
 * per dot, and then one circle is drawn per pixel, coloured by whether that pixel is opaque.
 * setLED only stores the settings and requests a redraw. Each onDraw works out the whole layout
 * again from the current view size, so a resize refits the grid.
 */
package com.evraria.module_main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * LED sign: the text is drawn in its colour as lit dots of a dot grid on a dark ground. The grid
 * fills the view, and by default its dots are sized so that the text fits the view.
 */
public class LEDView extends View {
    // The text is this many dots tall.
    private static final int TEXT_ROWS = 16;
    /**
     * The colour of dots the text doesn't cover, which keeps the whole grid visible.
     */
    private static final int UNLIT_COLOR = Color.parseColor("#262626");
    private String text = "";
    private int ledColor = Color.RED;
    /**
     * Any value of 0 or below selects the fitted cell size worked out in onDraw.
     */
    private int dotSize = -1;
    /**
     * Any negative value selects a gap of a fifth of a cell.
     */
    private int dotGap = -1;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint();

    public LEDView(Context context) {
        super(context);
    }

    public LEDView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text in color at once. dotSize is the width of a grid cell in pixels and dotGap the
     * space between two dots; -1 for either takes its default (cells that fit the text to the
     * view, a gap of a fifth of a cell).
     */
    public void setLED(String text, int color, int dotSize, int dotGap) {
        this.text = text;
        this.ledColor = color;
        this.dotSize = dotSize;
        this.dotGap = dotGap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Before layout the view has no area, and the fitted cell size would be 0.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // At a text size of 16 px, one pixel of glyph in the bitmap becomes one dot, so the text
        // stands about TEXT_ROWS dots tall.
        glyphPaint.setTextSize(TEXT_ROWS);
        // A column of room on each side, since glyphs may reach past their advance.
        int textColumns = (int) Math.ceil(glyphPaint.measureText(text)) + 2;
        // Example: in a 320 by 64 view, text measuring 38 px gives textColumns 40, so cell is
        // min(64/16, 320/40) = 4 and the grid is 80 by 16 dots.
        float cell = dotSize > 0 ? dotSize
                : Math.min((float) getHeight() / TEXT_ROWS, (float) getWidth() / textColumns);
        // Only whole cells count, and the leftover pixels become even margins below; at least one
        // row and one column keep the bitmap from being empty.
        int columns = Math.max(1, (int) (getWidth() / cell));
        int rows = Math.max(1, (int) (getHeight() / cell));

        // The text is drawn one pixel a dot, centred in the grid; each set pixel lights its dot.
        Bitmap glyphs = Bitmap.createBitmap(columns, rows, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics metrics = glyphPaint.getFontMetrics();
        // Centres the band from ascent to descent vertically; ascent is negative, so subtracting
        // it moves from the band's top down to the baseline.
        float baseline = (rows - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
        // This x centres the padded text width; it goes negative when the text is wider than a
        // grid with a fixed dotSize, and then both ends are clipped.
        new Canvas(glyphs).drawText(text, (columns - textColumns) / 2f, baseline, glyphPaint);

        // The gap comes off the diameter: a cell of 10 with the default gap of 2 gives dots of
        // radius 4.
        float radius = (cell - (dotGap >= 0 ? dotGap : cell / 5f)) / 2f;
        float left = (getWidth() - columns * cell) / 2f;
        float top = (getHeight() - rows * cell) / 2f;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                // Anti-aliased edges leave pixels partly transparent; only those more than half
                // opaque light a dot.
                boolean lit = Color.alpha(glyphs.getPixel(x, y)) > 127;
                dotPaint.setColor(lit ? ledColor : UNLIT_COLOR);
                canvas.drawCircle(left + (x + 0.5f) * cell, top + (y + 0.5f) * cell, radius, dotPaint);
            }
        }
        // The bitmap is made anew on every frame and released straight after use.
        glyphs.recycle();
    }
}
