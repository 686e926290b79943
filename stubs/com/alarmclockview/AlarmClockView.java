// Stand-in for the analog clock library's view (not served by the registries here): the project's
// own CircularTimerView, redrawn by a one-second tick that start begins.
package com.alarmclockview;

import android.content.Context;
import android.util.AttributeSet;

import com.evraria.module_main.view.CircularTimerView;

public class AlarmClockView extends CircularTimerView {

    private Runnable tick;

    public AlarmClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the clock now and then once a second, running onTick after each redraw. */
    public void start(Runnable onTick) {
        removeCallbacks(tick);
        tick = () -> {
            updateTime();
            onTick.run();
            postDelayed(tick, 1000);
        };
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
