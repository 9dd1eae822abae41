package com.bumptech.glide;

import android.content.Context;

/** App helper under this name in the callers: saves a boolean setting (see PreferencesHelper). */
public final class d_2 {
    public static void F(Context context, String key, boolean value) {
        PreferencesHelper.saveBoolean(context, key, value);
    }
}
