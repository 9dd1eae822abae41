/*
 * Describes one navigation action by its action id and two arguments, a File and a non-null name,
 * which it keeps in a string-keyed HashMap. getArguments copies what the map holds into a Bundle
 * under the same keys. equals, hashCode and toString all read the map through getPdfFile and
 * getName, so the four views agree on the same two values.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class ActionSafeFilesToPdfArgs implements NavDirections {
    /**
     * The keys in this map decide what getArguments writes and what equals compares. The
     * constructor always puts both keys, so every containsKey check is true for any instance it
     * builds.
     */
    public final HashMap arguments = new HashMap();

    public ActionSafeFilesToPdfArgs(File filePdf, String name) {
        // pdfFile is stored without a null check, unlike name, so a null file is accepted and
        // later written to the Bundle as a null Parcelable.
        arguments.put("pdfFile", filePdf);

        if (name == null)
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");

        arguments.put("name", name);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (arguments.containsKey("pdfFile")) {
            File pdfFile = (File) arguments.get("pdfFile");

            // java.io.File is not Parcelable, so this branch is taken only when pdfFile is null. A
            // non-null File goes to putSerializable, because File implements Serializable.
            if (Parcelable.class.isAssignableFrom(File.class) || pdfFile == null)
                bundle.putParcelable("pdfFile", (Parcelable) Parcelable.class.cast(pdfFile));
            else if (Serializable.class.isAssignableFrom(File.class))
                bundle.putSerializable("pdfFile", (Serializable) Serializable.class.cast(pdfFile));
            else
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");

            bundle.putString("name", name);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_safeFilesFragment_to_pdfFilesFragment;
    }

    public final String getName() {
        return (String) arguments.get("name");
    }

    public final File getPdfFile() {
        return (File) arguments.get("pdfFile");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || ActionSafeFilesToPdfArgs.class != obj.getClass())
            return false;

        ActionSafeFilesToPdfArgs actionSafeFilesFragmentToPdfFilesFragment = (ActionSafeFilesToPdfArgs) obj;
        // Two instances differ if one holds a key the other lacks, and this is checked before
        // values are compared. The values are then compared with File.equals, which compares
        // abstract pathnames.
        if (arguments.containsKey("pdfFile") != actionSafeFilesFragmentToPdfFilesFragment.arguments.containsKey("pdfFile"))
            return false;

        if (getPdfFile() != null) {
            if (!getPdfFile().equals(actionSafeFilesFragmentToPdfFilesFragment.getPdfFile()))
                return false;
        } else if (actionSafeFilesFragmentToPdfFilesFragment.getPdfFile() != null) {
            return false;
        }

        if (arguments.containsKey("name") != actionSafeFilesFragmentToPdfFilesFragment.arguments.containsKey("name"))
            return false;

        if (getName() != null) {
            if (!getName().equals(actionSafeFilesFragmentToPdfFilesFragment.getName()))
                return false;
        } else if (actionSafeFilesFragmentToPdfFilesFragment.getName() != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the file hash, then the name hash, then the action id, using multiplier 31 in int
        // arithmetic that wraps on overflow. With a null file and a name hash h, the steps give
        // (0+31)*31 = 961, then (961+h)*31, then that value plus the action id.
        return (((getPdfFile() != null ? getPdfFile().hashCode() : 0) + 31) * 31 + (getName() != null ? getName().hashCode() : 0)) * 31 + R.id.action_safeFilesFragment_to_pdfFilesFragment;
    }

    @Override
    public final String toString() {
        // The label text is fixed and does not change with the class name.
        StringBuilder m4 = new StringBuilder("ActionSafeFilesFragmentToPdfFragment(actionId=");
        m4.append(R.id.action_safeFilesFragment_to_pdfFilesFragment);
        m4.append("){pdfFile=");
        m4.append(getPdfFile());
        m4.append(", name=");
        m4.append(getName());
        m4.append("}");

        return m4.toString();
    }
}
