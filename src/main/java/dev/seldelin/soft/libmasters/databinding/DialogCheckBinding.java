package dev.seldelin.soft.libmasters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ws.adopt.me.pets.trade.R;

/**
 * Holds the root and the four child views of dialog_check. Each one must exist in the layout, or
 * bind throws.
 */
public final class DialogCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final ShapeableImageView picture;

    @NonNull
    public final TextView question;

    @NonNull
    public final TextView startBtn;

    private DialogCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelBtn, @NonNull ShapeableImageView picture, @NonNull TextView question, @NonNull TextView startBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.picture = picture;
        this.question = question;
        this.startBtn = startBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent only supplies layout params. It is added to the
        // parent only when z is true, and a null parent then throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_check, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCheckBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up. The thrown message names the first view that
        // was not found; lookups after it never run.
        int i = R.id.cancelBtn;
        ImageView findChildViewById = ViewBindings.findChildViewById(view, R.id.cancelBtn);
        if (findChildViewById != null) {
            i = R.id.picture;
            ShapeableImageView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.picture);
            if (findChildViewById2 != null) {
                i = R.id.question;
                TextView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.question);
                if (findChildViewById3 != null) {
                    i = R.id.startBtn;
                    TextView findChildViewById4 = ViewBindings.findChildViewById(view, R.id.startBtn);
                    if (findChildViewById4 != null) {
                        // The root view must be a ConstraintLayout, or this cast fails with
                        // ClassCastException.
                        return new DialogCheckBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
