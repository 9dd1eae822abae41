// Stand-in for the app's full-screen callback of a shown interstitial (Google Mobile Ads SDK, not served
// here): when the ad closes or fails to show, the screen's callback goes on. With no ad it is never called.
package ads;

import android.app.Activity;

import app.events.FragmentCallback;

public final class AdLoadCallback extends K3.q_2 {
    public final FragmentCallback condition;
    public final Activity activity;

    public AdLoadCallback(FragmentCallback condition, Activity activity) {
        this.condition = condition;
        this.activity = activity;
    }

    @Override
    public void a() {
        condition.onAdCallback();
    }

    @Override
    public void c(H3.B_2 error) {
        condition.onAdCallback();
    }
}
