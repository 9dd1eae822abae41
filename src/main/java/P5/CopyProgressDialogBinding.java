/*
 * Holds the views of the inflated safe copy progress layout so callers read fields instead of
 * doing lookups. inflate is the only way to build one: it inflates the layout detached, and the
 * private constructor then finds each child view once by id.
 */
package P5;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of safe_copy_progress_dialog.xml (the safe folder's copy/move/compress/extract progress). */
public final class CopyProgressDialogBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvRemainingFiles;
    public final ProgressBar pbFilesCount;
    public final TextView tvCopyingFile;
    public final AppCompatButton acbCancel;

    private CopyProgressDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvRemainingFiles = rootView.findViewById(R.id.tv_remaining_files);
        pbFilesCount = rootView.findViewById(R.id.pb_files_count);
        tvCopyingFile = rootView.findViewById(R.id.tv_copying_file);
        // findViewById gives null for an id the layout lacks, and that field then stays null
        // without any error.
        acbCancel = rootView.findViewById(R.id.acb_cancel);
    }

    public static CopyProgressDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached; the cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        return new CopyProgressDialogBinding((LinearLayout) inflater.inflate(R.layout.safe_copy_progress_dialog, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
