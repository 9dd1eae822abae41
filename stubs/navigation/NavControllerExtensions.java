// Stand-in name for androidx.navigation.fragment.NavHostFragment.findNavController (as a NavigationController).
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class NavControllerExtensions {
    private NavControllerExtensions() {
    }

    /**
     * Each call makes a new wrapper, while the library returns the fragment's same NavController.
     */
    public static NavigationController findNavController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }
}
