/*
 * Packs the PDF viewer's navigation arguments, a file that may be null and a required name, into a
 * map, and turns that map into a Bundle for the action that getActionId returns. equals, hashCode
 * and toString read through the getters, so they reflect exactly what the constructor stored.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class PdfFragmentArgs2 implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PdfFragmentArgs2(File file, String str) {
        // Stored even when null; only the name is checked.
        this.arguments.put("pdfFile", file);
        if (str != null) {
            this.arguments.put("name", str);
            return;
        }
        // Reached only for a null name. The file is already in the map, but the instance is never
        // returned.
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pdfFile")) {
            File file = (File) hashMap.get("pdfFile");
            // java.io.File is Serializable but not Parcelable, so a non-null file is written with
            // putSerializable and a null one through this first branch as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("pdfFile", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                bundle.putSerializable("pdfFile", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("name")) {
            bundle.putString("name", (String) hashMap.get("name"));
        }
        return bundle;
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final File getPdfFile() {
        return (File) this.arguments.get("pdfFile");
    }

    @Override
    public final int getActionId() {
        return R.id.action_categorizedFragment_to_pdfFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PdfFragmentArgs2.class != obj.getClass()) {
            return false;
        }
        PdfFragmentArgs2 pdfFragmentArgs2 = (PdfFragmentArgs2) obj;
        if (this.arguments.containsKey("pdfFile") != pdfFragmentArgs2.arguments.containsKey("pdfFile")) {
            return false;
        }
        // Each key is compared for presence first and then by value null-safely, so a missing key
        // never equals a key mapped to null.
        if (getPdfFile() == null ? pdfFragmentArgs2.getPdfFile() != null : !getPdfFile().equals(pdfFragmentArgs2.getPdfFile())) {
            return false;
        }
        if (this.arguments.containsKey("name") != pdfFragmentArgs2.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? pdfFragmentArgs2.getName() == null : getName().equals(pdfFragmentArgs2.getName())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Example: a null file and the name "a" (hash 97) give (0+31)*31 = 961, then (961+97)*31 =
        // 32798, plus the action id.
        int hashCode = ((getPdfFile() != null ? getPdfFile().hashCode() : 0) + 31) * 31;
        if (getName() != null) {
            i = getName().hashCode();
        }
        return ((hashCode + i) * 31) + R.id.action_categorizedFragment_to_pdfFragment;
    }

    public final String toString() {
        return "ActionCategorizedFragmentToPdfFragment(actionId=" + R.id.action_categorizedFragment_to_pdfFragment + "){pdfFile=" + getPdfFile() + ", name=" + getName() + "}";
    }
}
