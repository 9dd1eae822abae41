/*
 * Handles a click on one of five actions for files picked in search results, chosen by actionType:
 * 0 asks to confirm deletion, 1 and 2 stage a copy or move list in the shared view model, 3 copies
 * and any other value moves the files toward a SafeFiles folder in app-private storage. Every
 * branch first dismisses the dialog that offered the action. The copy and move branches build a
 * non-cancelable progress dialog and bind its views to view-model LiveData. They then launch a
 * coroutine on the main dispatcher under a new Job that is also handed to the dialog's cancel
 * button. A file name already present in SafeFiles routes through an overwrite prompt instead of
 * starting at once.
 */
package app.fileops;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.JobCancelClickListener;

import dialogs.AlertDialog2;
import dialogs.Dialog2;

import builder.DialogBuilder;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import confirmdialog.ConfirmDialogBinding;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import coroutines.Job;
import kotlin.coroutines.Continuation;

import navigation.NavControllerExtensions;

import observers.ObserverWrapper;

import progressdialog.CopyProgressDialogBinding;

import results.CoroutineContexts;

import scheduling.SchedulerDispatcher;

import viewmodel.FileViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class SearchFileActionListener implements View.OnClickListener {

    /**
     * Selects the branch onClick runs. Values 0 to 3 have their own case, and any other value
     * falls to the default move branch.
     */
    public final int actionType;
    /**
     * The dialog that offered the actions; every branch dismisses it before doing anything else.
     */
    public final AlertDialog2 dialog;
    public final SearchFragment fragment;
    /**
     * The selected files, cast to java.io.File in the copy and move scans; this same list object
     * is handed on to listeners, the view model or coroutines.
     */
    public final ArrayList files;

    public SearchFileActionListener(AlertDialog2 dialog, SearchFragment fragment, ArrayList files, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {

        // Every path in each case ends in a break, so no branch falls through into the next one.
        switch (actionType) {

            case 0:

                Dialog2 dialog = this.dialog;
                SearchFragment self = this.fragment;
                ArrayList files = this.files;
                dialog.dismiss();

                ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(self.getLayoutInflater());

                // A fragment with no context throws a NullPointerException here, before any dialog
                // is built.
                Context deleteContext = self.fragmentContext;
                if (deleteContext == null) {

                    throw null;

                }
                DialogBuilder deleteBuilder = new DialogBuilder(deleteContext)
                        .setView(
                                (MaterialCardView) binding.root);
                // The confirmation dialog is marked cancelable, while the progress dialog built
                // below is marked non-cancelable.
                deleteBuilder.params.cancelable = true;
                j.f_2 deleteDialog = deleteBuilder.create();

                // getWindow can return null, hence the check. The transparent background lets the
                // MaterialCardView layout supply the dialog's visible shape.
                Window window = deleteDialog.getWindow();

                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }


                deleteDialog.show();

                // The same Job instance goes to both the confirm and the cancel listener below.
                Job job2 = Coroutines.createJob();


                ((TextView) binding.tvMessage).setText("Delete these items?");

                // This progress dialog is built but not shown in this method. It is handed to the
                // delete listener together with the confirmation dialog.
                Xo loadingBinding = Xo.j(self.getLayoutInflater());

                Context progressContext = self.fragmentContext;
                if (progressContext == null) {

                    throw null;

                }
                DialogBuilder progressBuilder = new DialogBuilder(progressContext)
                        .setView(
                                (MaterialCardView) loadingBinding.w);
                progressBuilder.params.cancelable = false;
                j.f_2 progressDialog = progressBuilder.create();

                Window window2 = progressDialog.getWindow();

                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }

                ((TextView) loadingBinding.x).setText("Deleting files please wait..");


                // Confirming passes both dialogs, the shared Job, the selected files and the
                // fragment to DeleteFilesClickListener.
                DeleteFilesClickListener dialogClickListener = new DeleteFilesClickListener(deleteDialog, progressDialog, job2, files, self, 3);


                ((AppCompatButton) binding.confirmButton).setOnClickListener(dialogClickListener);

                // Cancel receives the confirmation dialog and the same Job that the confirm
                // listener holds.
                JobCancelClickListener dialogClickListener2 = new JobCancelClickListener(deleteDialog, job2, 19);

                ((AppCompatButton) binding.cancelButton).setOnClickListener(dialogClickListener2);
                break;


            case 1:

                Dialog2 dialog1 = this.dialog;
                SearchFragment fragment1 = this.fragment;
                ArrayList files1 = this.files;
                dialog1.dismiss();

                // The view model is read twice in this branch, each time with its own null check.
                FileViewModel viewModel1 = fragment1.viewModel;
                if (viewModel1 == null) {

                    throw null;

                }
                // Case 1 clears copyActive and case 2 clears moveActive, then arms the list paste
                // (copyList / moveList) with the files; the two branches are otherwise the same.
                viewModel1.setCopyActive(false);
                viewModel1.setCopyList(true);
                viewModel1.setCopiedFileList(files1);
                FileViewModel viewModel2 = fragment1.viewModel;
                if (viewModel2 == null) {

                    throw null;

                }
                // At the root, the internal-storage, SD-card and close buttons are made visible
                // and no navigation happens. Away from the root, the fragment navigates with a
                // fresh InternalStorageActionArgs.
                if (viewModel2.isAtRoot()) {
                    FloatingActionButton internalStorageFab = fragment1.fabInternalStorage;
                    if (internalStorageFab == null) {

                        throw null;

                    }
                    internalStorageFab.setVisibility(View.VISIBLE);
                    FloatingActionButton sdCardFab = fragment1.fabSdCard;
                    if (sdCardFab == null) {

                        throw null;

                    }
                    sdCardFab.setVisibility(View.VISIBLE);
                    FloatingActionButton closeFab = fragment1.fabClose;
                    if (closeFab == null) {

                        throw null;

                    }
                    closeFab.setVisibility(View.VISIBLE);
                    break;
                } else {
                    InternalStorageActionArgs internalStorageActionArgs = new InternalStorageActionArgs();

                    // findNavController requires this fragment to be hosted by a NavHostFragment,
                    // or it throws.
                    NavControllerExtensions.findNavController(fragment1).navigate(internalStorageActionArgs);
                    break;
                }


            case 2:

                Dialog2 dialog2 = this.dialog;
                SearchFragment fragment2 = this.fragment;
                ArrayList files2 = this.files;
                dialog2.dismiss();

                FileViewModel viewModel3 = fragment2.viewModel;
                if (viewModel3 == null) {

                    throw null;

                }
                viewModel3.setMoveActive(false);
                viewModel3.setMoveList(true);
                viewModel3.setCopiedFileList(files2);
                FileViewModel viewModel4 = fragment2.viewModel;
                if (viewModel4 == null) {

                    throw null;

                }
                // Same root check and button handling as the copy branch, applied after staging
                // the move list.
                if (viewModel4.isAtRoot()) {
                    FloatingActionButton internalStorageFab2 = fragment2.fabInternalStorage;
                    if (internalStorageFab2 == null) {

                        throw null;

                    }
                    internalStorageFab2.setVisibility(View.VISIBLE);
                    FloatingActionButton sdCardFab2 = fragment2.fabSdCard;
                    if (sdCardFab2 == null) {

                        throw null;

                    }
                    sdCardFab2.setVisibility(View.VISIBLE);
                    FloatingActionButton closeFab2 = fragment2.fabClose;
                    if (closeFab2 == null) {

                        throw null;

                    }
                    closeFab2.setVisibility(View.VISIBLE);
                    break;
                } else {
                    InternalStorageActionArgs internalStorageActionArgs2 = new InternalStorageActionArgs();

                    NavControllerExtensions.findNavController(fragment2).navigate(internalStorageActionArgs2);
                    break;
                }


            case 3:

                Dialog2 dialog3 = this.dialog;
                SearchFragment fragment3 = this.fragment;
                ArrayList files3 = this.files;
                dialog3.dismiss();

                // An IOException raised in this block is caught below and logged with a
                // copy-failure message instead of propagating.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Context safeContext = fragment3.fragmentContext;
                    if (safeContext == null) {

                        throw null;

                    }
                    // SafeFiles sits under the app's internal files directory. listFiles returns
                    // null when the folder is missing or is not a directory, and that leaves
                    // noDuplicates true.
                    File file = new File(safeContext.getFilesDir(), "SafeFiles");
                    File[] listFiles = file.listFiles();
                    // Stays true only if no selected file shares its name with one already in SafeFiles
                    boolean noDuplicates = true;
                    if (listFiles != null) {
                        // Compares every SafeFiles entry with every selected file by name only,
                        // ignoring paths. For example, SafeFiles {a.jpg, b.txt} with selection
                        // {x/b.txt} clears the flag on the b.txt entry. The scan keeps going after
                        // a match, so its cost is always entries times selections.
                        Iterator safeFiles = ArrayIteratorKt.iterator(listFiles);
                        while (safeFiles.hasNext()) {
                            File safeFile = (File) safeFiles.next();
                            Iterator selectedFiles = files3.iterator();
                            while (selectedFiles.hasNext()) {
                                Object next = selectedFiles.next();
                                File file2 = (File) next;
                                if (Intrinsics.areEqual(safeFile.getName(), file2.getName())) {
                                    noDuplicates = false;
                                }
                            }
                        }
                    }
                    // The progress dialog is built before the duplicate decision because both
                    // outcomes use it. It is either shown directly or handed to the overwrite
                    // prompt's Yes listener.
                    CopyProgressDialogBinding binding2 = CopyProgressDialogBinding.inflate(fragment3.getLayoutInflater());

                    Context copyContext = fragment3.fragmentContext;
                    if (copyContext == null) {

                        throw null;

                    }
                    DialogBuilder copyBuilder = new DialogBuilder(copyContext)
                            .setView(
                                    (MaterialCardView) binding2.root);
                    copyBuilder.params.cancelable = false;
                    AlertDialog2 copyDialog = copyBuilder.create();

                    Window window3 = copyDialog.getWindow();

                    if (window3 != null) {
                        window3.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Each Ref.ObjectRef holds one view, so the observers and the Yes listener can
                    // reach the progress text, progress bar and file-name text through shared
                    // holders.
                    Ref.ObjectRef progressTextRef = new Ref.ObjectRef();
                    Ref.ObjectRef progressBarRef = new Ref.ObjectRef();


                    Ref.ObjectRef filesTextRef = new Ref.ObjectRef();

                    // A new Job is created per click. It is handed to the cancel button's listener
                    // and is also added to the coroutine scope below.
                    Job job3 = Coroutines.createJob();


                    TextView title = (TextView) binding2.titleText;

                    progressTextRef.element = (TextView) binding2.progressText;



                    progressBarRef.element = (ProgressBar) binding2.progressBar;



                    filesTextRef.element = (TextView) binding2.fileNameText;



                    View cancelButton = (AppCompatButton) binding2.cancelButton;

                    title.setText("Copying files please wait..");

                    cancelButton.setOnClickListener(new JobCancelClickListener(copyDialog, job3, 21));

                    // With no name clash, the dialog is shown and the coroutine starts right away.
                    // Otherwise this click starts nothing itself and passes all the prepared state
                    // to the overwrite prompt.
                    if (noDuplicates) {
                        copyDialog.show();
                        FileViewModel viewModel7 = fragment3.viewModel;
                        if (viewModel7 == null) {

                            throw null;

                        }
                        // Observers are tied to the view lifecycle owner, so LiveData stops
                        // delivering to them once the fragment's view is destroyed. filesLiveData
                        // feeds the file-name text, and progressLiveData feeds the progress text
                        // and bar.
                        viewModel7.filesLiveData.observe(fragment3.getViewLifecycleOwner(), new ObserverWrapper(11, new FileNameSetter(filesTextRef, 17)));
                        FileViewModel viewModel8 = fragment3.viewModel;
                        if (viewModel8 == null) {

                            throw null;

                        }
                        viewModel8.progressLiveData.observe(fragment3.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(17, progressTextRef, progressBarRef)));
                        SchedulerDispatcher mainDispatcher = CoroutineDispatchers.main;

                        // getClass is called only so that a null main dispatcher fails here with a
                        // NullPointerException.
                        mainDispatcher.getClass();

                        // The scope combines the main dispatcher with job3. The coroutine receives
                        // the selected files, the SafeFiles folder, the fragment and the progress
                        // dialog.
                        Coroutines.launch(Coroutines.scope(CoroutineContexts.plus(mainDispatcher, job3)), null, (scope, continuation) -> SearchUpdateTaskKt.searchUpdateTask(files3, file, fragment3, copyDialog, (Continuation) continuation), 3);
                        break;
                    } else {
                        Context overwriteContext = fragment3.fragmentContext;
                        if (overwriteContext == null) {

                            throw null;

                        }
                        // Yes hands the dialog, Job, view holders, files and folder to
                        // SearchDialogClickListener2 with a final argument of 0, where the move
                        // branch passes 1. No goes to DismissDialogClickListener.
                        new AlertDialog.Builder(overwriteContext).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new SearchDialogClickListener2(copyDialog, fragment3, job3, filesTextRef, progressBarRef, progressTextRef, files3, file, 0)).setNegativeButton("No", new DismissDialogClickListener(10)).create().show();
                        break;
                    }
                } catch (IOException e) {
                    Context errorContext = fragment3.fragmentContext;
                    if (errorContext == null) {

                        throw null;

                    }

                    // Logs with the fragment context, the exception and the "FileManager" tag, and
                    // the click then ends.
                    DebugLog.log(errorContext, "Couldn't copy files!", 0, e, "FileManager");
                    break;
                }

            default:

                // Mirrors case 3 with several differences: move wording, a different
                // cancel-listener code, SearchDeleteCoroutine in place of searchUpdateTask, and 1
                // as the overwrite listener's final argument.
                Dialog2 dialog4 = this.dialog;
                SearchFragment fragment4 = this.fragment;
                ArrayList files4 = this.files;
                dialog4.dismiss();

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Context safeContext2 = fragment4.fragmentContext;
                    if (safeContext2 == null) {

                        throw null;

                    }
                    // Same SafeFiles folder as the copy branch, so the duplicate check runs
                    // against the same set of names.
                    File file3 = new File(safeContext2.getFilesDir(), "SafeFiles");
                    File[] listFiles2 = file3.listFiles();
                    // Stays true only if no selected file shares its name with one already in SafeFiles
                    boolean noDuplicates2 = true;
                    if (listFiles2 != null) {
                        // Same name-only scan as the copy branch; a single clash anywhere clears
                        // noDuplicates2.
                        Iterator safeFiles2 = ArrayIteratorKt.iterator(listFiles2);
                        while (safeFiles2.hasNext()) {
                            File safeFile2 = (File) safeFiles2.next();
                            Iterator selectedFiles2 = files4.iterator();
                            while (selectedFiles2.hasNext()) {
                                Object next2 = selectedFiles2.next();
                                File file4 = (File) next2;
                                if (Intrinsics.areEqual(safeFile2.getName(), file4.getName())) {
                                    noDuplicates2 = false;
                                }
                            }
                        }
                    }
                    // Built ahead of the duplicate decision for the same reason as in the copy
                    // branch: both outcomes use this dialog.
                    CopyProgressDialogBinding binding3 = CopyProgressDialogBinding.inflate(fragment4.getLayoutInflater());

                    Context moveContext = fragment4.fragmentContext;
                    if (moveContext == null) {

                        throw null;

                    }
                    DialogBuilder moveBuilder = new DialogBuilder(moveContext)
                            .setView(
                                    (MaterialCardView) binding3.root);
                    moveBuilder.params.cancelable = false;
                    AlertDialog2 moveDialog = moveBuilder.create();

                    Window window4 = moveDialog.getWindow();

                    if (window4 != null) {
                        window4.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    Ref.ObjectRef progressTextRef2 = new Ref.ObjectRef();
                    Ref.ObjectRef progressBarRef2 = new Ref.ObjectRef();


                    Ref.ObjectRef filesTextRef2 = new Ref.ObjectRef();

                    // A separate Job for this click, handed to both the cancel button and the
                    // coroutine scope.
                    Job job4 = Coroutines.createJob();


                    TextView title2 = (TextView) binding3.titleText;

                    progressTextRef2.element = (TextView) binding3.progressText;



                    progressBarRef2.element = (ProgressBar) binding3.progressBar;



                    filesTextRef2.element = (TextView) binding3.fileNameText;



                    View cancelButton2 = (AppCompatButton) binding3.cancelButton;

                    title2.setText("Moving files please wait..");

                    cancelButton2.setOnClickListener(new JobCancelClickListener(moveDialog, job4, 23));

                    // A clash defers all work to the overwrite prompt, as in the copy branch.
                    if (noDuplicates2) {
                        moveDialog.show();
                        FileViewModel viewModel9 = fragment4.viewModel;
                        if (viewModel9 == null) {

                            throw null;

                        }
                        // The same lifecycle-bound observers as the copy branch, built with code
                        // 19 instead of 17.
                        viewModel9.filesLiveData.observe(fragment4.getViewLifecycleOwner(), new ObserverWrapper(11, new FileNameSetter(filesTextRef2, 19)));
                        FileViewModel viewModel10 = fragment4.viewModel;
                        if (viewModel10 == null) {

                            throw null;

                        }
                        viewModel10.progressLiveData.observe(fragment4.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(19, progressTextRef2, progressBarRef2)));
                        SchedulerDispatcher mainDispatcher2 = CoroutineDispatchers.main;

                        mainDispatcher2.getClass();

                        // SearchDeleteCoroutine receives the files, the SafeFiles folder, the
                        // fragment and the move dialog, and runs under job4 on the main
                        // dispatcher.
                        Coroutines.launch(Coroutines.scope(CoroutineContexts.plus(mainDispatcher2, job4)), null, new SearchDeleteCoroutine(files4, file3, fragment4, moveDialog), 3);
                        break;
                    } else {
                        Context overwriteContext2 = fragment4.fragmentContext;
                        if (overwriteContext2 == null) {

                            throw null;

                        }
                        // Yes forwards the same kind of state as the copy prompt but with 1 as the
                        // final argument. No uses DismissDialogClickListener with its own code.
                        new AlertDialog.Builder(overwriteContext2).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new SearchDialogClickListener2(moveDialog, fragment4, job4, filesTextRef2, progressBarRef2, progressTextRef2, files4, file3, 1)).setNegativeButton("No", new DismissDialogClickListener(12)).create().show();
                        break;
                    }
                } catch (IOException e2) {
                    Context errorContext2 = fragment4.fragmentContext;
                    if (errorContext2 == null) {

                        throw null;

                    }

                    // Logged the same way as in the copy branch, but with a move-failure message.
                    DebugLog.log(errorContext2, "Couldn't move files!", 0, e2, "FileManager");
                    break;
                }

        }

    }



}
