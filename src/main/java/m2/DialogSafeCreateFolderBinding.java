/*
 * Inflates the create-folder dialog's LinearLayout and caches the folder-name field and the create
 * and cancel buttons. The root stays private and is reached only through getRoot.
 */
package m2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_safe_create_folder.xml (the safe folder's create-folder dialog). */
public final class DialogSafeCreateFolderBinding {
    private final LinearLayout rootView;
    public final EditText etFolderName;
    public final AppCompatButton acbCreate;
    public final AppCompatButton acbCancel;

    private DialogSafeCreateFolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with that id, so a renamed id
        // leaves the field null instead of failing here.
        etFolderName = rootView.findViewById(R.id.et_folder_name);
        acbCreate = rootView.findViewById(R.id.acb_create);
        acbCancel = rootView.findViewById(R.id.acb_cancel);
    }

    public static DialogSafeCreateFolderBinding inflate(LayoutInflater inflater) {
        return new DialogSafeCreateFolderBinding((LinearLayout) inflater.inflate(R.layout.dialog_safe_create_folder, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
