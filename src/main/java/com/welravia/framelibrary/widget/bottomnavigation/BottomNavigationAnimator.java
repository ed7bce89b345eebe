package com.welravia.framelibrary.widget.bottomnavigation;

import android.view.View;

/**
 * Slides a view vertically to the given offset (its height hides it below, 0 brings it back).
 */
public class BottomNavigationAnimator {

    public static void animateTranslationY(View view, int translationY) {
        view.animate().translationY(translationY).setDuration(200).start();
    }
}
