/*
 * View binding for the dialog_app_rating layout: inflate builds the view tree and hands it to
 * bind, which finds five required children by ID and stores them with the root in final fields.
 * Callers read the public view fields directly and use getRoot for the top view. A layout missing
 * any required ID fails in bind with an exception, so no binding is ever only partly filled.
 */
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

public final class DialogAppRatingBinding implements ViewBinding {
    /**
     * Top-level view, returned by getRoot; bind obtains it by casting the passed view to
     * ConstraintLayout.
     */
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

    /**
     * Private, so instances come only from bind, and only after every child lookup has returned
     * non-null.
     */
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
    public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. The view is added
        // manually when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppRatingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. The failure message then names the first missing view,
        // even though all five lookups are chained.
        int id = R.id.appRatingBar;
        RatingBar appRatingBar = ViewBindings.findChildViewById(rootView, R.id.appRatingBar);
        if (appRatingBar != null) {
            id = R.id.picture;
            ShapeableImageView picture = ViewBindings.findChildViewById(rootView, R.id.picture);
            if (picture != null) {
                id = R.id.submitBtn;
                TextView submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
                if (submitBtn != null) {
                    id = R.id.subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                    if (subtitle != null) {
                        // The title ID is the app's own R.id.title.
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                            // The cast is reached only after all five lookups succeed, so a
                            // missing child is reported before a wrong root type.
                            return new DialogAppRatingBinding((ConstraintLayout) rootView, appRatingBar, picture, submitBtn, subtitle, title);
                        }
                    }
                }
            }
        }
        // Reaching here always means one lookup returned null; getResourceName turns the tracked
        // int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
