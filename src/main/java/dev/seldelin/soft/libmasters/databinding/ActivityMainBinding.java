package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

/**
 * Holds the root and the child views of activity_main. The included navigation layout is wrapped
 * in its own binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final NavIncludeBinding navInclude;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView fragmentContainerView, @NonNull NavIncludeBinding navInclude) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.navInclude = navInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then
        // attaches by hand when z is true. If z is true and the parent is null, this throws.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below names the first required
        // view that was not found.
        int i = R.id.fragmentContainerView;
        FragmentContainerView findChildViewById = ViewBindings.findChildViewById(view, R.id.fragmentContainerView);
        if (findChildViewById != null) {
            i = R.id.nav_include;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.nav_include);
            if (findChildViewById2 != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                return new ActivityMainBinding((FrameLayout) view, findChildViewById, NavIncludeBinding.bind(findChildViewById2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
