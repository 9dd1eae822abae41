/*
 * Holds direct references to every option view of the categorized-options dialog, so callers can
 * wire clicks and show or hide option groups without repeated lookups. inflate builds the view
 * tree and hands it to bind, which resolves each id once and passes the results to the constructor
 * in field order. getRoot returns the view to give the dialog. Nothing else is stored, and the
 * fields never change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_categorized_options.xml. */
public final class DialogCategorizedOptionsBinding {
    /**
     * bind fills this with the passed view itself, so that view must be a LinearLayout.
     */
    public final LinearLayout root;
    public final TextView openButton;
    /**
     * Each …Layout field is a group container kept apart from the button inside it, so a caller
     * can hide a whole row through the container while the button keeps its listener.
     */
    public final LinearLayout infoLayout;
    public final TextView propertiesButton;
    public final TextView renameButton;
    public final TextView deleteButton;
    public final LinearLayout openWithLayout;
    public final TextView openWithButton;
    public final TextView copyButton;
    public final TextView moveButton;
    public final LinearLayout archiveLayout;
    public final TextView archiveButton;
    public final LinearLayout extractLayout;
    public final TextView extractButton;
    public final LinearLayout pdfLayout;
    public final TextView pdfButton;
    public final LinearLayout passwordLayout;
    public final TextView passwordLabel;
    public final TextView setPasswordButton;
    public final TextView removePasswordButton;

    /**
     * Parameter order matches the field order and the argument order in bind. Swapping two
     * arguments of the same type still compiles but wires the wrong views, so keep all three lists
     * aligned when adding an option.
     */
    public DialogCategorizedOptionsBinding(LinearLayout root, TextView openButton, LinearLayout infoLayout, TextView propertiesButton, TextView renameButton, TextView deleteButton, LinearLayout openWithLayout, TextView openWithButton, TextView copyButton, TextView moveButton, LinearLayout archiveLayout, TextView archiveButton, LinearLayout extractLayout, TextView extractButton, LinearLayout pdfLayout, TextView pdfButton, LinearLayout passwordLayout, TextView passwordLabel, TextView setPasswordButton, TextView removePasswordButton) {
        this.root = root;
        this.openButton = openButton;
        this.infoLayout = infoLayout;
        this.propertiesButton = propertiesButton;
        this.renameButton = renameButton;
        this.deleteButton = deleteButton;
        this.openWithLayout = openWithLayout;
        this.openWithButton = openWithButton;
        this.copyButton = copyButton;
        this.moveButton = moveButton;
        this.archiveLayout = archiveLayout;
        this.archiveButton = archiveButton;
        this.extractLayout = extractLayout;
        this.extractButton = extractButton;
        this.pdfLayout = pdfLayout;
        this.pdfButton = pdfButton;
        this.passwordLayout = passwordLayout;
        this.passwordLabel = passwordLabel;
        this.setPasswordButton = setPasswordButton;
        this.removePasswordButton = removePasswordButton;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are ignored
     * until the caller places it. The new tree goes straight to bind.
     */
    public static DialogCategorizedOptionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_categorized_options, null, false));
    }

    /**
     * Each lookup searches the subtree under view. An id missing from the layout yields null for
     * that field, and a view of a different type than the cast throws ClassCastException here
     * rather than at first use.
     */
    public static DialogCategorizedOptionsBinding bind(View view) {
        return new DialogCategorizedOptionsBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.cat_option_open),
                (LinearLayout) view.findViewById(R.id.cat_option_info_layout),
                (TextView) view.findViewById(R.id.cat_option_properties),
                (TextView) view.findViewById(R.id.cat_option_rename),
                (TextView) view.findViewById(R.id.cat_option_delete),
                (LinearLayout) view.findViewById(R.id.cat_option_open_with_layout),
                (TextView) view.findViewById(R.id.cat_option_open_with),
                (TextView) view.findViewById(R.id.cat_option_copy),
                (TextView) view.findViewById(R.id.cat_option_move),
                (LinearLayout) view.findViewById(R.id.cat_option_archive_layout),
                (TextView) view.findViewById(R.id.cat_option_archive),
                (LinearLayout) view.findViewById(R.id.cat_option_extract_layout),
                (TextView) view.findViewById(R.id.cat_option_extract),
                (LinearLayout) view.findViewById(R.id.cat_option_pdf_layout),
                (TextView) view.findViewById(R.id.cat_option_pdf),
                (LinearLayout) view.findViewById(R.id.cat_option_password_layout),
                (TextView) view.findViewById(R.id.cat_option_password_label),
                (TextView) view.findViewById(R.id.cat_option_set_password),
                (TextView) view.findViewById(R.id.cat_option_remove_password));
    }

    /**
     * Returns the same object as the root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
