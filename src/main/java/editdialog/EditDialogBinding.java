package editdialog;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of edit_dialog.xml (rename). */
public final class EditDialogBinding {
    public final MaterialCardView root;
    public final EditText etName;
    public final AppCompatButton btnRename;
    public final AppCompatButton btnCancel;

    private EditDialogBinding(MaterialCardView root) {
        this.root = root;
        etName = root.findViewById(R.id.etName);
        btnRename = root.findViewById(R.id.btnRename);
        btnCancel = root.findViewById(R.id.btnCancel);
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        return new EditDialogBinding((MaterialCardView) inflater.inflate(R.layout.edit_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
