// Stand-in name for androidx.navigation.NavController, held here with the navigate calls the code makes.
package navigation;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

public class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void navigate(int destinationId, Bundle arguments, NavOptions options) {
        controller.navigate(destinationId, arguments, options);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }
}
