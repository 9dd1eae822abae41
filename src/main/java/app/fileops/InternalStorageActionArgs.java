/*
 * Carries the arguments for the navigation action action_searchFragment_to_internalStorageFragment
 * in a raw map: a path string and an addToSafeFiles flag. The constructor is empty and the class
 * has no setters, so a new instance starts with an empty map. equals and hashCode work from the
 * stored values, and hashCode also mixes in the action id.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.util.HashMap;

/**
 * Navigation arguments for the search-to-internal-storage action; every key is optional and getArguments()
 * fills in defaults for absent ones.
 */
public final class InternalStorageActionArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public InternalStorageActionArgs() {
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InternalStorageActionArgs that = (InternalStorageActionArgs) object;
    // Key presence is compared before values, so a map holding path as null differs from one with
    // no path key, even though getPath returns null for both.
    if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
    }
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
    }
    if (arguments.containsKey("addToSafeFiles") != that.arguments.containsKey("addToSafeFiles")) {
        return false;
    }
    if (getAddToSafeFiles() != that.getAddToSafeFiles()) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Fold with multiplier 31 starting at 1. With path null and addToSafeFiles stored as false,
    // this gives 31*1+0 = 31, then 31*31+0 = 961, then 31*961 = 29791 plus the action id.
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getAddToSafeFiles() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionSearchFragmentToInternalStorageFragment(actionId=" + R.id.action_searchFragment_to_internalStorageFragment +"){"
        + "path=" + getPath()
        + ", addToSafeFiles=" + getAddToSafeFiles()
        + "}";
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Each key is written in one branch or the other, so the bundle always carries both path and
    // addToSafeFiles, whatever the map holds.
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __outBundle.putString("path", path);
    }
    else {
      __outBundle.putString("path", "path");
    }
    if (arguments.containsKey("addToSafeFiles")) {
      boolean addToSafeFiles = (boolean) arguments.get("addToSafeFiles");
      __outBundle.putBoolean("addToSafeFiles", addToSafeFiles);
    }
    else {
      __outBundle.putBoolean("addToSafeFiles", false);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchFragment_to_internalStorageFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getAddToSafeFiles() {
    return (boolean) arguments.get("addToSafeFiles");
  }

  @SuppressWarnings("unchecked")
  public String getPath() {
    return (String) arguments.get("path");
  }
}
