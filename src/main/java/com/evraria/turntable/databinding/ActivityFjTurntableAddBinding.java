/*
 * Holds typed references to the add-turntable screen's root LinearLayout and to its three required
 * child views, each looked up once by id. inflate builds the layout and hands the root to bind.
 * bind finds each child and fails at once, naming the missing id, if any child is absent. Callers
 * then reach the views through the public fields instead of looking them up again.
 */
package com.evraria.turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.turntable.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_fj_turntable_add: the title bar tb, the title field etTitle and the option
 * list rvList.
 */
public final class ActivityFjTurntableAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar tb;

  private ActivityFjTurntableAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull RecyclerView rvList, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.rvList = rvList;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFjTurntableAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFjTurntableAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout params and the add happens
    // below; attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fj_turntable_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFjTurntableAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // A labelled block: each break jumps to the error with id still holding the id that wasn't
    // found.
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFjTurntableAddBinding((LinearLayout) rootView, etTitle, rvList, tb);
    }
    // getResourceName turns the numeric id into its resource name, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
