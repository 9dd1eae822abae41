/*
 * Updates the rating bottom sheet for a chosen star count and rebinds its click handlers. c
 * receives the rating as an Integer and sets the picture, title, message and button text for
 * values 1 to 5. It then sets the main button's handler and attaches a fresh listener to each of
 * the five stars, handing each one the shared starValue, lifecycle owner, binding and all five
 * star holders. A null or out-of-range rating leaves the texts, picture and button handler as they
 * were, but the star listeners are still replaced.
 */
package app.listeners;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvatra.fileexplorer.filebrowser.R;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.LifecycleOwner;

import databinding.RatingBottomSheetBinding;
import rating.StarValue;
import z7.l_2;

public final class RatingClickBinder implements l_2 {
    public final Activity activity;
    public final BottomSheetDialog bottomSheet;
    public final RatingBottomSheetBinding ratingBinding;
    public final LifecycleOwner lifecycleOwner;
    public final StarValue starValue;
    /**
     * Passed only to the fifth star's listener.
     */
    public final A7.n_2 valueForAllStar;
    /**
     * Each star value is handed to every star listener, and in each listener's arguments the
     * star's own value comes first among the five.
     */
    public final A7.o_2 star1Value;
    public final A7.o_2 star2Value;
    public final A7.o_2 star3Value;
    public final A7.o_2 star4Value;
    public final A7.o_2 star5Value;

    public RatingClickBinder(
            RatingBottomSheetBinding ratingBinding,
            Activity activity,
            BottomSheetDialog bottomSheet,
            StarValue starValue,
            LifecycleOwner lifecycleOwner,
            A7.o_2 star1Value,
            A7.o_2 star2Value,
            A7.o_2 star3Value,
            A7.o_2 star4Value,
            A7.o_2 star5Value,
            A7.n_2 valueForAllStar) {
        this.ratingBinding = ratingBinding;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star1Value = star1Value;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
        this.valueForAllStar = valueForAllStar;
    }

    @Override
    public final Object c(Object obj) {
        // The cast accepts null; every branch checks num != null first, so a null rating matches
        // no branch.
        Integer num = (Integer) obj;
        RatingBottomSheetBinding ratingBinding = this.ratingBinding;
        A7.i_2.f("$ratingBinding", ratingBinding);
        Activity activity = this.activity;
        A7.i_2.f("$activity", activity);
        BottomSheetDialog btmSheet = this.bottomSheet;
        A7.i_2.f("$btmSheet", btmSheet);
        StarValue starValue = this.starValue;
        A7.i_2.f("$starValue", starValue);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        A7.i_2.f("$lifecycleOwner", lifecycleOwner);
        A7.o_2 star1Value = this.star1Value;
        A7.i_2.f("$star1Value", star1Value);
        A7.o_2 star2Value = this.star2Value;
        A7.i_2.f("$star2Value", star2Value);
        A7.o_2 star3Value = this.star3Value;
        A7.i_2.f("$star3Value", star3Value);
        A7.o_2 star4Value = this.star4Value;
        A7.i_2.f("$star4Value", star4Value);
        A7.o_2 star5Value = this.star5Value;
        A7.i_2.f("$star5Value", star5Value);
        A7.n_2 valueForAllStar = this.valueForAllStar;
        A7.i_2.f("$valueForAllStar", valueForAllStar);
        ImageView imageView = (ImageView) ratingBinding.ratingImage;
        TextView textView = (TextView) ratingBinding.ratingMessage;
        TextView textView2 = (TextView) ratingBinding.ratingTitle;
        MaterialButton materialButton = (MaterialButton) ratingBinding.ratingButton;
        // Ratings 1 and 2 share img_rating_1 and the same three strings; rating 3 uses the same
        // strings and differs only in its picture.
        if (num != null && num.intValue() == 1) {
            imageView.setImageResource(R.drawable.img_rating_1);
            textView2.setText(activity.getResources().getString(2132017507));
            textView.setText(activity.getResources().getString(2132017527));
            materialButton.setText(activity.getResources().getString(2132017537));
        } else if (num != null && num.intValue() == 2) {
            imageView.setImageResource(R.drawable.img_rating_1);
            textView2.setText(activity.getResources().getString(2132017507));
            textView.setText(activity.getResources().getString(2132017527));
            materialButton.setText(activity.getResources().getString(2132017537));
        } else if (num != null && num.intValue() == 3) {
            textView2.setText(activity.getResources().getString(2132017507));
            textView.setText(activity.getResources().getString(2132017527));
            materialButton.setText(activity.getResources().getString(2132017537));
            imageView.setImageResource(R.drawable.img_rating_3);
        } else if (num != null && num.intValue() == 4) {
            // Rating 4 uses a different title resource but keeps the message and button text used
            // for 1 to 3.
            textView2.setText(activity.getResources().getString(2132017606));
            textView.setText(activity.getResources().getString(2132017527));
            materialButton.setText(activity.getResources().getString(2132017537));
            imageView.setImageResource(R.drawable.img_rating_4);
        } else if (num != null && num.intValue() == 5) {
            textView2.setText(activity.getResources().getString(2132017606));
            // Five resource strings are joined with single spaces, except for two spaces after the
            // second one.
            textView.setText(activity.getResources().getString(2132017590) + " " + activity.getResources().getString(2132017572) + "  " + activity.getResources().getString(2132017210) + " " + activity.getResources().getString(2132017587) + " " + activity.getResources().getString(2132017356));
            materialButton.setText(activity.getResources().getString(2132017538));
            imageView.setImageResource(R.drawable.img_rating_5);
        }

        // Ratings 1 to 4 give the button a ReviewClickHandler of kind 0 and rating 5 gives one of
        // kind 1; any other value sets no handler, so a handler from an earlier call stays in
        // place.
        if ((num != null && num.intValue() == 1) || (num != null && num.intValue() == 2) || (num != null && num.intValue() == 3) || (num != null && num.intValue() == 4)) {
            ReviewClickHandler rateListener = new ReviewClickHandler(activity, btmSheet, 0);
            materialButton.setOnClickListener(rateListener);
        } else if (num != null && num.intValue() == 5) {
            ReviewClickHandler rateListener = new ReviewClickHandler(activity, btmSheet, 1);
            materialButton.setOnClickListener(rateListener);
        }

        Object listener;
        // The star listeners are rebuilt on every call and replace the ones set before.
        listener = new StarRatingClickListener(starValue, lifecycleOwner, star1Value, ratingBinding, star2Value, star3Value, star4Value, star5Value);
        ((ImageView) ratingBinding.star1).setOnClickListener( (StarRatingClickListener)listener);

        // The StarRatingClickListener constructors differ by argument order and a trailing int:
        // none for stars 1 and 3, 1 for star 2 and 3 for star 4. Each call site's order picks its
        // constructor, so reordering the arguments can bind a different one or fail to compile.
        listener = new StarRatingClickListener(starValue, lifecycleOwner, star2Value, star1Value, star3Value, star4Value, star5Value, ratingBinding, 1);
        ((ImageView) ratingBinding.star2).setOnClickListener( (StarRatingClickListener)listener);

        listener = new StarRatingClickListener(star3Value, starValue, lifecycleOwner, star1Value, star2Value, star4Value, star5Value, ratingBinding);
        ((ImageView) ratingBinding.star3).setOnClickListener( (StarRatingClickListener)listener);

        listener = new StarRatingClickListener(starValue, lifecycleOwner, star4Value, star1Value, star2Value, star3Value, star5Value, ratingBinding, 3);
        ((ImageView) ratingBinding.star4).setOnClickListener( (StarRatingClickListener)listener);

        // Only the fifth star uses FiveStarClickListener, and only it receives valueForAllStar.
        listener = new FiveStarClickListener(starValue, lifecycleOwner, star5Value, star1Value, star2Value, star3Value, star4Value, ratingBinding, valueForAllStar);
        ((ImageView) ratingBinding.star5).setOnClickListener( (FiveStarClickListener)listener);

        return o7.j_2.a;
    }
}
