/*
 * Holds the arguments for the navigation action action_searchFragment_to_pdfFragment2, a PDF File
 * and a display name, in a raw map filled by the constructor. getArguments turns the map into a
 * Bundle. equals and hashCode compare and fold the two values, and hashCode also folds in the
 * action id. Only name is checked for null, so pdfFile may be stored as null.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class PdfActionArgs2 implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * pdfFile is stored before name is checked. A null name still throws from the constructor, so no
   * instance with a missing name is returned.
   */
  public PdfActionArgs2(File pdfFile, String name) {
    this.arguments.put("pdfFile", pdfFile);
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("name", name);
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PdfActionArgs2 that = (PdfActionArgs2) object;
    // The constructor always puts both keys, so for instances built through it these presence
    // checks pass and the value comparisons decide.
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

  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For pdfFile null and name "a", the fold runs 31*1+0 = 31, then 31*31+97 = 1058, then 31*1058
    // = 32798 plus the action id.
    result = 31 * result + (getPdfFile() != null ? getPdfFile().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionSearchFragmentToPdfFragment(actionId=" + R.id.action_searchFragment_to_pdfFragment2 +"){"
        + "pdfFile=" + getPdfFile()
        + ", name=" + getName()
        + "}";
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("pdfFile")) {
      File pdfFile = (File) arguments.get("pdfFile");
      // java.io.File implements Serializable but not Parcelable. A non-null file therefore takes
      // the putSerializable branch. Only a null file takes putParcelable, where casting null
      // succeeds and the key maps to null.
      if (Parcelable.class.isAssignableFrom(File.class) || pdfFile == null) {
        __outBundle.putParcelable("pdfFile", Parcelable.class.cast(pdfFile));
      } else if (Serializable.class.isAssignableFrom(File.class)) {
        __outBundle.putSerializable("pdfFile", Serializable.class.cast(pdfFile));
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __outBundle.putString("name", name);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchFragment_to_pdfFragment2;
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  public File getPdfFile() {
    return (File) arguments.get("pdfFile");
  }
}
