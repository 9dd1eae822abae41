/*
 * Runs one of twelve task objects when a button on a dialog is pressed. The task is fixed by
 * actionId at construction, not by which button was pressed. Each branch hands tvProgress and both
 * dialogs to ProgressDialogs.begin. It then gives the fragment's view model a text callback for
 * tvFileName and a progress callback for pbProgress and tvProgress, and finally starts a task
 * object built from the fragment and the dialog, with job among the launch arguments. Every branch
 * shares the fragment, dialog, job and the three view holders; only the callback integers and the
 * task class differ.
 */
package app.fileops;

import android.content.DialogInterface;

import app.observer.DataBindingListener$ObserverWrapper;
import app.deletion.ProgressTextUpdater;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Cl;

/**
 * Every field is final and onClick reads only these fields and its own arguments, so a given
 * instance runs the same branch on every click.
 */
public final class FileActionClickListener4 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and any other value, such
     * as 11 or -1, falls to the default branch.
     */
    public final int actionId;
    /**
     * Passed to ProgressDialogs.begin along with the clicked DialogInterface, and then to the task
     * object's constructor, so the same dialog reaches both.
     */
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;
    /**
     * Read only as the third argument of Cl.p, whose result is the first argument of J7.y_2.l when
     * a task is started.
     */
    public final J7.n_2 job;
    /**
     * The three view holders are never used directly here; tvFileName goes to the text callback
     * and the other two go to the progress callback.
     */
    public final A7.p_2 tvFileName;
    public final A7.p_2 pbProgress;
    public final A7.p_2 tvProgress;

    /**
     * Stores its arguments as given; each branch of onClick later passes the captured values, with
     * their names, to A7.i_2.f before using them.
     */
    public FileActionClickListener4(j.f_2 dialog, InternalStorageFragment fragment, J7.Y_2 job, A7.p_2 tvFileName, A7.p_2 pbProgress, A7.p_2 tvProgress, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.fragment = fragment;
        this.job = job;
        this.tvFileName = tvFileName;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    /**
     * The button index i is never read, so every button wired to this listener starts the same
     * task. Each click builds a new pair of callbacks and makes a new launch call, so two clicks
     * give two of each.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every action wires the progress views to the view model, then launches its own task.
        switch (this.actionId) {
            // actionId 0 uses text callback integer 3, progress callback integer 4 and
            // DeleteTaskCoroutine. In every case but 7, the progress integer is the text integer
            // plus one.
            case 0: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                // tvProgress is not passed to A7.i_2.f; instead its name is the second argument of
                // ProgressDialogs.begin.
                A7.p_2 tvProgress = this.tvProgress;
                // This call comes before the view model is read, so it has already run by the time
                // a null viewModel makes the branch throw.
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                // A null viewModel leads to A7.i_2.j with the field name and then throw null,
                // which raises a NullPointerException if j returns. In that case no callback is
                // registered and no task is launched.
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                // fragment.C() is the first argument of d for both registrations, and each
                // callback is wrapped in DataBindingListener$ObserverWrapper with the same leading
                // 8.
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 3)));
                // The field is read and tested again rather than reusing viewModel, so the
                // progress registration uses whatever fragment.viewModel holds at this moment.
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 4)));
                // The task receives the fragment, the dialog and a null third argument. It is
                // started only after both callbacks have been handed to d, the same order every
                // branch follows.
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new DeleteTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 1: text integer 10, progress integer 11, RenameTaskCoroutine.
            case 1: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 10)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 11)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new RenameTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 2: integers 5 and 6, CopyTaskCoroutine. A listener built with 2 reaches
            // this branch whichever button is pressed.
            case 2: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 5)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 6)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new CopyTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 3: integers 11 and 12, MoveTaskCoroutine.
            case 3: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 11)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 12)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new MoveTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 4: integers 1 and 2, ExtractTaskCoroutine.
            case 4: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 1)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 2)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new ExtractTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 5: integers 6 and 7, CompressTaskCoroutine.
            case 5: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 6)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 7)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new CompressTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 6: integers 12 and 13, SearchTaskCoroutine.
            case 6: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 12)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 13)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new SearchTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 7: text integer 13 and ZipTaskCoroutine, with progress handled by a
            // different callback class.
            case 7: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 13)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                // Unlike the other branches, this one observes progress through
                // ProgressTextUpdater, built from the same two views with integer 12.
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressTextUpdater(pbProgress, tvProgress, 12)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new ZipTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 8: integers 2 and 3, ShareTaskCoroutine.
            case 8: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 2)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 3)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new ShareTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 9: integers 4 and 5, ScanTaskCoroutine.
            case 9: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 4)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 5)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new ScanTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // actionId 10: integers 8 and 9, HideTaskCoroutine.
            case 10: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 8)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 9)));
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new HideTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
            // Any actionId outside 0 to 10 ends up here, with integers 9 and 10 and
            // UnhideTaskCoroutine.
            default: {
                j.f_2 dialog = this.dialog;
                A7.i_2.f("$dialog", dialog);
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                J7.n_2 job = this.job;
                A7.i_2.f("$job", job);
                A7.p_2 tvFileName = this.tvFileName;
                A7.i_2.f("$tvFileName", tvFileName);
                A7.p_2 pbProgress = this.pbProgress;
                A7.i_2.f("$pbProgress", pbProgress);
                A7.p_2 tvProgress = this.tvProgress;
                ProgressDialogs.begin(tvProgress, "$tvProgress", dialogInterface, dialog);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                viewModel.textLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new TextUpdateCallback(tvFileName, 9)));
                FileViewModel progressViewModel = fragment.viewModel;
                if (progressViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                progressViewModel.progressLiveData.d(fragment.C(), new DataBindingListener$ObserverWrapper(8, new ProgressUpdateCallback(pbProgress, tvProgress, 10)));
                // Each branch returns right after its launch call, so no case falls through into
                // the next.
                J7.y_2.l(Cl.p(J7.G_2.a, J7.G_2.a, job), null, new UnhideTaskCoroutine(fragment, dialog, null), 3);
                return;
            }
        }
    }
}
