// Stand-in name for androidx.navigation.fragment.NavHostFragment.findNavController (as a nav.Router).
package navhelpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import nav.Router;

public final class NavUtils {
    private NavUtils() {
    }

    /**
     * Each call makes a new Router, while the library returns the fragment's same NavController.
     */
    public static Router findNavController(Fragment fragment) {
        return new Router(NavHostFragment.findNavController(fragment));
    }
}
