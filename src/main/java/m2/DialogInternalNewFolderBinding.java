/*
 * Inflates the create-folder dialog's card and caches its name field and its two buttons. The
 * dialog code sets listeners and reads the typed name through these fields, and getRoot hands the
 * card to whatever shows the dialog.
 */
package m2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_internal_new_folder.xml (the internal storage screen's create-folder dialog). */
public final class DialogInternalNewFolderBinding {
    public final MaterialCardView root;
    public final EditText etFolderName;
    public final AppCompatButton btnOk;
    public final AppCompatButton btnCancel;

    private DialogInternalNewFolderBinding(MaterialCardView root) {
        this.root = root;
        etFolderName = root.findViewById(R.id.et_folder_name);
        btnOk = root.findViewById(R.id.btn_ok);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public static DialogInternalNewFolderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the card's own layout_* attributes are dropped and the dialog
        // decides its size. The cast requires a MaterialCardView root.
        return new DialogInternalNewFolderBinding((MaterialCardView) inflater.inflate(R.layout.dialog_internal_new_folder, null, false));
    }

    public View getRoot() {
        return root;
    }
}
