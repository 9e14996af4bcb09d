/*
 * Looks up the four child views of the fragment_subs layout, whose root is a ScrollView rather
 * than a ConstraintLayout, and keeps them in final fields. inflate builds the layout and passes
 * its root to bind; bind checks each id in order and constructs the object only once all four are
 * found, otherwise it throws naming the first missing id.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ws.adopt.me.pets.trade.R;

public final class FragmentSubsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ScrollView, so getRoot returns it
   * already typed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewNoThanks;

  @NonNull
  public final TextView textViewTrial;

  /**
   * Private, so every instance comes from bind after all four lookups have returned views.
   */
  private FragmentSubsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonBuy,
      @NonNull TextView textViewDisclaimer, @NonNull TextView textViewNoThanks,
      @NonNull TextView textViewTrial) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewNoThanks = textViewNoThanks;
    this.textViewTrial = textViewTrial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on it.
   */
  @NonNull
  public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout's own ScrollView root, and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      // If buttonBuy is absent the block exits at this first check, with id equal to
      // R.id.buttonBuy, and the three text views are never looked up.
      id = R.id.buttonBuy;
      MaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewNoThanks;
      TextView textViewNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoThanks == null) {
        break missingId;
      }

      id = R.id.textViewTrial;
      TextView textViewTrial = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrial == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup succeeded and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentSubsBinding((ScrollView) rootView, buttonBuy, textViewDisclaimer,
          textViewNoThanks, textViewTrial);
    }
    // Reached only through a break; the failing numeric id is turned into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
