/*
 * Holds typed references to the views of the activity_desktop_clock layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * the clock and the title bar and only then calls the private constructor. Code that already owns
 * an inflated tree calls bind directly. getRoot returns the layout's top ConstraintLayout, to use
 * as content or as a child.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alarmclockview.AlarmClockView;
import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityDesktopClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlarmClockView clock;

  @NonNull
  public final TitleBar tb;

  private ActivityDesktopClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlarmClockView clock, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.clock = clock;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesktopClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesktopClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets it supply layout params; attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.activity_desktop_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesktopClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so if both views are missing the error names clock, the first
    // one tried.
    missingId: {
      id = R.id.clock;
      AlarmClockView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      return new ActivityDesktopClockBinding((ConstraintLayout) rootView, clock, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form, so the message ends with something like
    // package:id/clock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
