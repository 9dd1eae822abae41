// Stand-in name for androidx.navigation.NavController; navigateTo = navigate(id, args, options).
package nav;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class Router extends navigation.NavigationController {
    public Router(NavController controller) {
        super(controller);
    }

    public void navigateTo(int destinationId, Bundle arguments, NavOptions options) {
        navigate(destinationId, arguments, options);
    }
}
