/*
 * Wraps the item_user_collection layout in typed fields: a ConstraintLayout root with two
 * ShapeableImageViews (big_picture, picture) and three TextViews (creator, name, playBtn). The
 * inflate overloads inflate the layout and pass its root to bind, which finds the five children by
 * ID in a fixed order and builds the binding through the private constructor. A binding exists
 * only when all five children were found.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ws.adopt.me.pets.trade.R;

public final class ItemUserCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bigPicture;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView picture;

  /**
   * The view looked up as playBtn is declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView playBtn;

  private ItemUserCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bigPicture, @NonNull TextView creator, @NonNull TextView name,
      @NonNull ShapeableImageView picture, @NonNull TextView playBtn) {
    this.rootView = rootView;
    this.bigPicture = bigPicture;
    this.creator = creator;
    this.name = name;
    this.picture = picture;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Checks run in the order big_picture, creator, name, picture, playBtn, and the first
      // failure stops the rest.
      id = R.id.big_picture;
      ShapeableImageView bigPicture = ViewBindings.findChildViewById(rootView, id);
      if (bigPicture == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ShapeableImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with
      // ClassCastException.
      return new ItemUserCollectionBinding((ConstraintLayout) rootView, bigPicture, creator, name,
          picture, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id holds the first missing child's ID; if both creator and name were missing, only
    // creator is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
