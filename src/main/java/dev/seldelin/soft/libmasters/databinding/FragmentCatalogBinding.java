/*
 * View binding for the fragment_catalog layout: inflate builds the view tree and hands it to bind,
 * which requires four children by ID (a RecyclerView, a Guideline and two TextViews) and keeps
 * them with the root in final fields. A missing ID makes bind throw, so callers never see a null
 * field.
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

public final class FragmentCatalogBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind gets it by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A Guideline is looked up and exposed like any other child view, so the layout must contain
     * it too.
     */
    @NonNull
    public final Guideline safeZone;

    @NonNull
    public final TextView screenSubTitle;

    @NonNull
    public final TextView screenTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private FragmentCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull Guideline safeZone, @NonNull TextView screenSubTitle, @NonNull TextView screenTitle) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.safeZone = safeZone;
        this.screenSubTitle = screenSubTitle;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent layout params still apply. The view is added
        // only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When one fails, the message names that view's ID
        // rather than a later one.
        int id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler != null) {
            id = R.id.safeZone;
            Guideline safeZone = ViewBindings.findChildViewById(rootView, R.id.safeZone);
            if (safeZone != null) {
                id = R.id.screen_sub_title;
                // Resource IDs use snake case, so screen_sub_title backs the screenSubTitle field.
                TextView screenSubTitle = ViewBindings.findChildViewById(rootView, R.id.screen_sub_title);
                if (screenSubTitle != null) {
                    id = R.id.screen_title;
                    TextView screenTitle = ViewBindings.findChildViewById(rootView, R.id.screen_title);
                    if (screenTitle != null) {
                        // The root cast runs only after all four lookups succeed.
                        return new FragmentCatalogBinding((ConstraintLayout) rootView, recycler, safeZone, screenSubTitle, screenTitle);
                    }
                }
            }
        }
        // getResourceName expands the tracked int ID into the full resource name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
