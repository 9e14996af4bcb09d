/*
 * View binding for the dialog_check layout: inflate builds the view tree and passes it to bind,
 * which looks up four required children by ID and stores them with the root in final fields.
 * Callers read those fields directly and show getRoot. Any missing ID makes bind throw, so a
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ws.adopt.me.pets.trade.R;

public final class DialogCheckBinding implements ViewBinding {
    /**
     * Top-level view, returned by getRoot; bind obtains it by casting the passed view to
     * ConstraintLayout.
     */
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

    /**
     * Private, so every instance comes from bind after each child lookup has returned non-null.
     */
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
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params. It is added to the
        // parent only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up. The thrown message names the first view that
        // was not found; lookups after it never run.
        int id = R.id.cancelBtn;
        ImageView cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
        if (cancelBtn != null) {
            id = R.id.picture;
            ShapeableImageView picture = ViewBindings.findChildViewById(rootView, R.id.picture);
            if (picture != null) {
                id = R.id.question;
                TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
                if (question != null) {
                    id = R.id.startBtn;
                    TextView startBtn = ViewBindings.findChildViewById(rootView, R.id.startBtn);
                    if (startBtn != null) {
                        // The root cast runs only after all four lookups succeed, so a missing
                        // child is reported before a wrong root type.
                        return new DialogCheckBinding((ConstraintLayout) rootView, cancelBtn, picture, question, startBtn);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName expands the tracked int ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
