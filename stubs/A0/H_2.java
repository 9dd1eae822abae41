// Short name of androidx.navigation.NavDirections: a = getArguments, b = getActionId.
package A0;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface H_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
