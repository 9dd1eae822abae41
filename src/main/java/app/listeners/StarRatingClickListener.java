/*
 * Handles taps on stars one to four of the rating bottom sheet, with the star chosen by mode: 0
 * for the first, 1 for the second, 2 for the third and any other value for the fourth. Each tap
 * registers a logging observer on the rating data and tests one counter. It then redraws star
 * images, reports a rating through StarValue.updateRating and rewrites the other counters. When
 * the tested counter is 1, the tapped star and those after it get the selected drawable and the
 * rating drops to one below the tapped star; the first star still reports 1. Otherwise the tapped
 * star and those before it get the filled drawable and the rating equals its position.
 */
package app.listeners;

import A7.i_2;
import A7.o_2;
import databinding.RatingBottomSheetBinding;
import rating.StarValue;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.velvatra.fileexplorer.filebrowser.R;

import observers.ObserverWrapper;

public final class StarRatingClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0, 1 and 2 have their own cases, and every other value runs the
     * fourth-star branch.
     */
    public final int mode;
    public final StarValue starValue;
    public final LifecycleOwner lifecycleOwner;
    /**
     * star1Value is the counter tested and changed in every mode. Of star2Value to star5Value, the
     * first mode-many are set to 1 and the rest to 0, with the default branch setting three.
     * Example: mode 2 sets star2Value and star3Value to 1 and star4Value and star5Value to 0.
     */
    public final o_2 star1Value;
    public final o_2 star2Value;
    public final o_2 star3Value;
    public final o_2 star4Value;
    public final o_2 star5Value;
    public final RatingBottomSheetBinding starViews;

    /**
     * Fixes mode 2; the tested counter comes first in the argument list.
     */
    public StarRatingClickListener(o_2 star1Value, StarValue starValue, LifecycleOwner lifecycleOwner, o_2 star2Value, o_2 star3Value, o_2 star4Value, o_2 star5Value, RatingBottomSheetBinding starViews) {
        this.mode = 2;
        this.star1Value = star1Value;
        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
        this.starViews = starViews;
    }

    /**
     * Takes the mode explicitly; the arguments map onto the fields in the order given.
     */
    public StarRatingClickListener(StarValue starValue, LifecycleOwner lifecycleOwner, o_2 star1Value, o_2 star2Value, o_2 star3Value, o_2 star4Value, o_2 star5Value, RatingBottomSheetBinding starViews, int mode) {
        this.mode = mode;
        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star1Value = star1Value;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
        this.starViews = starViews;
    }

    /**
     * Fixes mode 0; starViews comes between star1Value and star2Value here, unlike the other two
     * constructors, so positional calls must follow this order.
     */
    public StarRatingClickListener(StarValue starValue, LifecycleOwner lifecycleOwner, o_2 star1Value, RatingBottomSheetBinding starViews, o_2 star2Value, o_2 star3Value, o_2 star4Value, o_2 star5Value) {
        this.mode = 0;
        this.starValue = starValue;
        this.lifecycleOwner = lifecycleOwner;
        this.star1Value = star1Value;
        this.starViews = starViews;
        this.star2Value = star2Value;
        this.star3Value = star3Value;
        this.star4Value = star4Value;
        this.star5Value = star5Value;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                StarValue starValue = this.starValue;
                i_2.f("$starValue", starValue);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                i_2.f("$lifecycleOwner", lifecycleOwner);
                o_2 star1Value = this.star1Value;
                i_2.f("$star1Value", star1Value);
                RatingBottomSheetBinding starViews = this.starViews;
                i_2.f("$this_apply", starViews);
                o_2 star2Value = this.star2Value;
                i_2.f("$star2Value", star2Value);
                o_2 star3Value = this.star3Value;
                i_2.f("$star3Value", star3Value);
                o_2 star4Value = this.star4Value;
                i_2.f("$star4Value", star4Value);
                o_2 star5Value = this.star5Value;
                i_2.f("$star5Value", star5Value);

                // Mode 0 reports 1 before observing and before testing the counter, so both of its
                // branches end with a rating of 1.
                starValue.updateRating(1);
                RatingLogListener my = new RatingLogListener(2);

                starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(2, my));
                int i = star1Value.w;
                ImageView imageView = (ImageView) starViews.star5;
                ImageView imageView2 = (ImageView) starViews.star4;
                ImageView imageView3 = (ImageView) starViews.star3;
                ImageView imageView4 = (ImageView) starViews.star2;
                ImageView imageView5 = (ImageView) starViews.star1;
                // Counter 1: all five stars get the selected drawable and the counter drops to 0.
                // Otherwise star one gets the filled drawable, the rest the selected one, and the
                // counter is incremented. Example: counter 0 fills star one and becomes 1; the
                // next tap sets all to selected and returns it to 0.
                if (i == 1) {
                    imageView5.setImageResource(R.drawable.star_1_selected);
                    imageView4.setImageResource(R.drawable.star_1_selected);
                    imageView3.setImageResource(R.drawable.star_1_selected);
                    imageView2.setImageResource(R.drawable.star_1_selected);
                    imageView.setImageResource(R.drawable.star_1_selected);
                    star1Value.w = 0;
                } else {
                    imageView5.setImageResource(R.drawable.star_1_filled);
                    imageView4.setImageResource(R.drawable.star_1_selected);
                    imageView3.setImageResource(R.drawable.star_1_selected);
                    imageView2.setImageResource(R.drawable.star_1_selected);
                    imageView.setImageResource(R.drawable.star_1_selected);

                    star1Value.w++;
                }
                // The other four counters are cleared on both paths, so none of them holds 1 after
                // a first-star tap.
                star2Value.w = 0;
                star3Value.w = 0;
                star4Value.w = 0;
                star5Value.w = 0;
                return;
            }
            case 1: {
                StarValue starValue = this.starValue;
                i_2.f("$starValue", starValue);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                i_2.f("$lifecycleOwner", lifecycleOwner);
                // Here the star1Value field is read into the local star2Value and the reverse; the
                // code below uses the local names.
                o_2 star2Value = this.star1Value;
                i_2.f("$star2Value", star2Value);
                o_2 star1Value = this.star2Value;
                i_2.f("$star1Value", star1Value);
                o_2 star3Value = this.star3Value;
                i_2.f("$star3Value", star3Value);
                o_2 star4Value = this.star4Value;
                i_2.f("$star4Value", star4Value);
                o_2 star5Value = this.star5Value;
                i_2.f("$star5Value", star5Value);
                RatingBottomSheetBinding starViews = this.starViews;
                i_2.f("$this_apply", starViews);


                RatingLogListener my2 = new RatingLogListener(4);
                starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(2, my2));

                int i = star2Value.w;
                ImageView imageView6 = (ImageView) starViews.star5;
                ImageView imageView7 = (ImageView) starViews.star4;
                ImageView imageView8 = (ImageView) starViews.star3;
                ImageView imageView9 = (ImageView) starViews.star2;
                // Counter 1: stars two to five get the selected drawable, star one's image is left
                // as it was, and the rating drops to 1. Otherwise stars one and two are filled,
                // three to five selected, the counter is incremented and the rating becomes 2.
                if (i == 1) {
                    star2Value.w = 0;
                    star1Value.w = 1;
                    star3Value.w = 0;
                    star4Value.w = 0;
                    star5Value.w = 0;

                    starValue.updateRating(1);
                    imageView9.setImageResource(R.drawable.star_1_selected);
                    imageView8.setImageResource(R.drawable.star_1_selected);
                    imageView7.setImageResource(R.drawable.star_1_selected);
                    imageView6.setImageResource(R.drawable.star_1_selected);

                } else {
                    ((ImageView) starViews.star1).setImageResource(R.drawable.star_1_filled);
                    imageView9.setImageResource(R.drawable.star_1_filled);
                    imageView8.setImageResource(R.drawable.star_1_selected);
                    imageView7.setImageResource(R.drawable.star_1_selected);
                    imageView6.setImageResource(R.drawable.star_1_selected);

                    star2Value.w++;
                    star1Value.w = 1;
                    star3Value.w = 0;
                    star4Value.w = 0;
                    star5Value.w = 0;
                    starValue.updateRating(2);
                }
                return;
            }
            case 2: {
                // Local star3Value is the star1Value field, and locals star1Value and star2Value
                // are the star2Value and star3Value fields.
                o_2 star3Value = this.star1Value;
                i_2.f("$star3Value", star3Value);
                StarValue starValue = this.starValue;
                i_2.f("$starValue", starValue);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                i_2.f("$lifecycleOwner", lifecycleOwner);
                o_2 star1Value = this.star2Value;
                i_2.f("$star1Value", star1Value);
                o_2 star2Value = this.star3Value;
                i_2.f("$star2Value", star2Value);
                o_2 star4Value = this.star4Value;
                i_2.f("$star4Value", star4Value);
                o_2 star5Value = this.star5Value;
                i_2.f("$star5Value", star5Value);
                RatingBottomSheetBinding starViews = this.starViews;
                i_2.f("$this_apply", starViews);


                // Logs the tested counter before it changes, so the log shows the value the branch
                // decision is based on.
                Log.d("_Ratting_Object", "setRatingBarDialogue: Counter1 Value== " + star3Value.w);
                RatingLogListener my3 = new RatingLogListener(1);
                starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(2, my3));
                int i = star3Value.w;
                ImageView imageView10 = (ImageView) starViews.star5;
                ImageView imageView11 = (ImageView) starViews.star4;
                ImageView imageView12 = (ImageView) starViews.star3;
                // Counter 1: rating 2, stars three to five selected, and stars one and two left as
                // they were. Otherwise stars one to three are filled, four and five selected, and
                // the rating is 3. Example: counter 1 gives rating 2 and leaves 0; the next tap
                // sees 0, fills stars one to three, leaves 1 and reports 3.
                if (i == 1) {
                    starValue.updateRating(2);
                    star3Value.w = 0;
                    star1Value.w = 1;
                    star2Value.w = 1;
                    star4Value.w = 0;
                    star5Value.w = 0;
                    imageView12.setImageResource(R.drawable.star_1_selected);
                    imageView11.setImageResource(R.drawable.star_1_selected);
                    imageView10.setImageResource(R.drawable.star_1_selected);
                } else {
                    ((ImageView) starViews.star1).setImageResource(R.drawable.star_1_filled);
                    ((ImageView) starViews.star2).setImageResource(R.drawable.star_1_filled);
                    imageView12.setImageResource(R.drawable.star_1_filled);
                    imageView11.setImageResource(R.drawable.star_1_selected);
                    imageView10.setImageResource(R.drawable.star_1_selected);

                    star3Value.w++;
                    star1Value.w = 1;
                    star2Value.w = 1;
                    star4Value.w = 0;
                    star5Value.w = 0;
                    starValue.updateRating(3);
                }
                return;
            }
            default: {
                StarValue starValue = this.starValue;
                i_2.f("$starValue", starValue);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                i_2.f("$lifecycleOwner", lifecycleOwner);
                // Local star4Value is the star1Value field; the star2Value to star4Value fields
                // become locals star1Value to star3Value.
                o_2 star4Value = this.star1Value;
                i_2.f("$star4Value", star4Value);
                o_2 star1Value = this.star2Value;
                i_2.f("$star1Value", star1Value);
                o_2 star2Value = this.star3Value;
                i_2.f("$star2Value", star2Value);
                o_2 star3Value = this.star4Value;
                i_2.f("$star3Value", star3Value);
                o_2 star5Value = this.star5Value;
                i_2.f("$star5Value", star5Value);
                RatingBottomSheetBinding starViews = this.starViews;
                i_2.f("$this_apply", starViews);


                RatingLogListener my = new RatingLogListener(3);
                starValue.ratingData.observe(lifecycleOwner, new ObserverWrapper(2, my));

                int i = star4Value.w;
                ImageView imageView13 = (ImageView) starViews.star5;
                ImageView imageView14 = (ImageView) starViews.star4;
                // Counter 1: stars four and five selected, rating 3. Otherwise stars one to four
                // are filled, five selected, the rating is 4 and the counter goes up by one. A
                // counter already above 1 therefore keeps taking this path until something else
                // resets it.
                if (i == 1) {
                    star4Value.w = 0;
                    star1Value.w = 1;
                    star2Value.w = 1;
                    star3Value.w = 1;
                    star5Value.w = 0;
                    starValue.updateRating(3);
                    imageView14.setImageResource(R.drawable.star_1_selected);
                    imageView13.setImageResource(R.drawable.star_1_selected);
                } else {
                    ((ImageView) starViews.star1).setImageResource(R.drawable.star_1_filled);
                    ((ImageView) starViews.star2).setImageResource(R.drawable.star_1_filled);
                    ((ImageView) starViews.star3).setImageResource(R.drawable.star_1_filled);
                    imageView14.setImageResource(R.drawable.star_1_filled);
                    imageView13.setImageResource(R.drawable.star_1_selected);

                    star4Value.w++;

                    star1Value.w = 1;
                    star2Value.w = 1;
                    star3Value.w = 1;
                    star5Value.w = 0;
                    starValue.updateRating(4);
                }
                return;
            }
        }
    }
}
