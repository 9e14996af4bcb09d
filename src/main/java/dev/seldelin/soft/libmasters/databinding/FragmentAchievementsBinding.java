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

/**
 * Holds the root and child views of fragment_achievements. All three children are required.
 */
public final class FragmentAchievementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView achievRecycler;

    @NonNull
    public final TextView achievTitle;

    @NonNull
    public final ImageView navBack;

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
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params. The view joins the
        // parent only when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_achievements, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentAchievementsBinding bind(@NonNull View view) {
        // i always names the ID being searched, so the exception below reports the first missing
        // view in lookup order.
        int i = R.id.achievRecycler;
        RecyclerView findChildViewById = ViewBindings.findChildViewById(view, R.id.achievRecycler);
        if (findChildViewById != null) {
            i = R.id.achievTitle;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.achievTitle);
            if (findChildViewById2 != null) {
                i = R.id.navBack;
                ImageView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.navBack);
                if (findChildViewById3 != null) {
                    // The root must be a ConstraintLayout, or the cast throws.
                    return new FragmentAchievementsBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
