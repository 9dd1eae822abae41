/*
 * Routes a click on one of the file action choices to a handler picked by the action code, and
 * every handler first dismisses the dialog that offered the choices. Delete shows a cancelable
 * confirmation card whose two buttons share one newly created job object. Copy and move store the
 * selection in the fragment's view model, then either reveal three storage buttons or navigate to
 * another destination. The two SafeFiles actions build a SafeFiles folder path under the app's
 * files directory and compare file names with the selection. With no name clash they show a
 * progress dialog and launch a background job; otherwise they first ask whether to overwrite.
 */
package fileops;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;

import ads.InterstitialHelper;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.ConfirmDialogBinding;

import kotlin.jvm.internal.Ref;

import app.deletion.DismissClickListener;
import app.deletion.FileNameTextSetter;
import app.deletion.JobCancelClickListener;
import app.deletion.ProgressTextUpdater;

import observers.ObserverWrapper;

import progressbinding.CopyProgressDialogBinding;

import viewmodel.FileViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

// Click listener for the file action buttons: dismisses the dialog and runs the action selected by "action"
public final class FileActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 deletes, 1 copies, 2 moves, 3 copies into SafeFiles, and any
     * other value, negative ones included, moves into SafeFiles.
     */
    public final int action;
    /**
     * The dialog that offered the actions; every handler dismisses it before doing anything else.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final CategorizedFragment fragment;
    /**
     * Raw list of the selected items, passed on unchanged. The SafeFiles handlers cast each
     * element to File, so an element of any other type throws ClassCastException, which their
     * IOException handler does not catch.
     */
    public final ArrayList files;

    public FileActionClickListener3(androidx.appcompat.app.AlertDialog dialog, CategorizedFragment fragment, ArrayList files, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;

    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                showDeleteConfirmation(fragment, dialog, files);
                return;
            case 1:
                resetCopyFlagAndSelect(fragment, dialog, files);
                return;
            case 2:
                resetMoveFlagAndSelect(fragment, dialog, files);
                return;
            case 3:
                copyToSafeFiles(fragment, dialog, files);
                return;
            default:
                moveToSafeFiles(fragment, dialog, files);
                return;
        }
    }

    /**
     * Dismisses the action dialog, then shows a confirmation card. A fresh object from J7.y_2.b()
     * is created here. The confirm listener (code 1) and the cancel listener (code 6) both receive
     * it, together with the confirmation dialog itself, so both buttons refer to the same job and
     * the same dialog.
     */
    private static final void showDeleteConfirmation(CategorizedFragment fragment, AppCompatDialog dialog, final ArrayList files) {
        androidx.appcompat.app.AlertDialog androidXAlertDialog;
        dialog.dismiss();
        final ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
        final androidx.appcompat.app.AlertDialog deletingProgressDialog = new MaterialAlertDialogBuilder(fragment.fragmentContext).setView((MaterialCardView) binding.rootView).setCancelable(true).create();
        Window window =deletingProgressDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the card view visible, instead of the
            // default dialog background behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        deletingProgressDialog.show();

        final J7.Y_2 jb = J7.y_2.b();
        ((TextView) binding.titleText).setText("Delete these items?");

        final Xo deletingProgB = Xo.j(fragment.getLayoutInflater());

        androidXAlertDialog = new MaterialAlertDialogBuilder(fragment.fragmentContext).setView((MaterialCardView) deletingProgB.w).setCancelable(false).create();
        Window window1 = androidXAlertDialog.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ((TextView) deletingProgB.x).setText("Deleting files please wait..");

        ((AppCompatButton) binding.confirmButton).setOnClickListener(new app.deletion.FileActionClickListener3(deletingProgressDialog,fragment,jb,files,1));
        ((AppCompatButton) binding.cancelButton).setOnClickListener(new JobCancelClickListener(deletingProgressDialog, jb, 6));
    }

    /**
     * Clears copyFlag, marks a list copy and hands the selection to the shared view model (the list
     * the paste reads) before choosing a destination. With storageChoiceEnabled, the three buttons
     * let the user pick internal storage, SD card or close. Otherwise it goes straight to the hidden
     * files screen.
     */
    private static final void resetCopyFlagAndSelect(CategorizedFragment fragment, AppCompatDialog dialog, final ArrayList files) {
        dialog.dismiss();
        FileViewModel fileViewModel = fragment.viewModel;
        // Only copyListPending is raised here; moveListPending keeps whatever value it already
        // had.
        fileViewModel.setCopyFlag(false);
        fileViewModel.copyListPending = true;
        fileViewModel.setCopiedFileList(files);
        FileViewModel fileViewModel2 = fragment.viewModel;
        // When storage choice is enabled, the method stops after showing the three buttons, and no
        // navigation happens on this path.
        if (fileViewModel2.getStorageChoiceEnabled()) {
            FloatingActionButton floatingActionButton = fragment.fabInternalStorage;
            floatingActionButton.setVisibility(View.VISIBLE);
            FloatingActionButton floatingActionButton2 = fragment.fabSdCard;
            floatingActionButton2.setVisibility(View.VISIBLE);
            FloatingActionButton floatingActionButton3 = fragment.fabClose;
            floatingActionButton3.setVisibility(View.VISIBLE);
        } else {
            // The interstitial is requested before navigating; the destination id is the only
            // argument to m that is not null.
            InterstitialHelper.show();
            U6.k.n(fragment).m(R.id.navigation_categorized_hidden_files, null, null);
        }
    }


    /**
     * Same flow as the copy variant, but it clears moveFlag and marks a list move.
     */
    private static final void resetMoveFlagAndSelect(CategorizedFragment fragment, AppCompatDialog dialog, final ArrayList files) {
        dialog.dismiss();
        FileViewModel fileViewModel = fragment.viewModel;
        // Only moveListPending is raised here; copyListPending keeps whatever value it already
        // had.
        fileViewModel.setMoveFlag(false);
        fileViewModel.moveListPending = true;
        fileViewModel.setCopiedFileList(files);
        FileViewModel fileViewModel2 = fragment.viewModel;
        if (fileViewModel2.getStorageChoiceEnabled()) {
            FloatingActionButton floatingActionButton = fragment.fabInternalStorage;
            floatingActionButton.setVisibility(View.VISIBLE);
            FloatingActionButton floatingActionButton2 = fragment.fabSdCard;
            floatingActionButton2.setVisibility(View.VISIBLE);
            FloatingActionButton floatingActionButton3 = fragment.fabClose;
            floatingActionButton3.setVisibility(View.VISIBLE);
        } else {
            InterstitialHelper.show();
            U6.k.n(fragment).m(R.id.navigation_categorized_hidden_files, null, null);
        }
    }


    /**
     * The progress dialog, the job object and the view holders are built before the conflict check
     * branches. That way the same objects go either to the immediate launch or to the overwrite
     * listener.
     */
    private static final void copyToSafeFiles(final CategorizedFragment fragment, final AppCompatDialog dialog, final ArrayList files) {
        dialog.dismiss();

        // Stays true only when no selected name matches any entry already in SafeFiles; a single
        // match is enough to clear it.
        boolean flag = true;
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // Without a context, nothing further is shown and no job starts.
            if (fragment.fragmentContext == null) return;
            // The path is built whether or not the folder exists. listFiles returns null for a
            // missing folder or an I/O error, and the check below treats null as no clashes.
            File rootFile = new File(fragment.fragmentContext.getFilesDir(),"SafeFiles");
            File[] safeFiles = rootFile.listFiles();
            if (safeFiles!=null) {
                for (File safeFile : safeFiles) {
                    for (Object item : files) {
                        File selectedFile = (File) item;
                        // Only names are compared, not paths. For example, SafeFiles holding a.jpg
                        // and a selection of /sdcard/DCIM/a.jpg and b.jpg clears the flag on the
                        // a.jpg match, so the overwrite prompt appears instead of the progress
                        // dialog.
                        if (Objects.equals(safeFile.getName(), selectedFile.getName()))
                            flag = false;
                    }
                }
            }
            final CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
            // Not cancelable, so the user can end the dialog only through its cancel button or the
            // job itself.
            androidx.appcompat.app.AlertDialog copyFileProgressDialog = new X4.b_2(fragment.fragmentContext).setView((MaterialCardView) binding.rootView).setCancelable(false).create();
            Window window = copyFileProgressDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // The holders are filled from the binding before any listener is constructed. The
            // listeners receive the holders rather than the views.
            final Ref.ObjectRef fileNameTextView = new Ref.ObjectRef();
            final A7.p_2 progressBar = new A7.p_2();
            final A7.p_2 progressTextView = new A7.p_2();

            // The same object is given to the cancel listener below and, on the no-clash path,
            // into the launch call, so both refer to one job.
            final J7.Y_2 jb = J7.y_2.b();
            TextView heading = (TextView) binding.headingText;
            fileNameTextView.element = (TextView) binding.fileNameText;
            progressBar.w = (ProgressBar) binding.progressBar;
            progressTextView.w = (TextView) binding.progressText;
            AppCompatButton cancelButton = (AppCompatButton) binding.cancelButton;

            heading.setText("Copying files please wait..");
            // Code 3 here; the move variant passes 7 for the same button.
            cancelButton.setOnClickListener(new JobCancelClickListener(copyFileProgressDialog,jb,3));

            if (flag) {
                copyFileProgressDialog.show();
                FileViewModel fileViewModel = fragment.viewModel;

                // Both observers are registered against the fragment's view lifecycle owner and
                // only on the no-clash path. On the overwrite path they are not registered here.
                fileViewModel.currentFileName.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameTextSetter(fileNameTextView, 4)));
                FileViewModel fileViewModel2 = fragment.viewModel;
                fileViewModel2.progress.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(progressBar, progressTextView, 4)));

                // The lambda passes its continuation to the suspend function moveCategorizedFiles,
                // together with the selection, the SafeFiles folder, the fragment and the progress
                // dialog.
                J7.y_2.l(J7.y_2.a(C5.b_2.C(J7.G_2.a, jb)), null, (scope, continuation) -> app.fileops.CategorizedMoveFilesKt.moveCategorizedFiles(files, rootFile, fragment, copyFileProgressDialog, (kotlin.coroutines.Continuation) continuation), 3);

                return;
            }
            else {
                // In the clash path the progress dialog is created but not shown here. The Yes
                // listener receives it along with the job, the holders, the selection, the folder
                // and code 0, while No gets DismissClickListener with code 3.
                Context context = fragment.fragmentContext;

                new AlertDialog.Builder(context).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes", new app.fileops.DialogClickListener((j.f_2) copyFileProgressDialog, fragment, jb, fileNameTextView, progressBar, progressTextView, files, rootFile, 0))
                        .setNegativeButton("No", new DismissClickListener(3)).create().show();
                return;

            }
        }
        catch (IOException e) {
            // Reached only if an IOException escapes the try block; the exception text is logged
            // under the FileManager tag.
            Context context2 = fragment.fragmentContext;

            Toast.makeText(context2,"Couldn't copy files!",Toast.LENGTH_SHORT);

            Log.e("FileManager",e.toString());
            return;
        }
    }

    /**
     * Follows the copy variant step for step. The differences are the moving heading, listener
     * codes 7 where the copy variant uses 4 or 3, DialogClickListener code 1, DismissClickListener
     * code 6 and the job function it launches.
     */
    private static final void moveToSafeFiles(final CategorizedFragment fragment, AppCompatDialog dialog, final ArrayList files) {

        dialog.dismiss();
        boolean flag = true;
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // Without a context, nothing further is shown and no job starts.
            if (fragment.fragmentContext == null) return;
            // The same name-only clash check as the copy variant. A missing SafeFiles folder makes
            // listFiles return null and leaves the flag true.
            File rootFile = new File(fragment.fragmentContext.getFilesDir(),"SafeFiles");
            File[] safeFiles = rootFile.listFiles();
            if (safeFiles!=null) {
                for (File safeFile : safeFiles) {
                    for (Object item : files) {
                        File selectedFile = (File) item;
                        if (Objects.equals(safeFile.getName(), selectedFile.getName()))
                            flag = false;
                    }
                }
            }

            final CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
            // Built before the branch so that the immediate launch and the overwrite listener
            // receive the same dialog, job object and holders.
            androidx.appcompat.app.AlertDialog copyFileProgressDialog = new X4.b_2(fragment.fragmentContext).setView((MaterialCardView) binding.rootView).setCancelable(false).create();
            Window window = copyFileProgressDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            final Ref.ObjectRef fileNameTextView = new Ref.ObjectRef();
            final A7.p_2 progressBar = new A7.p_2();
            final A7.p_2 progressTextView = new A7.p_2();

            final J7.Y_2 jb = J7.y_2.b();
            TextView heading = (TextView) binding.headingText;
            fileNameTextView.element = (TextView) binding.fileNameText;
            progressBar.w = (ProgressBar) binding.progressBar;
            progressTextView.w = (TextView) binding.progressText;
            AppCompatButton cancelButton = (AppCompatButton) binding.cancelButton;

            heading.setText("Moving files please wait..");
            cancelButton.setOnClickListener(new JobCancelClickListener(copyFileProgressDialog,jb,7));
            if (flag) {
                copyFileProgressDialog.show();
                FileViewModel fileViewModel = fragment.viewModel;

                // Observers use code 7 here, and like the copy path they are registered only when
                // there is no name clash.
                fileViewModel.currentFileName.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameTextSetter(fileNameTextView, 7)));

                FileViewModel fileViewModel2 = fragment.viewModel;

                fileViewModel2.progress.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(progressBar,progressTextView,7)));

                // The lambda passes its continuation to categorizedBatchDeleteJob, with the same
                // four arguments the copy variant gives moveCategorizedFiles.
                J7.y_2.l(J7.y_2.a(C5.b_2.C(J7.G_2.a, jb)), null, (scope, continuation) -> app.fileops.CategorizedBatchDeleteJobKt.categorizedBatchDeleteJob(files, rootFile, fragment, copyFileProgressDialog, (kotlin.coroutines.Continuation) continuation), 3);

                return;
            }
            else {
                // Clash path: the progress dialog is handed unshown to the Yes listener with code
                // 1, and the No listener carries code 6.
                Context context = fragment.fragmentContext;

                new AlertDialog.Builder(context).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes", new app.fileops.DialogClickListener((j.f_2) copyFileProgressDialog, fragment, jb, fileNameTextView, progressBar, progressTextView, files, rootFile, 1)).setNegativeButton("No", new DismissClickListener(6)).create().show();
                return;

            }

        }
        catch (IOException e) {
            // Reached only if an IOException escapes the try block; the exception text is logged
            // under the FileManager tag through String.valueOf.
            Context context2 = fragment.fragmentContext;
            Toast.makeText(context2,"Couldn't move files!", Toast.LENGTH_SHORT);
            Log.e("FileManager",String.valueOf(e));

        }

    }
}
