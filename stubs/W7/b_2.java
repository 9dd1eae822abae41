// Short name of androidx.viewbinding.ViewBindings; p = findChildViewById (see views.ViewBindings).
package W7;

import android.view.View;

public final class b_2 extends views.ViewBindings {
    private b_2() {
    }

    public static <T extends View> T p(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
