/*
 * Routes lifecycle events to App: only ON_START in the event-specific pass reaches
 * onMoveToForeground, and when a MethodCallsLogger is given it decides whether that call goes
 * ahead.
 */
package com.velvatra.fileexplorer.filebrowser.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    public final App app;

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        int flags = 1;
        boolean hasLogger = logger != null;
        if (onAny) {
            // The on-any pass is ignored, since App handles no ON_ANY event.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger) {
            }
            else {
                // Skip the call when the logger shows it has already been made. Without a logger,
                // every ON_START calls.
                flags = logger.approveCall("onMoveToForeground", flags) ? 0 : 1;
                if (flags == 0) {
                } else {
                    return;
                }
            }
            this.app.onMoveToForeground();
        }
    }

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }
}
