/*
 * Wraps the delete confirmation card: inflate builds delete_confirm_dialog without a parent and
 * casts its root to MaterialCardView, and the constructor finds the message and both buttons once.
 * Another class of the same name in package databinding binds a different layout, so the import
 * decides which one a caller gets.
 */
package confirmdialog;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of delete_confirm_dialog.xml (delete confirmation). */
public final class ConfirmDialogBinding {
    public final MaterialCardView root;
    public final TextView tvMessage;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    private ConfirmDialogBinding(MaterialCardView root) {
        this.root = root;
        tvMessage = root.findViewById(R.id.tvMessage);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return new ConfirmDialogBinding((MaterialCardView) inflater.inflate(R.layout.delete_confirm_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
