// Short name of androidx.viewbinding.ViewBindings under the name the code imports:
// p = findChildViewById (see views.ViewBindings).
package views;

import android.view.View;

public final class InterstitialHelper extends ViewBindings {
    private InterstitialHelper() {
    }

    public static <T extends View> T p(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
