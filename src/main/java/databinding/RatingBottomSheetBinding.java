/*
 * Resolves the rating sheet's views once from a parentless inflation. The caller can then update
 * the stars, image, texts and button when a rating is chosen.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of rating_bottom_sheet.xml: five stars, the rating image, title, message and button. */
public final class RatingBottomSheetBinding {
    public final LinearLayout root;
    /**
     * The stars are five separate fields rather than an array, so code that walks them in order
     * must list star1 through star5 itself.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final ImageView ratingImage;
    public final TextView ratingTitle;
    public final TextView ratingMessage;
    public final MaterialButton ratingButton;

    /**
     * Each id is resolved within this root. A missing id gives a null field, and a type mismatch
     * throws here.
     */
    private RatingBottomSheetBinding(LinearLayout root) {
        this.root = root;
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        star4 = root.findViewById(R.id.star4);
        star5 = root.findViewById(R.id.star5);
        ratingImage = root.findViewById(R.id.ratingImage);
        ratingTitle = root.findViewById(R.id.ratingTitle);
        ratingMessage = root.findViewById(R.id.ratingMessage);
        ratingButton = root.findViewById(R.id.ratingButton);
    }

    public static RatingBottomSheetBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a LinearLayout.
        return new RatingBottomSheetBinding((LinearLayout) inflater.inflate(R.layout.rating_bottom_sheet, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
