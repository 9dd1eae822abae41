/*
 * Holds the two navigation arguments of a PDF screen: a File under "pdfFile" and a String under
 * "name". fromBundle copies them into a map, and both keys are required and non-null there. The
 * getters read back from the map, and equals, hashCode and toString are built on those same two
 * values.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class PdfFragmentArgs3 implements NavArgs {
    /**
     * Keyed by argument name. An instance made with the plain constructor has no entries, so both
     * getters return null until fromBundle fills it.
     */
    public final HashMap arguments = new HashMap<>();

    public static PdfFragmentArgs3 fromBundle(Bundle bundle) {
        PdfFragmentArgs3 pdfFragmentArgs3 = new PdfFragmentArgs3();
        // The class loader is set on the bundle before any value is read, so the stored File can
        // be restored from it.
        bundle.setClassLoader(PdfFragmentArgs3.class.getClassLoader());
        if (!bundle.containsKey("pdfFile")) {
            // The keys are checked in the order pdfFile, then name, so a bundle lacking both
            // reports only pdfFile.
            throw new IllegalArgumentException("Required argument \"pdfFile\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
            throw new UnsupportedOperationException(File.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The stored value is cast to File; any other type under that key throws
        // ClassCastException.
        File file = (File) bundle.get("pdfFile");
        if (file == null) {
            throw new IllegalArgumentException("Argument \"pdfFile\" is marked as non-null but was passed a null value.");
        }
        HashMap arguments = pdfFragmentArgs3.arguments;
        arguments.put("pdfFile", file);
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        arguments.put("name", name);
        return pdfFragmentArgs3;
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
        if (object != null && PdfFragmentArgs3.class == object.getClass()) {
            PdfFragmentArgs3 other = (PdfFragmentArgs3) object;
            if (this.arguments.containsKey("pdfFile") != other.arguments.containsKey("pdfFile")) {
                return false;
            }
            // Values are compared with equals, and two nulls count as equal.
            if (this.getPdfFile() != null ? !this.getPdfFile().equals(other.getPdfFile()) : other.getPdfFile() != null) {
                return false;
            }
            if (this.arguments.containsKey("name") != other.arguments.containsKey("name")) {
                return false;
            }
            if (this.getName() != null ? !this.getName().equals(other.getName()) : other.getName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        File file = this.getPdfFile();
        int n = 0;
        int n2 = file != null ? file.hashCode() : 0;
        if (this.getName() != null) {
            n = this.getName().hashCode();
        }
        // Example: with both values null the result is (0 + 31) * 31 + 0 = 961. Equal objects give
        // equal codes, because the same two values feed both equals and hashCode.
        return (n2 + 31) * 31 + n;
    }

    @Override
    public final String toString() {
        File file = this.getPdfFile();
        String name = this.getName();
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is "PdfFragmentArgs", not the class name.
        stringBuilder.append("PdfFragmentArgs{pdfFile=");
        stringBuilder.append(file);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
