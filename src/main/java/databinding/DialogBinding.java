/*
 * Binds the file actions dialog: inflate builds dialog_file_actions without a parent and casts its
 * root to MaterialCardView, and the constructor looks each view up once. Eleven TextViews hold the
 * actions and eight plain Views are their rows, matched by name; listAction, sharedAction and
 * sharedAltAction have no row field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of dialog_file_actions.xml: the options dialog for a selection (actions and their dividers). */
public final class DialogBinding {
    public final MaterialCardView root;
    public final TextView singleAction;
    public final TextView pdfAction;
    public final TextView singleAltAction;
    public final TextView listAction;
    public final TextView fileOnlyAction;
    public final TextView sharedAction;
    public final TextView sharedAltAction;
    public final TextView nonArchiveAction;
    public final TextView archiveAction;
    public final TextView safeAction;
    public final TextView safeAltAction;
    /**
     * Row fields are typed View, so any widget in the layout fits them, and callers get only View
     * methods without a cast.
     */
    public final View singleActionRow;
    public final View pdfActionRow;
    public final View singleAltActionRow;
    public final View fileOnlyActionRow;
    public final View nonArchiveActionRow;
    public final View archiveActionRow;
    public final View safeActionRow;
    public final View safeAltActionRow;

    /**
     * Each lookup searches only this card; an id the layout lacks leaves its field null until it
     * is used.
     */
    private DialogBinding(MaterialCardView root) {
        this.root = root;
        singleAction = root.findViewById(R.id.single_action);
        pdfAction = root.findViewById(R.id.pdf_action);
        singleAltAction = root.findViewById(R.id.single_alt_action);
        listAction = root.findViewById(R.id.list_action);
        fileOnlyAction = root.findViewById(R.id.file_only_action);
        sharedAction = root.findViewById(R.id.shared_action);
        sharedAltAction = root.findViewById(R.id.shared_alt_action);
        nonArchiveAction = root.findViewById(R.id.non_archive_action);
        archiveAction = root.findViewById(R.id.archive_action);
        safeAction = root.findViewById(R.id.safe_action);
        safeAltAction = root.findViewById(R.id.safe_alt_action);
        singleActionRow = root.findViewById(R.id.single_action_row);
        pdfActionRow = root.findViewById(R.id.pdf_action_row);
        singleAltActionRow = root.findViewById(R.id.single_alt_action_row);
        fileOnlyActionRow = root.findViewById(R.id.file_only_action_row);
        nonArchiveActionRow = root.findViewById(R.id.non_archive_action_row);
        archiveActionRow = root.findViewById(R.id.archive_action_row);
        safeActionRow = root.findViewById(R.id.safe_action_row);
        safeAltActionRow = root.findViewById(R.id.safe_alt_action_row);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied; a root that is not a
        // MaterialCardView throws ClassCastException.
        return new DialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_file_actions, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
