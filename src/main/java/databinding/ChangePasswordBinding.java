/*
 * Gives typed access to the views of fragment_change_password. inflate builds the layout without a
 * parent and casts its root to LinearLayout, and the private constructor finds each view once by
 * id. The layout carries four EditTexts, ten digit TextViews from tvZero to tvNine, a
 * forgot-password text, and the back and next controls.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of fragment_change_password.xml. */
public final class ChangePasswordBinding {
    private final LinearLayout rootView;
    public final EditText etFirstDigit;
    public final EditText etSecondDigit;
    public final EditText etThirdDigit;
    public final EditText etFourthDigit;
    public final TextView tvForgotPassword;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;
    public final TextView tvSix;
    public final TextView tvSeven;
    public final TextView tvEight;
    public final TextView tvNine;
    public final ImageView ivBack;
    public final TextView tvZero;
    public final MaterialCardView mcvNext;
    public final ImageView ivNext;

    /**
     * Each lookup searches only this root; an id the layout lacks leaves its field null, which
     * shows only when the field is used.
     */
    private ChangePasswordBinding(LinearLayout rootView) {
        this.rootView = rootView;
        etFirstDigit = rootView.findViewById(R.id.et_first_digit);
        etSecondDigit = rootView.findViewById(R.id.et_second_digit);
        etThirdDigit = rootView.findViewById(R.id.et_third_digit);
        etFourthDigit = rootView.findViewById(R.id.et_fourth_digit);
        tvForgotPassword = rootView.findViewById(R.id.tv_forgot_password);
        tvOne = rootView.findViewById(R.id.tv_one);
        tvTwo = rootView.findViewById(R.id.tv_two);
        tvThree = rootView.findViewById(R.id.tv_three);
        tvFour = rootView.findViewById(R.id.tv_four);
        tvFive = rootView.findViewById(R.id.tv_five);
        tvSix = rootView.findViewById(R.id.tv_six);
        tvSeven = rootView.findViewById(R.id.tv_seven);
        tvEight = rootView.findViewById(R.id.tv_eight);
        tvNine = rootView.findViewById(R.id.tv_nine);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvZero = rootView.findViewById(R.id.tv_zero);
        mcvNext = rootView.findViewById(R.id.mcv_next);
        ivNext = rootView.findViewById(R.id.iv_next);
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied; a root that is not a
        // LinearLayout fails here with ClassCastException.
        return new ChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.fragment_change_password, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
