/*
 * Wraps an item_help view in typed fields for its question name, answer text and details button.
 * inflate and bind share one path: the tree is inflated and attached if asked. bind then resolves
 * detailsBtn, name and text in that order and constructs the binding only after all three resolve.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

/**
 * Binding for R.layout.item_help: a question, its short answer and the details button.
 */
public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsBtn,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.detailsBtn = detailsBtn;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.detailsBtn;
      TextView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast then requires the root
      // itself to be a LinearLayout.
      return new ItemHelpBinding((LinearLayout) rootView, detailsBtn, name, text);
    }
    // Example: a root missing only text exits after the third lookup with id equal to R.id.text,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
