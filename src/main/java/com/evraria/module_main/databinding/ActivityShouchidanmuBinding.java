/*
 * Binds the activity_shouchidanmu layout, whose root is a RelativeLayout holding one
 * MarqueeTextView. Either inflate overload builds the tree and passes it to bind, which looks up
 * that view and wraps it with the root. If the view is absent, bind throws a NullPointerException
 * carrying its resource name, and no binding is created.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.evraria.module_main.view.MarqueeTextView;

public final class ActivityShouchidanmuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView txviBulletchatContent;

  /**
   * Private; bind calls it only once the marquee view is found, which keeps the field non-null.
   */
  private ActivityShouchidanmuBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView txviBulletchatContent) {
    this.rootView = rootView;
    this.txviBulletchatContent = txviBulletchatContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouchidanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouchidanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so both inflate paths end in
    // the same bind call.
    View root = inflater.inflate(R.layout.activity_shouchidanmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouchidanmuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The field name is this id with its underscores removed and each following word
      // capitalised; the lookup still uses the underscore form.
      id = R.id.txvi_bulletchat_content;
      MarqueeTextView txviBulletchatContent = ViewBindings.findChildViewById(rootView, id);
      if (txviBulletchatContent == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; other root types fail with ClassCastException.
      return new ActivityShouchidanmuBinding((RelativeLayout) rootView, txviBulletchatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
