/*
 * Binds the activity_setting layout, whose root is a LinearLayout holding a text field, two
 * recycler views, two seek bars, two text views and a button. Both inflate overloads build the
 * tree and hand it to bind. bind looks up the eight views one after another in field order and
 * creates the binding only when every one is found. The first view that is missing ends the
 * search, and its resource name goes into the exception. Once created, the binding's fields are
 * fixed and never null.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final SeekBar sb1;

  @NonNull
  public final SeekBar sb2;

  @NonNull
  public final TextView sbt1;

  @NonNull
  public final TextView sbt2;

  @NonNull
  public final Button start;

  /**
   * Private and reached only from bind's success path, so all eight public fields are set and
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull SeekBar sb1,
      @NonNull SeekBar sb2, @NonNull TextView sbt1, @NonNull TextView sbt2, @NonNull Button start) {
    this.rootView = rootView;
    this.et = et;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sbt1 = sbt1;
    this.sbt2 = sbt2;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; the view then gets no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Only the first gap is reported: if sb2 and start are both missing, id stops at sb2 and start
    // is never looked up, so fixing one may reveal the next.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // The seek bars and their text views are found separately; nothing here ties a seek bar to a
      // text view or sets any value.
      id = R.id.sb1;
      SeekBar sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb2;
      SeekBar sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sbt1;
      TextView sbt1 = ViewBindings.findChildViewById(rootView, id);
      if (sbt1 == null) {
        break missingId;
      }

      id = R.id.sbt2;
      TextView sbt2 = ViewBindings.findChildViewById(rootView, id);
      if (sbt2 == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings in this package, this one needs a LinearLayout root;
      // another root type throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, et, rv1, rv2, sb1, sb2, sbt1,
          sbt2, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
