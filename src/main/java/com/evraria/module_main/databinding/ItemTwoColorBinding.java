/*
 * Binds the item_two_color layout: a ConstraintLayout holding a view with id color and an
 * ImageView with id yes. The inflate overloads create the tree and hand it to bind. bind finds
 * both views in order and builds the binding only when both exist; otherwise it throws naming the
 * first missing id.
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

import com.evraria.module_main.R;

public final class ItemTwoColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id fits, but callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View color;

  @NonNull
  public final ImageView yes;

  private ItemTwoColorBinding(@NonNull ConstraintLayout rootView, @NonNull View color,
      @NonNull ImageView yes) {
    this.rootView = rootView;
    this.color = color;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params; the view joins it through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_two_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // item_select_color also uses the id color, with a ShapeableImageView; each bind searches
      // only under its own root, so the shared id causes no clash.
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new ItemTwoColorBinding((ConstraintLayout) rootView, color, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
