/*
 * Holds the navigation arguments for an SD-card screen, a path and an addToSafeFiles flag, in a
 * map keyed by argument name. fromBundle reads both from a Bundle and fills in defaults for keys
 * that are absent. The getters, equals, hashCode and toString all read back through that map.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SdCardFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap();

    public static SdCardFragmentArgs fromBundle(Bundle bundle) {
        SdCardFragmentArgs sdCardFragmentArgs = new SdCardFragmentArgs();
        bundle.setClassLoader(SdCardFragmentArgs.class.getClassLoader());
        // A present key holding a null string is rejected with IllegalArgumentException, whereas
        // an absent key falls back to the literal "path".
        if (bundle.containsKey("path")) {
            String string = bundle.getString("path");
            if (string != null) {
                sdCardFragmentArgs.values.put("path", string);
            } else {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
        } else {
            sdCardFragmentArgs.values.put("path", "path");
        }
        // addToSafeFiles defaults to false when the key is missing, so a successful fromBundle
        // stores both keys.
        sdCardFragmentArgs.values.put("addToSafeFiles", Boolean.valueOf(bundle.containsKey("addToSafeFiles") ? bundle.getBoolean("addToSafeFiles") : false));
        return sdCardFragmentArgs;
    }

    public boolean getAddToSafeFiles() {
        // Unboxing throws NullPointerException if the map has no addToSafeFiles entry, as with an
        // instance made by the no-arg constructor and never filled.
        return (Boolean) values.get("addToSafeFiles");
    }

    public String getPath() {
        return (String) values.get("path");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SdCardFragmentArgs.class == object.getClass()) {
            SdCardFragmentArgs sdCardFragmentArgs = (SdCardFragmentArgs) object;
            // Key presence is compared before the values, so an absent key and a key mapped to
            // null are told apart even though getPath returns null for both.
            if (values.containsKey("path") != sdCardFragmentArgs.values.containsKey("path")) {
                return false;
            }
            if (getPath() == null ? sdCardFragmentArgs.getPath() != null : !getPath().equals(sdCardFragmentArgs.getPath())) {
                return false;
            }
            if (values.containsKey("addToSafeFiles") != sdCardFragmentArgs.values.containsKey("addToSafeFiles")) {
                return false;
            }
            return getAddToSafeFiles() == sdCardFragmentArgs.getAddToSafeFiles();
        }
        return false;
    }

    public int hashCode() {
        // For example, a null path with the flag set gives (0 + 31) * 31 + 1 = 962.
        return ((((getPath() != null ? getPath().hashCode() : 0) + 31) * 31) + (getAddToSafeFiles() ? 1 : 0));
    }

    public String toString() {
        return "SdCardFragmentArgs{path=" + getPath() + ", addToSafeFiles=" + getAddToSafeFiles() + "}";
    }

}
