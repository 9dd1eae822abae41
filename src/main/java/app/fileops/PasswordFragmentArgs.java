/*
 * Rebuilds the password screen's single boolean argument from a navigation Bundle into a map,
 * which the getter, equals, hashCode and toString then read. fromBundle always fills the one key,
 * so the getter's unboxing finds a value.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PasswordFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PasswordFragmentArgs fromBundle(Bundle bundle) {
        Boolean bool;
        PasswordFragmentArgs passwordFragmentArgs = new PasswordFragmentArgs();
        // Sets the class loader before reading, as Bundle needs for unparcelling values.
        bundle.setClassLoader(PasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("changePassword")) {
            bool = Boolean.valueOf(bundle.getBoolean("changePassword"));
        } else {
            // A bundle without the key yields false.
            bool = Boolean.FALSE;
        }
        passwordFragmentArgs.arguments.put("changePassword", bool);
        return passwordFragmentArgs;
    }

    public final boolean getChangePassword() {
        return ((Boolean) this.arguments.get("changePassword")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PasswordFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PasswordFragmentArgs passwordFragmentArgs = (PasswordFragmentArgs) obj;
        // Presence is compared before the value.
        if (this.arguments.containsKey("changePassword") != passwordFragmentArgs.arguments.containsKey("changePassword")) {
            return false;
        }
        if (getChangePassword() == passwordFragmentArgs.getChangePassword()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Gives 31 for false and 32 for true.
        return (getChangePassword() ? 1 : 0) + 31;
    }

    public final String toString() {
        return "PasswordFragmentArgs{changePassword=" + getChangePassword() + "}";
    }
}
