/*
 * Inflates the progress card and caches its title, file name, bar, percent text and cancel button,
 * which callers update through these fields instead of searching the view tree.
 */
package progressbinding;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of dialog_images_progress.xml, the progress dialog of a copy or move. The callers name
 * the views in two ways; the second names below are the same views.
 */
public final class CopyProgressDialogBinding {
    public final MaterialCardView root;
    public final TextView tvTitle;
    public final TextView tvFileName;
    public final ProgressBar pbProgress;
    public final TextView tvProgress;
    public final AppCompatButton btnCancel;

    public final MaterialCardView rootView;
    public final TextView headingText;
    public final TextView fileNameText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final AppCompatButton cancelButton;

    private CopyProgressDialogBinding(MaterialCardView root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.progress_title);
        tvFileName = root.findViewById(R.id.progress_file_name);
        pbProgress = root.findViewById(R.id.progress_bar_images);
        tvProgress = root.findViewById(R.id.progress_percent);
        btnCancel = root.findViewById(R.id.progress_cancel);
        // The aliases are assigned after the lookups above and copy the same references.
        // tvProgress and progressText are therefore one TextView, and text set through one name
        // shows through the other.
        rootView = root;
        headingText = tvTitle;
        fileNameText = tvFileName;
        progressBar = pbProgress;
        progressText = tvProgress;
        cancelButton = btnCancel;
    }

    public static CopyProgressDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the card's own layout_* attributes are dropped.
        return new CopyProgressDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_images_progress, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
