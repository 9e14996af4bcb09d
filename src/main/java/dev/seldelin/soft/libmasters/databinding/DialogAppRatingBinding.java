package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ws.adopt.me.pets.trade.R;

/**
 * Holds the root and child views of dialog_app_rating. Every field is required, so bind either
 * fills all of them or throws.
 */
public final class DialogAppRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar appRatingBar;

    @NonNull
    public final ShapeableImageView picture;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private DialogAppRatingBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar appRatingBar, @NonNull ShapeableImageView picture, @NonNull TextView submitBtn, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.appRatingBar = appRatingBar;
        this.picture = picture;
        this.submitBtn = submitBtn;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAppRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAppRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params. The view is added
        // manually when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_app_rating, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAppRatingBinding bind(@NonNull View view) {
        // i is updated before each lookup. The failure message then names the first missing view,
        // even though all five lookups are chained.
        int i = R.id.appRatingBar;
        RatingBar findChildViewById = ViewBindings.findChildViewById(view, R.id.appRatingBar);
        if (findChildViewById != null) {
            i = R.id.picture;
            ShapeableImageView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.picture);
            if (findChildViewById2 != null) {
                i = R.id.submitBtn;
                TextView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.submitBtn);
                if (findChildViewById3 != null) {
                    i = R.id.subtitle;
                    TextView findChildViewById4 = ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (findChildViewById4 != null) {
                        // The title ID is the app's own R.id.title.
                        i = R.id.title;
                        TextView findChildViewById5 = ViewBindings.findChildViewById(view, R.id.title);
                        if (findChildViewById5 != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            return new DialogAppRatingBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
