package com.velvatra.fileexplorer.filebrowser.activity;

import lifecycle.CallFlags;

import androidx.lifecycle.l_2;

import java.util.HashMap;

public class App_LifecycleAdapter {
    public final App app;

    /**
     * Forwards only ON_START to onMoveToForeground. Calls with onAny set return at once.
     */
    public final void callMethods(l_2 event, boolean onAny, CallFlags logger) {
        int flags = 1;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == l_2.ON_START) {
            if (!hasLogger) {
            }
            else {
                // Skip the call when the logger shows it has already been made
                HashMap calls = logger.calls;
                Integer stored = (Integer)calls.get("onMoveToForeground");
                int storedValue = stored != null ? stored : 0;
                // Bit 1 marks the call. The first pass stores 0|1 = 1 and calls; a later pass with
                // the same logger sees 1 and returns. Without a logger, every ON_START calls.
                flags = (storedValue & flags) != 0 ? 1 : 0;
                calls.put("onMoveToForeground", storedValue | 1);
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
