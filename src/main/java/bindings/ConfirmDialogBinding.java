/*
 * Keeps a root layout and its logo, text and timer views in final fields that the constructor sets
 * once, so screen code reaches them without view lookups; getRoot returns the root.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_splash.xml. */
public final class ConfirmDialogBinding {
    public final ConstraintLayout root;
    public final View splashLogo;
    public final View splashText;
    public final View timer;

    public ConfirmDialogBinding(ConstraintLayout root, View splashLogo, View splashText, View timer, int kind) {
        this.root = root;
        this.splashLogo = splashLogo;
        this.splashText = splashText;
        this.timer = timer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
