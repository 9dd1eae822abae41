/*
 * Holds the forgot-password screen's views after the fragment has found them. It does no lookup or
 * inflation itself, so each field is exactly the object passed in, and getRoot returns the
 * coordinator that the fragment hands to the system.
 */
package layouts;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of fragment_forgot_password.xml, built by ForgotPasswordFragment from the views it looks
 * up (the last argument is the binding kind the code passes, 20).
 */
public final class CoordinatorBinding {
    public final CoordinatorLayout root;
    public final AppCompatButton button;
    public final EditText input;
    public final Spinner spinner;
    public final TextView title;

    /**
     * No argument is checked here, so a null view that is passed in stays null in its field.
     */
    public CoordinatorBinding(CoordinatorLayout root, AppCompatButton button, EditText input, Spinner spinner, TextView title, int kind) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.spinner = spinner;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
