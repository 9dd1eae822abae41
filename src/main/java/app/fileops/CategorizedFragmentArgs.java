package app.fileops;

import android.os.Bundle;

import java.util.HashMap;

import nav.NavArgsProvider;

/**
 * Navigation arguments for the categorized screen. A missing key falls back to "empty", and an
 * explicit null throws.
 */
public final class CategorizedFragmentArgs implements NavArgsProvider {
    public final HashMap values;

    public CategorizedFragmentArgs() {
        this.values = new HashMap();
    }

    public static CategorizedFragmentArgs fromBundle(Bundle bundle) {
        CategorizedFragmentArgs __result = new CategorizedFragmentArgs();
        bundle.setClassLoader(CategorizedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fileType")) {
            String fileType = bundle.getString("fileType");
            if (fileType != null) {
                __result.values.put("fileType", fileType);
            } else {
                throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // "empty" is a sentinel meaning the argument was not given. It cannot be told apart
            // from a real value of "empty".
            __result.values.put("fileType", "empty");
        }
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name != null) {
                __result.values.put("name", name);
            } else {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.values.put("name", "empty");
        }
        return __result;
    }

    public final String getFileType() {
        return (String) this.values.get("fileType");
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategorizedFragmentArgs that = (CategorizedFragmentArgs) object;
        if (this.values.containsKey("fileType") != that.values.containsKey("fileType")) {
            return false;
        }
        if (getFileType() == null ? that.getFileType() != null : !getFileType().equals(that.getFileType())) {
            return false;
        }
        if (this.values.containsKey("name") != that.values.containsKey("name")) {
            return false;
        }
        return getName() == null ? that.getName() == null : getName().equals(that.getName());
    }

    @Override
    public final int hashCode() {
        // This is the standard 31-based hash over both fields. For example, with both fields null
        // the result is 31 * 31 = 961.
        int result = 1 * 31;
        return ((result + (getFileType() != null ? getFileType().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CategorizedFragmentArgs{fileType=" + getFileType() + ", name=" + getName() + "}";
    }
}
