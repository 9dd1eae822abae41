/*
 * Routes every frame of a ValueAnimator to one of five update routines, chosen by an integer kind
 * fixed at construction, and casts the shared target to the type that routine needs. Kinds 0 to 3
 * select the progress, fade, scrim and badge updates, and any other value drives a dropdown
 * overlay's alpha. Kind and target must match, or the first frame throws a ClassCastException. The
 * progress, fade and overlay paths read the animated value as a Float, so their animator must
 * animate floats.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import graphics.ColorMath;
import anim.AnimationInterpolators;
import constants.AnimationConstants;
import fades.FadeController;
import drawables.BadgeDrawable;
import drawables.BadgeVisibility;
import layers.BadgeDelegate;
import endicons.DropdownMenuController;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    private final void updateBadge(ValueAnimator valueAnimator) {
        BadgeDrawable badgeDrawable = (BadgeDrawable) this.target;
        BadgeVisibility mode = badgeDrawable.visibilityMode;
        // A missing visibility mode counts as AUTOMATIC, so only ENABLED repaints the drawable
        // itself; every other mode hands the current state to the delegate, and nothing happens if
        // there is no delegate.
        if (mode == null) {
            mode = BadgeVisibility.AUTOMATIC;
        }
        if (mode == BadgeVisibility.ENABLED) {
            badgeDrawable.invalidateSelf();
        } else {
            BadgeDelegate delegate = badgeDrawable.delegate;
            if (delegate != null) {
                delegate.onVisibilityChanged(badgeDrawable.state.getValue());
            }
        }
    }

    private final void updateScrim(ValueAnimator valueAnimator) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // The animated fraction runs from SCRIM_START at 0 to 0 at 1, and that result is combined
        // with the fixed base color constant on every frame.
        drawerLayout.setScrimColor(ColorMath.combine(-1728053248, AnimationInterpolators.interpolate(valueAnimator.getAnimatedFraction(), AnimationConstants.SCRIM_START, 0)));
    }

    private final void updateFade(ValueAnimator valueAnimator) {
        float fFloatValue = (Float) valueAnimator.getAnimatedValue();
        FadeController fadeController = (FadeController) this.target;
        // Scales the 0..1 value to the 0..255 alpha range with truncation, so 0.5 gives 127, and
        // also keeps the raw fraction in progress.
        fadeController.alphaTarget.setAlpha((int) (fFloatValue * 255));
        fadeController.progress = fFloatValue;
    }

    private final void updateProgress(ValueAnimator valueAnimator) {
        ProgressView progressView = (ProgressView) this.target;
        progressView.progressFraction = (Float) valueAnimator.getAnimatedValue();
        // Redraws only dirtyRect rather than the whole view.
        progressView.invalidate(progressView.dirtyRect);
    }

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        switch (i) {
            case 0:
                updateProgress(valueAnimator);
                return;
            case 1:
                updateFade(valueAnimator);
                return;
            case 2:
                updateScrim(valueAnimator);
                return;
            case 3:
                updateBadge(valueAnimator);
                return;
            // Catches every kind outside 0 to 3, not only 4.
            default:
                DropdownMenuController dropdownMenuController = (DropdownMenuController) this.target;
                dropdownMenuController.overlay.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
