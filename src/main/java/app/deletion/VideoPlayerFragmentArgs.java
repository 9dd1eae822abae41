/*
 * Parses and holds the two navigation arguments of a video player screen: a non-null name string
 * and a non-null video File. fromBundle validates both keys in order and stores them in the
 * arguments map, the getters read that map, and equals, hashCode and toString are all based on the
 * two stored values.
 */
package app.deletion;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class VideoPlayerFragmentArgs implements NavArgs {

    /**
     * Keys are "name" and "VideoFile"; an instance made with the default constructor has an empty
     * map, so both getters return null.
     */
    public final HashMap arguments = new HashMap();

    public static VideoPlayerFragmentArgs fromBundle(Bundle bundle) {
        File file;
        VideoPlayerFragmentArgs videoPlayerFragmentArgs = new VideoPlayerFragmentArgs();
        // Setting this class's loader lets the bundle rebuild the Serializable File value when it
        // is read.
        bundle.setClassLoader(VideoPlayerFragmentArgs.class.getClassLoader());
        // name is checked first, so a bundle missing both keys reports only the missing name.
        if (bundle.containsKey("name")) {
            String string = bundle.getString("name");
            if (string != null) {
                videoPlayerFragmentArgs.arguments.put("name", string);
                if (bundle.containsKey("VideoFile")) {
                    // java.io.File implements Serializable, so this test passes and the value is
                    // fetched with bundle.get; a stored value of another type fails the cast with
                    // ClassCastException.
                    if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                        file = (File) bundle.get("VideoFile");
                    } else {
                        throw new UnsupportedOperationException(File.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    if (file != null) {
                        videoPlayerFragmentArgs.arguments.put("VideoFile", file);
                        return videoPlayerFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"VideoFile\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"VideoFile\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public File getVideoFile() {
        return (File) this.arguments.get("VideoFile");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideoPlayerFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VideoPlayerFragmentArgs videoPlayerFragmentArgs = (VideoPlayerFragmentArgs) obj;
        if (this.arguments.containsKey("name") != videoPlayerFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? videoPlayerFragmentArgs.getName() != null : !getName().equals(videoPlayerFragmentArgs.getName())) {
            return false;
        }
        if (this.arguments.containsKey("VideoFile") != videoPlayerFragmentArgs.arguments.containsKey("VideoFile")) {
            return false;
        }
        // Two null files also count as equal.
        if (getVideoFile() == null ? videoPlayerFragmentArgs.getVideoFile() == null : getVideoFile().equals(videoPlayerFragmentArgs.getVideoFile())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: name "a" (hash 97) with a null file gives (97 + 31) * 31 + 0 = 3968; both
        // values null give 961.
        return (((getName() != null ? getName().hashCode() : 0) + 31) * 31) + (getVideoFile() != null ? getVideoFile().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoPlayerFragmentArgs{name=");
        sb.append(getName());
        sb.append(", VideoFile=");
        sb.append(getVideoFile());
        sb.append("}");
        return sb.toString();
    }
}
