/*
 * Acts on files selected in an InternalStorageFragment once an options dialog is tapped. Action 0
 * asks to confirm a delete, action 1 copies the files into the app's SafeFiles folder, and any
 * other value moves them there. Each branch first dismisses the options dialog. The copy and move
 * branches compare names with what SafeFiles already holds. With no clash they show a progress
 * dialog, bind it to the view model's currentFileName and progress values and launch the task.
 * With a clash they ask about overwriting and pass the same dialog, job and view holders to
 * ProgressDialogClickListener3.
 */
package app.fileops;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.DismissClickListener;
import app.deletion.JobCancelClickListener;
import app.deletion.ProgressTextUpdater;
import confirmdialog.ConfirmDialogBinding;
import observers.ObserverWrapper;
import progressdialog.CopyProgressDialogBinding;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FileOperationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 delete, 1 copy, anything else move.
     */
    public final int action;
    /**
     * The options dialog; every branch dismisses it before doing anything else.
     */
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;
    /**
     * Untyped list of selected files; the name check in the copy and move branches casts each
     * element to File, so any other element type fails there with ClassCastException.
     */
    public final ArrayList files;

    public FileOperationClickListener(j.f_2 dialog, InternalStorageFragment fragment, ArrayList files, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                j.z_2 optionsDialog = this.dialog;
                InternalStorageFragment fragment = this.fragment;
                ArrayList files = this.files;
                optionsDialog.dismiss();
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
                Context context = fragment.fragmentContext;
                if (context == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                // Builds the confirmation dialog around the card root of the inflated layout; the
                // builder's a_3.j flag is set to true here but to false for the deleting and
                // progress dialogs.
                X4.b_2 builder = new X4.b_2(context).a((MaterialCardView) confirmBinding.root);
                builder.a_3.j = true;
                j.f_2 alertDialog = builder.create();
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves the card view as the only visible
                    // surface of the dialog.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Only the confirmation is shown here; deleteAlertDialog is built below but not
                // shown in this method, and is passed to DeleteFilesClickListener along with it.
                alertDialog.show();
                // One job object is handed to both the delete and the cancel listener, so both act
                // on the same one.
                J7.Y_2 job = J7.y_2.b();

                ((TextView) confirmBinding.tvMessage).setText("Delete these items?");

                Xo deleteDialog = Xo.j(fragment.getLayoutInflater());

                Context deleteContext = fragment.fragmentContext;
                if (deleteContext == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }

                X4.b_2 deleteBuilder = new X4.b_2(deleteContext).a((MaterialCardView) deleteDialog.w);
                deleteBuilder.a_3.j = false;
                j.f_2 deleteAlertDialog = deleteBuilder.create();
                Window deleteWindow = deleteAlertDialog.getWindow();
                if (deleteWindow != null) {
                    deleteWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }

                ((TextView) deleteDialog.x).setText("Deleting files please wait..");
                // The delete listener gets both dialogs, the shared job, the selected files and
                // the fragment; nothing is deleted in this method, only when the confirm button is
                // pressed.
                DeleteFilesClickListener deleteClickListener = new DeleteFilesClickListener(alertDialog, deleteAlertDialog, job, files, fragment, 0);
                ((AppCompatButton) confirmBinding.confirmButton).setOnClickListener(deleteClickListener);

                // The cancel button gets the confirmation dialog and the same job; the trailing
                // integers passed to these listener constructors differ from call site to call
                // site and are kept as written.
                JobCancelClickListener cancelClickListener = new JobCancelClickListener(alertDialog, job, 9);
                ((AppCompatButton) confirmBinding.cancelButton).setOnClickListener(cancelClickListener);

                return;
            }
            case 1: {
                j.z_2 optionsDialog = this.dialog;
                InternalStorageFragment fragment = this.fragment;
                ArrayList files = this.files;
                optionsDialog.dismiss();
                try {
                    // keeps the IOException handler below legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = fragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    // SafeFiles sits under the app's internal files directory, so the destination
                    // is private to the app.
                    File filesDir = context.getFilesDir();
                    File safeFilesDir = new File(filesDir, "SafeFiles");
                    // listFiles returns null when SafeFiles does not exist or is not a directory;
                    // the null check then skips the name comparison and the copy starts with no
                    // prompt.
                    File[] safeFiles = safeFilesDir.listFiles();
                    // stays true while no selected file shares a name with a file already in SafeFiles
                    boolean noConflict = true;
                    if (safeFiles != null) {
                        // Compares every SafeFiles entry with every selected file by name only,
                        // with no early exit. For SafeFiles holding report.pdf and a selection of
                        // photo.jpg and report.pdf, the report.pdf pair sets noConflict to false
                        // and the overwrite question is shown. An empty selection leaves it true.
                        A7.a_2 safeFilesIterator = A7.s_2.d(safeFiles);
                        while (safeFilesIterator.hasNext()) {
                            File safeFile = (File) safeFilesIterator.next();
                            Iterator iterator = files.iterator();
                            while (iterator.hasNext()) {
                                File selectedFile = (File) iterator.next();
                                if (A7.i_2.a(safeFile.getName(), selectedFile.getName())) {
                                    noConflict = false;
                                }
                            }
                        }
                    }

                    CopyProgressDialogBinding progressBinding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    Context dialogContext = fragment.fragmentContext;
                    if (dialogContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    X4.b_2 builder = new X4.b_2(dialogContext).a((MaterialCardView) progressBinding.root);
                    builder.a_3.j = false;
                    // The progress dialog is built before the conflict decision because both
                    // outcomes need it: it is shown at once when there is no clash, or handed to
                    // ProgressDialogClickListener3 on the overwrite path.
                    j.f_2 copyingDialog = builder.create();
                    Window window = copyingDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    // These holders carry the file-name text, progress bar and percentage text;
                    // their w fields are filled just below, and the holders, not the views, go to
                    // the observers and the overwrite listener.
                    A7.p_2 fileNameRef = new A7.p_2();
                    A7.p_2 progressBarRef = new A7.p_2();
                    A7.p_2 percentRef = new A7.p_2();
                    J7.Y_2 job = J7.y_2.b();
                    TextView tvTitle = (TextView) progressBinding.titleText;
                    fileNameRef.w = (TextView) progressBinding.fileNameText;
                    progressBarRef.w = (ProgressBar) progressBinding.progressBar;
                    percentRef.w = (TextView) progressBinding.progressText;
                    View btnCancel = (AppCompatButton) progressBinding.cancelButton;
                    tvTitle.setText("Copying files please wait..");
                    // The cancel button's listener gets the same job that is later built into the
                    // task's context.
                    btnCancel.setOnClickListener(new JobCancelClickListener(copyingDialog, job, 12));
                    if (noConflict) {
                        copyingDialog.show();
                        FileViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }

                        LiveData currentFileName = viewModel.currentFileName;
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        FileNameSetter2 fileNameTextSetter = new FileNameSetter2(fileNameRef, 16);

                        // Observers are bound to the fragment's view lifecycle owner, so LiveData
                        // stops delivering when that view is destroyed; currentFileName feeds the
                        // file-name text through FileNameSetter2.
                        currentFileName.observe(lifecycleOwner, new ObserverWrapper(8, fileNameTextSetter));

                        FileViewModel progressViewModel = fragment.viewModel;
                        if (progressViewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }

                        LiveData progress = progressViewModel.progress;

                        LifecycleOwner progressLifecycleOwner = fragment.getViewLifecycleOwner();

                        ProgressTextUpdater progressTextUpdater = new ProgressTextUpdater(progressBarRef, percentRef, 17);
                        // progress drives both the bar and the percentage text through
                        // ProgressTextUpdater.
                        progress.observe(progressLifecycleOwner, new ObserverWrapper(8, progressTextUpdater));

                        Q7.d_2 dispatcher = J7.G_2.a;
                        Function2 copyFilesTask = (scope, continuation) -> InternalStorageMoveFiles2Kt.InternalStorageMoveFiles2(files, safeFilesDir, fragment, copyingDialog, (Continuation) continuation);
                        // The copy is started through J7.y_2.l with a context built from both
                        // dispatcher J7.G_2.a and job; InternalStorageMoveFiles2 also receives the
                        // progress dialog and the fragment.
                        J7.y_2.l(J7.y_2.a(C5.b_2.C(dispatcher, job)), null, copyFilesTask, 3);

                    } else {
                        Context alertContext = fragment.fragmentContext;
                        if (alertContext == null) {
                            A7.i_2.j("fragmentContext");
                            throw null;
                        }
                        // On a name clash nothing is copied yet: Yes passes the prepared dialog,
                        // job, holders, files and target folder to ProgressDialogClickListener3
                        // with 1 for this copy path, and No goes to DismissClickListener.
                        new AlertDialog.Builder(alertContext)
                                .setTitle("File already exists")
                                .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                                .setPositiveButton("Yes",
                                        new ProgressDialogClickListener3(copyingDialog, fragment, job, fileNameRef, progressBarRef, percentRef, files, safeFilesDir, 1))
                                .setNegativeButton("No", new DismissClickListener(10))
                                .create()
                                .show();

                    }

                } catch (IOException e) {
                    Context errorContext = fragment.fragmentContext;
                    if (errorContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    // An IOException from any step in the try block is reported through
                    // DebugLog.showError with the FileManager tag instead of leaving onClick.
                    DebugLog.showError(errorContext, "Couldn't copy files!", 0, e, "FileManager");
                }

                return;
            }
            // Same flow as the copy branch; it differs only in the title text, the listener
            // integers, the flag 0 given to ProgressDialogClickListener3 and the task, which is
            // InternalStorageMoveAndDelete.
            default: {
                j.z_2 optionsDialog = this.dialog;
                InternalStorageFragment fragment = this.fragment;
                ArrayList files = this.files;
                optionsDialog.dismiss();
                try {
                    // keeps the IOException handler below legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = fragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    File filesDir = context.getFilesDir();
                    // Same target folder as the copy branch, so copied and moved files share one
                    // set of names and can clash with each other.
                    File safeFilesDir = new File(filesDir, "SafeFiles");
                    // As in the copy branch, a missing SafeFiles folder gives null here and the
                    // move starts with no prompt.
                    File[] safeFiles = safeFilesDir.listFiles();
                    // stays true while no selected file shares a name with a file already in SafeFiles
                    boolean noConflict = true;
                    if (safeFiles != null) {
                        A7.a_2 safeFilesIterator = A7.s_2.d(safeFiles);
                        while (safeFilesIterator.hasNext()) {
                            File safeFile = (File) safeFilesIterator.next();
                            Iterator iterator = files.iterator();
                            while (iterator.hasNext()) {
                                File selectedFile = (File) iterator.next();
                                if (A7.i_2.a(safeFile.getName(), selectedFile.getName())) {
                                    noConflict = false;
                                }
                            }
                        }
                    }

                    CopyProgressDialogBinding progressBinding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    Context dialogContext = fragment.fragmentContext;
                    if (dialogContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    X4.b_2 builder = new X4.b_2(dialogContext).a((MaterialCardView) progressBinding.root);
                    builder.a_3.j = false;
                    j.f_2 copyingDialog = builder.create();
                    Window window = copyingDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    A7.p_2 fileNameRef = new A7.p_2();
                    A7.p_2 progressBarRef = new A7.p_2();
                    A7.p_2 percentRef = new A7.p_2();
                    J7.Y_2 job = J7.y_2.b();
                    TextView tvTitle = (TextView) progressBinding.titleText;
                    fileNameRef.w = (TextView) progressBinding.fileNameText;
                    progressBarRef.w = (ProgressBar) progressBinding.progressBar;
                    percentRef.w = (TextView) progressBinding.progressText;
                    View btnCancel = (AppCompatButton) progressBinding.cancelButton;
                    tvTitle.setText("Moving files please wait..");
                    btnCancel.setOnClickListener(new JobCancelClickListener(copyingDialog, job, 11));
                    // With no clash the dialog is shown and the move starts at once.
                    if (noConflict) {
                        copyingDialog.show();
                        FileViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }

                        LiveData currentFileName = viewModel.currentFileName;
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        FileNameSetter2 fileNameTextSetter = new FileNameSetter2(fileNameRef, 15);

                        currentFileName.observe(lifecycleOwner, new ObserverWrapper(8, fileNameTextSetter));

                        FileViewModel progressViewModel = fragment.viewModel;
                        if (progressViewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }

                        LiveData progress = progressViewModel.progress;

                        LifecycleOwner progressLifecycleOwner = fragment.getViewLifecycleOwner();

                        ProgressTextUpdater progressTextUpdater = new ProgressTextUpdater(progressBarRef, percentRef, 16);
                        progress.observe(progressLifecycleOwner, new ObserverWrapper(8, progressTextUpdater));

                        Q7.d_2 dispatcher = J7.G_2.a;
                        // The move task receives the same files, target folder, fragment and
                        // dialog that the copy task does.
                        Function2 moveFilesTask = (scope, continuation) -> InternalStorageMoveAndDeleteKt.InternalStorageMoveAndDelete(files, safeFilesDir, fragment, copyingDialog, (Continuation) continuation);
                        J7.y_2.l(J7.y_2.a(C5.b_2.C(dispatcher, job)), null, moveFilesTask, 3);

                    } else {
                        Context alertContext = fragment.fragmentContext;
                        if (alertContext == null) {
                            A7.i_2.j("fragmentContext");
                            throw null;
                        }
                        new AlertDialog.Builder(alertContext)
                                .setTitle("File already exists")
                                .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                                .setPositiveButton("Yes",
                                        new ProgressDialogClickListener3(copyingDialog, fragment, job, fileNameRef, progressBarRef, percentRef, files, safeFilesDir, 0))
                                .setNegativeButton("No", new DismissClickListener(9))
                                .create()
                                .show();

                    }

                } catch (IOException e) {
                    Context errorContext = fragment.fragmentContext;
                    if (errorContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }

                    // Same error report as the copy branch, with a message that names the move.
                    DebugLog.showError(errorContext, "Couldn't move files!", 0, e, "FileManager");
                }

                return;
            }
        }
    }
}
