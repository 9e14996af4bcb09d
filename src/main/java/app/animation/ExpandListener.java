/*
 * Drives an expand animation: each ValueAnimator frame sets the view's layout height to the
 * animated share of targetHeight, so the height rises from zero, and reapplies the params so the
 * view is laid out again.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public final int targetHeight;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(this.view, "$this_expand");
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "this.layoutParams");
        // Grows the view from zero up to its full height as the animation runs.
        layoutParams.height = (int) (this.targetHeight * valueAnimator.getAnimatedFraction());
        // Example: targetHeight 200 at fraction 0.333 gives 66.6, which the cast truncates to 66,
        // and fraction 1 gives 200.
        view.setLayoutParams(layoutParams);
    }

    public ExpandListener(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }
}
