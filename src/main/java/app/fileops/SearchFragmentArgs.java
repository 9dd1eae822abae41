/*
 * Reads the path and query navigation arguments from a Bundle into a map and compares, hashes and
 * prints them by value. fromBundle is the only method here that fills the map; an instance made
 * with the implicit constructor holds no keys, and its getters return null.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SearchFragmentArgs implements NavArgs {
    /**
     * Keys are path and query; after fromBundle both keys are always present.
     */
    public final HashMap arguments = new HashMap();

    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchFragmentArgs __result = new SearchFragmentArgs();
        // Uses this class's loader when the bundle unparcels its values.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("path")) {
            String path = bundle.getString("path");
            if (path == null) {
                // A key that is present but null is rejected rather than stored.
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            // A missing key falls back to the literal string path, the key's own name. A bundle
            // holding only query=cat yields path equal to path and query equal to cat.
            __result.arguments.put("path", "path");
        }
        if (bundle.containsKey("query")) {
            String query = bundle.getString("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            __result.arguments.put("query", "query");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPath() {
        return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public String getQuery() {
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchFragmentArgs that = (SearchFragmentArgs) object;
        // Key presence is compared before the values, so an instance without the key differs from
        // one that maps it to null, although both getters return null.
        if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Gives 31*(31+h(path))+h(query), with null counted as 0; with both values null the hash
        // is 961.
        __result = 31 * __result + (getPath() != null ? getPath().hashCode() : 0);
        __result = 31 * __result + (getQuery() != null ? getQuery().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "SearchFragmentArgs{"
                + "path=" + getPath()
                + ", query=" + getQuery()
                + "}";
    }
}
