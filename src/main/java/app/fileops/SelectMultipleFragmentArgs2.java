/*
 * Rebuilds the select-multiple screen's arguments from a Bundle and exposes them through typed
 * getters. In this class, only fromBundle fills the map. Title, file, position and path are
 * required keys, title and file must also be non-null, and showCopyMove falls back to false when
 * absent. equals and hashCode work over all five values, and hashCode adds no action id.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class SelectMultipleFragmentArgs2 implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SelectMultipleFragmentArgs2() {
  }

  @SuppressWarnings("unchecked")
  public static SelectMultipleFragmentArgs2 fromBundle(Bundle bundle) {
    SelectMultipleFragmentArgs2 __result = new SelectMultipleFragmentArgs2();
    // The class loader is set before any read so that reading the file entry can resolve classes
    // through this class's loader.
    bundle.setClassLoader(SelectMultipleFragmentArgs2.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("file")) {
      File file;
      // File is Serializable, so this condition always holds and the entry is read with get and a
      // cast. A value of another type under the key fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
        file = (File) bundle.get("file");
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null fails here, so containsKey alone does not satisfy
      // the file requirement.
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("file", file);
    } else {
      throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position;
      // Only presence is required. getInt yields 0 if the value stored under the key is not an
      // int.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("path")) {
      String path;
      // Unlike title, path may be null. A bundle from SelectMultipleActionArgs, whose constructor
      // stores a null path, passes here and getPath then returns null.
      path = bundle.getString("path");
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showCopyMove")) {
      boolean showCopyMove;
      showCopyMove = bundle.getBoolean("showCopyMove");
      __result.arguments.put("showCopyMove", showCopyMove);
    } else {
      // The stored default means getShowCopyMove always finds a value to unbox for instances built
      // by fromBundle.
      __result.arguments.put("showCopyMove", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public File getFile() {
    return (File) arguments.get("file");
  }

  @SuppressWarnings("unchecked")
  public String getPath() {
    return (String) arguments.get("path");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowCopyMove() {
    return (boolean) arguments.get("showCopyMove");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectMultipleFragmentArgs2 that = (SelectMultipleFragmentArgs2) object;
    // The checks run in the same order as hashCode's fold: title, file, position, path,
    // showCopyMove, each by presence and then by value.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
    }
    if (arguments.containsKey("file") != that.arguments.containsKey("file")) {
        return false;
    }
    if (getFile() != null ? !getFile().equals(that.getFile()) : that.getFile() != null) {
        return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
    }
    if (getPosition() != that.getPosition()) {
        return false;
    }
    if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
    }
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
    }
    if (arguments.containsKey("showCopyMove") != that.arguments.containsKey("showCopyMove")) {
        return false;
    }
    if (getShowCopyMove() != that.getShowCopyMove()) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Take title "t" (hash 116), file null, position 0, path null and showCopyMove false. The fold
    // gives 147, 4557, 141267, 4379277 and then 135757587, with no action id added.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFile() != null ? getFile().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getShowCopyMove() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "SelectMultipleFragmentArgs{"
        + "title=" + getTitle()
        + ", file=" + getFile()
        + ", position=" + getPosition()
        + ", path=" + getPath()
        + ", showCopyMove=" + getShowCopyMove()
        + "}";
  }
}
