/*
 * Holds the rename dialog's text input and two buttons, found once in the inflated card. Each view
 * is exposed under two sets of names that point to the very same objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of dialog_images_rename.xml, the rename dialog. The callers name the views in two ways;
 * the second names below are the same views.
 */
public final class EditDialogBinding {
    public final MaterialCardView root;
    public final EditText etName;
    public final AppCompatButton btnRename;
    public final AppCompatButton btnCancel;

    /**
     * rootView, editText, buttonOk and buttonCancel copy the references above, so a listener set
     * through either name lands on the same view.
     */
    public final MaterialCardView rootView;
    public final EditText editText;
    public final AppCompatButton buttonOk;
    public final AppCompatButton buttonCancel;

    /**
     * The lookups must come before the alias assignments, because Java does not allow reading a
     * final field before it is assigned.
     */
    private EditDialogBinding(MaterialCardView root) {
        this.root = root;
        etName = root.findViewById(R.id.rename_input);
        btnRename = root.findViewById(R.id.rename_ok);
        btnCancel = root.findViewById(R.id.rename_cancel);
        rootView = root;
        editText = etName;
        buttonOk = btnRename;
        buttonCancel = btnCancel;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a MaterialCardView.
        return new EditDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_images_rename, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
