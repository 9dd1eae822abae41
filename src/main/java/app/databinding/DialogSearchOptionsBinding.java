/*
 * Gathers the search-result options panel, a LinearLayout holding a mix of TextView entries and
 * entries kept only as View, plus cancel and close entries. Unlike the other bindings here, the
 * constructor is public and takes every view as an argument. bind does the lookups with the
 * search_option_ ids and passes the results in the same order as the parameters. inflate builds a
 * detached panel and goes through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_search_options.xml. */
public final class DialogSearchOptionsBinding {
    public final LinearLayout root;
    public final TextView optionDetails;
    public final View optionShare;
    public final View optionRenameIcon;
    public final TextView optionRename;
    public final TextView optionDelete;
    public final View optionSize;
    public final TextView optionInfo;
    public final TextView optionCopy;
    public final TextView optionMove;
    public final View optionZipPrimary;
    public final TextView optionCompress;
    public final View optionArchiveOpen;
    public final TextView optionExtract;
    public final View optionPdfView;
    public final TextView optionPdf;
    public final View optionSafeAdd;
    public final TextView optionCancel;
    public final View optionSafeRemove;
    public final TextView optionClose;

    /**
     * Arguments are matched by position only. Swapping two TextView parameters still compiles and
     * silently fills the wrong fields, so bind's argument list must follow this parameter order.
     */
    public DialogSearchOptionsBinding(LinearLayout root, TextView optionDetails, View optionShare, View optionRenameIcon, TextView optionRename, TextView optionDelete, View optionSize, TextView optionInfo, TextView optionCopy, TextView optionMove, View optionZipPrimary, TextView optionCompress, View optionArchiveOpen, TextView optionExtract, View optionPdfView, TextView optionPdf, View optionSafeAdd, TextView optionCancel, View optionSafeRemove, TextView optionClose) {
        this.root = root;
        this.optionDetails = optionDetails;
        this.optionShare = optionShare;
        this.optionRenameIcon = optionRenameIcon;
        this.optionRename = optionRename;
        this.optionDelete = optionDelete;
        this.optionSize = optionSize;
        this.optionInfo = optionInfo;
        this.optionCopy = optionCopy;
        this.optionMove = optionMove;
        this.optionZipPrimary = optionZipPrimary;
        this.optionCompress = optionCompress;
        this.optionArchiveOpen = optionArchiveOpen;
        this.optionExtract = optionExtract;
        this.optionPdfView = optionPdfView;
        this.optionPdf = optionPdf;
        this.optionSafeAdd = optionSafeAdd;
        this.optionCancel = optionCancel;
        this.optionSafeRemove = optionSafeRemove;
        this.optionClose = optionClose;
    }

    public static DialogSearchOptionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the panel comes back detached and the root's layout_ attributes
        // are ignored.
        return bind(inflater.inflate(R.layout.dialog_search_options, null, false));
    }

    public static DialogSearchOptionsBinding bind(View view) {
        // The root cast throws ClassCastException if the view is not the panel's LinearLayout. A
        // missing id yields null, and casting null succeeds, so an absent entry only shows up
        // later as a null field. A present entry that is not a TextView, sitting behind a TextView
        // cast, throws here instead. The (View) casts only fix the generic return type of
        // findViewById.
        return new DialogSearchOptionsBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.search_option_details),
                (View) view.findViewById(R.id.search_option_share),
                (View) view.findViewById(R.id.search_option_rename_icon),
                (TextView) view.findViewById(R.id.search_option_rename),
                (TextView) view.findViewById(R.id.search_option_delete),
                (View) view.findViewById(R.id.search_option_size),
                (TextView) view.findViewById(R.id.search_option_info),
                (TextView) view.findViewById(R.id.search_option_copy),
                (TextView) view.findViewById(R.id.search_option_move),
                (View) view.findViewById(R.id.search_option_zip_primary),
                (TextView) view.findViewById(R.id.search_option_compress),
                (View) view.findViewById(R.id.search_option_archive_open),
                (TextView) view.findViewById(R.id.search_option_extract),
                (View) view.findViewById(R.id.search_option_pdf_view),
                (TextView) view.findViewById(R.id.search_option_pdf),
                (View) view.findViewById(R.id.search_option_safe_add),
                (TextView) view.findViewById(R.id.search_option_cancel),
                (View) view.findViewById(R.id.search_option_safe_remove),
                (TextView) view.findViewById(R.id.search_option_close));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
