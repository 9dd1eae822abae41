// Stand-in for the app's interstitial-ad helper around the Google Mobile Ads SDK (not served here):
// there is never an interstitial to show. findChildViewById finds a view in a binding's root, as
// androidx.viewbinding.ViewBindings does.
package ads;

import android.view.View;
import android.view.ViewGroup;

public final class InterstitialHelper {
    /** Shows the loaded interstitial, if any: the stand-in never has one. */
    public static void showInterstitial() {
    }

    public static void show() {
        showInterstitial();
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View p(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
