/*
 * Looks up the three child views of the fragment_purchases layout and keeps them in final fields
 * behind a ConstraintLayout root. inflate builds the layout and passes the root to bind; bind
 * checks each id in turn and only constructs the object once all three are found, otherwise it
 * throws naming the first missing id.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

public final class FragmentPurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final RecyclerView purchasesRecycler;

  @NonNull
  public final TextView purchasesTitle;

  /**
   * Private, so every instance comes from bind after all three lookups returned non-null views.
   */
  private FragmentPurchasesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navBack,
      @NonNull RecyclerView purchasesRecycler, @NonNull TextView purchasesTitle) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.purchasesRecycler = purchasesRecycler;
    this.purchasesTitle = purchasesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params; when
    // requested the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in field order; if navBack is absent the block exits at once with id equal to
      // R.id.navBack, and the other two ids are never checked.
      id = R.id.navBack;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.purchasesRecycler;
      RecyclerView purchasesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchasesRecycler == null) {
        break missingId;
      }

      id = R.id.purchasesTitle;
      TextView purchasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchasesTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPurchasesBinding((ConstraintLayout) rootView, navBack, purchasesRecycler,
          purchasesTitle);
    }
    // getResourceName turns the failing numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
