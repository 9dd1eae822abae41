/*
 * Handles the confirm tap of a delete prompt for one of four fragment types. The listener holds
 * the prompt, a second dialog, a job, the files and the fragment, all fixed at construction.
 * onClick closes the prompt, shows the second dialog, and passes J7.y_2.l a delete task built from
 * the fragment, the second dialog and the files, together with a value from Cl.p made from
 * J7.G_2.a and the job. Each branch differs only in the fragment cast and the task it builds.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Cl;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import kotlin.coroutines.Continuation;

public final class DeleteFilesClickListener implements View.OnClickListener {
    /**
     * Branch values: 0 is InternalStorageFragment, 1 is SafeFilesFragment, 2 is SdCardFragment,
     * and any other value is SearchFragment. The fragment field must be of the matching class, or
     * the cast in onClick throws ClassCastException.
     */
    public final int kind;
    /**
     * The prompt the user tapped in; it is dismissed first on click.
     */
    public final j.f_2 deleteDialog;
    /**
     * Shown once the prompt is dismissed, and handed to the delete task together with the files.
     */
    public final j.f_2 dialog;
    public final J7.n_2 job;
    /**
     * Raw list of the files to delete; the same list object reaches the task, since onClick passes
     * the field without copying it.
     */
    public final ArrayList files;
    public final Fragment fragment;

    public DeleteFilesClickListener(j.f_2 alertDialog2, j.f_2 alertDialog22, J7.Y_2 copyJob, ArrayList arrayList, Fragment fragment, int i) {
        this.kind = i;
        this.deleteDialog = alertDialog2;
        this.dialog = alertDialog22;
        this.job = copyJob;
        this.files = arrayList;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which fragment started the delete and which task runs it
        switch (this.kind) {
            case 0:
                final j.z_2 deleteDialog = this.deleteDialog;
                A7.i_2.f("$deleteDialog", deleteDialog);
                final j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                final J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                final ArrayList files = this.files;
                A7.i_2.f("$files", files);
                final InternalStorageFragment fragment = (InternalStorageFragment) this.fragment;
                A7.i_2.f("this$0", fragment);
                // Order matters: the prompt closes, the second dialog shows, and only then is the
                // task built, so the second dialog is already showing when the task receives it.
                deleteDialog.dismiss();
                dialog.show();
                Q7.d_2 context = J7.G_2.a;
                // The lambda ignores its scope argument and forwards to
                // InternalStorageDeleteTaskKt with the fragment, second dialog, files and the
                // continuation.
                J7.y_2.l(Cl.p(context, context, job), null, (scope, continuation) -> InternalStorageDeleteTaskKt.InternalStorageDeleteTask(fragment, dialog, files, (Continuation) continuation), 3);
                return;
            case 1:
                final j.z_2 deleteDialog2 = this.deleteDialog;
                A7.i_2.f("$deleteDialog", deleteDialog2);
                final j.f_2 dialog2 = this.dialog;
                A7.i_2.f("$dialog", dialog2);
                final J7.n_2 job2 = this.job;
                A7.i_2.f("$job", job2);
                final ArrayList files2 = this.files;
                A7.i_2.f("$files", files2);
                final SafeFilesFragment fragment2 = (SafeFilesFragment) this.fragment;
                A7.i_2.f("this$0", fragment2);
                deleteDialog2.dismiss();
                dialog2.show();
                Q7.d_2 context2 = J7.G_2.a;
                // Unlike case 0, this branch passes a SafeFilesDelete object rather than a lambda,
                // built from the same three values.
                J7.y_2.l(Cl.p(context2, context2, job2), null, new SafeFilesDelete(fragment2, dialog2, files2), 3);
                return;
            case 2:
                final j.z_2 deleteDialog3 = this.deleteDialog;
                A7.i_2.f("$deleteDialog", deleteDialog3);
                final j.f_2 dialog3 = this.dialog;
                A7.i_2.f("$dialog", dialog3);
                final J7.n_2 job3 = this.job;
                A7.i_2.f("$job", job3);
                final ArrayList files3 = this.files;
                A7.i_2.f("$files", files3);
                final SdCardFragment fragment3 = (SdCardFragment) this.fragment;
                A7.i_2.f("this$0", fragment3);
                deleteDialog3.dismiss();
                dialog3.show();
                Q7.d_2 context3 = J7.G_2.a;
                // SdCardBatchDeleteJob takes a fourth argument, passed here as null.
                J7.y_2.l(Cl.p(context3, context3, job3), null, new SdCardBatchDeleteJob(fragment3, dialog3, files3, null), 3);
                return;
            default:
                final j.z_2 deleteDialog4 = this.deleteDialog;
                A7.i_2.f("$deleteDialog", deleteDialog4);
                final j.f_2 dialog4 = this.dialog;
                A7.i_2.f("$dialog", dialog4);
                final J7.n_2 job4 = this.job;
                A7.i_2.f("$job", job4);
                final ArrayList files4 = this.files;
                A7.i_2.f("$files", files4);
                final SearchFragment fragment4 = (SearchFragment) this.fragment;
                A7.i_2.f("this$0", fragment4);
                deleteDialog4.dismiss();
                dialog4.show();
                Q7.d_2 context4 = J7.G_2.a;
                // The search task takes the files first, then the fragment and the second dialog,
                // an order that differs from the other branches.
                J7.y_2.l(Cl.p(context4, context4, job4), null, (scope, continuation) -> SearchDeleteActionKt.searchDeleteAction(files4, fragment4, dialog4, (Continuation) continuation), 3);
                return;
        }
    }
}
