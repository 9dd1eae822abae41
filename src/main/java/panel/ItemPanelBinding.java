/*
 * Inflates the password card and caches its input layout and its OK and cancel buttons. The field
 * layoutFileName holds the view with id password_input.
 */
package panel;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_images_password.xml, the panel that asks for a PDF password. */
public final class ItemPanelBinding {
    public final MaterialCardView root;
    public final TextInputLayout layoutFileName;
    public final AppCompatButton btnOk;
    public final AppCompatButton btnCancel;

    private ItemPanelBinding(MaterialCardView root) {
        this.root = root;
        layoutFileName = root.findViewById(R.id.password_input);
        btnOk = root.findViewById(R.id.password_ok);
        btnCancel = root.findViewById(R.id.password_cancel);
    }

    public static ItemPanelBinding inflate(LayoutInflater inflater) {
        // The card is inflated without a parent, so its own layout_* attributes are ignored, and a
        // root other than MaterialCardView fails the cast.
        return new ItemPanelBinding((MaterialCardView) inflater.inflate(R.layout.dialog_images_password, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
