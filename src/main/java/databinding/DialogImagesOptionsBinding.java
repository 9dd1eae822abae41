/*
 * Collects the option rows of the Images selection dialog and their dividers, each looked up once
 * from the inflated layout. This lets callers show or hide an option together with its divider.
 * Only inflate creates instances: it inflates without a parent, and the private constructor
 * resolves every id against the new root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_images_options.xml, the actions dialog of the Images screen's selection. */
public final class DialogImagesOptionsBinding {
    /**
     * Every field is a plain View, so no cast happens here and no lookup can fail on type. Callers
     * must cast themselves if they need a specific widget.
     */
    public final View root;
    public final View renameOption;
    public final View renameDivider;
    public final View detailsOption;
    public final View detailsDivider;
    public final View shareOption;
    public final View shareDivider;
    public final View copyOption;
    /**
     * Copy, move and delete have no divider field, so toggling one of them touches only the option
     * view.
     */
    public final View moveOption;
    public final View deleteOption;
    public final View compressOption;
    public final View compressDivider;
    public final View extractOption;
    public final View extractDivider;
    public final View lockOption;
    public final View lockDivider;
    public final View hideOption;
    public final View hideDivider;
    public final View pdfOption;
    public final View pdfDivider;

    /**
     * Private, so inflate is the only entry. A missing id leaves a null field, which shows up only
     * when the caller uses it.
     */
    private DialogImagesOptionsBinding(View root) {
        this.root = root;
        renameOption = root.findViewById(R.id.rename_option);
        renameDivider = root.findViewById(R.id.rename_divider);
        detailsOption = root.findViewById(R.id.details_option);
        detailsDivider = root.findViewById(R.id.details_divider);
        shareOption = root.findViewById(R.id.share_option);
        shareDivider = root.findViewById(R.id.share_divider);
        copyOption = root.findViewById(R.id.copy_option);
        moveOption = root.findViewById(R.id.move_option);
        deleteOption = root.findViewById(R.id.delete_option);
        compressOption = root.findViewById(R.id.compress_option);
        compressDivider = root.findViewById(R.id.compress_divider);
        extractOption = root.findViewById(R.id.extract_option);
        extractDivider = root.findViewById(R.id.extract_divider);
        lockOption = root.findViewById(R.id.lock_option);
        lockDivider = root.findViewById(R.id.lock_divider);
        hideOption = root.findViewById(R.id.hide_option);
        hideDivider = root.findViewById(R.id.hide_divider);
        pdfOption = root.findViewById(R.id.pdf_option);
        pdfDivider = root.findViewById(R.id.pdf_divider);
    }

    public static DialogImagesOptionsBinding inflate(LayoutInflater inflater) {
        return new DialogImagesOptionsBinding(inflater.inflate(R.layout.dialog_images_options, null, false));
    }

    public View getRoot() {
        return root;
    }
}
