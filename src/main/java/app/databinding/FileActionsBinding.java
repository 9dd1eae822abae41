/*
 * Inflates the safe-folder file actions card and keeps each action row and its separator, found
 * once by ids that match the field names. Action and separator fields are plain Views, so the
 * layout may use any view type for them. The only type the layout must honour is MaterialCardView
 * at the root, or inflate's cast throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of file_actions_sheet.xml (safe-folder file actions sheet). */
public final class FileActionsBinding {
    public final MaterialCardView root;
    public final View singleOnlyAction;
    public final View singleOnlySeparator;
    public final View secondSingleOnlyAction;
    public final View secondSingleOnlySeparator;
    /**
     * commonAction, secondCommonAction and thirdCommonAction are the only actions without a
     * separator field.
     */
    public final View commonAction;
    public final View fileOnlyAction;
    public final View fileOnlySeparator;
    public final View secondCommonAction;
    public final View thirdCommonAction;
    public final View nonArchiveAction;
    public final View nonArchiveSeparator;
    public final View archiveAction;
    public final View archiveSeparator;
    public final View pdfAction;
    public final View pdfSeparator;
    public final View hiddenAction;
    public final View hiddenSeparator;
    public final View secondHiddenAction;
    public final View secondHiddenSeparator;

    /**
     * Lookups search the card's whole tree, so rows may sit in nested containers. An id missing
     * from the layout leaves its field null.
     */
    private FileActionsBinding(MaterialCardView root) {
        this.root = root;
        singleOnlyAction = root.findViewById(R.id.singleOnlyAction);
        singleOnlySeparator = root.findViewById(R.id.singleOnlySeparator);
        secondSingleOnlyAction = root.findViewById(R.id.secondSingleOnlyAction);
        secondSingleOnlySeparator = root.findViewById(R.id.secondSingleOnlySeparator);
        commonAction = root.findViewById(R.id.commonAction);
        fileOnlyAction = root.findViewById(R.id.fileOnlyAction);
        fileOnlySeparator = root.findViewById(R.id.fileOnlySeparator);
        secondCommonAction = root.findViewById(R.id.secondCommonAction);
        thirdCommonAction = root.findViewById(R.id.thirdCommonAction);
        nonArchiveAction = root.findViewById(R.id.nonArchiveAction);
        nonArchiveSeparator = root.findViewById(R.id.nonArchiveSeparator);
        archiveAction = root.findViewById(R.id.archiveAction);
        archiveSeparator = root.findViewById(R.id.archiveSeparator);
        pdfAction = root.findViewById(R.id.pdfAction);
        pdfSeparator = root.findViewById(R.id.pdfSeparator);
        hiddenAction = root.findViewById(R.id.hiddenAction);
        hiddenSeparator = root.findViewById(R.id.hiddenSeparator);
        secondHiddenAction = root.findViewById(R.id.secondHiddenAction);
        secondHiddenSeparator = root.findViewById(R.id.secondHiddenSeparator);
    }

    public static FileActionsBinding inflate(LayoutInflater inflater) {
        // Built with no parent, so the card is detached and its root layout_ attributes are
        // dropped. Each call yields a new, independent card.
        return new FileActionsBinding((MaterialCardView) inflater.inflate(R.layout.file_actions_sheet, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
