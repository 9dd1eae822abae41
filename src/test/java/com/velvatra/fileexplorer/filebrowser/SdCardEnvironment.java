/*
 * A Robolectric shadow of Environment, installed by SdCardTest's @Config, that adds a removable
 * volume while the static card field is set. buildExternalStorageAppCacheDirs keeps Robolectric's
 * first app cache folder. With a card it appends the card's Android/data/<package>/cache folder,
 * creating it and marking it removable. card is static, so SdCardTest sets it before starting the
 * activity and resets it to null before each test.
 */
package com.velvatra.fileexplorer.filebrowser;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device with a removable SD card (SdCardTest): Robolectric's Environment gives one external
 * cache folder; this one adds the card's app cache folder after it, as a second volume does.
 */
@Implements(Environment.class)
public class SdCardEnvironment extends ShadowEnvironment {
    /** The card's root, or null when no card is in. */
    static File card;

    @Implementation
    protected static File[] buildExternalStorageAppCacheDirs(String packageName) {
        // Only the first folder of Robolectric's answer is kept, so the result never has more than
        // two entries.
        File internal = ShadowEnvironment.buildExternalStorageAppCacheDirs(packageName)[0];
        if (card == null) return new File[] {internal};
        File cache = new File(card, "Android/data/" + packageName + "/cache");
        cache.mkdirs();
        // Marking the folder removable makes Environment report the second volume as removable.
        ShadowEnvironment.setExternalStorageRemovable(cache, true);
        return new File[] {internal, cache};
    }
}
