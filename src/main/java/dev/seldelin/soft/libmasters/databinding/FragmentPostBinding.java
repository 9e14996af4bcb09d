/*
 * Looks up the views of the fragment_post layout once and keeps them in typed final fields, so
 * callers do not repeat id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root inflated elsewhere. bind checks
 * each child id in a fixed order and turns each of the five included layouts into a nested binding
 * object. It constructs the object only after every lookup has succeeded, and otherwise throws
 * naming the first id it could not find. An instance holds view references only and keeps no other
 * state.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ws.adopt.me.pets.trade.R;

/**
 * An instance belongs to the one view tree whose root was passed to bind; inflating the layout
 * again needs a new binding.
 */
public final class FragmentPostBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same View object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind calls the constructor
   * only after each lookup returned non-null, so none of them is null in a constructed instance.
   */
  @NonNull
  public final TextView achievMoreBtn;

  @NonNull
  public final RecyclerView achievRecycler;

  @NonNull
  public final TextView achievTitle;

  @NonNull
  public final FrameLayout checkingProgress;

  @NonNull
  public final TextView checkingProgressText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView emptyAchiev;

  @NonNull
  public final TextView emptyPurchases;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  /**
   * The include fields hold the objects returned by ItemStatsBinding.bind or
   * ItemCatalogBinding.bind for each included layout's root, not the root views themselves.
   */
  @NonNull
  public final ItemStatsBinding includeCreated;

  @NonNull
  public final ItemStatsBinding includeOnline;

  @NonNull
  public final ItemStatsBinding includeSize;

  /**
   * includeTitle is the only include bound with ItemCatalogBinding while the other four use
   * ItemStatsBinding, so changing which layout is included here needs the matching type both in
   * this field and in bind.
   */
  @NonNull
  public final ItemCatalogBinding includeTitle;

  @NonNull
  public final ItemStatsBinding includeVisits;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TabLayout picturesTabs;

  @NonNull
  public final ViewPager2 picturesViewPager;

  @NonNull
  public final RatingBar postRateBar;

  @NonNull
  public final TextView postRateBtn;

  @NonNull
  public final TextView purchasesMoreBtn;

  @NonNull
  public final RecyclerView purchasesRecycler;

  @NonNull
  public final TextView purchasesTitle;

  @NonNull
  public final TextView ratePost;

  @NonNull
  public final LinearLayout stats;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores the references.
   */
  private FragmentPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView achievMoreBtn,
      @NonNull RecyclerView achievRecycler, @NonNull TextView achievTitle,
      @NonNull FrameLayout checkingProgress, @NonNull TextView checkingProgressText,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTitle,
      @NonNull TextView emptyAchiev, @NonNull TextView emptyPurchases, @NonNull ImageView favBtn,
      @NonNull FrameLayout frameLayoutBanner, @NonNull ItemStatsBinding includeCreated,
      @NonNull ItemStatsBinding includeOnline, @NonNull ItemStatsBinding includeSize,
      @NonNull ItemCatalogBinding includeTitle, @NonNull ItemStatsBinding includeVisits,
      @NonNull ImageView navBack, @NonNull TabLayout picturesTabs,
      @NonNull ViewPager2 picturesViewPager, @NonNull RatingBar postRateBar,
      @NonNull TextView postRateBtn, @NonNull TextView purchasesMoreBtn,
      @NonNull RecyclerView purchasesRecycler, @NonNull TextView purchasesTitle,
      @NonNull TextView ratePost, @NonNull LinearLayout stats) {
    this.rootView = rootView;
    this.achievMoreBtn = achievMoreBtn;
    this.achievRecycler = achievRecycler;
    this.achievTitle = achievTitle;
    this.checkingProgress = checkingProgress;
    this.checkingProgressText = checkingProgressText;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.emptyAchiev = emptyAchiev;
    this.emptyPurchases = emptyPurchases;
    this.favBtn = favBtn;
    this.frameLayoutBanner = frameLayoutBanner;
    this.includeCreated = includeCreated;
    this.includeOnline = includeOnline;
    this.includeSize = includeSize;
    this.includeTitle = includeTitle;
    this.includeVisits = includeVisits;
    this.navBack = navBack;
    this.picturesTabs = picturesTabs;
    this.picturesViewPager = picturesViewPager;
    this.postRateBar = postRateBar;
    this.postRateBtn = postRateBtn;
    this.purchasesMoreBtn = purchasesMoreBtn;
    this.purchasesRecycler = purchasesRecycler;
    this.purchasesTitle = purchasesTitle;
    this.ratePost = ratePost;
    this.stats = stats;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the root typed without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach means the root gets no layout params from a container, so a
   * caller adding it to a container later supplies them itself.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root;
    // LayoutInflater would otherwise return the parent, and root must stay the layout's own top
    // view for bind and getRoot.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find, so the exception names only that one even when several
   * are missing; the cast to ConstraintLayout happens only at the end, after all lookups pass.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break; for
      // example, if favBtn is absent, the first nine lookups succeed and id equals R.id.favBtn
      // when control leaves the block.
      id = R.id.achievMoreBtn;
      // findChildViewById returns null instead of throwing when no view with the id is found,
      // which the null checks below rely on.
      TextView achievMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (achievMoreBtn == null) {
        break missingId;
      }

      id = R.id.achievRecycler;
      RecyclerView achievRecycler = ViewBindings.findChildViewById(rootView, id);
      if (achievRecycler == null) {
        break missingId;
      }

      id = R.id.achievTitle;
      TextView achievTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievTitle == null) {
        break missingId;
      }

      id = R.id.checkingProgress;
      FrameLayout checkingProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkingProgress == null) {
        break missingId;
      }

      id = R.id.checkingProgressText;
      TextView checkingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (checkingProgressText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.emptyAchiev;
      TextView emptyAchiev = ViewBindings.findChildViewById(rootView, id);
      if (emptyAchiev == null) {
        break missingId;
      }

      id = R.id.emptyPurchases;
      TextView emptyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (emptyPurchases == null) {
        break missingId;
      }

      id = R.id.favBtn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.includeCreated;
      // Only the included layout's root id is known at this level, so it is looked up as a plain
      // View and its typed contents are left to ItemStatsBinding.bind.
      View includeCreated = ViewBindings.findChildViewById(rootView, id);
      if (includeCreated == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any exception it throws leaves this
      // method directly, before later ids are checked and without the missing-id message below.
      ItemStatsBinding binding_includeCreated = ItemStatsBinding.bind(includeCreated);

      id = R.id.includeOnline;
      View includeOnline = ViewBindings.findChildViewById(rootView, id);
      if (includeOnline == null) {
        break missingId;
      }
      ItemStatsBinding binding_includeOnline = ItemStatsBinding.bind(includeOnline);

      id = R.id.includeSize;
      View includeSize = ViewBindings.findChildViewById(rootView, id);
      if (includeSize == null) {
        break missingId;
      }
      ItemStatsBinding binding_includeSize = ItemStatsBinding.bind(includeSize);

      id = R.id.includeTitle;
      // Same pattern as the other includes, but the root goes to ItemCatalogBinding.bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCatalogBinding binding_includeTitle = ItemCatalogBinding.bind(includeTitle);

      id = R.id.includeVisits;
      View includeVisits = ViewBindings.findChildViewById(rootView, id);
      if (includeVisits == null) {
        break missingId;
      }
      ItemStatsBinding binding_includeVisits = ItemStatsBinding.bind(includeVisits);

      id = R.id.navBack;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.picturesTabs;
      TabLayout picturesTabs = ViewBindings.findChildViewById(rootView, id);
      if (picturesTabs == null) {
        break missingId;
      }

      id = R.id.picturesViewPager;
      ViewPager2 picturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (picturesViewPager == null) {
        break missingId;
      }

      id = R.id.postRateBar;
      RatingBar postRateBar = ViewBindings.findChildViewById(rootView, id);
      if (postRateBar == null) {
        break missingId;
      }

      id = R.id.postRateBtn;
      TextView postRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (postRateBtn == null) {
        break missingId;
      }

      id = R.id.purchasesMoreBtn;
      TextView purchasesMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchasesMoreBtn == null) {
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

      id = R.id.ratePost;
      TextView ratePost = ViewBindings.findChildViewById(rootView, id);
      if (ratePost == null) {
        break missingId;
      }

      id = R.id.stats;
      // stats is the last lookup; reaching the return below means all twenty-six lookups
      // succeeded.
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type such
      // as TextView, so a swap would still compile and silently bind the wrong view to a field.
      return new FragmentPostBinding((ConstraintLayout) rootView, achievMoreBtn, achievRecycler,
          achievTitle, checkingProgress, checkingProgressText, descriptionText, descriptionTitle,
          emptyAchiev, emptyPurchases, favBtn, frameLayoutBanner, binding_includeCreated,
          binding_includeOnline, binding_includeSize, binding_includeTitle, binding_includeVisits,
          navBack, picturesTabs, picturesViewPager, postRateBar, postRateBtn, purchasesMoreBtn,
          purchasesRecycler, purchasesTitle, ratePost, stats);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate receive this exception too, since inflate returns bind's result without
    // catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
