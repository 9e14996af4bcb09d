/*
 * View binding for the fragment_help layout: inflate builds the view tree and passes it to bind,
 * which requires four children by ID and stores them with the root in final fields. Its child IDs
 * match those of FragmentCatalogBinding except the recycler, which is help_recycler here. Any
 * missing ID makes bind throw instead of yielding a partial binding.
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

public final class FragmentHelpBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot, obtained in bind by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView helpRecycler;

    /**
     * A Guideline, required like the other children even though it is only a layout reference in
     * ConstraintLayout.
     */
    @NonNull
    public final Guideline safeZone;

    @NonNull
    public final TextView screenSubTitle;

    @NonNull
    public final TextView screenTitle;

    /**
     * Private, so each instance comes from bind with every lookup already non-null.
     */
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
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload: no parent layout params are applied and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attaching happens by
        // hand only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        // id tracks the ID under lookup, so the failure message reports the first missing view.
        // Later lookups are skipped.
        int id = R.id.help_recycler;
        RecyclerView helpRecycler = ViewBindings.findChildViewById(rootView, R.id.help_recycler);
        if (helpRecycler != null) {
            id = R.id.safeZone;
            Guideline safeZone = ViewBindings.findChildViewById(rootView, R.id.safeZone);
            if (safeZone != null) {
                id = R.id.screen_sub_title;
                TextView screenSubTitle = ViewBindings.findChildViewById(rootView, R.id.screen_sub_title);
                if (screenSubTitle != null) {
                    id = R.id.screen_title;
                    TextView screenTitle = ViewBindings.findChildViewById(rootView, R.id.screen_title);
                    if (screenTitle != null) {
                        // Reached only when all four lookups succeed; the root cast happens here,
                        // after them.
                        return new FragmentHelpBinding((ConstraintLayout) rootView, helpRecycler, safeZone, screenSubTitle, screenTitle);
                    }
                }
            }
        }
        // getResourceName turns the tracked int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
