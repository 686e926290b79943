// Stand-in for the TitleBar library's bar (not served by the registries here): a left back
// control, a title and a right control, their texts taken from the layout's title, leftTitle and
// rightTitle; a tap on a control calls the listener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        TextView left = addText(array.getString(R.styleable.TitleBar_leftTitle), 0);
        // The title gets no click listener, so a tap on it never reaches the listener, unlike the
        // TitleBar library, which reports it through onTitleClick.
        addText(array.getString(R.styleable.TitleBar_title), 1).setGravity(Gravity.CENTER);
        TextView right = addText(array.getString(R.styleable.TitleBar_rightTitle), 0);
        array.recycle();
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView addText(CharSequence text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(32, 32, 32, 32);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
