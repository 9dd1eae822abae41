/*
 * Builds the arguments for a navigation action to a multiple-selection destination. It takes a
 * required title, a File, a list position and a path that the constructor always sets to null,
 * plus a showCopyMove flag that no shown code puts into the map. getArguments turns the map into a
 * Bundle and writes showCopyMove as false when the key is absent. equals, hashCode and toString
 * compare or print the same five values through the getters.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class ActionSelectMultipleArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The title check comes first, so a null title throws before anything is stored. file may be
     * null.
     */
    public ActionSelectMultipleArgs(String title, File file, int position) {
        if (title == null)
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");

        arguments.put("title", title);
        arguments.put("file", file);
        // The int is boxed to an Integer here, and getPosition and getArguments unbox it again.
        arguments.put("position", position);
        // The path key is present with a null value, so getArguments() writes a null "path" string.
        arguments.put("path", null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (arguments.containsKey("title")) {
            bundle.putString("title", (String) arguments.get("title"));
        }

        if (arguments.containsKey("file")) {
            File file = (File) arguments.get("file");
            // Only a null file takes this branch. Any non-null File is written with
            // putSerializable instead.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("file", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                bundle.putSerializable("file", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (arguments.containsKey("position")) {
            // The Integer cast and unboxing rely on the constructor having stored an int. A
            // missing key is skipped here rather than given a default.
            bundle.putInt("position", ((Integer) arguments.get("position")).intValue());
        }

        if (arguments.containsKey("path")) {
            bundle.putString("path", (String) arguments.get("path"));
        }

        // showCopyMove always ends up in the Bundle, unlike the other keys. When it is absent from
        // the map it is written as false, so a receiver always finds a boolean.
        if (arguments.containsKey("showCopyMove")) {
            bundle.putBoolean("showCopyMove", ((Boolean) arguments.get("showCopyMove")).booleanValue());
        } else {
            bundle.putBoolean("showCopyMove", false);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_safeFilesFragment_to_selectMultipleFragment;
    }

    public final String getTitle() {
        return (String) arguments.get("title");
    }

    public final File getFile() {
        return (File) arguments.get("file");
    }

    public final int getPosition() {
        // This unboxes directly, so it would throw NullPointerException if the position key were
        // absent. The constructor always puts that key.
        return ((Integer) arguments.get("position")).intValue();
    }

    public final String getPath() {
        return (String) arguments.get("path");
    }

    /**
     * This returns false when showCopyMove is not in arguments, as it never is here.
     * equals, hashCode and toString all call it.
     */
    public final boolean getShowCopyMove() {
        Boolean showCopyMove = (Boolean) arguments.get("showCopyMove");
        return showCopyMove != null && showCopyMove.booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || ActionSelectMultipleArgs.class != obj.getClass())
            return false;

        ActionSelectMultipleArgs actionSafeFilesFragmentToSelectMultipleFragment = (ActionSelectMultipleArgs) obj;
        if (arguments.containsKey("title") != actionSafeFilesFragmentToSelectMultipleFragment.arguments.containsKey("title"))
            return false;

        if (getTitle() != null) {
            if (!getTitle().equals(actionSafeFilesFragmentToSelectMultipleFragment.getTitle()))
                return false;
        } else if (actionSafeFilesFragmentToSelectMultipleFragment.getTitle() != null) {
            return false;
        }

        if (arguments.containsKey("file") != actionSafeFilesFragmentToSelectMultipleFragment.arguments.containsKey("file"))
            return false;

        if (getFile() != null) {
            if (!getFile().equals(actionSafeFilesFragmentToSelectMultipleFragment.getFile()))
                return false;
        } else if (actionSafeFilesFragmentToSelectMultipleFragment.getFile() != null) {
            return false;
        }

        if (arguments.containsKey("position") != actionSafeFilesFragmentToSelectMultipleFragment.arguments.containsKey("position"))
            return false;

        // Positions are compared as ints, so a position of 0 is not treated as missing.
        if (getPosition() != actionSafeFilesFragmentToSelectMultipleFragment.getPosition())
            return false;

        if (arguments.containsKey("path") != actionSafeFilesFragmentToSelectMultipleFragment.arguments.containsKey("path"))
            return false;

        if (getPath() != null) {
            if (!getPath().equals(actionSafeFilesFragmentToSelectMultipleFragment.getPath()))
                return false;
        } else if (actionSafeFilesFragmentToSelectMultipleFragment.getPath() != null) {
            return false;
        }

        // Neither instance built by the constructor holds this key, so this check passes and the
        // comparison below sees false on both sides.
        if (arguments.containsKey("showCopyMove") != actionSafeFilesFragmentToSelectMultipleFragment.arguments.containsKey("showCopyMove"))
            return false;

        if (getShowCopyMove() != actionSafeFilesFragmentToSelectMultipleFragment.getShowCopyMove())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The local named position holds the partial hash of title and file, not the list
        // position. With title hash t and a null file it equals 31*(31*(t+31)+0).
        int position = 31 * (31 * ((getTitle() != null ? getTitle().hashCode() : 0) + 31) + (getFile() != null ? getFile().hashCode() : 0));
        // The fold continues with position, then path, then the flag as 1 or 0, and finally adds
        // the action id. With list position 2, a null path and a false flag, the steps give 31*(0
        // + 31*((2 + partial)*31 + 0)) + action id, in int arithmetic that wraps on overflow.
        return 31 * ((getShowCopyMove() ? 1 : 0)
                + 31 * (((getPosition() + position) * 31) + (getPath() != null ? getPath().hashCode() : 0)))
                + R.id.action_safeFilesFragment_to_selectMultipleFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // The label text is fixed and does not change with the class name.
        sb.append("ActionSafeFilesFragmentToSelectMultipleFragment(actionId=");
        sb.append(R.id.action_safeFilesFragment_to_selectMultipleFragment);
        sb.append("){title=");
        sb.append(getTitle());
        sb.append(", file=");
        sb.append(getFile());
        sb.append(", position=");
        sb.append(getPosition());
        sb.append(", path=");
        sb.append(getPath());
        sb.append(", showCopyMove=");
        sb.append(getShowCopyMove());
        sb.append("}");

        return sb.toString();
    }
}
