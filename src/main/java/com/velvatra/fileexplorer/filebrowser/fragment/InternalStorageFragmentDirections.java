/*
 * Builds NavDirections for the internal storage screen. Each factory creates a StorageDirections
 * carrying an action id and puts its arguments into a raw map. getArguments turns that map into a
 * new Bundle on every call, writing a default for any key that was never put. The private
 * constructor leaves only the static factories.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.util.HashMap;

/**
 * Navigation directions from the internal storage screen: into a folder of internal storage, and
 * over to the SD card. Each carries "path" and "addToSafeFiles"; unset keys fall back to the
 * literal "path" and false.
 */
public final class InternalStorageFragmentDirections {
    private InternalStorageFragmentDirections() {
    }

    public static NavDirections actionInternalStorageSelf(String path, boolean addToSafeFiles) {
        // Checked before anything is built, so a null path never reaches the map.
        if (path == null) {
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }
        StorageDirections directions = new StorageDirections(R.id.action_internalStorageSelf);
        directions.arguments.put("path", path);
        directions.arguments.put("addToSafeFiles", addToSafeFiles);
        return directions;
    }

    public static NavDirections actionInternalStorageToExternalStorage() {
        // Nothing is put in the map, so this action always sends path "path" and addToSafeFiles
        // false.
        return new StorageDirections(R.id.action_internalStorage_to_externalStorage);
    }

    private static final class StorageDirections implements NavDirections {
        public final HashMap arguments = new HashMap();
        private final int actionId;

        StorageDirections(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("path", arguments.containsKey("path") ? (String) arguments.get("path") : "path");
            // The && short-circuits, so the cast and unboxing run only when the key exists;
            // actionInternalStorageSelf always stores a boxed boolean there.
            bundle.putBoolean("addToSafeFiles", arguments.containsKey("addToSafeFiles") && (Boolean) arguments.get("addToSafeFiles"));
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }
    }
}
