/*
 * Binds an item_catalog_title view, a FrameLayout holding a single title text. inflate creates the
 * tree and optionally attaches it, and bind checks that the title child exists before wrapping the
 * root.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

/**
 * Binding for R.layout.item_catalog_title: a section title in the catalog list.
 */
public final class ItemCatalogTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ItemCatalogTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_title, parent, false);
    if (attachToParent) {
      // Attaching happens here, not in the inflater, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a FrameLayout.
      return new ItemCatalogTitleBinding((FrameLayout) rootView, title);
    }
    // Only reached when the title lookup fails, since that is the single break; the message
    // carries the ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
