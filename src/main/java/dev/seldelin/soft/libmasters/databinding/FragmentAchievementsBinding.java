/*
 * View binding for the fragment_achievements layout, holding a RecyclerView, a TextView and an
 * ImageView. inflate builds the view tree and passes it to bind, which requires three children by
 * ID and wraps them with the root. A missing ID makes bind throw rather than return a partial
 * binding.
 */
package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

public final class FragmentAchievementsBinding implements ViewBinding {
    /**
     * Top-level view, returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView achievRecycler;

    @NonNull
    public final TextView achievTitle;

    @NonNull
    public final ImageView navBack;

    /**
     * Private: only bind constructs instances, and only once all three children were found.
     */
    private FragmentAchievementsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView achievRecycler, @NonNull TextView achievTitle, @NonNull ImageView navBack) {
        this.rootView = rootView;
        this.achievRecycler = achievRecycler;
        this.achievTitle = achievTitle;
        this.navBack = navBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, so the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. The view joins the
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAchievementsBinding bind(@NonNull View rootView) {
        // id always names the ID being searched, so the exception below reports the first missing
        // view in lookup order.
        int id = R.id.achievRecycler;
        RecyclerView achievRecycler = ViewBindings.findChildViewById(rootView, R.id.achievRecycler);
        if (achievRecycler != null) {
            id = R.id.achievTitle;
            TextView achievTitle = ViewBindings.findChildViewById(rootView, R.id.achievTitle);
            if (achievTitle != null) {
                id = R.id.navBack;
                ImageView navBack = ViewBindings.findChildViewById(rootView, R.id.navBack);
                if (navBack != null) {
                    // Casting the root happens last, so a missing child is reported before any
                    // type mismatch of the root.
                    return new FragmentAchievementsBinding((ConstraintLayout) rootView, achievRecycler, achievTitle, navBack);
                }
            }
        }
        // Only reached when a lookup returned null; the tracked int ID is turned into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
