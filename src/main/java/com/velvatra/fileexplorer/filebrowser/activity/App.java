/*
 * Sets up app-wide state at process start: it registers itself for activity callbacks, starts ad
 * initialization once through AdLoader, creates the AppOpenAdManager and applies the night mode
 * stored in the default preferences. onActivityStarted records the started activity unless an ad
 * is showing, and onMoveToForeground, run on ON_START through App_LifecycleAdapter, asks
 * AppOpenAdManager to show an ad over that activity. appOpenAdManager must be built in onCreate
 * before either callback runs, since both fail when it is null.
 */
package com.velvatra.fileexplorer.filebrowser.activity;

import A7.i_2;

import tasks.InitRunnable;

import adconfig.AdRequestConfig;

import callbacks.AdShowCallback;

import adclient.AdFlags;
import adclient.AdLoader;
import adclient.AdSettingsService;
import adclient.InitCallback;

import listeners.ItemClickListener;

import adutil.AdExecutors;
import adutil.AdLogger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import androidx.lifecycle.H_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.listeners.AppOpenAdManager;

import appcompat.NightModeDelegate;

import com.google.android.gms.internal.ads.A7_2;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.ja;

import java.util.ArrayList;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Passed as the getSharedPreferences mode when reading myPrefs.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Most recently started activity recorded while no ad was showing; null until the first start.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ItemClickListener listener = new ItemClickListener();
        AdLoader adLoader = AdLoader.getInstance();
        boolean startInitialization = false;
        // The lock keeps the three cases exclusive: during an initialization the listener just
        // joins the waiting list, after one nothing restarts, and only the first caller marks
        // initializing and goes on to start it.
        synchronized (adLoader.lock) {
            if (adLoader.initializing) {
                ((ArrayList) adLoader.listeners).add(listener);
            } else if (adLoader.initialized) {
                adLoader.getInitializationStatus();
            } else {
                adLoader.initializing = true;
                ((ArrayList) adLoader.listeners).add(listener);
                startInitialization = true;
            }
        }
        // The start runs outside lock but under settingsLock, so other callers can still add
        // listeners while the settings service is set up.
        if (startInitialization) {
            synchronized (adLoader.settingsLock) {
                try {
                    adLoader.ensureSettingsService(this);
                    ((AdSettingsService) adLoader.settingsService).setInitializationCallback(new InitCallback(adLoader, 0));
                    ((AdSettingsService) adLoader.settingsService).setAdapterCreator(new ja());
                    ((AdRequestConfig) adLoader.requestConfig).getClass();
                    ((AdRequestConfig) adLoader.requestConfig).getClass();
                } catch (RemoteException e7) {
                    // A RemoteException while wiring the settings service is only logged, and
                    // initialization still goes on below.
                    AdLogger.error("MobileAdsSettingManager initialization failed", e7);
                }
                c7_2.a(this);
                // The flag checks pick where initialize runs: the background executor, the
                // lightweight executor, or, when neither pair of checks passes, this thread, so
                // onCreate waits until it returns.
                if ((Boolean) A7_2.a.t() && ((Boolean) AdFlags.instance.flagReader.get(c7_2.ha))) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitRunnable(adLoader, 22, this));
                } else if ((Boolean) A7_2.b.t() && ((Boolean) AdFlags.instance.flagReader.get(c7_2.ha))) {
                    AdExecutors.lightweightExecutor.execute(new Gx(adLoader, 22, this));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    adLoader.initialize(this);
                }
            }
        }
        H_2.E.B.a(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
        getSharedPreferences("myPrefs", DEFAULT_FLAG).getString("language", "en");
        // Night mode comes from the default preferences file, not myPrefs: true selects mode 2,
        // and anything else, including a missing key, mode 1.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("night", false)) {
            NightModeDelegate.setDefaultNightMode(2);
        } else {
            NightModeDelegate.setDefaultNightMode(1);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        // Before any activity has started there is nothing to show the ad over, so the foreground
        // event is ignored.
        if (activity != null) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                appOpenAdManager.showAdIfAvailable(activity, new AdShowCallback());
            } else {
                i_2.j("appOpenAdManager");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        i_2.f("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        i_2.f("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        i_2.f("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        i_2.f("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i_2.f("activity", activity);
        i_2.f("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        i_2.f("activity", activity);
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            i_2.j("appOpenAdManager");
            throw null;
        }
        // While an ad is showing, a started activity does not replace the recorded one, so the
        // next foreground event still targets the activity recorded before.
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        i_2.f("activity", activity);
    }
}
