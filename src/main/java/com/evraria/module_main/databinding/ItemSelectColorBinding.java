/*
 * Binds the item_select_color layout: a ConstraintLayout holding a ShapeableImageView and a plain
 * ImageView. Inflating passes the new tree to bind, which finds the two views in field order and
 * only then creates the binding. A missing view ends the search, and its resource name goes into a
 * NullPointerException. Passing a parent with attach off gives the root the parent's layout params
 * without adding it.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView color;

  @NonNull
  public final ImageView gg;

  /**
   * Private; instances come only from bind after both views are found, so neither field is ever
   * null.
   */
  private ItemSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView color, @NonNull ImageView gg) {
    this.rootView = rootView;
    this.color = color;
    this.gg = gg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the root gets layout params sized for that
    // parent but stays detached until someone adds it.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup returns the ShapeableImageView type; the layout must declare that type or a
      // subclass under this id.
      id = R.id.color;
      ShapeableImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Runs only when color was found; if both views are absent the error names color, not gg.
      id = R.id.gg;
      ImageView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemSelectColorBinding((ConstraintLayout) rootView, color, gg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
