/*
 * Packs the arguments for the move to the multi-select screen into a map and turns them into a
 * Bundle for the action that getActionId returns. The constructor stores title, file, position and
 * path, and getArguments writes every key it finds plus a false default for showCopyMove. The
 * getters read straight from the map and feed equals, hashCode and toString.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class SelectMultipleFragmentArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * title must be non-null. file and path are stored even when null, and position is boxed into
     * an Integer.
     */
    public SelectMultipleFragmentArgs(String str, File file, int i, String str2) {
        if (str != null) {
            this.arguments.put("title", str);
            this.arguments.put("file", file);
            this.arguments.put("position", Integer.valueOf(i));
            this.arguments.put("path", str2);
            return;
        }
        // Reached only for a null title, before anything has been stored.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("title")) {
            bundle.putString("title", (String) hashMap.get("title"));
        }
        if (hashMap.containsKey("file")) {
            File file = (File) hashMap.get("file");
            // File is Serializable but not Parcelable, so a non-null file is written with
            // putSerializable, while a null one goes through this branch as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("file", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                bundle.putSerializable("file", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("position")) {
            // Unboxed here; the constructor always stores a position, so the value is present.
            bundle.putInt("position", ((Integer) hashMap.get("position")).intValue());
        }
        if (hashMap.containsKey("path")) {
            bundle.putString("path", (String) hashMap.get("path"));
        }
        // The constructor never puts showCopyMove. When it is absent, the bundle still gets false,
        // so the receiving side always finds the key.
        if (hashMap.containsKey("showCopyMove")) {
            bundle.putBoolean("showCopyMove", ((Boolean) hashMap.get("showCopyMove")).booleanValue());
        } else {
            bundle.putBoolean("showCopyMove", false);
        }
        return bundle;
    }

    public final File getFile() {
        return (File) this.arguments.get("file");
    }

    public final String getPath() {
        return (String) this.arguments.get("path");
    }

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public final boolean getShowCopyMove() {
        return ((Boolean) this.arguments.get("showCopyMove")).booleanValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final int getActionId() {
        return R.id.action_internalStorageFragment_to_selectMultipleFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectMultipleFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SelectMultipleFragmentArgs selectMultipleFragmentArgs = (SelectMultipleFragmentArgs) obj;
        if (this.arguments.containsKey("title") != selectMultipleFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        // Every key is compared for presence and then by value, null-safely for the object values,
        // so an absent key never equals one mapped to null.
        if (getTitle() == null ? selectMultipleFragmentArgs.getTitle() != null : !getTitle().equals(selectMultipleFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("file") != selectMultipleFragmentArgs.arguments.containsKey("file")) {
            return false;
        }
        if (getFile() == null ? selectMultipleFragmentArgs.getFile() != null : !getFile().equals(selectMultipleFragmentArgs.getFile())) {
            return false;
        }
        if (this.arguments.containsKey("position") != selectMultipleFragmentArgs.arguments.containsKey("position")) {
            return false;
        }
        // Compared as plain int values.
        if (getPosition() != selectMultipleFragmentArgs.getPosition()) {
            return false;
        }
        if (this.arguments.containsKey("path") != selectMultipleFragmentArgs.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() == null ? selectMultipleFragmentArgs.getPath() != null : !getPath().equals(selectMultipleFragmentArgs.getPath())) {
            return false;
        }
        if (this.arguments.containsKey("showCopyMove") != selectMultipleFragmentArgs.arguments.containsKey("showCopyMove")) {
            return false;
        }
        if (getShowCopyMove() == selectMultipleFragmentArgs.getShowCopyMove()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Example with title "A" (hash 65), null file, position 2, null path and showCopyMove
        // false: (65+31)*31 = 2976, times 31 is 92256; (2+92256)*31 = 2859998; (2859998*31+0)*31 =
        // 2748458078, which wraps past the int range to -1546509218, and then the action id is
        // added.
        int hashCode = ((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getFile() != null ? getFile().hashCode() : 0)) * 31;
        int position = (getPosition() + hashCode) * 31;
        if (getPath() != null) {
            i = getPath().hashCode();
        }
        // The boolean counts as 1 or 0 before the final multiply and the addition of the action
        // id.
        return ((((position + i) * 31) + (getShowCopyMove() ? 1 : 0)) * 31) + R.id.action_internalStorageFragment_to_selectMultipleFragment;
    }

    public final String toString() {
        return "ActionInternalStorageFragmentToSelectMultipleFragment(actionId=" + R.id.action_internalStorageFragment_to_selectMultipleFragment + "){title=" + getTitle() + ", file=" + getFile() + ", position=" + getPosition() + ", path=" + getPath() + ", showCopyMove=" + getShowCopyMove() + "}";
    }
}
