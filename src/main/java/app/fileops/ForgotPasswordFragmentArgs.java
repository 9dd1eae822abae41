/*
 * Holds the two navigation arguments of a forgot-password screen in a map. fromBundle fills
 * forgotPassword and password from a Bundle and applies defaults for absent keys, and the getters,
 * equals, hashCode and toString all read that map.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ForgotPasswordFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs = new ForgotPasswordFragmentArgs();
        // Set before any read, so values the bundle unparcels resolve their classes through this
        // class's loader.
        bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("forgotPassword")) {
            forgotPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.valueOf(bundle.getBoolean("forgotPassword")));
        } else {
            forgotPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.FALSE);
        }
        if (bundle.containsKey("password")) {
            String string = bundle.getString("password");
            // A present password key holding null is rejected with IllegalArgumentException, while
            // an absent key falls back to the string "empty".
            if (string != null) {
                forgotPasswordFragmentArgs.arguments.put("password", string);
            } else {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        } else {
            forgotPasswordFragmentArgs.arguments.put("password", "empty");
        }
        return forgotPasswordFragmentArgs;
    }

    /**
     * Unboxes without a null check. On an instance made by the default constructor the map is
     * empty, so this throws NullPointerException.
     */
    public final boolean getForgotPassword() {
        return ((Boolean) this.arguments.get("forgotPassword")).booleanValue();
    }

    public final String getPassword() {
        return (String) this.arguments.get("password");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForgotPasswordFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs = (ForgotPasswordFragmentArgs) obj;
        // Key presence is compared first, then the values; password is compared null-safely.
        if (this.arguments.containsKey("forgotPassword") != forgotPasswordFragmentArgs.arguments.containsKey("forgotPassword") || getForgotPassword() != forgotPasswordFragmentArgs.getForgotPassword() || this.arguments.containsKey("password") != forgotPasswordFragmentArgs.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() == null ? forgotPasswordFragmentArgs.getPassword() == null : getPassword().equals(forgotPasswordFragmentArgs.getPassword())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: forgotPassword true gives (1 + 31) * 31 = 992, to which the password's hashCode
        // is added; false gives 961 plus that hash.
        return (((getForgotPassword() ? 1 : 0) + 31) * 31) + (getPassword() != null ? getPassword().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ForgotPasswordFragmentArgs{forgotPassword=" + getForgotPassword() + ", password=" + getPassword() + "}";
    }
}
