/*
 * Handles the two actions of a review bottom sheet, chosen by mode. Mode 0 replaces the sheet with
 * a full-window feedback dialog: it inflates the rating layout, wires five emoji buttons, a submit
 * button and a close button, shows the dialog and dismisses the sheet. Any other mode records in
 * the myPrefs SharedPreferences that the prompt was handled. It then either starts the Play in-app
 * review flow, on the first such tap, or opens the app's store page, and dismisses the sheet.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import databinding.CopyProgressDialogBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvatra.fileexplorer.filebrowser.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.internal.ads.Pk;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.HashMap;
import java.util.Locale;

public final class ReviewClickHandler implements View.OnClickListener {

    /**
     * 0 runs the feedback-dialog branch; every other value runs the review/store branch.
     */
    public final int mode;
    public final Activity activity;
    public final BottomSheetDialog bottomSheet;

    public ReviewClickHandler(Activity activity, BottomSheetDialog bottomSheet, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bottomSheet = bottomSheet;

    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                A7.i_2.f("$activity", activity);
                BottomSheetDialog bottomSheet = this.bottomSheet;
                A7.i_2.f("$btmSheet", bottomSheet);

                View inflate = activity.getLayoutInflater().inflate(R.layout.dialogue_rating, null, false);
                // i always holds the id about to be looked up, so if any lookup returns null the
                // exception below names that view. All eight views must be present, otherwise no
                // dialog is shown and the sheet stays open.
                int i = R.id.close_bt;
                ImageView imageView = (ImageView) W7.b_2.p(inflate, R.id.close_bt);
                if (imageView != null) {
                    i = R.id.emoji1;
                    MaterialButton materialButton = (MaterialButton) W7.b_2.p(inflate, R.id.emoji1);
                    if (materialButton != null) {
                        i = R.id.emoji2;
                        MaterialButton materialButton2 = (MaterialButton) W7.b_2.p(inflate, R.id.emoji2);
                        if (materialButton2 != null) {
                            i = R.id.emoji3;
                            MaterialButton materialButton3 = (MaterialButton) W7.b_2.p(inflate, R.id.emoji3);
                            if (materialButton3 != null) {
                                i = R.id.emoji4;
                                MaterialButton materialButton4 = (MaterialButton) W7.b_2.p(inflate, R.id.emoji4);
                                if (materialButton4 != null) {
                                    i = R.id.emoji5;
                                    MaterialButton materialButton5 = (MaterialButton) W7.b_2.p(inflate, R.id.emoji5);
                                    if (materialButton5 != null) {
                                        i = R.id.submit_rating_Bt;
                                        MaterialButton materialButton6 = (MaterialButton) W7.b_2.p(inflate, R.id.submit_rating_Bt);
                                        if (materialButton6 != null) {
                                            i = R.id.txt_feedback_Bx;
                                            EditText editText = (EditText) W7.b_2.p(inflate, R.id.txt_feedback_Bx);
                                            if (editText != null) {
                                                // Bundles the root and the eight views into one
                                                // binding that the emoji and submit listeners share.
                                                CopyProgressDialogBinding ratingDialogueBinding = new CopyProgressDialogBinding((LinearLayout) inflate, imageView, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, editText);

                                                final Dialog dialog = new Dialog(activity);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                // Back can cancel the dialog, but a touch outside it
                                                // cannot, because of the setCanceledOnTouchOutside
                                                // call below.
                                                dialog.setCancelable(true);
                                                dialog.setContentView((LinearLayout) inflate);
                                                dialog.setCanceledOnTouchOutside(false);

                                                // The transparent window background leaves only the
                                                // inflated layout's own background visible;
                                                // setLayout then sizes the window.
                                                Window window = dialog.getWindow();
                                                A7.i_2.c(window);
                                                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                Window window2 = dialog.getWindow();
                                                A7.i_2.c(window2);
                                                window2.setLayout(-1, -1);
                                                LinearLayout root = ratingDialogueBinding.getRoot();
                                                A7.i_2.e("getRoot(...)", root);
                                                root.setLayoutDirection(0);

                                                // Both colors are resolved once and handed to every
                                                // emoji listener together with a distinct index from
                                                // 0 to 4.
                                                final int a2 = ContextCompat.getColor(activity, R.color.colorPrimary);
                                                final int a3 = ContextCompat.getColor(activity, R.color.black);

                                                materialButton.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 0));
                                                materialButton2.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 1));
                                                materialButton3.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 2));
                                                materialButton4.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 3));
                                                materialButton5.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 4));

                                                // Submit gets the shared binding and the activity;
                                                // the close icon gets the dialog itself.
                                                materialButton6.setOnClickListener(new ActionClickListener(ratingDialogueBinding, 0, activity));
                                                imageView.setOnClickListener(new com.google.android.material.datepicker.k(dialog, 3));
                                                // Clearing the EditText background removes its
                                                // default background drawable.
                                                editText.setBackground(null);
                                                dialog.show();
                                                // The sheet is dismissed only after the dialog is
                                                // shown, and the return skips the missing-view
                                                // exception below.
                                                bottomSheet.dismiss();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the last tried id into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            default: {
                Activity activity2 = this.activity;
                BottomSheetDialog btmSheet = this.bottomSheet;
                A7.i_2.f("$activity", activity2);
                A7.i_2.f("$btmSheet", btmSheet);

                // IN_APP_REVIEW_MAIN is cleared on every tap of this branch, before the code
                // decides which review path to take.
                SharedPreferences.Editor edit = activity2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("IN_APP_REVIEW_MAIN", false);
                edit.apply();

                if (activity2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("IN_APP_REVIEW", true)) {
                    SharedPreferences.Editor edit2 = activity2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean("IN_APP_REVIEW", false);
                    edit2.apply();

                    // Safe context initialization
                    Context applicationContext = activity2.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = activity2;
                    }

                    // Request the review flow; without the Play Store a failed task is produced instead
                    ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                    Xo reviewFlow = new Xo();
                    // The Handler is bound to the main looper, so anything posted through it runs
                    // on the UI thread.
                    reviewFlow.x = new Handler(Looper.getMainLooper());
                    reviewFlow.w = reviewManager;
                    Task task = reviewManager.requestReviewFlow();
                    A7.i_2.e("requestReviewFlow(...)", task);
                    // Nothing waits for the task: the sheet is dismissed below while the request
                    // may still be pending.
                    task.addOnCompleteListener(new Pk(reviewFlow, 15, activity2));

                } else {
                    String packageName = activity2.getPackageName();
                    Uri parse = Uri.parse("market://details?id=" + packageName);

                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.addFlags(1208483840);
                    // If no installed app handles the market: scheme, startActivity throws
                    // ActivityNotFoundException and the same store page is opened as an https URL
                    // instead.
                    try {
                        activity2.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                        activity2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    }
                }
                // Reached on both review paths, so the sheet closes whichever path was taken.
                btmSheet.dismiss();
                return;
            }
        }
    }
}
