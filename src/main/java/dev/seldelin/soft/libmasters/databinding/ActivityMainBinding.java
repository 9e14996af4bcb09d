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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then
        // attaches by hand when attachToParent is true. If attachToParent is true and the parent is
        // null, this throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the exception below names the first required
        // view that was not found.
        int id = R.id.fragmentContainerView;
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
        if (fragmentContainerView != null) {
            id = R.id.nav_include;
            View navInclude = ViewBindings.findChildViewById(rootView, R.id.nav_include);
            if (navInclude != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                return new ActivityMainBinding((FrameLayout) rootView, fragmentContainerView, NavIncludeBinding.bind(navInclude));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
