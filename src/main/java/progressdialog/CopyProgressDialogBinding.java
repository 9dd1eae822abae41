/*
 * Inflates the copy/move progress card and caches its title, file name, bar, progress text and
 * cancel button, so the copying code updates them through fields.
 */
package progressdialog;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of file_progress_dialog.xml (copy/move progress). */
public final class CopyProgressDialogBinding {
    public final MaterialCardView root;
    public final TextView titleText;
    public final TextView fileNameText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final AppCompatButton cancelButton;

    private CopyProgressDialogBinding(MaterialCardView root) {
        this.root = root;
        // Each lookup returns null if the layout lacks that id, which leaves the field null
        // instead of failing here.
        titleText = root.findViewById(R.id.titleText);
        fileNameText = root.findViewById(R.id.fileNameText);
        progressBar = root.findViewById(R.id.progressBar);
        progressText = root.findViewById(R.id.progressText);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static CopyProgressDialogBinding inflate(LayoutInflater inflater) {
        // Without a parent the card's own layout_* attributes are ignored, and the cast requires a
        // MaterialCardView root.
        return new CopyProgressDialogBinding((MaterialCardView) inflater.inflate(R.layout.file_progress_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
