/*
 * Binds the activity_setting_led layout: a ConstraintLayout holding a text field, an LEDView, a
 * recycler view, a button and a TitleBar. The inflate overloads create the tree and pass it to
 * bind. bind finds the five views in field order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id it failed to find. The same
 * LEDView type appears in the activity_led binding, but here it is bound under a different id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;
import com.evraria.module_main.view.LEDView;

public final class ActivitySettingLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LEDView ledView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final Button start;

  @NonNull
  public final TitleBar tb;

  /**
   * Only bind calls this, and only after all five lookups succeed, so every public field is
   * non-null.
   */
  private ActivitySettingLedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull LEDView ledView, @NonNull RecyclerView rv1, @NonNull Button start,
      @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.et = et;
    this.ledView = ledView;
    this.rv1 = rv1;
    this.start = start;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach off, then add manually; the parent still supplies layout params when one
    // is given.
    View root = inflater.inflate(R.layout.activity_setting_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If both rv1 and tb are missing, the loop stops at rv1 and the error names rv1; tb is
    // reported only once rv1 exists.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The id here is ledView, in camel case, while activity_led uses led_view; renaming either
      // id in XML means changing the matching lookup.
      id = R.id.ledView;
      LEDView ledView = ViewBindings.findChildViewById(rootView, id);
      if (ledView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingLedBinding((ConstraintLayout) rootView, et, ledView, rv1, start, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
