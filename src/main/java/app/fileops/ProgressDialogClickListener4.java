/*
 * Starts one of six file operations on an SD-card fragment when a dialog button is pressed.
 * actionType picks the branch, and every branch follows the same three steps. First it calls
 * DebugLog.bind with the progress-text box and both dialogs. Next it attaches two observers to the
 * view model's file-name and progress LiveData. Last it passes a task for the chosen operation to
 * J7.y_2.l, together with the fragment, the dialog and the stored job. The observers are bound to
 * the fragment's view lifecycle owner, so LiveData stops delivering to them once that view is
 * destroyed.
 */
package app.fileops;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import observers.ObserverWrapper;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Cl;

public final class ProgressDialogClickListener4 implements DialogInterface.OnClickListener {
    // selects which file operation a click starts
    public final int actionType;
    /**
     * Passed to every task and to DebugLog.bind alongside the DialogInterface that received the
     * click.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;
    /**
     * The same job goes into every launch made through this listener, together with the
     * dispatcher, as an argument to Cl.p.
     */
    public final kotlinx.coroutines.Job job;
    /**
     * Ref.ObjectRef boxes shared with the code that built this listener. The observers and
     * DebugLog.bind are given the boxes themselves rather than the views inside them.
     */
    public final Ref.ObjectRef pbProgress;
    public final Ref.ObjectRef tvFileName;
    public final Ref.ObjectRef tvProgress;

    public ProgressDialogClickListener4(androidx.appcompat.app.AlertDialog dialog, SdCardFragment sdCardFragment, kotlinx.coroutines.Job job, Ref.ObjectRef tvFileName, Ref.ObjectRef pbProgress, Ref.ObjectRef tvProgress, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.fragment = sdCardFragment;
        this.job = job;
        this.tvFileName = tvFileName;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mapping of actionType to the FileNameSetter number, the ProgressOrFilesUpdater number
        // and the task: 0 gives 1, 2 and SdCardCompressCoroutine; 1 gives 2, 3 and SdCardMoveBack;
        // 2 gives 4, 5 and sdCardTransfer; 3 gives 7, 8 and SdCardMoveTask2; 4 gives 6, 7 and
        // SdCardFileRefresher; any other value gives 3, 4 and SdCardPasteTask. In each branch the
        // second number is the first plus one.
        switch (this.actionType) {
            case 0:
                // In every branch this runs before any observer is attached or any task is
                // started.
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                // viewModel is read and checked again before each use. An unset value throws
                // UninitializedPropertyAccessException after DebugLog.bind has run, but before any
                // observer is added or task launched.
                FileViewModel fileViewModel = this.fragment.viewModel;
                if (fileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // getViewLifecycleOwner() throws IllegalStateException if the fragment has no view
                // at click time. In that case nothing is observed or launched.
                fileViewModel.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 1)));
                FileViewModel fileViewModel2 = this.fragment.viewModel;
                if (fileViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel2.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(2, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher = J7.G_2.a;
                // The compress task is built without a continuation argument, while SdCardMoveBack
                // and SdCardPasteTask are given null. Every launch passes null second and 3 last.
                J7.y_2.l(Cl.p(dispatcher, dispatcher, this.job), null, new SdCardCompressCoroutine(this.fragment, this.dialog), 3);
                break;
            case 1:
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                FileViewModel fileViewModel3 = this.fragment.viewModel;
                if (fileViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel3.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 2)));
                FileViewModel fileViewModel4 = this.fragment.viewModel;
                if (fileViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel4.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(3, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher2 = J7.G_2.a;
                J7.y_2.l(Cl.p(dispatcher2, dispatcher2, this.job), null, new SdCardMoveBack(this.fragment, this.dialog, null), 3);
                break;
            case 2:
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                FileViewModel fileViewModel5 = this.fragment.viewModel;
                if (fileViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel5.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 4)));
                FileViewModel fileViewModel6 = this.fragment.viewModel;
                if (fileViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel6.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(5, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher3 = J7.G_2.a;
                // Branches 2 to 4 pass a lambda instead of a task object. It ignores the scope and
                // calls the static suspend function with the fragment, the dialog and the
                // continuation it receives.
                J7.y_2.l(Cl.p(dispatcher3, dispatcher3, this.job), null, (scope, continuation) -> SdCardTransferContinuationKt.sdCardTransfer(this.fragment, this.dialog, (Continuation) continuation), 3);
                break;
            case 3:
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                FileViewModel fileViewModel7 = this.fragment.viewModel;
                if (fileViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel7.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 7)));
                FileViewModel fileViewModel8 = this.fragment.viewModel;
                if (fileViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel8.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(8, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher4 = J7.G_2.a;
                J7.y_2.l(Cl.p(dispatcher4, dispatcher4, this.job), null, (scope, continuation) -> SdCardMoveTask2Kt.SdCardMoveTask2(this.fragment, this.dialog, (Continuation) continuation), 3);
                break;
            case 4:
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                FileViewModel fileViewModel9 = this.fragment.viewModel;
                if (fileViewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel9.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 6)));
                FileViewModel fileViewModel10 = this.fragment.viewModel;
                if (fileViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel10.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(7, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher5 = J7.G_2.a;
                J7.y_2.l(Cl.p(dispatcher5, dispatcher5, this.job), null, (scope, continuation) -> SdCardFileRefresherKt.SdCardFileRefresher(this.fragment, this.dialog, (Continuation) continuation), 3);
                break;
            // Reached for actionType 5 and for any value outside 0 to 4, including negatives.
            default:
                DebugLog.bind(this.tvProgress, "$tvProgress", dialogInterface, this.dialog);
                FileViewModel fileViewModel13 = this.fragment.viewModel;
                if (fileViewModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel13.fileNameLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(this.tvFileName, 3)));
                FileViewModel fileViewModel14 = this.fragment.viewModel;
                if (fileViewModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel14.progressLiveData.observe(this.fragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(4, this.tvProgress, this.pbProgress)));
                Q7.d_2 dispatcher7 = J7.G_2.a;
                J7.y_2.l(Cl.p(dispatcher7, dispatcher7, this.job), null, new SdCardPasteTask(this.fragment, this.dialog, null), 3);
                break;
        }
    }
}
