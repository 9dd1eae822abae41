/*
 * Holds the navigation arguments for one fixed action. The constructor puts a PDF file and a
 * display name into a map, and getArguments copies them into a Bundle under the same keys. equals,
 * hashCode and toString all read through the map-backed getters, so two instances are equal when
 * both stored values match.
 */
package app.fileops;


import com.velvatra.fileexplorer.filebrowser.R;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class PdfActionArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PdfActionArgs(File pdfFile, String name) {
        this.arguments.put("pdfFile", pdfFile);
        // The file is stored before this check, so a null file is accepted while a null name
        // throws.
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("name", name);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pdfFile")) {
            File file = (File) this.arguments.get("pdfFile");
            // File is Serializable but not Parcelable, so a non-null file takes the serializable
            // branch below. A null file enters this branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("pdfFile", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                bundle.putSerializable("pdfFile", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(
                        File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return  R.id.action_sdCardFragment_to_pdfFragment ;
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final File getPdfFile() {
        return (File) this.arguments.get("pdfFile");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PdfActionArgs.class == object.getClass()) {
            PdfActionArgs pdfActionArgs = (PdfActionArgs) object;
            if (this.arguments.containsKey("pdfFile") != pdfActionArgs.arguments.containsKey("pdfFile")) {
                return false;
            }
            // Files are compared with File.equals, which compares abstract path names, not file
            // contents.
            if (getPdfFile() != null ? !getPdfFile().equals(pdfActionArgs.getPdfFile())
                    : pdfActionArgs.getPdfFile() != null) {
                return false;
            }
            if (this.arguments.containsKey("name") != pdfActionArgs.arguments.containsKey("name")) {
                return false;
            }
            return getName() == null ? pdfActionArgs.getName() == null
                    : getName().equals(pdfActionArgs.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((fileHash + 31) * 31 + nameHash) * 31 + actionId in wrapping int arithmetic.
        // With both values null, this gives 29791 plus the action id.
        return ((((getPdfFile() != null ? getPdfFile().hashCode() : 0) + 31) * 31) + (getName() != null
                ? getName().hashCode()
                : 0)) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionSdCardFragmentToPdfFragment(actionId=" + getActionId() + "){pdfFile=" +
                getPdfFile() + ", name=" + getName() + "}";
    }
}
