// Stand-in for the app's full-screen callback of the Google Mobile Ads SDK (not served here): the
// stand-in never has an interstitial, so nothing calls it; a dismissed ad would run the given step.
package ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class AdDismissCallback {
    public final Function0 onDismissed;
    public final Activity activity;
    public final int kind;

    public AdDismissCallback(Function0 onDismissed, Activity activity, int kind) {
        this.onDismissed = onDismissed;
        this.activity = activity;
        this.kind = kind;
    }

    public void onAdDismissedFullScreenContent() {
        onDismissed.invoke();
    }
}
