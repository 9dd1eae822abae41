// Stand-in for androidx.viewbinding.ViewBindings under the name the code imports:
// findChildView(root, id) and findChildViewById(root, id) = ViewBindings.findChildViewById (searches the
// root's children only).
package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class InterstitialHelper {
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildViewById(View rootView, int id) {
        return findChildView(rootView, id);
    }
}
