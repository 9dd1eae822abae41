/*
 * Completion listener whose callback does nothing, for callers that must pass a listener but need
 * no follow-up.
 */
package callbacks;

import app.listeners.AdCompletionListener;

/** What App hands to the app-open ad when the app comes to the foreground: nothing waits for it. */
public final class AdShowCallback implements AdCompletionListener {
    @Override
    public void onAdComplete() {
    }
}
