/*
 * Handles taps on the five preset option buttons of the feedback form. Each tap recolours the
 * tapped button and appends its label to the feedback text box. The kind given at construction
 * picks which of the binding's option buttons is changed, and the tint and text colours from the
 * constructor are applied as given.
 */
package app.listeners;

import databinding.CopyProgressDialogBinding;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

public final class ChipClickListener implements View.OnClickListener {
    public final CopyProgressDialogBinding binding;
    /**
     * Colour int passed to ColorStateList.valueOf for the button's background tint.
     */
    public final int tintColor;
    /**
     * Colour int passed to ColorStateList.valueOf for the button's label.
     */
    public final int textColor;
    /**
     * Values 0 to 3 select firstOption through fourthOption; any other value selects fifthOption.
     */
    public final int kind;

    /**
     * The argument order is binding, background tint, text colour, kind; swapping i and i2 swaps
     * the two colours.
     */
    public ChipClickListener(CopyProgressDialogBinding copyProgressDialogBinding, int i, int i2, int i3) {
        this.kind = i3;
        this.binding = copyProgressDialogBinding;
        this.tintColor = i;
        this.textColor = i2;
    }

    /**
     * Every case runs the same steps on a different button, so a change made to one case has to be
     * copied to the other four to keep them alike.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CopyProgressDialogBinding copyProgressDialogBinding = this.binding;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding);
                // The colours are set on every tap, and nothing here restores the old ones, so a
                // button stays marked after it is tapped.
                ColorStateList valueOf = ColorStateList.valueOf(this.tintColor);
                MaterialButton materialButton = (MaterialButton) copyProgressDialogBinding.firstOption;
                materialButton.setBackgroundTintList(valueOf);
                materialButton.setTextColor(ColorStateList.valueOf(this.textColor));
                EditText editText = (EditText) copyProgressDialogBinding.feedbackInput;
                // An empty box takes the label alone; otherwise a comma and the label are
                // appended. Tapping labels A then B gives "A,B", and tapping A twice gives "A,A".
                editText.setText(editText.getText().toString().length() == 0 ? materialButton.getText().toString() : editText.getText() + "," + ((Object) materialButton.getText()));
                return;
            case 1:
                CopyProgressDialogBinding copyProgressDialogBinding2 = this.binding;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding2);
                ColorStateList valueOf2 = ColorStateList.valueOf(this.tintColor);
                MaterialButton materialButton2 = (MaterialButton) copyProgressDialogBinding2.secondOption;
                materialButton2.setBackgroundTintList(valueOf2);
                materialButton2.setTextColor(ColorStateList.valueOf(this.textColor));
                EditText editText2 = (EditText) copyProgressDialogBinding2.feedbackInput;
                editText2.setText(editText2.getText().toString().length() == 0 ? materialButton2.getText().toString() : editText2.getText() + "," + ((Object) materialButton2.getText()));
                return;
            case 2:
                CopyProgressDialogBinding copyProgressDialogBinding3 = this.binding;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding3);
                ColorStateList valueOf3 = ColorStateList.valueOf(this.tintColor);
                MaterialButton materialButton3 = (MaterialButton) copyProgressDialogBinding3.thirdOption;
                materialButton3.setBackgroundTintList(valueOf3);
                materialButton3.setTextColor(ColorStateList.valueOf(this.textColor));
                EditText editText3 = (EditText) copyProgressDialogBinding3.feedbackInput;
                editText3.setText(editText3.getText().toString().length() == 0 ? materialButton3.getText().toString() : editText3.getText() + "," + ((Object) materialButton3.getText()));
                return;
            case 3:
                CopyProgressDialogBinding copyProgressDialogBinding4 = this.binding;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding4);
                ColorStateList valueOf4 = ColorStateList.valueOf(this.tintColor);
                MaterialButton materialButton4 = (MaterialButton) copyProgressDialogBinding4.fourthOption;
                materialButton4.setBackgroundTintList(valueOf4);
                materialButton4.setTextColor(ColorStateList.valueOf(this.textColor));
                EditText editText4 = (EditText) copyProgressDialogBinding4.feedbackInput;
                editText4.setText(editText4.getText().toString().length() == 0 ? materialButton4.getText().toString() : editText4.getText() + "," + ((Object) materialButton4.getText()));
                return;
            // Any kind other than 0 to 3 changes the fifth button.
            default:
                CopyProgressDialogBinding copyProgressDialogBinding5 = this.binding;
                A7.i_2.f("$feedBackBinding", copyProgressDialogBinding5);
                ColorStateList valueOf5 = ColorStateList.valueOf(this.tintColor);
                MaterialButton materialButton5 = (MaterialButton) copyProgressDialogBinding5.fifthOption;
                materialButton5.setBackgroundTintList(valueOf5);
                materialButton5.setTextColor(ColorStateList.valueOf(this.textColor));
                EditText editText5 = (EditText) copyProgressDialogBinding5.feedbackInput;
                editText5.setText(editText5.getText().toString().length() == 0 ? materialButton5.getText().toString() : editText5.getText() + "," + ((Object) materialButton5.getText()));
                return;
        }
    }
}
