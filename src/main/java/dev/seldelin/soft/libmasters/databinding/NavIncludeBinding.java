/*
 * Wraps the nav_include layout in typed fields: a FrameLayout root holding three ImageButtons
 * (catalogBtn, favBtn, helpBtn), two ImageViews (navAds, navBtn) and a LinearLayout navBar. The
 * inflate overloads inflate the layout and pass its root to bind, which finds the six children by
 * ID in declaration order and throws on the first missing one. The navFrame field is not looked
 * up; it is the root view itself, so navFrame and getRoot() return the same object.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

public final class NavIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton catalogBtn;

  @NonNull
  public final ImageButton favBtn;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageView navAds;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView navBtn;

  /**
   * Holds the same FrameLayout as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout navFrame;

  private NavIncludeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton catalogBtn,
      @NonNull ImageButton favBtn, @NonNull ImageButton helpBtn, @NonNull ImageView navAds,
      @NonNull LinearLayout navBar, @NonNull ImageView navBtn, @NonNull FrameLayout navFrame) {
    this.rootView = rootView;
    this.catalogBtn = catalogBtn;
    this.favBtn = favBtn;
    this.helpBtn = helpBtn;
    this.navAds = navAds;
    this.navBar = navBar;
    this.navBtn = navBtn;
    this.navFrame = navFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.catalogBtn;
      ImageButton catalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogBtn == null) {
        break missingId;
      }

      id = R.id.favBtn;
      ImageButton favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.navAds;
      ImageView navAds = ViewBindings.findChildViewById(rootView, id);
      if (navAds == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBtn;
      ImageView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // The root itself carries the navFrame ID, so it is cast rather than searched for, and a
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout navFrame = (FrameLayout) rootView;

      return new NavIncludeBinding((FrameLayout) rootView, catalogBtn, favBtn, helpBtn, navAds,
          navBar, navBtn, navFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id holds the ID that broke out of the block, e.g. a missing navAds is reported before
    // navBar and navBtn are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
