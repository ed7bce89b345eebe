/*
 * Keeps a bottom navigation view clear of a Snackbar by raising it while the Snackbar is shown. It
 * also hides the view on downward nested scrolls and shows it again on upward ones.
 */
package com.welravia.framelibrary.widget.bottomnavigation;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

class BottomNavigationItemBehavitor<V extends View> extends CoordinatorLayout.Behavior<V> {


    public BottomNavigationItemBehavitor() {
        super();
    }

    /**
     * CoordinatorLayout calls this two-argument constructor when the behavior is named in a layout
     * attribute.
     */
    public BottomNavigationItemBehavitor(Context context, AttributeSet attributeSet) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Limits the dependency to Snackbar layouts, so onDependentViewChanged runs only as a
        // Snackbar moves.
        return dependency instanceof Snackbar.SnackbarLayout;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        // Lifts the child by the part of the Snackbar currently on screen. For a 120px Snackbar
        // fully in (translation 0) the result is -120. Once it has slid out (translation 120) the
        // result is 0, and min caps it so the child never moves below its resting place.
        final float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        Log.e("ffcs","translationY"+translationY);
        child.setTranslationY(translationY);
        return true;
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting vertical nested scrolls is what makes CoordinatorLayout deliver onNestedScroll
        // calls.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // scrolling down hides the view, scrolling up shows it again
        if(dyConsumed > 0) {
            // Translating by the child's full height pushes it off the bottom edge.
            BottomNavigationAnimator.animateTranslationY(child, child.getHeight());
        } else if (dyConsumed < 0) {
            BottomNavigationAnimator.animateTranslationY(child, 0);
        }
    }
}
