package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action that carries a PDF file and its display name; both values are stored in the
 * arguments map under the keys "pdfFile" and "name".
 */
public final class PdfFragmentArgs implements NavigationDirections {
    public final HashMap arguments;

    /**
     * The file may be null, but the name must not be; a null name throws before the object can be
     * used.
     */
    public PdfFragmentArgs(File file, String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("pdfFile", file);
        if (str != null) {
            hashMap.put("name", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pdfFile")) {
            File file = (File) hashMap.get("pdfFile");
            // File is not Parcelable, so this branch only runs when the file is null, which stores
            // a null Parcelable under the key.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("pdfFile", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                // A non-null File always takes this branch, because File implements Serializable.
                bundle.putSerializable("pdfFile", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(File.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (hashMap.containsKey("name")) {
            bundle.putString("name", (String) hashMap.get("name"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PdfFragmentArgs that = (PdfFragmentArgs) o;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // are treated as different.
        if (arguments.containsKey("pdfFile") != that.arguments.containsKey("pdfFile")) {
            return false;
        }
        if (getPdfFile() != null ? !getPdfFile().equals(that.getPdfFile()) : that.getPdfFile() != null) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_internalStorageFragment_to_pdfFragment;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public File getPdfFile() {
        return (File) this.arguments.get("pdfFile");
    }

    @Override
    public int hashCode() {
        // Combines the file, the name and the action id in a fixed order. For example, a null file
        // and a null name give ((0 + 31) * 31 + 0) * 31 + actionId.
        return ((((getPdfFile() != null ? getPdfFile().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ActionInternalStorageFragmentToPdfFragment(actionId=" + getActionId() + "){pdfFile=" + getPdfFile() + ", name=" + getName() + "}";
    }
}
