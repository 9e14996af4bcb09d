/*
 * View binding for the fragment_help_details layout: inflate builds the view tree and passes it to
 * bind, which requires five children by ID (two TextViews, a RecyclerView, an ImageView and a
 * Guideline) and keeps them with the root in final fields. Callers read the fields directly and
 * show getRoot. A missing ID makes bind throw, so no field is ever null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ws.adopt.me.pets.trade.R;

public final class FragmentHelpDetailsBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind gets it by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView helpQuestion;

    @NonNull
    public final TextView helpQuestionDescription;

    /**
     * Bound from help_recycler, the same resource ID that FragmentHelpBinding looks up.
     */
    @NonNull
    public final RecyclerView helpRecycler;

    @NonNull
    public final ImageView navBack;

    /**
     * A Guideline, required and looked up like any other child.
     */
    @NonNull
    public final Guideline safeZone;

    /**
     * Private, so instances come only from bind once all five lookups have succeeded.
     */
    private FragmentHelpDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpQuestion, @NonNull TextView helpQuestionDescription, @NonNull RecyclerView helpRecycler, @NonNull ImageView navBack, @NonNull Guideline safeZone) {
        this.rootView = rootView;
        this.helpQuestion = helpQuestion;
        this.helpQuestionDescription = helpQuestionDescription;
        this.helpRecycler = helpRecycler;
        this.navBack = navBack;
        this.safeZone = safeZone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload: no parent layout params apply and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent layout params apply. The view is added to the
        // parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_help_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpDetailsBinding bind(@NonNull View rootView) {
        // id always names the ID being looked up. If a view is absent, the exception reports that
        // first missing ID and skips the remaining lookups.
        int id = R.id.help_question;
        TextView helpQuestion = ViewBindings.findChildViewById(rootView, R.id.help_question);
        if (helpQuestion != null) {
            id = R.id.help_question_description;
            TextView helpQuestionDescription = ViewBindings.findChildViewById(rootView, R.id.help_question_description);
            if (helpQuestionDescription != null) {
                id = R.id.help_recycler;
                RecyclerView helpRecycler = ViewBindings.findChildViewById(rootView, R.id.help_recycler);
                if (helpRecycler != null) {
                    id = R.id.navBack;
                    ImageView navBack = ViewBindings.findChildViewById(rootView, R.id.navBack);
                    if (navBack != null) {
                        id = R.id.safeZone;
                        // Last lookup; failing here makes the message name safeZone.
                        Guideline safeZone = ViewBindings.findChildViewById(rootView, R.id.safeZone);
                        if (safeZone != null) {
                            // The root cast happens only after every lookup succeeds, so a wrong
                            // root type surfaces only in an otherwise complete layout.
                            return new FragmentHelpDetailsBinding((ConstraintLayout) rootView, helpQuestion, helpQuestionDescription, helpRecycler, navBack, safeZone);
                        }
                    }
                }
            }
        }
        // getResourceName expands the tracked int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
