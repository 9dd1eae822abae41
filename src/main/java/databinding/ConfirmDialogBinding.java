/*
 * Binds dialog_images_confirm: the constructor looks up the title and the two buttons once, then
 * points every alias field at those same objects and the root. A change made through btnYes,
 * confirm or confirmButton therefore reaches one button.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of dialog_images_confirm.xml, the delete confirmation. The callers name the views in
 * more than one way; the second names below are the same views.
 */
public final class ConfirmDialogBinding {
    public final MaterialCardView root;
    public final TextView title;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    public final MaterialCardView cardView;
    public final MaterialCardView rootView;
    public final TextView titleText;
    public final AppCompatButton btnYes;
    public final AppCompatButton confirm;
    public final AppCompatButton btnNo;
    public final AppCompatButton cancel;

    private ConfirmDialogBinding(MaterialCardView root) {
        this.root = root;
        title = root.findViewById(R.id.confirm_title);
        confirmButton = root.findViewById(R.id.confirm_yes);
        cancelButton = root.findViewById(R.id.confirm_no);
        // The aliases copy fields set above; Java rejects reading a blank final field before it is
        // assigned, so these lines must stay after the lookups.
        cardView = root;
        rootView = root;
        titleText = title;
        btnYes = confirmButton;
        confirm = confirmButton;
        btnNo = cancelButton;
        cancel = cancelButton;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return new ConfirmDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_images_confirm, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
