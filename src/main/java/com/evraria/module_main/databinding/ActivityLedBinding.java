/*
 * Exposes the LEDView of the activity_led layout as a typed field. Inflating goes through bind,
 * which finds the view by R.id.led_view and throws a NullPointerException naming the id if it is
 * absent. getRoot hands back the ConstraintLayout root that was bound.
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

import com.evraria.module_main.R;
import com.evraria.module_main.view.LEDView;

public final class ActivityLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LEDView ledView;

  /**
   * Only bind calls this, after the LEDView is found, so ledView is non-null for the whole life of
   * the binding.
   */
  private ActivityLedBinding(@NonNull ConstraintLayout rootView, @NonNull LEDView ledView) {
    this.rootView = rootView;
    this.ledView = ledView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; it gets the view only through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This layout's id is led_view; the LED settings layout uses ledView, so each binding looks
      // up its own id.
      id = R.id.led_view;
      LEDView ledView = ViewBindings.findChildViewById(rootView, id);
      if (ledView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a tree with another root type fails this cast.
      return new ActivityLedBinding((ConstraintLayout) rootView, ledView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
