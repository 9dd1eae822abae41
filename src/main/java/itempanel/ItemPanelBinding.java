/*
 * Wraps the inflated password panel and the three views the code uses from it. inflate builds the
 * card with no parent, and the private constructor looks up the text input and the two buttons
 * once, so callers read fields instead of searching the view tree.
 */
package itempanel;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of pdf_password_panel.xml (PDF password input). */
public final class ItemPanelBinding {
    public final MaterialCardView root;
    public final TextInputLayout inputLayout;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    private ItemPanelBinding(MaterialCardView root) {
        this.root = root;
        inputLayout = root.findViewById(R.id.inputLayout);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static ItemPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the card's own layout_* attributes, and the cast
        // fails if the layout's root is not a MaterialCardView.
        return new ItemPanelBinding((MaterialCardView) inflater.inflate(R.layout.pdf_password_panel, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
