/*
 * Binds the rename layout of this package: a relative-layout root holding one text field and two
 * buttons, found once after inflate builds the tree without a parent.
 */
package editdialog;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of edit_dialog.xml (rename). */
public final class EditDialogBinding {
    public final RelativeLayout root;
    public final EditText etName;
    public final AppCompatButton btnRename;
    public final AppCompatButton btnCancel;

    private EditDialogBinding(RelativeLayout root) {
        this.root = root;
        etName = root.findViewById(R.id.etName);
        btnRename = root.findViewById(R.id.btnRename);
        btnCancel = root.findViewById(R.id.btnCancel);
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a RelativeLayout, or inflate throws
        // ClassCastException.
        return new EditDialogBinding((RelativeLayout) inflater.inflate(R.layout.edit_dialog, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
