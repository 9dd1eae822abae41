/*
 * Inflates the internal storage file options card and keeps a reference to every option row and
 * most of the dividers between them. All lookups happen once, in the constructor. The only way in
 * is inflate, which always builds a fresh, detached card. Options and dividers are plain Views, so
 * any view type in the layout fits them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_internal_options.xml (the internal storage screen's file options sheet). */
public final class DialogInternalOptionsBinding {
    public final MaterialCardView root;
    public final View renameOption;
    public final View renameDivider;
    public final View detailsOption;
    public final View detailsDivider;
    /**
     * Delete, copy and move have no divider field of their own, unlike the other options.
     */
    public final View deleteOption;
    public final View shareOption;
    public final View shareDivider;
    public final View copyOption;
    public final View moveOption;
    public final View compressOption;
    public final View compressDivider;
    public final View extractOption;
    public final View extractDivider;
    public final View safeMoveOption;
    public final View safeMoveDivider;
    public final View safeCopyOption;
    public final View safeCopyDivider;
    public final View pdfOption;
    public final View pdfDivider;

    /**
     * Each lookup searches the whole card. An id not found in the layout leaves its field null
     * rather than failing here.
     */
    private DialogInternalOptionsBinding(MaterialCardView root) {
        this.root = root;
        renameOption = root.findViewById(R.id.rename_option);
        renameDivider = root.findViewById(R.id.rename_divider);
        detailsOption = root.findViewById(R.id.details_option);
        detailsDivider = root.findViewById(R.id.details_divider);
        deleteOption = root.findViewById(R.id.delete_option);
        shareOption = root.findViewById(R.id.share_option);
        shareDivider = root.findViewById(R.id.share_divider);
        copyOption = root.findViewById(R.id.copy_option);
        moveOption = root.findViewById(R.id.move_option);
        compressOption = root.findViewById(R.id.compress_option);
        compressDivider = root.findViewById(R.id.compress_divider);
        extractOption = root.findViewById(R.id.extract_option);
        extractDivider = root.findViewById(R.id.extract_divider);
        safeMoveOption = root.findViewById(R.id.safe_move_option);
        safeMoveDivider = root.findViewById(R.id.safe_move_divider);
        safeCopyOption = root.findViewById(R.id.safe_copy_option);
        safeCopyDivider = root.findViewById(R.id.safe_copy_divider);
        pdfOption = root.findViewById(R.id.pdf_option);
        pdfDivider = root.findViewById(R.id.pdf_divider);
    }

    public static DialogInternalOptionsBinding inflate(LayoutInflater inflater) {
        // The card is made with no parent, so it is not attached and its root layout_ attributes
        // are not applied.
        return new DialogInternalOptionsBinding((MaterialCardView) inflater.inflate(R.layout.dialog_internal_options, null, false));
    }

    /**
     * Returned as a View although root is a MaterialCardView. Callers that need the card type read
     * the root field directly.
     */
    public View getRoot() {
        return root;
    }
}
