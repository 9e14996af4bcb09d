/*
 * Wraps the item_post_purchases layout in typed fields: a ConstraintLayout root holding a name
 * TextView, a picture ShapeableImageView and a price TextView. Both inflate overloads end in bind,
 * which looks up each child by ID once and passes them to the private constructor, so callers read
 * the fields instead of repeating lookups. A binding exists only when every child was found,
 * because bind throws before construction otherwise.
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

public final class ItemPostPurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final TextView price;

  private ItemPostPurchasesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ShapeableImageView picture, @NonNull TextView price) {
    this.rootView = rootView;
    this.name = name;
    this.picture = picture;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPurchasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemPostPurchasesBinding((ConstraintLayout) rootView, name, picture, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id still holds the last ID tried, so the message names the first missing child: a layout
    // lacking picture reports picture's resource name, and price is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
