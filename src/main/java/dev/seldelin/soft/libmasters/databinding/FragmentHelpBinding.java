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
 * Holds the root and child views of fragment_help. It has the same child IDs as the catalog
 * layout, except that the list is help_recycler.
 */
public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView helpRecycler;

    @NonNull
    public final Guideline safeZone;

    @NonNull
    public final TextView screenSubTitle;

    @NonNull
    public final TextView screenTitle;

    private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView helpRecycler, @NonNull Guideline safeZone, @NonNull TextView screenSubTitle, @NonNull TextView screenTitle) {
        this.rootView = rootView;
        this.helpRecycler = helpRecycler;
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
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params. Attaching happens by
        // hand only when z is true and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_help, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View view) {
        // i tracks the ID under lookup, so the failure message reports the first missing view.
        // Later lookups are skipped.
        int i = R.id.help_recycler;
        RecyclerView findChildViewById = ViewBindings.findChildViewById(view, R.id.help_recycler);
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
                        // The root must be a ConstraintLayout, or the cast throws.
                        return new FragmentHelpBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
