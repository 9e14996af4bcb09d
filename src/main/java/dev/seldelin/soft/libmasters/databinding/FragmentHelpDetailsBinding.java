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

/**
 * Holds the root and the five child views of fragment_help_details. bind returns only when every
 * one of them is found.
 */
public final class FragmentHelpDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView helpQuestion;

    @NonNull
    public final TextView helpQuestionDescription;

    @NonNull
    public final RecyclerView helpRecycler;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final Guideline safeZone;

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
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so parent layout params apply. The view is added to the
        // parent only when z is true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_help_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentHelpDetailsBinding bind(@NonNull View view) {
        // i always names the ID being looked up. If a view is absent, the exception reports that
        // first missing ID and skips the remaining lookups.
        int i = R.id.help_question;
        TextView findChildViewById = ViewBindings.findChildViewById(view, R.id.help_question);
        if (findChildViewById != null) {
            i = R.id.help_question_description;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.help_question_description);
            if (findChildViewById2 != null) {
                i = R.id.help_recycler;
                RecyclerView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.help_recycler);
                if (findChildViewById3 != null) {
                    i = R.id.navBack;
                    ImageView findChildViewById4 = ViewBindings.findChildViewById(view, R.id.navBack);
                    if (findChildViewById4 != null) {
                        i = R.id.safeZone;
                        Guideline findChildViewById5 = ViewBindings.findChildViewById(view, R.id.safeZone);
                        if (findChildViewById5 != null) {
                            // The root must be a ConstraintLayout, or the cast fails. The
                            // arguments follow the constructor's parameter order.
                            return new FragmentHelpDetailsBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
