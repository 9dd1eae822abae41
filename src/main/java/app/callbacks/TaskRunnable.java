package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.velvatra.fileexplorer.filebrowser.fragment.SplashFragment;

/**
 * Runs one of many unrelated actions, chosen by kind, against target; target must be of the type
 * that kind's case casts to, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 18:
                SplashFragment splashFragment = (SplashFragment) this.target;
                ImageView imageView = splashFragment.splashLogo;
                imageView.setVisibility(0);
                ImageView imageView2 = splashFragment.splashLogo;
                Animation animation = splashFragment.fadeAnimation;
                imageView2.setAnimation(animation);
                View textView = splashFragment.splashText;
                textView.setVisibility(0);
                View textView2 = splashFragment.splashText;
                Animation animation2 = splashFragment.fadeAnimation;
                textView2.setAnimation(animation2);
                return;
            default:
                return;
        }
    }
}
