/*
 * Maps an inflated item_post_achievements layout to its five named children. inflate(inflater)
 * supplies a null parent and no attachment. The three-argument inflate builds the view tree and
 * hands its root to bind. bind runs the lookups in declaration order, builds the binding only when
 * all of them succeed, and otherwise throws with the first absent ID.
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
 * Binding for R.layout.item_post_achievements: a badge card in the post screen's preview.
 */
public final class ItemPostAchievementsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView totalReceived;

  @NonNull
  public final TextView yesterdayReceived;

  /**
   * Only bind calls this, so each field is set once, with a view that its lookup found.
   */
  private ItemPostAchievementsBinding(@NonNull LinearLayout rootView, @NonNull TextView chance,
      @NonNull TextView name, @NonNull ImageView picture, @NonNull TextView totalReceived,
      @NonNull TextView yesterdayReceived) {
    this.rootView = rootView;
    this.chance = chance;
    this.name = name;
    this.picture = picture;
    this.totalReceived = totalReceived;
    this.yesterdayReceived = yesterdayReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's layout params stay unset until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_post_achievements, parent, false);
    // Attachment happens after inflation, so the returned binding's root is the same view whether
    // or not it was added to parent.
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAchievementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins: if only totalReceived and
      // yesterdayReceived are absent, the error names totalReceived.
      id = R.id.chance;
      TextView chance = ViewBindings.findChildViewById(rootView, id);
      if (chance == null) {
        break missingId;
      }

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

      id = R.id.totalReceived;
      TextView totalReceived = ViewBindings.findChildViewById(rootView, id);
      if (totalReceived == null) {
        break missingId;
      }

      id = R.id.yesterdayReceived;
      TextView yesterdayReceived = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayReceived == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new ItemPostAchievementsBinding((LinearLayout) rootView, chance, name, picture,
          totalReceived, yesterdayReceived);
    }
    // id still holds the ID of the failed lookup here, because every break leaves right after that
    // ID was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
