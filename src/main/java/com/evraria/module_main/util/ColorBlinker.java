/*
 * Alternates a view's background between two color strings on a fixed period. A Timer thread ticks
 * every blinkInterval milliseconds and posts each swap to the main thread. Call setColors before
 * startBlinking or stopBlinking. stopBlinking leaves the view on color1.
 */
package com.evraria.module_main.util;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class ColorBlinker {

    private final View view;
    private String color1;
    private String color2;
    private int blinkInterval;
    private Timer timer;
    /**
     * True means the next tick applies color2. Stopping does not reset it, so a restart may begin
     * with color1.
     */
    private boolean isColor1 = true;

    public ColorBlinker( View view, int blinkInterval) {
        this.view = view;
        this.blinkInterval = blinkInterval;
    }

    public void setColors(String color1, String color2) {
        this.color1 = color1;
        this.color2 = color2;
    }

    public void setBlinkInterval(int blinkInterval) {
        this.blinkInterval = blinkInterval;
    }

    public void startBlinking() {
        // A second start replaces the running timer, so that one is cancelled first.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // With interval 0 no timer is created and the view just shows color2 steadily.
        if (blinkInterval != 0) {
            final Timer current = new Timer();
            timer = current;
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on its own thread, so view changes are posted to the main
                    // looper.
                    Handler handler = new Handler(view.getContext().getMainLooper());
                    handler.post(() -> {
                        // A change still queued when its timer was stopped or replaced is dropped.
                        if (timer != current) {
                            return;
                        }
                        if (isColor1) {
                            setColor(color2);
                        } else {
                            setColor(color1);
                        }
                        isColor1 = !isColor1; // 切换颜色
                    });
                }
            }, 0, blinkInterval);
        } else {
            setColor(color2);
        }
    }

    public void stopBlinking() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setColor(color1); // 恢复原始颜色
    }

    private void setColor(String color) {
        // 解析颜色字符串，然后将其应用到视图上
        int colorValue = Color.parseColor(color);
        // Color.parseColor rejects unrecognized strings with IllegalArgumentException.
        view.setBackgroundColor(colorValue);
    }

}
