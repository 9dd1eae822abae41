/*
 * Acts on a click according to caseIndex: 0 asks for confirmation before deleting the selected
 * files, 1 copies them into the app-private SafeFiles folder, and any other value moves them
 * there. Every branch first dismisses the dialog passed in, then builds its own dialogs from the
 * fragment's layout inflater and context. The copy and move branches check SafeFiles for name
 * clashes. With no clash, they show a progress dialog fed by the fragment's view-model LiveData
 * and start a task; with a clash, they ask whether to overwrite and leave the work to
 * SafeCopyClickListener.
 */
package app.fileops;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.JobCancelClickListener;
import app.dialog.ConfirmDialogBinding;
import observers.ObserverWrapper;
import app.progress.CopyProgressDialogBinding;
import viewmodel.FileViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

// Handles deleting, copying to the safe folder and moving to the safe folder for the selected files.
public final class SdCardFileActionListener implements View.OnClickListener {
    /**
     * The selection to act on. It is passed unchanged to the listeners and tasks, and the clash
     * checks cast each element to File.
     */
    public final ArrayList files;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;
    /**
     * 0 means delete and 1 means copy; every other value, not just 2, takes the move branch.
     */
    public final int caseIndex ;

    public SdCardFileActionListener(androidx.appcompat.app.AlertDialog alertDialog,
                                    SdCardFragment sdCardFragment, ArrayList arrayList, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
        this.fragment = sdCardFragment;
        this.files = arrayList;
    }

    @Override 
    public final void onClick(View view) {
        switch (caseIndex) {

            case 0 : {

        // Closes the dialog that offered the options before any new dialog is built.
        dialog.dismiss();
        final ConfirmDialogBinding daleteFileBinding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
        Context context = fragment.fragmentContext;
        // fragmentContext is late-initialised, so reading it before the fragment sets it throws
        // UninitializedPropertyAccessException instead of going on with a null context.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        // Built from the fragment's context and the inflated confirm layout. The window background
        // is made transparent so that only the inflated card is visible.
        final X4.b_2 deleteFileDialog = new X4.b_2(context).a((MaterialCardView) daleteFileBinding.root);
            deleteFileDialog.a_3.j = true;
        final j.f_2 mAlertDialog2 = deleteFileDialog.create();
            Window window2 = mAlertDialog2.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Only the confirmation dialog is shown in this branch.
        mAlertDialog2.show();

            // The value created here is shared by the confirm and cancel listeners below.
            final J7.Y_2 deleteFileJob = J7.y_2.b();
            ((TextView) daleteFileBinding.messageText).setText("Delete these items?");


            // A second dialog for the in-progress state is prepared from a different binding; it
            // is created here but not shown.
            Xo binding = Xo.j(fragment.getLayoutInflater());
            Context context2 = fragment.fragmentContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                throw null;
            }

            final X4.b_2 deletingFileDialog = new X4.b_2(context2 ).a((MaterialCardView) binding.w);
            deletingFileDialog.a_3.j = false;
            final j.f_2 deletingFileTxt = deletingFileDialog.create();
            Window window3 = deletingFileTxt.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawableResource(android.R.color.transparent);
            }
            
            ((TextView) binding.x).setText("Deleting files please wait..");


            // Confirm receives both dialogs, the shared value, the selection and the fragment.
            DeleteFilesClickListener deleteButton = new DeleteFilesClickListener(mAlertDialog2,
            deletingFileTxt, deleteFileJob,  files,  fragment, 2);
            ((AppCompatButton) daleteFileBinding.confirmButton).setOnClickListener(deleteButton);

            // Cancel receives the confirmation dialog and the shared value; the same class is
            // reused below with 17 and 18 for copy and move.
            JobCancelClickListener cancelButton= new JobCancelClickListener( mAlertDialog2,
                deleteFileJob ,16);
            ((AppCompatButton) daleteFileBinding.cancelButton).setOnClickListener(cancelButton );
            break;
            }


            case 1 : {

                dialog.dismiss();

                try {
                    // Keeps the IOException handler below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    ArrayList arrayList = files;
                    Context context = fragment.fragmentContext;

                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    // SafeFiles sits under the app's internal files directory, so it is private to
                    // the app rather than on the SD card.
                    File filesDir = context.getFilesDir();
                    File file = new File(filesDir, "SafeFiles");
                    // listFiles returns null when the folder does not exist or cannot be read.
                    // That case counts as no clash, so the first copy into a missing folder goes
                    // straight to the progress path.
                    File[] listFiles = file.listFiles();
                    // 1 means no clash was found; it drops to 0 on any name match and never
                    // returns to 1.
                    int i2 = 1;
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                File file3 = (File) next;
                                // Only names are compared, not paths or contents. Selecting
                                // DCIM/a.jpg when SafeFiles already holds a.jpg counts as a clash,
                                // even if the two files differ. The loops do not stop early, so
                                // the cost grows with folder size times selection size.
                                if (Intrinsics.areEqual(file2.getName(), file3.getName())) {
                                    i2 = 0;
                                }
                            }

                        }
                    }

                    // The progress dialog is built before the clash branch, so the direct path and
                    // the overwrite path share the same dialog, views and cancel value.
                    final CopyProgressDialogBinding clone = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    Context context2 = fragment.fragmentContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }

                    final X4.b_2 isSafe = new X4.b_2(context2).a((MaterialCardView) clone.root);
                    isSafe.a_3.j = false;
                    final j.f_2 mAlertDialog4 = isSafe.create();
                    Window window4 = mAlertDialog4.getWindow();
                    if (window4 != null) {
                        window4.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    // These refs are filled with the dialog's views just below. FileNameSetter,
                    // ProgressOrFilesUpdater and SafeCopyClickListener read them later.
                    final ObjectRef fileNameTxt = new ObjectRef();
                    final ObjectRef progressBar = new ObjectRef();
                    final ObjectRef fileProgressTxt =  new ObjectRef();
                    // Created once per click and given to the cancel listener and to the scope or
                    // the overwrite listener, so the cancel button and the started work share it.
                    J7.Y_2 e = J7.y_2.b();
                    TextView firstDialogTxt = (TextView) clone.titleText;
                    fileNameTxt.element = clone.fileNameText;
                    progressBar.element = clone.progressBar;
                    fileProgressTxt.element  = clone.progressText;
                    AppCompatButton cancelButton = (AppCompatButton) clone.cancelButton;
                    firstDialogTxt.setText("Copying files please wait..");
                    cancelButton.setOnClickListener(new JobCancelClickListener
                           (mAlertDialog4, e, 17));
                    // With no clash, the progress dialog appears at once and the copy starts; with
                    // a clash, the user must confirm first.
                    if (i2 != 0) {
                        mAlertDialog4.show();
                        // viewModel is also late-initialised and throws if the fragment has not
                        // set it yet.
                        FileViewModel fileViewModel = fragment.viewModel;
                        if (fileViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        final androidx.lifecycle.LiveData fileNameLiveData = fileViewModel.fileName;
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        final ObserverWrapper fileNameObserver = new ObserverWrapper(10,
                               new FileNameSetter(fileNameTxt, 10));
                        // Observing with the view lifecycle owner ties the updates to the
                        // fragment's view, so they stop when that view is destroyed.
                        fileNameLiveData.observe(viewLifecycleOwner, fileNameObserver);
                        final FileViewModel fileModel = fragment.viewModel;
                        if (fileModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        final androidx.lifecycle.LiveData progressLiveData = fileModel.progress;
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        // Progress updates reach both the progress text and the progress bar
                        // through the refs filled above.
                        final ObserverWrapper progressObserver = new ObserverWrapper(10, new
                            ProgressOrFilesUpdater(11, fileProgressTxt,
                                           progressBar));
                        progressLiveData.observe(viewLifecycleOwner2, progressObserver);
                        Q7.d_2 holder = J7.G_2.a;
                        // The scope is built from J7.G_2.a combined with the value made above, the
                        // same value given to the cancel button.
                        CoroutineScope copyFilesScope = J7.y_2.a(C5.b_2.C(holder,
                        e));
                        // The task receives the progress dialog along with the selection, the
                        // SafeFiles folder and the fragment.
                        J7.y_2.l(copyFilesScope, null, new SdCardUpdateTask(arrayList, file, fragment,
                        mAlertDialog4, null), 3);
                    } else {
                        Context alertDialogContext = fragment.fragmentContext;
                        if (alertDialogContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                            throw null;
                        }
                        // On a clash, answering Yes hands all the prepared pieces to
                        // SafeCopyClickListener, with 0 marking a copy. No is handled by
                        // DismissDialogClickListener and starts no copy here.
                        AlertDialog.Builder isOverwrite = new AlertDialog.Builder(alertDialogContext  ).setTitle("File already exists")
                         .setMessage("There is already another file with same name." +
                                        "\nYou want to overwrite it?").setPositiveButton("Yes",
                               new SafeCopyClickListener
                                       (mAlertDialog4,fragment , e, fileNameTxt , progressBar , fileProgressTxt , arrayList ,file, 0));
                        isOverwrite.setNegativeButton("No", new DismissDialogClickListener
                        (6)).create().show();
                    }
                } catch (IOException e3) {
                    // The IOException is reported through DebugLog with a copy-specific message.
                    Context context3 = fragment.fragmentContext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    DebugLog.showError(context3, "Couldn't copy files!", 0, e3, "FileManager");
                }
                break;
            }


            // Follows the copy branch step for step. Only the title text, the case indexes given
            // to the helper listeners, the task class and the flag 1 passed to
            // SafeCopyClickListener differ.
            default: {

                dialog.dismiss();

                try {
                    // Keeps the IOException handler below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    ArrayList arrayList = files;
                    Context context = fragment.fragmentContext;

                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    File filesDir = context.getFilesDir();
                    File file = new File(filesDir, "SafeFiles");
                    File[] listFiles = file.listFiles();
                    int i2 = 1;
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                File file3 = (File) next;
                                if (Intrinsics.areEqual(file2.getName(), file3.getName())) {
                                    i2 = 0;
                                }
                            }

                        }
                    }

                    final CopyProgressDialogBinding clone = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    Context context2 = fragment.fragmentContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }

                    final X4.b_2 isSafe = new X4.b_2(context2).a((MaterialCardView) clone.root);
                    isSafe.a_3.j = false;
                    final j.f_2 mAlertDialog4 = isSafe.create();
                    Window window4 = mAlertDialog4.getWindow();
                    if (window4 != null) {
                        window4.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    final ObjectRef fileNameTxt = new ObjectRef();
                    final ObjectRef progressBar = new ObjectRef();
                    final ObjectRef fileProgressTxt =  new ObjectRef();
                    J7.Y_2 e = J7.y_2.b();
                    TextView firstDialogTxt = (TextView) clone.titleText;
                    fileNameTxt.element = clone.fileNameText;
                    progressBar.element = clone.progressBar;
                    fileProgressTxt.element  = clone.progressText;
                    AppCompatButton cancelButton = (AppCompatButton) clone.cancelButton;
                    firstDialogTxt.setText("Moving files please wait..");
                    cancelButton.setOnClickListener(new JobCancelClickListener
                           (mAlertDialog4, e, 18));
                    if (i2 != 0) {
                        mAlertDialog4.show();
                        FileViewModel fileViewModel = fragment.viewModel;
                        if (fileViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        final androidx.lifecycle.LiveData fileNameLiveData = fileViewModel.fileName;
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        final ObserverWrapper fileNameObserver = new ObserverWrapper(10,
                               new FileNameSetter(fileNameTxt, 12));
                        fileNameLiveData.observe(viewLifecycleOwner, fileNameObserver);
                        final FileViewModel fileModel = fragment.viewModel;
                        if (fileModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        final androidx.lifecycle.LiveData progressLiveData = fileModel.progress;
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        final ObserverWrapper progressObserver = new ObserverWrapper(10, new
                            ProgressOrFilesUpdater(13, fileProgressTxt,
                                           progressBar));
                        progressLiveData.observe(viewLifecycleOwner2, progressObserver);
                        Q7.d_2 holder = J7.G_2.a;
                        CoroutineScope moveFilesScope = J7.y_2.a(C5.b_2.C(holder,
                        e));
                        // SdCardMoveAndRefresh takes the place of SdCardUpdateTask and gets the
                        // same arguments.
                        J7.y_2.l(moveFilesScope, null, new SdCardMoveAndRefresh(arrayList, file, fragment,
                        mAlertDialog4, null), 3);
                    } else {
                        Context alertDialogContext = fragment.fragmentContext;
                        if (alertDialogContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                            throw null;
                        }
                        // The overwrite path passes 1 where the copy branch passes 0, so
                        // SafeCopyClickListener can tell a move from a copy.
                        AlertDialog.Builder isOverwrite = new AlertDialog.Builder(alertDialogContext  ).setTitle("File already exists")
                         .setMessage("There is already another file with same name." +
                                        "\nYou want to overwrite it?").setPositiveButton("Yes",
                               new SafeCopyClickListener
                                       (mAlertDialog4,fragment , e, fileNameTxt , progressBar , fileProgressTxt , arrayList ,file, 1));
                        isOverwrite.setNegativeButton("No", new DismissDialogClickListener
                        (7)).create().show();
                    }
                } catch (IOException e3) {
                    Context context3 = fragment.fragmentContext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                // Unlike the copy branch, this handler returns straight after reporting and skips
                // the break. The outcome is the same, since nothing follows the switch.
                DebugLog.showError(context3, "Couldn't move files!", 0, e3, "FileManager");

                return;
            }
                break;
            }
        }
    }
}
