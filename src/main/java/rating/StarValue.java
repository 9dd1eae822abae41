/*
 * Keeps one LiveData integer that the observers of the rating sheet follow.
 */
package rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The star count chosen on the rating sheet (0 = none). The stars update it, the sheet observes it
 * (RatingClickBinder) and closing the sheet resets it.
 */
public final class StarValue extends ViewModel {
    public final MutableLiveData<Integer> ratingData = new MutableLiveData<>(0);

    public final void updateRating(int rating) {
        // setValue must run on the main thread and notifies active observers at once; set behaves
        // the same way.
        ratingData.setValue(rating);
    }

    public final void set(int rating) {
        ratingData.setValue(rating);
    }
}
