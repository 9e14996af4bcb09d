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

/**
 * Holds the root and child views of fragment_catalog, including the safeZone guideline. Every
 * child is required, so bind never returns a partial binding.
 */
public final class FragmentCatalogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Guideline safeZone;

    @NonNull
    public final TextView screenSubTitle;

    @NonNull
    public final TextView screenTitle;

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
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so parent layout params still apply. The view is added
        // only when z is true, and a null parent then throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_catalog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. When one fails, the message names that view's ID
        // rather than a later one.
        int i = R.id.recycler;
        RecyclerView findChildViewById = ViewBindings.findChildViewById(view, R.id.recycler);
        if (findChildViewById != null) {
            i = R.id.safeZone;
            Guideline findChildViewById2 = ViewBindings.findChildViewById(view, R.id.safeZone);
            if (findChildViewById2 != null) {
                i = R.id.screen_sub_title;
                TextView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.screen_sub_title);
                if (findChildViewById3 != null) {
                    i = R.id.screen_title;
                    TextView findChildViewById4 = ViewBindings.findChildViewById(view, R.id.screen_title);
                    if (findChildViewById4 != null) {
                        // The root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException. The argument order must match the constructor.
                        return new FragmentCatalogBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
