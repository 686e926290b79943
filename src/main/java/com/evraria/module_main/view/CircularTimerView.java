/*
 * Draws an analog clock face that reads the system clock every time it is drawn. Every constructor
 * calls init, which prepares the paints, a reusable bounds rectangle and a Calendar. onDraw sizes
 * a circle from the view, draws the red ring and the twelve capsule marks through
 * drawCapsuleMarks, then the hour, minute and second hands and a center dot. updateTime is the
 * shown code's only redraw trigger, so the hands move only when something calls it.
 */
package com.evraria.module_main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class CircularTimerView extends View {
    private Paint paint,paintDot,handPaint, textPaint,borderPaint,markPaint;
    private RectF circleBounds;
    /**
     * Reused across draws; onDraw resets it from System.currentTimeMillis instead of allocating a
     * new Calendar each frame.
     */
    private Calendar currentTime;

    public CircularTimerView(Context context) {
        super(context);
        init();
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paintDot = new Paint();
        handPaint = new Paint();
        textPaint = new Paint();
        borderPaint = new Paint();
        markPaint = new Paint();
        circleBounds = new RectF();
        currentTime = Calendar.getInstance();

        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);

        paintDot.setColor(Color.parseColor("#ECE9E6"));
        paintDot.setStyle(Paint.Style.FILL);

        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 20-pixel stroke is centered on the oval, so the ring reaches 10 pixels inside and 10
        // pixels outside the radius.
        borderPaint.setStrokeWidth(20);

        markPaint.setColor(Color.parseColor("#ECE9E6"));
        markPaint.setStyle(Paint.Style.FILL);

        handPaint.setColor(Color.parseColor("#ECE9E6"));
        handPaint.setStyle(Paint.Style.STROKE);
        handPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float minDimension = Math.min(getWidth(), getHeight());
        // For a 400 by 600 view, minDimension is 400 and radius is 160, leaving a 40-pixel margin
        // that also holds the outer half of the ring stroke.
        float radius = minDimension / 2f * 0.8f;

        circleBounds.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
        canvas.drawOval(circleBounds, paint);
        canvas.drawOval(circleBounds, borderPaint);

        currentTime.setTimeInMillis(System.currentTimeMillis());
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);
        int second = currentTime.get(Calendar.SECOND);

        // Screen angle 0 points to 3 o'clock and grows clockwise because y points down, so 90 is
        // subtracted to start at 12. At 15:30 this gives (3 + 0.5) * 30 - 90 = 15 degrees, halfway
        // from 3 to 4.
        float hourAngle = (hour % 12 + minute / 60f) * 30 - 90;
        float hourHandLength = radius * 0.5f;
        float hourX = centerX + (float) (hourHandLength * Math.cos(Math.toRadians(hourAngle)));
        float hourY = centerY + (float) (hourHandLength * Math.sin(Math.toRadians(hourAngle)));

        // Whole minutes only, so the minute hand jumps once a minute; the second hand likewise
        // jumps once a second.
        float minuteAngle = minute * 6 - 90;
        float minuteHandLength = radius * 0.8f;
        float minuteX = centerX + (float) (minuteHandLength * Math.cos(Math.toRadians(minuteAngle)));
        float minuteY = centerY + (float) (minuteHandLength * Math.sin(Math.toRadians(minuteAngle)));

        float secondAngle = second * 6 - 90;
        float secondHandLength = radius * 0.9f;
        float secondX = centerX + (float) (secondHandLength * Math.cos(Math.toRadians(secondAngle)));
        float secondY = centerY + (float) (secondHandLength * Math.sin(Math.toRadians(secondAngle)));

        drawCapsuleMarks(canvas, centerX, centerY, radius);

        // 绘制表针
        handPaint.setStrokeWidth(16);
        // Resetting the color is needed because the second hand leaves handPaint red at the end of
        // each draw; otherwise the hour and minute hands would be red from the second frame on.
        handPaint.setColor(Color.parseColor("#ECE9E6"));
        canvas.drawLine(centerX, centerY, hourX, hourY, handPaint);

        handPaint.setStrokeWidth(12);
        canvas.drawLine(centerX, centerY, minuteX, minuteY, handPaint);

        handPaint.setColor(Color.RED);
        handPaint.setStrokeWidth(6);
        canvas.drawLine(centerX, centerY, secondX, secondY, handPaint);

        // 绘制中心点
        canvas.drawCircle(centerX, centerY, 16, paintDot);
    }

    private void drawCapsuleMarks(Canvas canvas, float centerX, float centerY, float radius) {

        float markWidth = 30;
        float markHeight = 15;
        // Marks are centered 45 pixels inside the radius, so their outer ends sit at radius - 30,
        // clear of the ring's inner edge at radius - 10.
        float markRadius = radius - 45;

        // 绘制12个胶囊形刻度
        for (int i = 0; i < 12; i++) {
            // Marks start at 3 o'clock and step 30 degrees, with no -90 offset, because the twelve
            // positions land on the same spots either way.
            float angle = i * 30;
            float x = centerX + (float) (markRadius * Math.cos(Math.toRadians(angle)));
            float y = centerY + (float) (markRadius * Math.sin(Math.toRadians(angle)));
            // save and restore keep each mark's translate and rotate from adding up across loop
            // iterations.
            canvas.save();
            canvas.translate(x, y);
            // Rotating by angle keeps the 30-wide side pointing along the radius.
            canvas.rotate(angle);
            canvas.drawRoundRect(
                    -markWidth / 2,
                    -markHeight / 2,
                    markWidth / 2,
                    markHeight / 2,
                    markWidth / 2,
                    markWidth / 2,
                    markPaint
            );
            canvas.restore();
        }
    }

    public void updateTime() {
        invalidate();
    }
}
