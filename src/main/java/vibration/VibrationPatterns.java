/*
 * Returns a new one-shot effect on each call; VibrationEffect needs API 26 or later.
 */
package vibration;

import android.os.VibrationEffect;

/** The buzz of a wrong PIN: one 500 ms shot at the default strength. */
public final class VibrationPatterns {
    private VibrationPatterns() {
    }

    public static VibrationEffect getDefault() {
        return VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
