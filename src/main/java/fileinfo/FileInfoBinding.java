/*
 * Resolves the file details dialog's text fields and close button once from the inflated card. The
 * caller fills the texts and sets the close action. inflate is the only way to build it, and the
 * tree is created without a parent.
 */
package fileinfo;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of file_info_dialog.xml (file details). */
public final class FileInfoBinding {
    public final MaterialCardView root;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView sizeText;
    public final TextView dateText;
    public final TextView pathText;
    public final AppCompatButton closeButton;

    /**
     * A missing id leaves its field null, and a view of another type throws ClassCastException
     * here.
     */
    private FileInfoBinding(MaterialCardView root) {
        this.root = root;
        nameText = root.findViewById(R.id.nameText);
        typeText = root.findViewById(R.id.typeText);
        sizeText = root.findViewById(R.id.sizeText);
        dateText = root.findViewById(R.id.dateText);
        pathText = root.findViewById(R.id.pathText);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static FileInfoBinding inflate(LayoutInflater inflater) {
        // The layout's top element must be a MaterialCardView for this cast to succeed.
        return new FileInfoBinding((MaterialCardView) inflater.inflate(R.layout.file_info_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
