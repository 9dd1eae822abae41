/*
 * Inflates the confirmation card and looks up its message text and its confirm and cancel buttons
 * once. The constructor then copies each reference into a second field, so each view has two
 * names. A listener or text set through either name lands on the same view.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of confirm_dialog.xml. The callers name the views in two ways; the second names below
 * are the same views.
 */
public final class ConfirmDialogBinding {
    public final MaterialCardView root;
    public final TextView messageText;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    public final TextView tvMessage;
    public final AppCompatButton btnDelete;
    public final AppCompatButton btnCancel;

    private ConfirmDialogBinding(MaterialCardView root) {
        this.root = root;
        messageText = root.findViewById(R.id.tv_message);
        confirmButton = root.findViewById(R.id.btn_confirm);
        cancelButton = root.findViewById(R.id.btn_cancel);
        // The aliases must be assigned after the lookups; moved above them, they would stay null.
        // btnDelete is the btn_confirm button.
        tvMessage = messageText;
        btnDelete = confirmButton;
        btnCancel = cancelButton;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return new ConfirmDialogBinding((MaterialCardView) inflater.inflate(R.layout.confirm_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
