/*
 * Click handler whose kind, fixed at construction, picks the branch in onClick and the type that
 * owner is cast to: a Fragment for 1 and 4, an Activity for 2, a Dialog for 3 and a
 * ForgotPasswordFragment for 5. A kind that does not match its owner fails with ClassCastException
 * only when the view is tapped, and any other kind ignores the click.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.fragment.ForgotPasswordFragment;

import app.fileops.ForgotPasswordFragmentArgs;

/**
 * The app's own click listeners that ended up under this library name; kind picks the owner and the
 * job: 1 VideoPlayerFragment close (toolbar and system bars back, then back), 2 LanguageActivity
 * back (finish), 3 rating dialog close (dismiss), 4 FeedBackFragment back, 5 ForgotPasswordFragment
 * save (set: store the PIN, the question and the answer, then open the safe) or verify (forgot: a right answer opens
 * the PIN screen in set-new mode).
 */
public final class k implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public k(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Fragment fragment = (Fragment) owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Activity activity = fragment.requireActivity();
                // The host activity's layout must contain R.id.toolbar; otherwise findViewById
                // returns null and setVisibility throws.
                activity.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                // WindowInsetsController exists only from API 30, so older devices clear window
                // flag 1024 instead; either path runs before popBackStack.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                    // getInsetsController may return null, in which case the bars are left as they
                    // are.
                    if (insetsController != null) {
                        insetsController.show(WindowInsets.Type.statusBars());
                        insetsController.show(WindowInsets.Type.navigationBars());
                    }
                } else {
                    activity.getWindow().clearFlags(1024);
                }
                // popBackStack returns false and does nothing when there is no entry to pop, and
                // the result is not checked here.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 2:
                ((Activity) owner).finish();
                return;
            case 3:
                ((Dialog) owner).dismiss();
                return;
            case 4:
                NavHostFragment.findNavController((Fragment) owner).popBackStack();
                return;
            case 5: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) owner;
                // The navigation args choose the mode: getForgotPassword true checks an answer,
                // and false saves a new setup.
                ForgotPasswordFragmentArgs args = (ForgotPasswordFragmentArgs) fragment.viewModel.getValue();
                // Both modes use the private myPrefs file, so the set branch writes exactly the
                // keys that the forgot branch reads back.
                SharedPreferences prefs = fragment.fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
                // The answer is trimmed before it is compared or saved, so surrounding spaces
                // never matter; for example, " Blue " is saved and compared as Blue.
                String answer = fragment.answerInput.getText().toString().trim();
                if (args.getForgotPassword()) {
                    // The question must match exactly, while the answer ignores case, so a stored
                    // Blue accepts blue. With nothing saved, getString gives null and both checks
                    // fail, and a null selectedQuestion becomes the text null through
                    // String.valueOf.
                    if (String.valueOf(fragment.selectedQuestion).equals(prefs.getString("securityQuestion", null))
                            && answer.equalsIgnoreCase(prefs.getString("securityAnswer", null))) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("changePassword", true);
                        // Popping up to forgotPasswordFragment inclusive takes it off the back
                        // stack, so going back from the PIN screen does not land here again.
                        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.forgotPasswordFragment, true).build();
                        NavHostFragment.findNavController(fragment).navigate(R.id.passwordFragment, bundle, options);
                    } else {
                        Toast.makeText(fragment.fragmentContext, "Wrong answer!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The PIN, question, answer and isFirstTime false go through one editor, so
                    // they are applied together. apply updates the in-memory prefs at once and
                    // writes to disk in the background.
                    prefs.edit()
                            .putString("safePassword", fragment.passwordQuestion)
                            .putString("securityQuestion", fragment.selectedQuestion)
                            .putString("securityAnswer", answer)
                            .putBoolean("isFirstTime", false)
                            .apply();
                    Toast.makeText(fragment.fragmentContext, "Password saved", Toast.LENGTH_SHORT).show();
                    // If passwordFragment is on the back stack, it and everything above it are
                    // removed, so going back from the safe does not reopen the setup.
                    NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.passwordFragment, true).build();
                    NavHostFragment.findNavController(fragment).navigate(R.id.safeFilesFragment, null, options);
                }
                return;
            }
            default:
                return;
        }
    }
}
