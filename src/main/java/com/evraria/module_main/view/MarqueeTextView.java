/*
 * Draws one line of bold text that scrolls from right to left and keeps repainting itself. Each
 * onDraw paints the background and draws the text at currentScrollX. It then moves the text left
 * by rollingSpeed and calls invalidate so the next frame follows. Once the text has fully left
 * past the left edge it restarts at the right edge. Every setter updates the shared Paint and the
 * cached textWidth that the wrap-around test relies on.
 */
package com.evraria.module_main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeTextView extends View {
    private String text = "";
    private float rollingSpeed = 2f;
    private Paint paint;
    /**
     * Starts at 0, so the first pass begins with the text at the left edge instead of entering
     * from the right.
     */
    private float currentScrollX;
    private String textColor = "#000000";
    private String backgroundColor = "#00000000";
    private float textSize = 50f;
    /**
     * Stored as an ordinal and turned back into a Paint.Style through values() in init.
     */
    private int textStyle = Paint.Style.FILL_AND_STROKE.ordinal();
    private float textWidth;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        // 初始化画笔样式
        paint.setTextSize(textSize); // 设置字体大小
        paint.setColor(Color.parseColor(textColor)); // 设置字体颜色
        paint.setStyle(Paint.Style.values()[textStyle]);
        // 设置 Typeface 字体样式
        paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD)); // 设置粗体
        // 测量文本宽度
        textWidth = paint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置背景色
        canvas.drawColor(Color.parseColor(backgroundColor));

        // 获取 View 的宽度和高度
        int width = getWidth();
        int height = getHeight();

        // 计算垂直居中的位置
        float textY = height / 2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textYOffset = (fontMetrics.descent - fontMetrics.ascent) / 2;
        // This reduces to height/2 - (ascent + descent)/2, which centres the glyph box vertically;
        // for ascent -40 and descent 10 the baseline sits 15 px below the middle.
        float baseline = textY - textYOffset + (fontMetrics.descent - fontMetrics.ascent) / 2 + (textYOffset - fontMetrics.descent);
        // 绘制文本
        canvas.drawText(text, currentScrollX, baseline, paint);

        // 更新当前滚动位置
        currentScrollX -= rollingSpeed;
        // 如果文本完全滚出屏幕，则重置位置
        if (currentScrollX < -textWidth) {
            currentScrollX = getWidth();
        }
        // 请求重新绘制
        invalidate();
    }

    // 设置滚动速度
    public void setRollingSpeed(float speed) {
        this.rollingSpeed = speed;
        invalidate(); // 触发重新绘制
    }

    // 设置文本内容
    public void setText(String text) {
        this.text = text;
        textWidth = paint.measureText(text); // 更新文本宽度
        invalidate(); // 触发重新绘制
    }

    // 设置文本大小
    public void setTextSize(float size) {
        this.textSize = size;
        paint.setTextSize(size); // 更新画笔的文本大小
        textWidth = paint.measureText(text); // 更新文本宽度
        invalidate(); // 触发重新绘制
    }

    // 设置文本颜色
    public void setTextColor(String color) {
        // Color.parseColor runs here, so a bad colour string throws at this call.
        this.textColor = color;
        paint.setColor(Color.parseColor(color)); // 更新画笔的文本颜色
        invalidate(); // 触发重新绘制
    }

    // 设置背景颜色
    public void setBackgroundColor(String color) {
        // Only the string is stored; it is parsed on every onDraw, so a bad value throws while
        // drawing.
        this.backgroundColor = color;
        invalidate(); // 触发重新绘制
    }

    // 设置文本样式
    public void setTextStyle(Paint.Style style) {
        this.textStyle = style.ordinal();
        paint.setStyle(style); // 更新画笔的样式
        invalidate(); // 触发重新绘制
    }
}
