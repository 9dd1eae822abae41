/*
 * Handles a click by handing a stored AlertDialog and coroutine Job to Cl.s, passing the job twice
 * along with the label "$job". Before that, the action number only picks which label, "$dialog" or
 * "$deleteDialog", goes to Intrinsics.f with the dialog. FileActionClickListener attaches one to
 * the delete confirmation's cancel button with action 2, and the confirm button's listener holds
 * the same job.
 */
package app.deletion;

import kotlinx.coroutines.Job;
import J7.Y_2;

import android.view.View;

import A7.Intrinsics;
import com.google.android.gms.internal.ads.Cl;
import androidx.appcompat.app.AlertDialog;

/**
 * Keeps only its three final fields, so repeated clicks repeat the same calls with the same dialog
 * and job.
 */
public final class JobCancelClickListener implements View.OnClickListener {


    /**
     * Cases cover 0 to 22. Anything else, negative values included, goes to the default, which
     * passes "$dialog".
     */
    public final int action;
    public final AlertDialog dialog;
    /**
     * Declared as kotlinx.coroutines.Job while the constructor takes Y_2, so Y_2 must be a subtype
     * of Job for this assignment to compile.
     */
    public final Job job;


    /**
     * Parameter order is dialog, job, action, matching the call made from FileActionClickListener
     * with action 2; nothing is checked here.
     */
    public JobCancelClickListener( AlertDialog dialog, Y_2 job, int action) {
        this.action = action;
        this.dialog = dialog;
        this.job = job;
    }




    /**
     * The clicked view is unused; only the fields decide what happens.
     */
    @Override
    public final void onClick(View view) {
        // Labels by action: 2, 6, 9, 13, 16 and 19 pass "$deleteDialog", and every other value,
        // the default included, passes "$dialog". Apart from that label, all branches make the
        // same Cl.s call.
        switch ( action) {
            case 0:
                final AlertDialog alertDialog7 = this.dialog;
                final Job job1 = this.job;


                // In every branch the dialog label call comes before Cl.s, and the job reaches
                // only Cl.s, never Intrinsics.f.
                Intrinsics.f("$dialog", alertDialog7);
                // Argument order is job, the "$job" label, dialog, job; the same job instance
                // fills the first and last slots.
                Cl.s(job1, "$job", alertDialog7, job1);

                return;
            case 1:
                final AlertDialog alertDialog8 = this.dialog;
                final Job job2 = this.job;


                Intrinsics.f("$dialog", alertDialog8);
                Cl.s(job2, "$job", alertDialog8, job2);

                return;
            case 2:
                final AlertDialog dialog = this.dialog;
                final Job job3 = this.job;


                // Action 2, used for the delete confirmation's cancel button, lands here and
                // passes "$deleteDialog".
                Intrinsics.f("$deleteDialog", dialog);
                Cl.s(job3, "$job", dialog, job3);

                return;
            case 3:
                final AlertDialog dialog1 = this.dialog;
                final Job job4 = this.job;
                Intrinsics.f("$dialog", dialog1);

                Cl.s(job4, "$job", dialog1, job4);

                return;
            case 4:
                final AlertDialog dialog2 = this.dialog;
                final Job job5 = this.job;
                Intrinsics.f("$dialog", dialog2);

                Cl.s(job5, "$job", dialog2, job5);

                return;
            case 5:
                final AlertDialog dialog3 = this.dialog;
                final Job job6 = this.job;
                Intrinsics.f("$dialog", dialog3);

                Cl.s(job6, "$job", dialog3, job6);

                return;
            case 6:
                final AlertDialog dialog4 = this.dialog;
                final Job job7 = this.job;
                Intrinsics.f("$deleteDialog", dialog4);
                Cl.s(job7, "$job", dialog4, job7);

                return;
            case 7:
                final AlertDialog dialog5 = this.dialog;
                final Job job8 = this.job;
                Intrinsics.f("$dialog", dialog5);
                Cl.s(job8, "$job", dialog5, job8);

                return;
            case 8:
                final AlertDialog dialog6 = this.dialog;
                final Job job9 = this.job;
                Intrinsics.f("$dialog", dialog6);
                Cl.s(job9, "$job", dialog6, job9);

                return;
            case 9:
                final AlertDialog dialog7 = this.dialog;
                final Job job10 = this.job;
                Intrinsics.f("$deleteDialog", dialog7);
                Cl.s(job10, "$job", dialog7, job10);

                return;
            case 10:
                final AlertDialog dialog8 = this.dialog;
                final Job job11 = this.job;
                Intrinsics.f("$dialog", dialog8);
                Cl.s(job11, "$job", dialog8, job11);

                return;
            case 11:
                final AlertDialog dialog9 = this.dialog;
                final Job job12 = this.job;
                Intrinsics.f("$dialog", dialog9);
                Cl.s(job12, "$job", dialog9, job12);

                return;
            case 12:
                final AlertDialog dialog10 = this.dialog;
                final Job job13 = this.job;
                Intrinsics.f("$dialog", dialog10);
                Cl.s(job13, "$job", dialog10, job13);

                return;
            case 13:
                final AlertDialog dialog11 = this.dialog;
                final Job job14 = this.job;
                Intrinsics.f("$deleteDialog", dialog11);
                Cl.s(job14, "$job", dialog11, job14);

                return;
            case 14:
                final AlertDialog dialog12 = this.dialog;
                final Job job15 = this.job;
                Intrinsics.f("$dialog", dialog12);
                Cl.s(job15, "$job", dialog12, job15);

                return;
            case 15:
                final AlertDialog dialog13 = this.dialog;
                final Job job16 = this.job;
                Intrinsics.f("$dialog", dialog13);
                Cl.s(job16, "$job", dialog13, job16);

                return;

            case 16:
                final AlertDialog dialog14 = this.dialog;
                final Job job17 = this.job;
                Intrinsics.f("$deleteDialog", dialog14);
                Cl.s(job17, "$job", dialog14, job17);

                return;
            case 17:
                final AlertDialog dialog15 = this.dialog;
                final Job job18 = this.job;
                Intrinsics.f("$dialog", dialog15);
                Cl.s(job18, "$job", dialog15, job18);

                return;

            case 18:
                final AlertDialog dialog16 = this.dialog;
                final Job job19 = this.job;
                Intrinsics.f("$dialog", dialog16);
                Cl.s(job19, "$job", dialog16, job19);

                return;
            case 19:
                final AlertDialog dialog17 = this.dialog;
                final Job job20 = this.job;
                Intrinsics.f("$deleteDialog", dialog17);
                Cl.s(job20, "$job", dialog17, job20);

                return;
            case 20:
                final AlertDialog dialog18 = this.dialog;
                final Job job21 = this.job;
                Intrinsics.f("$dialog", dialog18);
                Cl.s(job21, "$job", dialog18, job21);

                return;
            case 21:
                final AlertDialog dialog19 = this.dialog;
                final Job job22 = this.job;
                Intrinsics.f("$dialog", dialog19);
                Cl.s(job22, "$job", dialog19, job22);

                return;

            case 22:
                final AlertDialog dialog20 = this.dialog;
                final Job job23 = this.job;
                Intrinsics.f("$dialog", dialog20);
                Cl.s(job23, "$job", dialog20, job23);

                return;
            // Reached for any action above 22 or below 0, for example 23 or -1, and behaves like
            // case 0.
            default:
                final AlertDialog dialog21 = this.dialog;
                final Job job24 = this.job;
                Intrinsics.f("$dialog", dialog21);
                Cl.s(job24, "$job", dialog21, job24);

                return;
        }
    }
}
