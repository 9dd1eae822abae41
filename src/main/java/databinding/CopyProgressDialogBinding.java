/*
 * Holds the views of the rating feedback dialog. Unlike the other bindings here, it neither
 * inflates a layout nor looks up views, so whoever constructs it must pass views already taken
 * from the layout.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialogue_rating.xml (the feedback dialog of the rating flow): the close image, the
 * five emoji option buttons, the submit button and the feedback box.
 */
public final class CopyProgressDialogBinding {
    public final LinearLayout root;
    public final ImageView closeBt;
    public final MaterialButton firstOption;
    public final MaterialButton secondOption;
    public final MaterialButton thirdOption;
    public final MaterialButton fourthOption;
    public final MaterialButton fifthOption;
    public final MaterialButton submitButton;
    public final EditText feedbackInput;

    /**
     * Arguments are stored as given, with no null checks; six of them are MaterialButtons in a
     * row, so passing two of them in swapped order compiles and silently mislabels the fields.
     */
    public CopyProgressDialogBinding(LinearLayout root, ImageView closeBt, MaterialButton firstOption,
            MaterialButton secondOption, MaterialButton thirdOption, MaterialButton fourthOption,
            MaterialButton fifthOption, MaterialButton submitButton, EditText feedbackInput) {
        this.root = root;
        this.closeBt = closeBt;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.submitButton = submitButton;
        this.feedbackInput = feedbackInput;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
