/*
 * Reads a destination's two string arguments, path and name, from a navigation Bundle and keeps
 * them in a string-keyed HashMap. fromBundle fills each key with a default when it is missing from
 * the Bundle, but throws IllegalArgumentException when a key is present with a null value. equals,
 * hashCode and toString go through the two getters.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SafeFilesFragmentArgs implements NavArgs {
    /**
     * An instance made with the implicit constructor has an empty map. Its getters return null,
     * and equals treats it as different from any fromBundle result, because the key sets differ.
     */
    public final HashMap arguments = new HashMap();

    public static SafeFilesFragmentArgs fromBundle(Bundle bundle) {
        SafeFilesFragmentArgs safeFilesFragmentArgs = new SafeFilesFragmentArgs();

        // The class loader is set before any value is read, so the Bundle uses this class's loader
        // when it unparcels its contents.
        bundle.setClassLoader(SafeFilesFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("path")) {
            String string = bundle.getString("path");
            if (string == null)
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            safeFilesFragmentArgs.arguments.put("path", string);
        } else {
            // A missing path gets the literal string "path" as its value.
            safeFilesFragmentArgs.arguments.put("path", "path");
        }

        if (bundle.containsKey("name")) {
            String string = bundle.getString("name");
            if (string == null)
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            safeFilesFragmentArgs.arguments.put("name", string);
        } else {
            // A missing name defaults to "Safe Files". Only a key that is present but holds null
            // is rejected.
            safeFilesFragmentArgs.arguments.put("name", "Safe Files");
        }

        return safeFilesFragmentArgs;
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final String getPath() {
        return (String) this.arguments.get("path");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null && SafeFilesFragmentArgs.class == obj.getClass()) {
            SafeFilesFragmentArgs safeFilesFragmentArgs = (SafeFilesFragmentArgs) obj;
            // Presence of each key is compared before its value.
            if (this.arguments.containsKey("path") != safeFilesFragmentArgs.arguments.containsKey("path")) {
                return false;
            }
            if (getPath() != null) {
                if (!getPath().equals(safeFilesFragmentArgs.getPath())) {
                    return false;
                }
            } else if (safeFilesFragmentArgs.getPath() != null) {
                return false;
            }
            if (this.arguments.containsKey("name") != safeFilesFragmentArgs.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null) {
                if (!getName().equals(safeFilesFragmentArgs.getName())) {
                    return false;
                }
            } else if (safeFilesFragmentArgs.getName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the path hash p and the name hash n as 31*(p+31)+n. For example, p=0 and n=0
        // give 961. After fromBundle neither value can be null, so the zero fallback applies only
        // to an empty instance.
        return 31 * ((getPath() != null ? getPath().hashCode() : 0) + 31) + (getName() != null ? getName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m4 = new StringBuilder("SafeFilesFragmentArgs{path=");
        m4.append(getPath());
        m4.append(", name=");
        m4.append(getName());
        m4.append("}");
        return m4.toString();
    }
}
