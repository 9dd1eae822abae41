// Stand-in name for androidx.navigation.NavDirections; toBundle = getArguments (an implementation gives one).
package navigation;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface NavigationDirections extends NavDirections {
    default Bundle toBundle() {
        return getArguments();
    }

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
