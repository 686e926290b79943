/*
 * Wraps the add button layout, whose root is a single TextView with no children to look up.
 * inflate builds the view and passes it to bind. Because there is nothing to search for, bind only
 * checks the root and casts it.
 */
package com.evraria.turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evraria.turntable.R;

/**
 * Binding for adapter_fj_turetable_add_foot_btn, whose root is the whole add button.
 */
public final class AdapterFjTuretableAddFootBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterFjTuretableAddFootBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFjTuretableAddFootBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFjTuretableAddFootBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fj_turetable_add_foot_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFjTuretableAddFootBtnBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the given root isn't a TextView.
    return new AdapterFjTuretableAddFootBtnBinding((TextView) rootView);
  }
}
