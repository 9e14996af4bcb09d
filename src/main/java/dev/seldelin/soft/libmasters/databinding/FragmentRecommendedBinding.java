/*
 * Looks up the five child views of the fragment_recommended layout, including a ConstraintLayout
 * Guideline, and keeps them in final fields. inflate builds the layout and passes its root to
 * bind, or bind can be called on a root inflated elsewhere. bind checks each id in order and
 * constructs the object only after all five are found; otherwise it throws naming the first
 * missing id.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

public final class FragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; it is looked up like any other
   * child, so it must still carry its id in the layout or bind fails.
   */
  @NonNull
  public final Guideline safeZone;

  @NonNull
  public final TextView screenSubTitle;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView textAdsLabel;

  /**
   * Private, so an instance exists only after bind has found every argument; nothing here checks
   * them again.
   */
  private FragmentRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Guideline safeZone,
      @NonNull TextView screenSubTitle, @NonNull TextView screenTitle,
      @NonNull TextView textAdsLabel) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.safeZone = safeZone;
    this.screenSubTitle = screenSubTitle;
    this.screenTitle = screenTitle;
    this.textAdsLabel = textAdsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's own root rather
    // than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.safeZone;
      Guideline safeZone = ViewBindings.findChildViewById(rootView, id);
      if (safeZone == null) {
        break missingId;
      }

      // Field names are camel-case forms of the ids, so R.id.screen_sub_title is stored as
      // screenSubTitle; renaming the id requires changing it here as well.
      id = R.id.screen_sub_title;
      TextView screenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubTitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.textAdsLabel;
      TextView textAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAdsLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRecommendedBinding((ConstraintLayout) rootView, recycler, safeZone,
          screenSubTitle, screenTitle, textAdsLabel);
    }
    // The numeric id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
