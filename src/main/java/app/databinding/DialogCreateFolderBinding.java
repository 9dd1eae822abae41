/*
 * Inflates the create-folder dialog card and keeps its name field and its create and cancel
 * buttons. All three are looked up once, under the layout's snake_case ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_create_folder.xml. */
public final class DialogCreateFolderBinding {
    public final MaterialCardView root;
    public final EditText etFolderName;
    public final AppCompatButton btnCreate;
    public final AppCompatButton btnCancel;

    private DialogCreateFolderBinding(MaterialCardView root) {
        this.root = root;
        etFolderName = root.findViewById(R.id.et_folder_name);
        btnCreate = root.findViewById(R.id.btn_create);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public static DialogCreateFolderBinding inflate(LayoutInflater inflater) {
        // With no parent, the card is created detached and its root layout_ attributes are not
        // applied. The cast needs the layout's root to be a MaterialCardView.
        return new DialogCreateFolderBinding((MaterialCardView) inflater.inflate(R.layout.dialog_create_folder, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
