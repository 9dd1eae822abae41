package app.fileops;

import android.os.Bundle;

import java.util.HashMap;

import nav.NavArgsProvider;

/**
 * Navigation arguments for the internal storage screen. If path is absent it defaults to the
 * literal "path", and addToSafeFiles defaults to false.
 */
public final class InternalStorageFragmentArgs implements NavArgsProvider {
    public final HashMap values;

    public InternalStorageFragmentArgs() {
        this.values = new HashMap();
    }

    public static InternalStorageFragmentArgs fromBundle(Bundle bundle) {
        InternalStorageFragmentArgs __result = new InternalStorageFragmentArgs();
        bundle.setClassLoader(InternalStorageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("path")) {
            String dummy = bundle.getString("path");
            if (dummy != null) {
                __result.values.put("path", dummy);
            } else {
                // An explicit null path is rejected, even though an absent path is accepted.
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.values.put("path", "path");
        }
        if (bundle.containsKey("addToSafeFiles")) {
            __result.values.put("addToSafeFiles", Boolean.valueOf(bundle.getBoolean("addToSafeFiles")));
        } else {
            __result.values.put("addToSafeFiles", false);
        }
        return __result;
    }

    public final boolean getAddToSafeFiles() {
        return ((Boolean) this.values.get("addToSafeFiles")).booleanValue();
    }

    public final String getPath() {
        return (String) this.values.get("path");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InternalStorageFragmentArgs that = (InternalStorageFragmentArgs) object;
        if (this.values.containsKey("path") != that.values.containsKey("path")) {
            return false;
        }
        if (getPath() == null ? that.getPath() != null : !getPath().equals(that.getPath())) {
            return false;
        }
        return this.values.containsKey("addToSafeFiles") == that.values.containsKey("addToSafeFiles") && getAddToSafeFiles() == that.getAddToSafeFiles();
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1 or 0. For example, path null with the flag true gives 31 * 31 + 1 =
        // 962.
        return (((1 * 31) + (getPath() != null ? getPath().hashCode() : 0)) * 31) + (getAddToSafeFiles() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "InternalStorageFragmentArgs{path=" + getPath() + ", addToSafeFiles=" + getAddToSafeFiles() + "}";
    }
}
