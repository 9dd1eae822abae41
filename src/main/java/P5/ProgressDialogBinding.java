/*
 * Same pattern for the internal progress dialog: inflate builds the detached layout, the private
 * constructor looks up the five children once by id, and the root is exposed both as a public
 * field and through getRoot typed as View.
 */
package P5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_internal_progress.xml (progress of a copy, move, compress or extract). */
public final class ProgressDialogBinding {
    public final MaterialCardView root;
    public final TextView tvTitle;
    public final TextView tvFileName;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final AppCompatButton btnCancel;

    private ProgressDialogBinding(MaterialCardView root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvFileName = root.findViewById(R.id.tv_file_name);
        progressBar = root.findViewById(R.id.progress_bar);
        tvProgress = root.findViewById(R.id.tv_progress);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root element is a
        // MaterialCardView.
        return new ProgressDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_internal_progress, null, false));
    }

    public View getRoot() {
        return root;
    }
}
