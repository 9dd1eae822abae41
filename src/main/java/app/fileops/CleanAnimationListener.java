/*
 * Closes a dialog and shows a short toast once an animation finishes, using the activity held by
 * the given fragment. Only the end callback acts; the cancel, repeat and start callbacks pass
 * their animator to i_2.f and do nothing more.
 */
package app.fileops;

import android.animation.Animator;
import android.app.Activity;
import android.widget.Toast;

import A7.i_2;
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment;
import androidx.appcompat.app.AlertDialog;

public final class CleanAnimationListener implements Animator.AnimatorListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public CleanAnimationListener(AlertDialog alertDialog2, HomeFragment homeFragment) {
        this.dialog = alertDialog2;
        this.fragment = homeFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        i_2.f("p0", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        i_2.f("p0", animator);
        // The dialog is dismissed before the activity is checked, so it closes even when the toast
        // cannot be shown.
        this.dialog.dismiss();
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.activity;
        if (activity != null) {
            Toast.makeText(activity, "device is cleaned successfully", Toast.LENGTH_SHORT).show();
        } else {
            // A null activity ends the call in an exception, after the dialog has already closed.
            i_2.j("activity");
            throw null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        i_2.f("p0", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        i_2.f("p0", animator);
    }
}
