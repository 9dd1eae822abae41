/*
 * Implements a one-argument callback, `c`, which takes an Integer and uses it to update a progress
 * bar and its label. It passes the value and the bar view to Cl.o. If that result is at most 100,
 * it passes the value, "%" and the label view to Cl.w; otherwise it sets the label to the fixed
 * text. The `branch` field picks one of 29 numbered cases or the default, but all of them run the
 * same statements, so the branch given at construction never changes the outcome. Neither view
 * holder is replaced after construction.
 */
package app.fileops;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Cl;

// Shows each reported progress value on the bar and its percentage label; anything above 100 shows as "100%".
public final class ProgressUpdater implements z7.l_2 {
    /**
     * Written only by the constructor and read only by the switch. Any int value gives the same
     * result.
     */
    public final int branch;
    /**
     * The holder's `w` value is cast to ProgressBar on each call. A holder carrying a different
     * view type fails with ClassCastException.
     */
    public final A7.p_2 progressBar;
    /**
     * The holder's `w` value is cast to TextView and receives the label text on each call.
     */
    public final A7.p_2 progressText;

    public ProgressUpdater(A7.p_2 progressBar, A7.p_2 progressText, int branch) {
        this.branch = branch;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public Object c(Object arg) {
        int branch = this.branch;
        // A non-Integer argument throws ClassCastException here. A null argument passes the cast
        // and is handed on unchanged.
        Integer progress = (Integer) arg;
        // The 29 numbered cases and the default have identical bodies. Editing one case alone
        // would make only that branch value behave differently.
        switch (branch) {
            // Both view holders go through A7.i_2.f with their names before either view is
            // touched.
            case 0: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                // The test is inclusive: a result of exactly 100 takes the Cl.w path, and 101 sets
                // the fixed "100%" text.
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    // Cl.w receives the boxed progress value, the "%" suffix and the label view.
                    // The else path writes a fixed string instead.
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                // The same o7.j_2.a object is returned for every input, so the return value tells
                // the caller nothing about which path ran.
                return o7.j_2.a;
            }
            // Worked case: if Cl.o yields 42, Cl.w runs with 42 and "%". If it yields 150, the
            // label reads 100%.
            case 1: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Views are updated on every call, so `c` must be called on the thread that owns them,
            // which on Android is the main thread.
            case 2: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // A result of 0 or any negative number also passes the at-most-100 test and takes the
            // Cl.w path.
            case 3: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The bar is passed to Cl.o on every call, before the code knows which label path will
            // follow.
            case 4: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The else path overwrites the label with the literal 100%, whatever text it showed
            // before.
            case 5: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Each case copies the fields into its own locals, so no state carries over from one
            // call to the next.
            case 6: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The holders are only read, never replaced, so repeated calls keep updating the same
            // two views.
            case 7: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // For a result of 99 Cl.w runs. For 1000 the label is set to 100%, and the bar is not
            // touched again by this method.
            case 8: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // No case returns early or throws by itself. Only the checks, the casts and the helper
            // calls can fail.
            case 9: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Branch value 10 follows case 0 statement for statement.
            case 10: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // No field is written after construction, so one instance can handle any number of
            // updates.
            case 11: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // If a call throws before the label is written, the label keeps the text from the
            // previous call.
            case 12: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The cast of `arg` happens once, before the switch, so it applies to this case and
            // all the others alike.
            case 13: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // A holder with the wrong view type fails at its own cast, before the call that would
            // use that view.
            case 14: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Two results in a row, 120 and then 80, first set the label to 100% and then pass 80
            // to Cl.w.
            case 15: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The branch value is not read anywhere outside this switch.
            case 16: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // There is no range check on `branch`. Cases from 17 upward behave exactly like the
            // lower ones.
            case 17: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The fixed label is the literal string 100%, with no locale formatting.
            case 18: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // The reported value reaches Cl.o unchanged. Nothing here clamps it before that call.
            case 19: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 20: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Exactly one of Cl.w or setText runs per call, never both.
            case 21: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // In every case the bar holder is checked first and the label holder second.
            case 22: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 23: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 24: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 25: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 26: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 27: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            case 28: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
            // Any value outside 0 to 28 ends up here and is treated the same way, so an unknown
            // branch value never fails.
            default: {
                A7.p_2 pbProgress = progressBar;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = progressText;
                A7.i_2.f("$tvProgress", tvProgress);
                if (Cl.o(progress, (ProgressBar) pbProgress.w) <= 100) {
                    Cl.w(progress, "%", (TextView) tvProgress.w);
                } else {
                    ((TextView) tvProgress.w).setText("100%");
                }
                return o7.j_2.a;
            }
        }
    }
}
