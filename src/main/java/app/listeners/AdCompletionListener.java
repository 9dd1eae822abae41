package app.listeners;

/** Notified when the app open ad flow has finished. */
public interface AdCompletionListener {
    /**
     * Called exactly once per showAdIfAvailable call, whether an ad was shown, failed, or was
     * unavailable.
     */
    void onAdComplete();
}
