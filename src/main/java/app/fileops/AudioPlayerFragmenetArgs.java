/*
 * Holds the audio player screen's three navigation arguments, name, AudiosFile and position, in
 * one map keyed by those strings. fromBundle reads them in that fixed order and throws
 * IllegalArgumentException at the first one that is missing or null. An instance it returns
 * therefore carries all three keys. The getters cast straight out of the map, and equals, hashCode
 * and toString are built from the same three values.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class AudioPlayerFragmenetArgs implements NavArgs {
    /**
     * The keys match the Bundle keys exactly: "name", "AudiosFile" and "position".
     */
    public final HashMap arguments = new HashMap();

    public static AudioPlayerFragmenetArgs fromBundle(Bundle bundle) {
        AudioPlayerFragmenetArgs audioPlayerFragmenetArgs = new AudioPlayerFragmenetArgs();
        // The class loader is set before any read so the Serializable File value can be rebuilt
        // with this app's classes.
        bundle.setClassLoader(AudioPlayerFragmenetArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String string = bundle.getString("name");
            if (string != null) {
                audioPlayerFragmenetArgs.arguments.put("name", string);
                if (bundle.containsKey("AudiosFile")) {
                    // java.io.File implements Serializable, so this check passes and the exception
                    // is not thrown for this type.
                    if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
                        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    File file = (File) bundle.get("AudiosFile");
                    if (file != null) {
                        audioPlayerFragmenetArgs.arguments.put("AudiosFile", file);
                        if (bundle.containsKey("position")) {
                            // getInt returns a primitive, so position needs only the presence
                            // check and no null check.
                            audioPlayerFragmenetArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
                            return audioPlayerFragmenetArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"AudiosFile\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"AudiosFile\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }

    public final File getAudiosFile() {
        return (File) this.arguments.get("AudiosFile");
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioPlayerFragmenetArgs audioPlayerFragmenetArgs = (AudioPlayerFragmenetArgs) obj;
        if (this.arguments.containsKey("name") != audioPlayerFragmenetArgs.arguments.containsKey("name")) {
            return false;
        }
        // The comparison is null-aware, so two null names count as equal.
        if (getName() == null ? audioPlayerFragmenetArgs.getName() != null : !getName().equals(audioPlayerFragmenetArgs.getName())) {
            return false;
        }
        if (this.arguments.containsKey("AudiosFile") != audioPlayerFragmenetArgs.arguments.containsKey("AudiosFile")) {
            return false;
        }
        if (getAudiosFile() == null ? audioPlayerFragmenetArgs.getAudiosFile() != null : !getAudiosFile().equals(audioPlayerFragmenetArgs.getAudiosFile())) {
            return false;
        }
        // Position is compared as an int only after both sides are known to carry the key.
        return this.arguments.containsKey("position") == audioPlayerFragmenetArgs.arguments.containsKey("position") && getPosition() == audioPlayerFragmenetArgs.getPosition();
    }

    @Override
    public final int hashCode() {
        // Each value is folded in with a factor of 31. With name and file null and position 2,
        // this gives ((0 + 31) * 31 + 0) * 31 + 2 = 29793.
        return (((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + (getAudiosFile() != null ? getAudiosFile().hashCode() : 0)) * 31) + getPosition();
    }

    @Override
    public final String toString() {
        return "AudioPlayerFragmenetArgs{name=" + getName() + ", AudiosFile=" + getAudiosFile() + ", position=" + getPosition() + "}";
    }
}
