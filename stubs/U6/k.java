// Short name of androidx.navigation.fragment.NavHostFragment: n = findNavController (as an A0.L_2).
package U6;

import A0.L_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class k {
    private k() {
    }

    public static L_2 n(Fragment fragment) {
        // Each call makes a new wrapper, so two results are never the same object, unlike
        // findNavController's result.
        return new L_2(NavHostFragment.findNavController(fragment));
    }
}
