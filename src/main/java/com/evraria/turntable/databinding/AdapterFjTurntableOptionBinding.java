/*
 * Gives typed access to one option row: its LinearLayout root and the two EditText fields that
 * hold an option's pair of strings. inflate creates the row from its layout and hands the root to
 * bind. bind finds both fields by id and throws, naming the missing id, when either field is
 * absent. Rows made by FjTurntableOptionAdapter.getViewBinding come through inflate with
 * attachToParent false.
 */
package com.evraria.turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.turntable.R;

/**
 * Binding for adapter_fj_turntable_option: etFirst and etSecond edit the two strings of an option.
 */
public final class AdapterFjTurntableOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  private AdapterFjTurntableOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etFirst,
      @NonNull EditText etSecond) {
    this.rootView = rootView;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFjTurntableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFjTurntableOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the add happens below, so attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_fj_turntable_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFjTurntableOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each break jumps to the error with id still holding the id that wasn't found.
    missingId: {
      id = R.id.etFirst;
      EditText etFirst = ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AdapterFjTurntableOptionBinding((LinearLayout) rootView, etFirst, etSecond);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
