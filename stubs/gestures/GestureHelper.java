// Stand-in name for androidx.core.view.GestureDetectorCompat, held in detector.
package gestures;

import android.content.Context;
import android.view.GestureDetector;
import androidx.core.view.GestureDetectorCompat;

public final class GestureHelper {
    public final GestureDetectorCompat detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }
}
