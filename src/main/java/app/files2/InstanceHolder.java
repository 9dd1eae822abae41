/*
 * Keeps one lazily created ZipTaskCoroutine per process; getService builds it on first call,
 * locking on instance so concurrent callers get the same service.
 */
package app.files2;

import app.tasks2.ZipTaskCoroutine;

import android.content.Context;

public final class InstanceHolder {
    public ZipTaskCoroutine service;
    public final static InstanceHolder instance = new InstanceHolder();

    public InstanceHolder() {
        service = null;
    }

    public static ZipTaskCoroutine getService(Context context) {
        synchronized (instance) {
            if (instance.service == null) {
                // The application context is preferred so the cached service does not hold on to
                // an Activity.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.service = new ZipTaskCoroutine(ctx, false);
            }
            return instance.service;
        }
    }
}
