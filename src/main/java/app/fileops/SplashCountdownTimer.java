/*
 * Runs the splash countdown. Each one-second tick writes the whole seconds left into the binding's
 * timer text. onFinish writes "Done." and then calls SplashFragment.navigateToMain when no App was
 * supplied. Otherwise, when app.currentActivity is set, it passes that activity and a callback
 * built from the fragment to showAdIfAvailable.
 */
package app.fileops;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.activity.App;
import com.velvatra.fileexplorer.filebrowser.fragment.SplashFragment;

import app.listeners.AppOpenAdManager;
import bindings.ConfirmDialogBinding;

public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashFragment fragment;

    public final App app;

    /**
     * j is the total length in milliseconds, and ticks are fixed at 1000 ms apart.
     */
    public SplashCountdownTimer(SplashFragment fragment, App app, long j) {
        super(j, 1000L);
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onFinish() {
        SplashFragment fragment = this.fragment;
        ConfirmDialogBinding binding = fragment.binding;
        if (binding == null) {
            A7.i_2.j("binding");
            throw null;
        }
        TextView textView = (TextView) binding.timer;
        textView.setText("Done.");
        App app = this.app;
        // A null app logs an error and goes straight to the main screen, skipping the ad path.
        if (app == null) {
            Log.e("MainActivityTag", "Failed to cast application to MyApplication.");
            SplashFragment.navigateToMain(fragment);
            return;
        }
        a4.f_2 callback = new a4.f_2(fragment, 22);
        Activity activity = app.currentActivity;
        // When currentActivity is null, neither showAdIfAvailable nor navigateToMain is called
        // here.
        if (activity != null) {
            AppOpenAdManager adManager = app.appOpenAdManager;

            if (adManager == null) {
                A7.i_2.j("appOpenAdManager");
                throw null;
            }
            adManager.showAdIfAvailable(activity, callback);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division plus 1 rounds the remaining time up to whole seconds. 2500 ms shows 3,
        // 999 ms shows 1, and exactly 2000 ms shows 3.
        long j = (millisUntilFinished / 1000) + 1;
        SplashFragment fragment = this.fragment;
        ConfirmDialogBinding binding = fragment.binding;
        if (binding == null) {
            A7.i_2.j("binding");
            throw null;
        }
        String message = "App is done loading in: " + j;
        TextView textView = (TextView) binding.timer;
        // The binding is checked on every tick, so a null binding throws at the next tick.
        textView.setText(message);
    }
}
