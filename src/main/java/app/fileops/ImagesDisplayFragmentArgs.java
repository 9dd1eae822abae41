/*
 * Carries the navigation arguments for the move to the image display screen. The constructor fills
 * a key-to-value map, getArguments copies that map into a Bundle under the same keys, and the
 * getters read values back from the same map. The map is the only state, and equals, hashCode and
 * toString all go through the getters, so they reflect exactly what was stored.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * As a NavDirections, it can be handed straight to navigation: getActionId names the action and
 * getArguments supplies its Bundle.
 */
public final class ImagesDisplayFragmentArgs implements NavDirections {
    /**
     * Map from argument key to value. getArguments skips any key absent from it, and equals treats
     * a key present on only one side as a mismatch.
     */
    public final HashMap arguments = new HashMap();

    public ImagesDisplayFragmentArgs(File file, String str) {
        // The "name" slot is always the literal "filePath", so getName never returns null on an
        // instance built here.
        this.arguments.put("name", "filePath");
        // The file is stored even when null; only the string argument is checked.
        this.arguments.put("imageFile", file);
        if (str != null) {
            this.arguments.put("array", str);
            return;
        }
        // Reached only for a null string. The map already holds name and imageFile at this point,
        // but the instance is never returned.
        throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("name")) {
            bundle.putString("name", (String) hashMap.get("name"));
        }
        if (hashMap.containsKey("imageFile")) {
            File file = (File) hashMap.get("imageFile");
            // java.io.File implements Serializable but not Parcelable, so a non-null file goes to
            // putSerializable, while a null file takes this first branch and is stored as a null
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(File.class) || file == null) {
                bundle.putParcelable("imageFile", (Parcelable) Parcelable.class.cast(file));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                bundle.putSerializable("imageFile", (Serializable) Serializable.class.cast(file));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("array")) {
            bundle.putString("array", (String) hashMap.get("array"));
        }
        return bundle;
    }

    public final String getArray() {
        return (String) this.arguments.get("array");
    }

    public final File getImageFile() {
        return (File) this.arguments.get("imageFile");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    @Override
    public final int getActionId() {
        return R.id.action_categorizedFragment_to_imagesDisplayFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ImagesDisplayFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ImagesDisplayFragmentArgs imagesDisplayFragmentArgs = (ImagesDisplayFragmentArgs) obj;
        if (this.arguments.containsKey("name") != imagesDisplayFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        // Each key is checked twice, first whether both maps hold it and then its value
        // null-safely, so an absent key and a key mapped to null stay distinct.
        if (getName() == null ? imagesDisplayFragmentArgs.getName() != null : !getName().equals(imagesDisplayFragmentArgs.getName())) {
            return false;
        }
        if (this.arguments.containsKey("imageFile") != imagesDisplayFragmentArgs.arguments.containsKey("imageFile")) {
            return false;
        }
        if (getImageFile() == null ? imagesDisplayFragmentArgs.getImageFile() != null : !getImageFile().equals(imagesDisplayFragmentArgs.getImageFile())) {
            return false;
        }
        if (this.arguments.containsKey("array") != imagesDisplayFragmentArgs.arguments.containsKey("array")) {
            return false;
        }
        if (getArray() == null ? imagesDisplayFragmentArgs.getArray() == null : getArray().equals(imagesDisplayFragmentArgs.getArray())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Folds the name, file and array hashes with multiplier 31, counting null as 0, then adds
        // the action id last. With all three null this is ((0+31)*31+0)*31 = 29791, then 29791*31
        // = 923521 plus the action id; the int arithmetic wraps on overflow.
        int hashCode = ((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + (getImageFile() != null ? getImageFile().hashCode() : 0)) * 31;
        if (getArray() != null) {
            i = getArray().hashCode();
        }
        return ((hashCode + i) * 31) + R.id.action_categorizedFragment_to_imagesDisplayFragment;
    }

    public final String toString() {
        return "ActionCategorizedFragmentToImagesDisplayFragment(actionId=" + R.id.action_categorizedFragment_to_imagesDisplayFragment + "){name=" + getName() + ", imageFile=" + getImageFile() + ", array=" + getArray() + "}";
    }
}
