/*
 * Builds and shows the rating sheet and wires it to the shared StarValue: an observer keeps the
 * stars in step with the count, and StarValue is handed to the sheet's dismiss listener.
 */
package utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.listeners.OnDismissActionListener;
import app.listeners.RatingClickBinder;

import databinding.RatingBottomSheetBinding;

import observers.ObserverWrapper;

import rating.StarValue;

/** The drawer's "rate us": a bottom sheet of five stars whose count the sheet follows. */
public final class NavControllerExtensions {
    private NavControllerExtensions() {
    }

    public static void showRatingDialog(Activity activity, LifecycleOwner lifecycleOwner, StarValue starValue) {
        RatingBottomSheetBinding ratingBinding = RatingBottomSheetBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        // The sheet shows this inflated root, so every star view reached through ratingBinding is
        // the one on screen.
        bottomSheet.setContentView(ratingBinding.getRoot());
        // One tap counter per star and the "all stars filled" flag, shared by the star listeners.
        A7.o_2 star1Value = new A7.o_2();
        A7.o_2 star2Value = new A7.o_2();
        A7.o_2 star3Value = new A7.o_2();
        A7.o_2 star4Value = new A7.o_2();
        A7.o_2 star5Value = new A7.o_2();
        A7.n_2 valueForAllStar = new A7.n_2();
        // The binder runs at once with the current count, which wires the stars, and again on
        // each change of the count.
        starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(0, new RatingClickBinder(ratingBinding, activity,
                bottomSheet, starValue, lifecycleOwner, star1Value, star2Value, star3Value, star4Value, star5Value, valueForAllStar)));
        // The observer is tied to lifecycleOwner, not to this sheet, so LiveData removes it only
        // when that owner is destroyed. The listener is set before show so that no dismissal
        // misses it.
        bottomSheet.setOnDismissListener(new OnDismissActionListener(starValue, 0));
        bottomSheet.show();
    }
}
