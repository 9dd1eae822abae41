/*
 * Handles a click on a button in a dialog about one file that belongs to InternalStorageFragment.
 * A single listener class serves every button, and the action code given at construction picks the
 * branch in onClick. Each branch first dismisses the dialog it was built with. It then acts at
 * once (delete and reload, open, copy to safe files), opens a second dialog (input panel, details
 * sheet, rename, delete confirmation, move into SafeFiles), or stores the file in FileViewModel
 * and raises a request flag for the fragment. The fragment's fields are read at click time, so
 * they must already be initialised.
 */
package app.fileops;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.DialogDismissListener;
import app.deletion.DismissClickListener;
import app.deletion.JobCancelClickListener;
import app.deletion.ProgressTextUpdater;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import confirmdialog.ConfirmDialogBinding;
import progressdialog.CopyProgressDialogBinding;
import results.CoroutineContexts;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import coroutines.Job;
import scheduling.CoroutineContextHolder;
import dialog.IAlertDialog;
import editdialog.EditDialogBinding;
import fileinfo.FileInfoBinding;
import app.loader.FileListLoader;
import app.files2.FileOperations;
import folderinfo.FolderInfoBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import itempanel.ItemPanelBinding;
import util.FileUtils;
import runtime.ArrayIterator;
import runtime.ArrayIterators;
import A7.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import text.StringsKt;
import builder.DialogBuilder;
import observers.ObserverWrapper;
import app.files.FileListAdapter;
import app.tasks3.ShowKeyboardTask;
import kotlin.coroutines.Continuation;
import viewmodel.FileViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds one action code and the dialog, fragment and file that action works on; onClick needs
 * nothing else.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 delete, 1 move into SafeFiles, 2 input panel, 3 details, 4
     * rename, 5 delete confirmation, 6 open, 7 to 10 request flags, and any other value copies to
     * safe files.
     */
    public final int action;
    /**
     * The dialog that produced the click; every branch dismisses it before starting its own work,
     * so it is never left under a follow-up dialog.
     */
    public final IAlertDialog dialog;
    public final InternalStorageFragment fragment;
    public final File file;

    /**
     * Takes dialog, fragment, file; the constructor at the end takes file before fragment but
     * stores the same four fields, so both build equivalent listeners.
     */
    public DialogActionListener(IAlertDialog iAlertDialog, InternalStorageFragment internalStorageFragment, File file, int i) {
        this.action = i;
        this.dialog = iAlertDialog;
        this.fragment = internalStorageFragment;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case reads the fragment's fields at the moment they are needed and checks each
        // one; an unset field ends the click with an exception naming that field instead of a
        // later null dereference.
        switch (this.action) {
            case 0:
                IAlertDialog deleteDialog = this.dialog;
                Intrinsics.checkNotNullParameter("$deleteDialog", deleteDialog);
                File file = this.file;
                Intrinsics.checkNotNullParameter("$file", file);
                InternalStorageFragment host = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host);
                deleteDialog.dismiss();
                // Any exception from the delete is caught and discarded, so the reload, the toast
                // and the view-model refresh below run whether or not the file went away.
                try {
                    FileOperations.delete(file);
                } catch (Exception ignored) {
                }
                ArrayList arrayList = host.files;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
                // Clears the fragment's list in place and refills it just below from
                // FileListLoader.load for the current storage directory, so the same list object
                // is kept rather than replaced.
                arrayList.clear();
                ArrayList arrayList2 = host.files;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
                Context context = host.fragmentContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                File file2 = host.storage;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storage");
                    throw null;
                }
                arrayList2.addAll(FileListLoader.load(context, file2));
                ArrayList arrayList3 = host.files;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
                // Shows the empty-state view only when the reload produced no entries; hiding it
                // again is left to other code such as FileListRefreshContinuation.
                if (arrayList3.isEmpty()) {
                    View view2 = host.tvEmpty;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                }
                FileListAdapter fileListAdapter = host.adapter;
                if (fileListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list was rebuilt wholesale, so the whole adapter is told to redraw rather
                // than individual rows.
                fileListAdapter.notifyDataSetChanged();
                Context context2 = host.fragmentContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                Toast.makeText(context2, "File deleted", Toast.LENGTH_LONG).show();
                Context context3 = host.fragmentContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                // The view-model refresh comes last, after the local list and the adapter have
                // already been updated from disk.
                FileViewModel fileViewModel = host.viewModel;
                if (fileViewModel != null) {
                    FileListLoader.refresh(context3, fileViewModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            // Moves the file into a SafeFiles folder in the app's private files directory behind a
            // progress dialog; if a file with the same name is already there, the user is first
            // asked whether to overwrite.
            case 1:
                IAlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                InternalStorageFragment host2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host2);
                File file3 = this.file;
                Intrinsics.checkNotNullParameter("$file", file3);
                dialog.dismiss();
                try {
                    // Keeps the IOException handler below valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context4 = host2.fragmentContext;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    // SafeFiles is not created here; listFiles returns null when the folder does
                    // not exist yet, and that null is treated like an empty folder, leaving
                    // noDuplicate true.
                    File safeFilesDirectory = new File(context4.getFilesDir(), "SafeFiles");
                    File[] safeFiles = safeFilesDirectory.listFiles();
                    boolean noDuplicate = true;
                    if (safeFiles != null) {
                        ArrayIterator iterator = ArrayIterators.iterator(safeFiles);
                        // Compares exact names, so photo.jpg and Photo.jpg do not clash; the loop
                        // does not stop at a match, but nothing sets noDuplicate back to true once
                        // a match has cleared it.
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((File) iterator.next()).getName(), file3.getName())) {
                                noDuplicate = false;
                            }
                        }
                    }
                    // The progress dialog and its helpers are built before the duplicate branch
                    // because both paths need them: the direct path shows it now, the overwrite
                    // path hands it to ProgressDialogClickListener2.
                    CopyProgressDialogBinding progressBinding = CopyProgressDialogBinding.inflate(host2.getLayoutInflater());
                    Context context5 = host2.fragmentContext;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    DialogBuilder dialogBuilder = new DialogBuilder(context5).setView((MaterialCardView) progressBinding.root);
                    // Marked not cancelable, which leaves the cancel button wired below as the way
                    // to close it while the move is under way.
                    dialogBuilder.params.cancelable = false;
                    IAlertDialog progressDialog = dialogBuilder.create();
                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        // Clears the window's default background so only the card view supplied as
                        // content is drawn.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Each holder's w field receives one of the progress views just below; the
                    // holders, not the views themselves, are passed to the observers and to the
                    // overwrite listener.
                    A7.p_2 fileNameText = new A7.p_2();
                    A7.p_2 progressBar = new A7.p_2();
                    A7.p_2 progressText = new A7.p_2();
                    // One job per move: it goes into the coroutine context below and is also
                    // handed, together with the progress dialog, to the cancel button's listener.
                    Job job = Coroutines.createJob();
                    TextView textView = (TextView) progressBinding.titleText;
                    fileNameText.w = (TextView) progressBinding.fileNameText;
                    progressBar.w = (ProgressBar) progressBinding.progressBar;
                    progressText.w = (TextView) progressBinding.progressText;
                    AppCompatButton appCompatButton = (AppCompatButton) progressBinding.cancelButton;
                    textView.setText("Moving files please wait..");
                    appCompatButton.setOnClickListener(new JobCancelClickListener(progressDialog, job, 10));
                    // Without a name clash the move starts right away; otherwise this method only
                    // shows the overwrite prompt and starts nothing itself.
                    if (noDuplicate) {
                        progressDialog.show();
                        FileViewModel fileViewModel2 = host2.viewModel;
                        if (fileViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // File name and progress from the view model are observed against the
                        // fragment's view lifecycle, so these observers are removed when that view
                        // is destroyed; the setters write into the holders filled above.
                        LiveData fileNameData = fileViewModel2.fileName;
                        LifecycleOwner lifecycleOwner = host2.getViewLifecycleOwner();
                        FileNameSetter2 fileNameTextSetter = new FileNameSetter2(fileNameText, 13);
                        fileNameData.observe(lifecycleOwner, new ObserverWrapper(8, fileNameTextSetter));
                        FileViewModel fileViewModel3 = host2.viewModel;
                        if (fileViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData progressData = fileViewModel3.progress;
                        LifecycleOwner lifecycleOwner2 = host2.getViewLifecycleOwner();
                        ProgressTextUpdater progressTextUpdater = new ProgressTextUpdater(progressBar, progressText, 14);
                        progressData.observe(lifecycleOwner2, new ObserverWrapper(8, progressTextUpdater));
                        // The coroutine runs on the background dispatcher combined with the job
                        // from above, and receives the file, the SafeFiles folder, the fragment
                        // and the progress dialog.
                        CoroutineContextHolder coroutineContext = CoroutineDispatchers.background;
                        // Dereferences the dispatcher, so a null value fails here before any scope
                        // is built.
                        coroutineContext.getClass();
                        Coroutines.launch(Coroutines.createScope(CoroutineContexts.combine(coroutineContext, job)), null, (scope, continuation) -> MoveFilesRefreshCoroutineKt.moveFilesRefresh(file3, safeFilesDirectory, host2, (j.f_2) progressDialog, (Continuation) continuation), 3);
                        return;
                    }
                    Context context6 = host2.fragmentContext;
                    if (context6 != null) {
                        // Yes passes the progress dialog, job, view holders, file and SafeFiles
                        // folder to ProgressDialogClickListener2; No goes to DismissClickListener.
                        // The progress dialog stays unshown until Yes is handled.
                        new AlertDialog.Builder(context6).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new ProgressDialogClickListener2((j.f_2) progressDialog, host2, (J7.Y_2) job, fileNameText, progressBar, progressText, file3, safeFilesDirectory, 1)).setNegativeButton("No", new DismissClickListener(8)).create().show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                } catch (IOException e) {
                    Context context7 = host2.fragmentContext;
                    if (context7 != null) {
                        DebugLog.report(context7, "Couldn't move files!", 0, e, "FileManager");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                }
            // Opens a cancelable panel with a text input for this file; the confirm button passes
            // the input holder, the panel dialog, the file and the fragment to
            // FileDialogClickListener2.
            case 2:
                IAlertDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog2);
                InternalStorageFragment host3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host3);
                File file4 = this.file;
                Intrinsics.checkNotNullParameter("$file", file4);
                dialog2.dismiss();
                ItemPanelBinding panelBinding = ItemPanelBinding.inflate(host3.getLayoutInflater());
                Context context8 = host3.fragmentContext;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder2 = new DialogBuilder(context8).setView((MaterialCardView) panelBinding.root);
                dialogBuilder2.params.cancelable = true;
                IAlertDialog inputDialog = dialogBuilder2.create();
                Window window2 = inputDialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                inputDialog.show();
                // The holder stores the TextInputLayout itself, not its inner EditText, and this
                // holder is what the confirm listener receives.
                ObjectRef editText = new ObjectRef();
                TextInputLayout inputLayout = (TextInputLayout) panelBinding.inputLayout;
                editText.element = inputLayout;
                Context context9 = host3.fragmentContext;
                if (context9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                View inputField = inputLayout.getEditText();
                // getEditText returns null when the layout has no EditText child; the check turns
                // that into an immediate exception before focus is requested.
                Intrinsics.checkNotNull(inputField);
                inputField.requestFocus();
                // Focus is taken at once, but ShowKeyboardTask is posted 200 ms later on the main
                // looper, so it runs after show() has returned and the dialog window has had time
                // to appear.
                Handler handler = new Handler(Looper.getMainLooper());
                ShowKeyboardTask focusRunnable = new ShowKeyboardTask(context9, 26, inputField);
                handler.postDelayed(focusRunnable, 200L);
                AppCompatButton appCompatButton2 = (AppCompatButton) panelBinding.cancelButton;
                appCompatButton2.setOnClickListener(new DialogDismissListener(inputDialog, 14));
                AppCompatButton appCompatButton3 = (AppCompatButton) panelBinding.confirmButton;
                appCompatButton3.setOnClickListener(new FileDialogClickListener2(editText, inputDialog, file4, host3));
                return;
            // Shows a read-only sheet: a folder gets name, total size computed in the background,
            // direct item count, date and path; a file gets name, a type label, size, date and
            // path.
            case 3:
                IAlertDialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog3);
                File file5 = this.file;
                Intrinsics.checkNotNullParameter("$file", file5);
                InternalStorageFragment host4 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host4);
                dialog3.dismiss();
                if (file5.isDirectory()) {
                    FolderInfoBinding folderInfoBinding = FolderInfoBinding.inflate(host4.getLayoutInflater());
                    Context context10 = host4.fragmentContext;
                    if (context10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    DialogBuilder dialogBuilder3 = new DialogBuilder(context10).setView((MaterialCardView) folderInfoBinding.root);
                    dialogBuilder3.params.cancelable = false;
                    IAlertDialog folderInfoDialog = dialogBuilder3.create();
                    Window window3 = folderInfoDialog.getWindow();
                    if (window3 != null) {
                        WindowManager.LayoutParams attributes = window3.getAttributes();
                        // Gravity 80 is Gravity.BOTTOM, and a verticalMargin of 0.01 leaves a gap
                        // of one percent of the container height, so the sheet sits just above the
                        // bottom edge.
                        attributes.gravity = 80;
                        attributes.verticalMargin = 0.01f;
                        window3.setAttributes(attributes);
                        window3.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    folderInfoDialog.show();
                    // The size view goes into a holder because the background loader fills it
                    // after it finishes; every other field on the sheet is set synchronously
                    // below.
                    ObjectRef totalSizeText = new ObjectRef();
                    TextView textView2 = (TextView) folderInfoBinding.sizeText;
                    totalSizeText.element = textView2;
                    String name = file5.getName();
                    TextView textView3 = (TextView) folderInfoBinding.nameText;
                    textView3.setText(name);
                    // The size loader runs in its own background scope with no job from this
                    // method, and is started after show() so the sheet appears before the total is
                    // known.
                    Coroutines.launch(Coroutines.createScope(CoroutineDispatchers.background), null, (scope, continuation) -> InternalStorageFileSizeLoaderKt.InternalStorageFileSizeLoader(host4, file5, totalSizeText, (Continuation) continuation), 3);
                    ArrayList arrayList4 = new ArrayList();
                    // Counts direct children only, files and folders alike: a folder with 3 files
                    // and 2 subfolders shows 5. If listFiles returns null, as for an unreadable
                    // folder, the count is 0.
                    if (file5.listFiles() != null) {
                        FileUtils.addAll(arrayList4, file5.listFiles());
                    }
                    String itemCount = String.valueOf(arrayList4.size());
                    TextView textView4 = (TextView) folderInfoBinding.itemCountText;
                    textView4.setText(itemCount);
                    // hh is a 12-hour field and the pattern has no AM/PM marker, so a 14:05:09
                    // modification time prints its time as 02:05:09; the pattern uses the default
                    // locale.
                    String modifiedDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(file5.lastModified()));
                    TextView textView5 = (TextView) folderInfoBinding.dateText;
                    textView5.setText(modifiedDate);
                    String absolutePath = file5.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
                    // Rewrites sdcard in the displayed path only, so /sdcard/Music is shown as
                    // /internalStorage/Music; a path without it is shown unchanged and the file
                    // itself is untouched.
                    String displayPath = StringsKt.replace(absolutePath, "sdcard", "internalStorage");
                    TextView textView6 = (TextView) folderInfoBinding.pathText;
                    textView6.setText(displayPath);
                    AppCompatButton appCompatButton4 = (AppCompatButton) folderInfoBinding.closeButton;
                    appCompatButton4.setOnClickListener(new DialogDismissListener(folderInfoDialog, 11));
                    return;
                }
                // Reached only for non-directories, since the folder branch above returns.
                FileInfoBinding fileInfoBinding = FileInfoBinding.inflate(host4.getLayoutInflater());
                Context context11 = host4.fragmentContext;
                if (context11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder4 = new DialogBuilder(context11).setView((MaterialCardView) fileInfoBinding.root);
                dialogBuilder4.params.cancelable = false;
                IAlertDialog fileInfoDialog = dialogBuilder4.create();
                Window window4 = fileInfoDialog.getWindow();
                if (window4 != null) {
                    WindowManager.LayoutParams attributes2 = window4.getAttributes();
                    attributes2.gravity = 80;
                    attributes2.verticalMargin = 0.01f;
                    window4.setAttributes(attributes2);
                    window4.setBackgroundDrawableResource(android.R.color.transparent);
                }
                fileInfoDialog.show();
                TextView textView7 = (TextView) fileInfoBinding.nameText;
                String name2 = file5.getName();
                textView7.setText(name2);
                String name3 = file5.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name3);
                Locale locale = Locale.ROOT;
                // Seven groups of checks are tried in order, and the first group with any true
                // check supplies the label; inside a group the checks are joined with the
                // non-short-circuit |, so every one of them runs. Each group shares one label, so
                // all members of the first group show image/jpeg, and unknown is the fallback when
                // no group matches.
                String mimeType = Cl.A(name3, locale, "toLowerCase(...)", ".jpeg") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".jpg") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".png") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".gif") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".tiff") ? "image/jpeg" : Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".mp3") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".wav") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".aac") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".m4a") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".ogg") ? "audio/x-wav" : Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".mp4") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".mkv") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".avi") ? "video/mp4" : Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".pdf") ? "application/pdf" : Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".doc") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".docx") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".txt") ? "application/msword" : Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".apk") ? "application/apk" : (Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".zip") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".zipx") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".rar") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".7z") | Cl.z(file5, "getName(...)", locale, "toLowerCase(...)", ".jar")) ? "application/zip" : "unknown";
                ((TextView) fileInfoBinding.typeText).setText(mimeType);
                Context context12 = host4.fragmentContext;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                // formatFileSize turns the byte count into a short localized string; File.length
                // is 0 for a file that no longer exists, which then shows as a zero size.
                String fileSize = Formatter.formatFileSize(context12, file5.length());
                ((TextView) fileInfoBinding.sizeText).setText(fileSize);
                // Same 12-hour pattern as the folder branch, so the hour is shown without AM or
                // PM.
                String modifiedDate2 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(file5.lastModified()));
                ((TextView) fileInfoBinding.dateText).setText(modifiedDate2);
                String absolutePath2 = file5.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath2);
                String displayPath2 = StringsKt.replace(absolutePath2, "sdcard", "internalStorage");
                TextView textView8 = (TextView) fileInfoBinding.pathText;
                textView8.setText(displayPath2);
                AppCompatButton appCompatButton5 = (AppCompatButton) fileInfoBinding.closeButton;
                appCompatButton5.setOnClickListener(new DialogDismissListener(fileInfoDialog, 13));
                return;
            // Opens a rename dialog prefilled with the current name; Rename goes to
            // FileDialogClickListener2 with the dialog, fragment, input holder and file, Cancel to
            // FolderDialogClickListener.
            case 4:
                IAlertDialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog4);
                InternalStorageFragment host5 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host5);
                File file6 = this.file;
                Intrinsics.checkNotNullParameter("$file", file6);
                dialog4.dismiss();
                EditDialogBinding editBinding = EditDialogBinding.inflate(host5.getLayoutInflater());
                Context context13 = host5.fragmentContext;
                if (context13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder5 = new DialogBuilder(context13).setView(editBinding.root);
                dialogBuilder5.params.cancelable = true;
                IAlertDialog renameDialog = dialogBuilder5.create();
                // One holder for the name field, shared by both button listeners below.
                ObjectRef editText2 = new ObjectRef();
                editText2.element = editBinding.etName;
                Window window5 = renameDialog.getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                renameDialog.show();
                Context context14 = host5.fragmentContext;
                if (context14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                EditText editText3 = (EditText) editText2.element;
                Intrinsics.checkNotNullParameter("view", editText3);
                editText3.requestFocus();
                Handler handler2 = new Handler(Looper.getMainLooper());
                // As in the input panel, the keyboard task is delayed 200 ms on the main looper,
                // after focus has been requested and the dialog shown.
                ShowKeyboardTask focusRunnable2 = new ShowKeyboardTask(context14, 26, editText3);
                handler2.postDelayed(focusRunnable2, 200L);
                ((EditText) editText2.element).setText(file6.getName());
                // A folder has its whole name selected, so typing replaces all of it.
                if (file6.isDirectory()) {
                    ((EditText) editText2.element).setSelection(0, file6.getName().length());
                } else {
                    // Select the name without its extension
                    String fileName = file6.getName();
                    // lastIndexOf keeps only the final suffix out of the selection: report.pdf
                    // selects report, archive.tar.gz selects archive.tar, a name with no dot is
                    // selected whole, and .nomedia has its dot at 0, so nothing is selected.
                    int dotIndex = fileName.lastIndexOf('.');
                    String extension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
                    ((EditText) editText2.element).setSelection(0, file6.getName().length() - extension.length());
                }
                // This FileDialogClickListener2 call passes dialog, fragment, holder and file, a
                // different argument list from the one used by the input panel.
                editBinding.btnRename.setOnClickListener(new FileDialogClickListener2(renameDialog, host5, editText2, file6));
                editBinding.btnCancel.setOnClickListener(new FolderDialogClickListener(renameDialog, host5, editText2));
                return;
            // Asks before deleting: the confirm button gets a new DialogActionListener with action
            // 0, made with the second constructor, and its click dismisses this confirmation and
            // then runs the delete-and-reload branch.
            case 5:
                IAlertDialog dialog5 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog5);
                InternalStorageFragment host6 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host6);
                File file7 = this.file;
                Intrinsics.checkNotNullParameter("$file", file7);
                dialog5.dismiss();
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(host6.getLayoutInflater());
                Context context15 = host6.fragmentContext;
                if (context15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder6 = new DialogBuilder(context15).setView((MaterialCardView) confirmBinding.root);
                dialogBuilder6.params.cancelable = true;
                IAlertDialog confirmDialog = dialogBuilder6.create();
                Window window6 = confirmDialog.getWindow();
                if (window6 != null) {
                    window6.setBackgroundDrawableResource(android.R.color.transparent);
                }
                confirmDialog.show();
                AppCompatButton appCompatButton8 = (AppCompatButton) confirmBinding.confirmButton;
                appCompatButton8.setOnClickListener(new DialogActionListener(confirmDialog, file7, host6, 0));
                AppCompatButton appCompatButton9 = (AppCompatButton) confirmBinding.cancelButton;
                appCompatButton9.setOnClickListener(new DialogDismissListener(confirmDialog, 10));
                return;
            // Opens the file through FileOperations.open with the fragment's context after the
            // dialog is gone.
            case 6:
                IAlertDialog dialog6 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog6);
                InternalStorageFragment host7 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host7);
                File file8 = this.file;
                Intrinsics.checkNotNullParameter("$file", file8);
                dialog6.dismiss();
                Context context16 = host7.fragmentContext;
                if (context16 != null) {
                    FileOperations.open(context16, file8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                    throw null;
                }
            case 7:
                IAlertDialog dialog7 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog7);
                InternalStorageFragment host8 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host8);
                File file9 = this.file;
                Intrinsics.checkNotNullParameter("$file", file9);
                dialog7.dismiss();
                // Cases 7 to 10 only record the selected file and raise one request flag. The
                // copy, move, compress or extract itself happens later, once the fragment updates its
                // buttons.
                FileViewModel fileViewModel4 = host8.viewModel;
                if (fileViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The file is stored before the flag is raised, so whatever reads the flag finds
                // the right file already selected; the fragment's buttons are updated only after
                // both writes.
                fileViewModel4.setSelectedFile(file9);
                FileViewModel fileViewModel5 = host8.viewModel;
                if (fileViewModel5 != null) {
                    fileViewModel5.setCopyRequested(true);
                    host8.updateButtonVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 8:
                IAlertDialog dialog8 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog8);
                InternalStorageFragment host9 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host9);
                File file10 = this.file;
                Intrinsics.checkNotNullParameter("$file", file10);
                dialog8.dismiss();
                FileViewModel fileViewModel6 = host9.viewModel;
                if (fileViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel6.setSelectedFile(file10);
                FileViewModel fileViewModel7 = host9.viewModel;
                if (fileViewModel7 != null) {
                    // Same order as action 7, but raises the move request flag.
                    fileViewModel7.setMoveRequested(true);
                    host9.updateButtonVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 9:
                IAlertDialog dialog9 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog9);
                InternalStorageFragment host10 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host10);
                File file11 = this.file;
                Intrinsics.checkNotNullParameter("$file", file11);
                dialog9.dismiss();
                FileViewModel fileViewModel8 = host10.viewModel;
                if (fileViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel8.setSelectedFile(file11);
                FileViewModel fileViewModel9 = host10.viewModel;
                if (fileViewModel9 != null) {
                    // Same order again, this time turning on compress mode.
                    fileViewModel9.setCompressMode(true);
                    host10.updateButtonVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 10:
                IAlertDialog dialog10 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog10);
                InternalStorageFragment host11 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host11);
                File file12 = this.file;
                Intrinsics.checkNotNullParameter("$file", file12);
                dialog10.dismiss();
                FileViewModel fileViewModel10 = host11.viewModel;
                if (fileViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileViewModel10.setSelectedFile(file12);
                FileViewModel fileViewModel11 = host11.viewModel;
                if (fileViewModel11 != null) {
                    // Action 10 raises the share request flag, again after storing the file.
                    fileViewModel11.setShareRequested(true);
                    host11.updateButtonVisibility();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            // Any action code outside 0 to 10, negative ones included, ends up here and hands the
            // file to the fragment's copyToSafeFiles.
            default:
                IAlertDialog dialog11 = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", dialog11);
                InternalStorageFragment host12 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", host12);
                File file13 = this.file;
                Intrinsics.checkNotNullParameter("$file", file13);
                dialog11.dismiss();
                host12.copyToSafeFiles(file13);
                return;
        }
    }

    /**
     * Same fields as the first constructor with file and fragment swapped in the argument list;
     * action 5 uses this form to build its delete listener.
     */
    public DialogActionListener(IAlertDialog iAlertDialog, File file, InternalStorageFragment internalStorageFragment, int i) {
        this.action = i;
        this.dialog = iAlertDialog;
        this.file = file;
        this.fragment = internalStorageFragment;
    }
}
