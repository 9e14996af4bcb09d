/*
 * Drives the bar's collapse and expand listeners through a real ValueAnimator under Robolectric.
 * The tests check the bar's height partway through and its final state after end(). At fraction
 * 0.5 the accelerating interpolator gives 0.25 (0.5 squared), so collapse expects 200 × 0.75 = 150
 * and expand expects 201 × 0.25 = 50.25, asserted as 50.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import animation.CollapseEndListener
import animation.ExpandEndListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bar's animators as MainActivity's menu builds them (ofInt, 300 ms, accelerating). */
@RunWith(RobolectricTestRunner::class)
class MenuAnimationListenersTest {
    private val bar = View(RuntimeEnvironment.getApplication())
    private val parent = FrameLayout(RuntimeEnvironment.getApplication()).apply {
        addView(bar, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 200))
        // Measuring and laying out clears any pending layout request, so isLayoutRequested later
        // shows that the update listener asked for a new layout.
        measure(0, 0); layout(0, 0, 100, 300)
    }

    private fun animator() = ValueAnimator.ofInt(0, 200).setDuration(300).apply {
        interpolator = AccelerateInterpolator()
    }

    @Test fun collapseShrinksByFractionThenHidesTheBar() {
        val animator = animator().apply {
            addUpdateListener(CollapseListener(bar, 200))
            addListener(CollapseEndListener(bar))
        }
        animator.setCurrentFraction(0.5f) // accelerated: 0.25
        assertEquals(150, bar.layoutParams.height)
        assertTrue(bar.isLayoutRequested)
        assertEquals(View.VISIBLE, bar.visibility)
        // end() jumps to the final value and fires onAnimationEnd, where the end listener zeroes
        // the height and hides the bar.
        animator.end()
        assertEquals(0, bar.layoutParams.height)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test fun expandGrowsByFractionThenWrapsContent() {
        // Starts from a collapsed bar, as the menu's expand would.
        bar.layoutParams.height = 0
        val animator = animator().apply {
            addUpdateListener(ExpandListener(bar, 201))
            addListener(ExpandEndListener(bar))
        }
        animator.setCurrentFraction(0.5f)
        assertEquals(50, bar.layoutParams.height)
        animator.end()
        // After expanding, the bar sizes itself to its content instead of keeping a fixed height.
        assertEquals(LayoutParams.WRAP_CONTENT, bar.layoutParams.height)
    }
}
