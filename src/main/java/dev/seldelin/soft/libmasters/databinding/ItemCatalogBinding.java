/*
 * Holds typed references to the five children of an item_catalog row: the creator and name texts,
 * the favourite mark, the picture and the play button. Both inflate overloads end in bind, which
 * is also the entry point for a tree that is already inflated, such as an include's root. It
 * checks the children in the order creator, favMark, name, picture, playBtn and builds the binding
 * only when all five are present.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

/**
 * Binding for R.layout.item_catalog. fragment_post includes the same layout as includeTitle,
 * so bind also takes that include's root.
 */
public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creator;

  @NonNull
  public final ImageView favMark;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView playBtn;

  private ItemCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView creator,
      @NonNull ImageView favMark, @NonNull TextView name, @NonNull ImageView picture,
      @NonNull TextView playBtn) {
    this.rootView = rootView;
    this.creator = creator;
    this.favMark = favMark;
    this.name = name;
    this.picture = picture;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attachment
    // is decided below.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.favMark;
      ImageView favMark = ViewBindings.findChildViewById(rootView, id);
      if (favMark == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so the name ID, which item_help and item_help_details
      // also use, resolves to this row's own view.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      return new ItemCatalogBinding((LinearLayout) rootView, creator, favMark, name, picture,
          playBtn);
    }
    // Example: with creator and favMark present but name missing, id was last set to R.id.name, so
    // the message names that ID and the later picture and playBtn checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
