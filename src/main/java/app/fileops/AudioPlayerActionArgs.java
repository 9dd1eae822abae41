package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import nav.NavAction;

/**
 * Navigation action to the audio player. A null name throws, while the file may be null.
 */
public final class AudioPlayerActionArgs implements NavAction {
    public final HashMap values;

    public AudioPlayerActionArgs(String name, File audiosFile, int position) {
        this.values = new HashMap();
        if (name != null) {
            this.values.put("name", name);
            this.values.put("AudiosFile", audiosFile);
            this.values.put("position", Integer.valueOf(position));
            return;
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("name")) {
            __result.putString("name", (String) this.values.get("name"));
        }
        if (this.values.containsKey("AudiosFile")) {
            File audiosFile = (File) this.values.get("AudiosFile");
            // File is not Parcelable, so a non-null file is stored through the Serializable
            // branch. A null file takes the putParcelable path with a null value.
            if (Parcelable.class.isAssignableFrom(File.class) || audiosFile == null) {
                __result.putParcelable("AudiosFile", (Parcelable) Parcelable.class.cast(audiosFile));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.putSerializable("AudiosFile", (Serializable) Serializable.class.cast(audiosFile));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("position")) {
            __result.putInt("position", ((Integer) this.values.get("position")).intValue());
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categorizedFragment_to_audioPlayerFragmenet;
    }

    public final File getAudiosFile() {
        return (File) this.values.get("AudiosFile");
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    public final int getPosition() {
        // This throws a NullPointerException if "position" is absent. The constructor always sets
        // it.
        return ((Integer) this.values.get("position")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AudioPlayerActionArgs that = (AudioPlayerActionArgs) object;
        if (this.values.containsKey("name") != that.values.containsKey("name")) {
            return false;
        }
        if (getName() == null ? that.getName() != null : !getName().equals(that.getName())) {
            return false;
        }
        if (this.values.containsKey("AudiosFile") != that.values.containsKey("AudiosFile")) {
            return false;
        }
        if (getAudiosFile() == null ? that.getAudiosFile() != null : !getAudiosFile().equals(that.getAudiosFile())) {
            return false;
        }
        return this.values.containsKey("position") == that.values.containsKey("position") && getPosition() == that.getPosition();
    }

    @Override
    public final int hashCode() {
        // The action id is folded into the hash, so equal argument sets for different actions hash
        // differently.
        return (((((((1 * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + (getAudiosFile() != null ? getAudiosFile().hashCode() : 0)) * 31) + getPosition()) * 31) + R.id.action_categorizedFragment_to_audioPlayerFragmenet;
    }

    @Override
    public final String toString() {
        return "ActionCategorizedFragmentToAudioPlayerFragmenet(actionId=" + R.id.action_categorizedFragment_to_audioPlayerFragmenet + "){name=" + getName() + ", AudiosFile=" + getAudiosFile() + ", position=" + getPosition() + "}";
    }
}
