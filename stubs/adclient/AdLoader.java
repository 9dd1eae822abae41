// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adclient;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object listeners = new ArrayList<Object>();
    public Object settingsService;
    public Object requestConfig = new adconfig.AdRequestConfig();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public Object getInitializationStatus() {
        return initialized ? "ready" : "not ready";
    }

    public void ensureSettingsService(Context context) throws android.os.RemoteException {
        if (settingsService == null) settingsService = new AdSettingsService();
    }

    /** Marks the SDK initialized and tells every queued listener. */
    public void initialize(Context context) {
        List<Object> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>((List<Object>) listeners);
            ((List<Object>) listeners).clear();
        }
        for (Object l : waiting) ((listeners.ItemClickListener) l).onInitializationComplete(getInitializationStatus());
    }
}
