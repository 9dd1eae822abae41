/*
 * Writing with apply makes the value visible in memory at once and saves it to disk in the
 * background.
 */
package app.store

import android.content.Context

/** Saves a boolean setting in the app's "myPrefs" preferences (app code, not Glide's). */
object PreferencesHelper {
    @JvmStatic
    fun saveBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}

/**
 * Extension form for call sites that already hold a Context.
 */
fun Context.saveSharedPreferences(key: String, value: Boolean) = PreferencesHelper.saveBoolean(this, key, value)
