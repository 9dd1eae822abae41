/*
 * Handles taps on the fifth star of the rating bottom sheet, switching between a five-star and a
 * four-star rating. Each tap registers a logging observer on the rating data and reads the fifth
 * star's counter. It then redraws the star images and rewrites all five counters in place, so any
 * code holding the same counter objects sees the new state. The chosen rating is passed to
 * StarValue.updateRating.
 */
package app.listeners;

import A7.i_2;
import A7.n_2;
import A7.o_2;
import databinding.RatingBottomSheetBinding;
import rating.StarValue;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.velvatra.fileexplorer.filebrowser.R;

import observers.ObserverWrapper;

public final class FiveStarClickListener implements View.OnClickListener {

    public final StarValue starValue;
    public final LifecycleOwner lifecycleOwner;
    /**
     * The counters are passed in from outside and changed in place through their w fields, never
     * replaced.
     */
    public final o_2 star5Value;
    public final o_2 star1Value;
    public final o_2 star2Value;
    public final o_2 star3Value;
    public final o_2 star4Value;
    public final RatingBottomSheetBinding starViews;
    public final n_2 valueForAllStar;

    public FiveStarClickListener(StarValue starRatting, LifecycleOwner lifecycleOwner,
                                 o_2 counter, o_2 counter1, o_2 counter2,
                                 o_2 counter3, o_2 counter4,
                                 RatingBottomSheetBinding binding , n_2 starFlag) {
        this.starValue = starRatting;
        this.lifecycleOwner = lifecycleOwner;
        this.star5Value = counter;
        this.star1Value = counter1;
        this.star2Value = counter2;
        this.star3Value = counter3;
        this.star4Value = counter4;
        this.starViews = binding;
        this.valueForAllStar = starFlag;
    }

    @Override
    public final void onClick(View view) {
        StarValue starValue = this.starValue;
        i_2.f("$starValue", starValue);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        i_2.f("$lifecycleOwner", lifecycleOwner);
        o_2 star5Value = this.star5Value;
        i_2.f("$star5Value", star5Value);
        o_2 star1Value = this.star1Value;
        i_2.f("$star1Value", star1Value);
        o_2 star2Value = this.star2Value;
        i_2.f("$star2Value", star2Value);
        o_2 star3Value = this.star3Value;
        i_2.f("$star3Value", star3Value);
        o_2 star4Value = this.star4Value;
        i_2.f("$star4Value", star4Value);
        RatingBottomSheetBinding starViews = this.starViews;
        i_2.f("$this_apply", starViews);
        n_2 valueForAllStar = this.valueForAllStar;
        i_2.f("$valueForAllStar", valueForAllStar);


        RatingLogListener ratingLogListener = new RatingLogListener(0);
        starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(2, ratingLogListener));
        // A counter of 1 takes the first branch, which clears star five's image to the selected
        // drawable, resets the counter to 0 and reports 4. Any other value fills all five stars,
        // increments the counter and reports 5. Example: counter 0 gives rating 5 and leaves 1;
        // the next tap sees 1, sets it back to 0 and reports 4.
        int i = star5Value.w;
        ImageView imageView15 = (ImageView) starViews.star5;
        if (i == 1) {
            star5Value.w = 0;
            star1Value.w = 1;
            star2Value.w = 1;
            star3Value.w = 1;
            star4Value.w = 1;

            starValue.updateRating(4);

            imageView15.setImageResource(R.drawable.star_1_selected);
        } else {
            ((ImageView) starViews.star4).setImageResource(R.drawable.star_1_filled);
            ((ImageView) starViews.star3).setImageResource(R.drawable.star_1_filled);
            ((ImageView) starViews.star2).setImageResource(R.drawable.star_1_filled);
            ((ImageView) starViews.star1).setImageResource(R.drawable.star_1_filled);

            imageView15.setImageResource(R.drawable.star_1_filled);
            star5Value.w++;
            // Both branches set the other four counters to 1, the value StarRatingClickListener
            // tests for in its first branch.
            star1Value.w = 1;
            star2Value.w = 1;
            star3Value.w = 1;
            star4Value.w = 1;
            // valueForAllStar is set only on the five-star path; the four-star path leaves it
            // unchanged.
            valueForAllStar.w = true;
            starValue.updateRating(5);
        }
    }
}
