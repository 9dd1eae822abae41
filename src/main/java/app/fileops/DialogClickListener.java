/*
 * Starts one of two file jobs from a button press on a dialog in the categorized screen, and wires
 * that job's progress into a second dialog. Both branches of onClick run the same steps in the
 * same order: close the pressed dialog, show the stored progress dialog, subscribe the file-name
 * view and the progress views to the fragment's view model, then hand a lambda to the work call.
 * The kind field chooses what the lambda runs: 0 runs moveCategorizedFilesCopy, and any other
 * value runs categorizedBatchRefreshJob. Every input is fixed when the listener is constructed.
 */
package app.fileops;

import android.content.DialogInterface;

import app.deletion.ProgressTextUpdater;
import viewmodel.FileViewModel;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.google.android.gms.internal.ads.Cl;
import A7.p_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import observers.ObserverWrapper;

import java.io.File;
import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final j.f_2 dialog;
    public final CategorizedFragment fragment;
    public final J7.n_2 job;
    public final p_2 fileNameView;
    public final p_2 progressBar;
    public final p_2 progressTextView;
    public final ArrayList files;
    public final File safeFilesDir;

    public DialogClickListener(j.f_2 dialogVar, CategorizedFragment categorizedFragment, J7.Y_2 job, p_2 objectRef, p_2 objectRef2, p_2 objectRef3, ArrayList arrayList, File file, int i) {
        this.kind = i;
        this.dialog = dialogVar;
        this.fragment = categorizedFragment;
        this.job = job;
        this.fileNameView = objectRef;
        this.progressBar = objectRef2;
        this.progressTextView = objectRef3;
        this.files = arrayList;
        this.safeFilesDir = file;
    }

    /** The categorized screen's sheet hands its file-name view over in Kotlin's Ref holder. */
    public DialogClickListener(j.f_2 dialogVar, CategorizedFragment categorizedFragment, J7.Y_2 job, kotlin.jvm.internal.Ref.ObjectRef objectRef, p_2 objectRef2, p_2 objectRef3, ArrayList arrayList, File file, int i) {
        // Reads objectRef.element once and boxes it in a fresh p_2, so a value assigned to the Ref
        // after construction is not seen by this listener.
        this(dialogVar, categorizedFragment, job, holder(objectRef.element), objectRef2, objectRef3, arrayList, file, i);
    }

    private static p_2 holder(Object view) {
        p_2 holder = new p_2();
        holder.w = view;
        return holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind other than 0 falls to the default branch, not just 1.
        switch (this.kind) {
            case 0:
                final j.f_2 alertDialog2 = this.dialog;
                final CategorizedFragment categorizedFragment = this.fragment;
                final J7.n_2 job = this.job;
                final p_2 objectRef = this.fileNameView;
                final p_2 objectRef2 = this.progressBar;
                final p_2 objectRef3 = this.progressTextView;
                final ArrayList arrayList = this.files;
                final File file = this.safeFilesDir;
                // Closing the pressed dialog first leaves the progress dialog as the only one
                // opened here while the job runs.
                dialogInterface.dismiss();
                alertDialog2.show();
                FileViewModel fileViewModel = categorizedFragment.viewModel;
                // viewModel is a Kotlin lateinit field: when it is unset, this throws
                // UninitializedPropertyAccessException naming it, and the throw null after it
                // never runs.
                if (fileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Both observers use the fragment's view lifecycle owner, not the fragment itself,
                // and they are attached before the job lambda is handed off below.
                fileViewModel.currentFileName.observe(categorizedFragment.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameSetter2(objectRef, 8)));
                FileViewModel fileViewModel2 = categorizedFragment.viewModel;
                if (fileViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel2.progress.observe(categorizedFragment.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(objectRef2, objectRef3, 8)));
                Q7.d_2 dispatcher = J7.G_2.a;
                // The lambda ignores its scope argument and passes the captured files, target
                // directory, fragment and progress dialog, plus the continuation, to
                // moveCategorizedFilesCopy.
                J7.y_2.l(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> CategorizedMoveFilesCopyKt.moveCategorizedFilesCopy(arrayList, file, categorizedFragment, alertDialog2, (Continuation) continuation), 3);
                return;
            default:
                final j.f_2 alertDialog22 = this.dialog;
                final CategorizedFragment categorizedFragment2 = this.fragment;
                final J7.n_2 job2 = this.job;
                final p_2 objectRef4 = this.fileNameView;
                final p_2 objectRef5 = this.progressBar;
                final p_2 objectRef6 = this.progressTextView;
                final ArrayList arrayList2 = this.files;
                final File file2 = this.safeFilesDir;
                dialogInterface.dismiss();
                alertDialog22.show();
                FileViewModel fileViewModel3 = categorizedFragment2.viewModel;
                if (fileViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Same wiring as kind 0, except that both observer helpers get tag 10 instead of
                // 8.
                fileViewModel3.currentFileName.observe(categorizedFragment2.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameSetter2(objectRef4, 10)));
                FileViewModel fileViewModel4 = categorizedFragment2.viewModel;
                if (fileViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel4.progress.observe(categorizedFragment2.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(objectRef5, objectRef6, 10)));
                Q7.d_2 dispatcher2 = J7.G_2.a;
                // Same hand-off as kind 0 with identical arguments; only the called function
                // differs, here categorizedBatchRefreshJob.
                J7.y_2.l(Cl.p(dispatcher2, dispatcher2, job2), null, (scope, continuation) -> CategorizedBatchRefreshJobKt.categorizedBatchRefreshJob(arrayList2, file2, categorizedFragment2, alertDialog22, (Continuation) continuation), 3);
                return;
        }
    }
}
