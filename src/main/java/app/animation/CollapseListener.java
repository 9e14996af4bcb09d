/*
 * Drives a collapse animation: each ValueAnimator frame sets the view's layout height to
 * targetHeight minus the animated share of it, so the height falls to zero, and reapplies the
 * params so the view is laid out again.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public final int targetHeight;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(this.view, "$this_collapse");
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "this.layoutParams");
        // Shrinks the view from its full height down to zero as the animation runs.
        layoutParams.height = this.targetHeight - (int) (this.targetHeight * valueAnimator.getAnimatedFraction());
        // Example: targetHeight 200 at fraction 0.25 gives 200 - 50 = 150, and fraction 1 gives 0.
        view.setLayoutParams(layoutParams);
    }

    public CollapseListener(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }
}
