/*
 * Ad completion listener whose onAdComplete casts target to SplashFragment and passes it to
 * SplashFragment.navigateToMain, so any other target type throws ClassCastException.
 */
package a4;

import app.listeners.AdCompletionListener;
import com.velvatra.fileexplorer.filebrowser.fragment.SplashFragment;

/** Goes on from the splash once the app-open ad flow is done (kind 22). */
public final class f_2 implements AdCompletionListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdComplete() {
        SplashFragment.navigateToMain((SplashFragment) target);
    }
}
