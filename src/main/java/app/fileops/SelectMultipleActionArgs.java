/*
 * Packs the arguments for the navigation action action_searchFragment_to_selectMultipleFragment
 * into a raw map: title, file, position, path and a showCopyMove flag. The constructor puts the
 * first four keys, and nothing in the class puts showCopyMove. getArguments converts each present
 * key to the matching Bundle type. equals, hashCode and toString read the same keys through the
 * typed getters.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class SelectMultipleActionArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * A null title throws IllegalArgumentException before any key is stored. file is accepted as
   * null, and position is boxed to an Integer when put.
   */
  public SelectMultipleActionArgs(String title, File file, int position) {
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("title", title);
    this.arguments.put("file", file);
    this.arguments.put("position", position);
    // The key is stored with a null value, so containsKey("path") is true and getArguments() writes a null
    // string.
    this.arguments.put("path", null);
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectMultipleActionArgs that = (SelectMultipleActionArgs) object;
    // Keys are compared in the order title, file, position, path, showCopyMove, each first by
    // presence and then by value. The first mismatch returns false.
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
    // Positions are compared as unboxed ints, so two instances at position 3 match even when their
    // Integer objects differ.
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
    int result = 1;
    // Fold with multiplier 31 from 1. Take title "t" (hash 116), file null, position 2, path null
    // and showCopyMove false. The steps give 147, 4557, 141269, 4379339 and 135759509. The last
    // step, 31 times that plus the action id, overflows int and wraps.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFile() != null ? getFile().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getShowCopyMove() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionSearchFragmentToSelectMultipleFragment(actionId=" + R.id.action_searchFragment_to_selectMultipleFragment +"){"
        + "title=" + getTitle()
        + ", file=" + getFile()
        + ", position=" + getPosition()
        + ", path=" + getPath()
        + ", showCopyMove=" + getShowCopyMove()
        + "}";
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outBundle.putString("title", title);
    }
    if (arguments.containsKey("file")) {
      File file = (File) arguments.get("file");
      // java.io.File is Serializable, not Parcelable. A non-null file is written with
      // putSerializable, and a null one with putParcelable as a null entry.
      if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
        __outBundle.putParcelable("file", Parcelable.class.cast(file));
      } else if (Serializable.class.isAssignableFrom(File.class)) {
        __outBundle.putSerializable("file", Serializable.class.cast(file));
      } else {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("position")) {
      // The constructor always stores position, so for instances built here the key is present and
      // the unboxing has a value.
      int position = (int) arguments.get("position");
      __outBundle.putInt("position", position);
    }
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __outBundle.putString("path", path);
    }
    if (arguments.containsKey("showCopyMove")) {
      boolean showCopyMove = (boolean) arguments.get("showCopyMove");
      __outBundle.putBoolean("showCopyMove", showCopyMove);
    }
    else {
      // This class never puts showCopyMove, so this branch writes false unless the public map was
      // given the key directly.
      __outBundle.putBoolean("showCopyMove", false);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchFragment_to_selectMultipleFragment;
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
}
