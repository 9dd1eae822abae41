/*
 * Inflates the copy-progress card and looks up its title, current-file label, progress bar, count
 * label and cancel button once, so callers reach them as final fields. inflate is the only way to
 * build one, and the private constructor does every lookup right after inflation. The alias fields
 * are plain copies of the first five references, so writing text through tvFileName or
 * fileNameText changes the same TextView that tvCurrentFile holds.
 */
package app.progress;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of copy_progress_dialog.xml. The callers name some views in more than one way; the
 * second names below are the same views.
 */
public final class CopyProgressDialogBinding {
    public final MaterialCardView root;
    public final TextView tvTitle;
    public final TextView tvCurrentFile;
    public final ProgressBar progressBar;
    public final TextView tvProgressCount;
    public final AppCompatButton btnCancel;

    public final TextView titleText;
    public final TextView fileNameText;
    public final TextView tvFileName;
    public final TextView progressText;
    public final TextView tvProgress;
    public final TextView tvProgressPercent;
    public final AppCompatButton cancelButton;

    private CopyProgressDialogBinding(MaterialCardView root) {
        this.root = root;
        // findViewById returns null when an id is missing from the inflated layout, and that null
        // is copied into every alias of the field.
        tvTitle = root.findViewById(R.id.tv_title);
        tvCurrentFile = root.findViewById(R.id.tv_current_file);
        progressBar = root.findViewById(R.id.progress_bar);
        tvProgressCount = root.findViewById(R.id.tv_progress_count);
        btnCancel = root.findViewById(R.id.btn_cancel);
        titleText = tvTitle;
        fileNameText = tvCurrentFile;
        tvFileName = tvCurrentFile;
        progressText = tvProgressCount;
        tvProgress = tvProgressCount;
        // Three names share the count label, so a count and a percentage written through different
        // fields overwrite each other on screen.
        tvProgressPercent = tvProgressCount;
        cancelButton = btnCancel;
    }

    public static CopyProgressDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // itself, which the cast requires to be a MaterialCardView. Without a parent, layout
        // params from the root tag are not applied.
        return new CopyProgressDialogBinding((MaterialCardView) inflater.inflate(R.layout.copy_progress_dialog, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
