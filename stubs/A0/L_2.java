// Short name of androidx.navigation.NavController, held here: m = navigate(id, args, options),
// o = navigate(directions), p = popBackStack.
package A0;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

public final class L_2 {
    public final NavController controller;

    public L_2(NavController controller) {
        this.controller = controller;
    }

    public void m(int destinationId, Bundle arguments, NavOptions options) {
        controller.navigate(destinationId, arguments, options);
    }

    public void o(NavDirections directions) {
        controller.navigate(directions);
    }

    public boolean p() {
        return controller.popBackStack();
    }
}
