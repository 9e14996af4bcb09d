/*
 * Wraps an inflated fragment_user_collection tree in typed references. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each required child by ID and only then
 * calls the private constructor. A binding therefore exists only when all three children were
 * found and the root is a LinearLayout; otherwise bind throws before any instance is made.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

/**
 * Binding for R.layout.fragment_user_collection: the favourites list and its empty placeholder.
 */
public final class FragmentUserCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyCollection;

  @NonNull
  public final RecyclerView favRecycler;

  @NonNull
  public final TextView screenSubTitle;

  private FragmentUserCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyCollection, @NonNull RecyclerView favRecycler,
      @NonNull TextView screenSubTitle) {
    this.rootView = rootView;
    this.emptyCollection = emptyCollection;
    this.favRecycler = favRecycler;
    this.screenSubTitle = screenSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step, where a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_user_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.emptyCollection;
      TextView emptyCollection = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollection == null) {
        break missingId;
      }

      id = R.id.favRecycler;
      RecyclerView favRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favRecycler == null) {
        break missingId;
      }

      id = R.id.screen_sub_title;
      TextView screenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubTitle == null) {
        break missingId;
      }

      return new FragmentUserCollectionBinding((LinearLayout) rootView, emptyCollection,
          favRecycler, screenSubTitle);
    }
    // If favRecycler and screen_sub_title are both absent, id still holds favRecycler's ID, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
