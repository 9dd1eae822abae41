/*
 * Resolves the folder details dialog's texts, including the item count, and its close button once
 * from the inflated card. inflate, which builds the tree without a parent, is the only way to
 * create an instance.
 */
package folderinfo;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of folder_info_dialog.xml (folder details). */
public final class FolderInfoBinding {
    public final MaterialCardView root;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView itemCountText;
    public final TextView dateText;
    public final TextView pathText;
    public final AppCompatButton closeButton;

    /**
     * The ids are shared in form with the file details layout but are resolved only within this
     * root. A missing one leaves its field null.
     */
    private FolderInfoBinding(MaterialCardView root) {
        this.root = root;
        nameText = root.findViewById(R.id.nameText);
        sizeText = root.findViewById(R.id.sizeText);
        itemCountText = root.findViewById(R.id.itemCountText);
        dateText = root.findViewById(R.id.dateText);
        pathText = root.findViewById(R.id.pathText);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static FolderInfoBinding inflate(LayoutInflater inflater) {
        // The layout's top element must be a MaterialCardView for this cast to succeed.
        return new FolderInfoBinding((MaterialCardView) inflater.inflate(R.layout.folder_info_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
