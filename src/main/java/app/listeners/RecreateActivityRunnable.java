/*
 * Runnable that recreates the MainActivity it holds. Type 0 and every other value take identical
 * steps.
 */
package app.listeners;

import c1.w_2;

import com.velvatra.fileexplorer.filebrowser.activity.MainActivity;

public final class RecreateActivityRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public RecreateActivityRunnable(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0:
                w_2 helper = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                // recreate() destroys the activity and builds a new instance, so this runnable's
                // reference points at the old instance afterwards.
                activity.recreate();
                return;
            default:
                w_2 helper2 = MainActivity.Companion;
                A7.i_2.f("this$0", activity);
                activity.recreate();
                return;
        }
    }
}
