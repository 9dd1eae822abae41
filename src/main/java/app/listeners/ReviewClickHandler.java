package app.listeners;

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
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvatra.fileexplorer.filebrowser.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Pk;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Locale;

/**
 * Opens the review path from a bottom sheet. Mode 0 shows the custom rating dialog. Any other mode
 * runs the Play in-app review or opens the store listing. Both paths dismiss the bottom sheet.
 */
public final class ReviewClickHandler implements View.OnClickListener {

    public final int mode;
    public final Activity activity;
    public final Q4.j_2 bottomSheet;

    public ReviewClickHandler(Activity activity, Q4.j_2 bottomSheet, int mode) {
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
                j.z_2 bottomSheet = this.bottomSheet;
                A7.i_2.f("$btmSheet", bottomSheet);

                View inflate = activity.getLayoutInflater().inflate(R.layout.dialogue_rating, null, false);
                // i always holds the id of the view being fetched. If any view is absent, the
                // nested checks fall through to the throw below, which names that first missing
                // id.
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
                                                CopyProgressDialogBinding ratingDialogueBinding = new CopyProgressDialogBinding((LinearLayout) inflate, imageView, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, editText);

                                                final Dialog dialog = new Dialog(activity);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                // Back press closes the dialog, but touches outside
                                                // it are ignored.
                                                dialog.setCancelable(true);
                                                dialog.setContentView((LinearLayout) inflate);
                                                dialog.setCanceledOnTouchOutside(false);

                                                Window window = dialog.getWindow();
                                                A7.i_2.c(window);
                                                // A transparent window background plus MATCH_PARENT
                                                // (-1) in both directions lets the inflated layout
                                                // draw its own frame over the whole screen.
                                                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                Window window2 = dialog.getWindow();
                                                A7.i_2.c(window2);
                                                window2.setLayout(-1, -1);
                                                LinearLayout root = ratingDialogueBinding.getRoot();
                                                A7.i_2.e("getRoot(...)", root);
                                                // 0 is LAYOUT_DIRECTION_LTR, so the emoji row keeps
                                                // left-to-right order under right-to-left locales.
                                                root.setLayoutDirection(0);

                                                final int a2 = J.b_2.a(activity, R.color.colorPrimary);
                                                final int a3 = J.b_2.a(activity, R.color.black);

                                                // Each emoji button gets both colours and its own
                                                // index, from 0 for emoji1 to 4 for emoji5.
                                                materialButton.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 0));
                                                materialButton2.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 1));
                                                materialButton3.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 2));
                                                materialButton4.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 3));
                                                materialButton5.setOnClickListener(new ChipClickListener(ratingDialogueBinding, a2, a3, 4));

                                                materialButton6.setOnClickListener(new ActionClickListener(ratingDialogueBinding, 0, activity));
                                                imageView.setOnClickListener(new com.google.android.material.datepicker.k(dialog, 3));
                                                editText.setBackground(null);
                                                // The dialog is built on the activity, not the
                                                // sheet, so dismissing the sheet afterwards leaves
                                                // the dialog open.
                                                dialog.show();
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
                // Reached only when a required view is absent from dialogue_rating; i names that
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            default: {
                Activity activity2 = this.activity;
                j.z_2 btmSheet = this.bottomSheet;
                A7.i_2.f("$activity", activity2);
                A7.i_2.f("$btmSheet", btmSheet);

                // The main review prompt flag is cleared on every non-zero mode tap, whichever
                // branch follows.
                SharedPreferences.Editor edit = activity2.getSharedPreferences("myPrefs", 0).edit();
                edit.putBoolean("IN_APP_REVIEW_MAIN", false);
                edit.apply();

                // IN_APP_REVIEW defaults to true, so the first tap runs the in-app review flow and
                // later taps open the store listing. The flag is cleared before the request is
                // made, so a failed or unfinished flow is not retried.
                if (activity2.getSharedPreferences("myPrefs", 0).getBoolean("IN_APP_REVIEW", true)) {
                    SharedPreferences.Editor edit2 = activity2.getSharedPreferences("myPrefs", 0).edit();
                    edit2.putBoolean("IN_APP_REVIEW", false);
                    edit2.apply();

                    // Safe context initialization
                    Context applicationContext = activity2.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = activity2;
                    }

                    // Request the review flow; without the Play Store a failed task is produced instead
                    u5.f_2 reviewManager = new u5.f_2(applicationContext);
                    Xo reviewFlow = new Xo();
                    reviewFlow.x = new Handler(Looper.getMainLooper());
                    reviewFlow.w = reviewManager;
                    u5.f_2 manager = (u5.f_2) reviewFlow.w;
                    I3.c_2 logger = u5.f_2.c;
                    logger.d("requestInAppReview (%s)", manager.b);
                    K4.o_2 task;
                    // A null service means no usable Play Store. The task is created already
                    // failed with code -1 instead of throwing.
                    if (manager.a == null) {
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    I3.c_2.e(logger.x,
                                    "Play Store app is either not installed or not the official version", args));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorMessages = w5.a_2.a;
                        Integer errorKey = -1;
                        // If -1 has no entry in w5.a_2.a, the text after the colon is empty,
                        // giving "Review Error(-1): ".
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorKey) ? ""
                                : (String) errorMessages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) w5.a_2.b.get(errorKey) + ")");
                        Status status = new Status(-1, message, null, null);
                        task = V7.k.n(new m4.j_2(status));
                    } else {
                        K4.i_2 taskSource = new K4.i_2();
                        v5.h_2 service = manager.a;
                        u5.d_2 request = new u5.d_2(manager, taskSource, taskSource, 0);
                        // The task source is registered under service.f before the request is
                        // posted, so the service already holds it when the request runs.
                        synchronized (service.f) {
                            service.e.add(taskSource);
                            taskSource.a.b(new Pk(service, 23, taskSource));
                        }
                        synchronized (service.f) {
                            // The counter increments on every request. A value above zero before
                            // the increment only adds a debug log; the request is posted either
                            // way.
                            if (service.k.getAndIncrement() > 0) {
                                I3.c_2 serviceLogger = service.b;
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", I3.c_2.e(serviceLogger.x, "Already connected to the service.", args));
                                }
                            }
                        }
                        u5.d_2 postedRequest = new u5.d_2(service, taskSource, request, 1);
                        service.a().post(postedRequest);
                        task = taskSource.a;
                    }
                    A7.i_2.e("requestReviewFlow(...)", task);
                    task.b(new Pk(reviewFlow, 15, activity2));

                } else {
                    String packageName = activity2.getPackageName();
                    Uri parse = Uri.parse("market://details?id=" + packageName);

                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.addFlags(1208483840);
                    try {
                        activity2.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                        activity2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    }
                }
                // Runs after either branch, including when the review task was created already
                // failed.
                btmSheet.dismiss();
                return;
            }
        }
    }
}
