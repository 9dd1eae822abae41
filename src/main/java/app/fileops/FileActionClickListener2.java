/*
 * Runs one file action chosen from a search result's options menu, with the integer action code
 * choosing which action runs. Codes 0 and 10 move or copy the file into the app's private
 * "SafeFiles" folder and show a progress dialog, or ask to overwrite first when the name is taken.
 * Codes 1 to 5 open an input panel, a details sheet, a rename dialog or a delete confirmation, or
 * share the file. Codes 6 to 9 put the view model into copy, move, compress or extract mode, and
 * any other code deletes the file. Every branch reads and updates state that lives on the
 * SearchFragment: its context, view model, filtered result list, adapter, empty-state view and
 * floating buttons.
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

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import confirmdialog.ConfirmDialogBinding;
import folderinfo.FolderInfoBinding;
import editdialog.EditDialogBinding;
import fileinfo.FileInfoBinding;
import app.files2.FileOperations;
import itempanel.ItemPanelBinding;
import app.deletion.DialogDismissListener;
import app.deletion.FileActionClickListener3;
import app.deletion.JobCancelClickListener;
import app.deletion.MultiActionClickListener;
import app.loader.FileListLoader;
import observers.ObserverWrapper;
import progressdialog.CopyProgressDialogBinding;
import app.tasks3.ShowKeyboardTask;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import viewmodel.FileViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * All four fields are final, so each instance is bound to one dialog, one file and one action for
 * its whole life; a different action needs a new listener.
 */
public final class FileActionClickListener2 implements View.OnClickListener {
    /**
     * 0 moves to SafeFiles, 1 opens the item input panel, 2 shows details, 3 renames, 4 asks to
     * confirm a delete, 5 shares, 6 to 9 start copy, move, compress or extract selection, and 10
     * copies to SafeFiles. Every other value, including the 11 that case 4 passes, deletes the
     * file immediately.
     */
    public final int action;
    /**
     * Dismissed as the first step of every branch. For codes 0 to 10 it is the options dialog; in
     * the default branch it is the delete confirmation dialog created by case 4.
     */
    public final j.f_2 dialog;
    public final SearchFragment fragment;
    public final File file;

    /**
     * Stores the same four fields as the other constructor; only the order of the parameters
     * differs.
     */
    public FileActionClickListener2(j.f_2 dialog, SearchFragment searchFragment, File file, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = searchFragment;
        this.file = file;
    }

    /**
     * Case 4 uses this parameter order when it wires the confirmation button to a delete listener.
     */
    public FileActionClickListener2(j.f_2 dialog, File file, SearchFragment searchFragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.file = file;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (this.action) {
            // The move path shares all of its steps with case 10 except the title text, the
            // continuation started, the tags passed to the helper listeners and the flag passed to
            // the overwrite listener.
            case 0: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                // The options dialog is closed before any progress or overwrite dialog is built,
                // so the two are never on screen together.
                optionsDialog.dismiss();
                try {
                    // Nothing below declares IOException; this keeps the handler compilable
                    if (false) {
                        throw (IOException) null;
                    }
                    // fragmentContext can be null here. In that case A7.i_2.j is called with the
                    // field name and the branch then throws NullPointerException through throw
                    // null; the same pattern guards every late field read in this method.
                    Context context = searchFragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    // The target is "SafeFiles" inside Context.getFilesDir(), the app's internal
                    // files directory. Nothing here creates the folder; if it is missing,
                    // File.listFiles() returns null and the name check below is skipped.
                    File safeFolder = new File(context.getFilesDir(), "SafeFiles");
                    File[] listFiles = safeFolder.listFiles();
                    // isNewName stays true when the folder is absent, unreadable or empty. It only
                    // becomes false when some entry in the folder compares equal to the selected
                    // file's name.
                    boolean isNewName = true;
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        // The scan stops at the first match. For example, if the folder holds
                        // "a.txt" and "b.txt" and the file is "b.txt", the comparison fails at
                        // index 0, succeeds at index 1, and isNewName is set to false.
                        while (true) {
                            if (i >= length) {
                                break;
                            } else if (A7.i_2.a(listFiles[i].getName(), selectedFile.getName())) {
                                isNewName = false;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    // The progress dialog, job and view holders are built before the branch on
                    // isNewName. This lets the immediate start and the "Yes" overwrite path share
                    // the same objects.
                    CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(searchFragment.getLayoutInflater());
                    Context builderContext = searchFragment.fragmentContext;
                    if (builderContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    X4.b_2 builder = new X4.b_2(builderContext).a((MaterialCardView) binding.root);
                    builder.a_3.j = false;
                    j.f_2 progressDialog = builder.create();
                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    // Ref.ObjectRef is a mutable holder with an element field. The observers and
                    // listeners created below receive these holders and reach the file-name label,
                    // progress text and progress bar through them.
                    ObjectRef fileNameRef = new ObjectRef();
                    ObjectRef progressTextRef = new ObjectRef();
                    ObjectRef progressBarRef = new ObjectRef();
                    // The same job is handed to the cancel button's listener and combined with the
                    // dispatcher into the coroutine context. Both therefore refer to one job.
                    J7.Y_2 job = J7.y_2.b();
                    TextView titleText = (TextView) binding.titleText;
                    fileNameRef.element = (TextView) binding.fileNameText;
                    progressBarRef.element = (ProgressBar) binding.progressBar;
                    progressTextRef.element = (TextView) binding.progressText;
                    AppCompatButton cancelButton = (AppCompatButton) binding.cancelButton;
                    titleText.setText("Moving files please wait..");
                    cancelButton.setOnClickListener(new JobCancelClickListener(progressDialog, job, 22));
                    // The progress dialog is only shown on this path. When the name is taken it
                    // stays hidden until the overwrite question is answered.
                    if (isNewName) {
                        progressDialog.show();
                        FileViewModel viewModel = searchFragment.viewModel;
                        if (viewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        // Both LiveData observers are tied to the fragment's view lifecycle owner,
                        // so LiveData drops them when that view lifecycle is destroyed. Each time
                        // this action runs, a new pair of observers is added.
                        LiveData currentFileName = viewModel.currentFileName;
                        LifecycleOwner lifecycleOwner = searchFragment.getViewLifecycleOwner();
                        FileNameSetter fileNameSetter = new FileNameSetter(fileNameRef, 18);
                        currentFileName.observe(lifecycleOwner, new ObserverWrapper(11, fileNameSetter));
                        FileViewModel progressViewModel = searchFragment.viewModel;
                        if (progressViewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        // Progress values go to ProgressOrFilesUpdater, which gets the progress
                        // text and bar holders. The tag 18 used here differs from the 16 used by
                        // the copy branch.
                        progressViewModel.progress.observe(searchFragment.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(18, progressTextRef, progressBarRef)));
                        // The getClass() call only dereferences the dispatcher before it is
                        // combined with the job.
                        Q7.d_2 dispatcher = J7.G_2.a;
                        dispatcher.getClass();
                        // The work itself is searchResultMove, which receives the selected file,
                        // the SafeFiles folder, the fragment and the progress dialog. The method
                        // then returns without waiting for it.
                        J7.y_2.l(J7.y_2.a(C5.b_2.C(dispatcher, job)), null, (scope, continuation) -> SearchResultMoveContinuationKt.searchResultMove(selectedFile, safeFolder, searchFragment, progressDialog, (Continuation) continuation), 3);
                        return;
                    }
                    // A name clash leads here. The question dialog's "Yes" listener receives
                    // everything the immediate path used, so it can start the same work. Its final
                    // argument is 1 here and 0 in the copy branch.
                    Context alertContext = searchFragment.fragmentContext;
                    if (alertContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    new AlertDialog.Builder(alertContext).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new SearchDialogClickListener(progressDialog, searchFragment, job, fileNameRef, progressBarRef, progressTextRef, selectedFile, safeFolder, 1)).setNegativeButton("No", new DismissDialogClickListener(11)).create().show();
                    return;
                } catch (IOException e) {
                    Context errorContext = searchFragment.fragmentContext;
                    if (errorContext != null) {
                        DebugLog.showError(errorContext, "Couldn't move files!", 0, e, "FileManager");
                        return;
                    } else {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                }
            }
            // Opens an input panel for the selected file. Submitting the input is left entirely to
            // FileActionClickListener3.
            case 1: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                ItemPanelBinding panelBinding = ItemPanelBinding.inflate(searchFragment.getLayoutInflater());
                Context context = searchFragment.fragmentContext;
                if (context == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                X4.b_2 builder = new X4.b_2(context).a((MaterialCardView) panelBinding.root);
                // This dialog is built with the flag set to true, as are the rename and
                // delete-confirm dialogs. The progress and info dialogs set it to false.
                builder.a_3.j = true;
                j.f_2 inputDialog = builder.create();
                Window window = inputDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                // The dialog is shown before the edit text is focused and before the keyboard task
                // is posted.
                inputDialog.show();
                ObjectRef inputLayoutRef = new ObjectRef();
                TextInputLayout textInputLayout = (TextInputLayout) panelBinding.inputLayout;
                inputLayoutRef.element = textInputLayout;
                Context keyboardContext = searchFragment.fragmentContext;
                if (keyboardContext == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                // TextInputLayout.getEditText() may return null when the layout has no edit text
                // child. The A7.i_2.c call on the result comes before requestFocus.
                EditText editText = textInputLayout.getEditText();
                A7.i_2.c(editText);
                editText.requestFocus();
                // ShowKeyboardTask is posted 200 ms later on the main looper instead of running at
                // once. It therefore runs after the current main-thread work, which includes
                // showing the dialog.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(keyboardContext, 26, (View) editText), 200);
                DialogDismissListener dismissListener = new DialogDismissListener(inputDialog, 26);
                ((AppCompatButton) panelBinding.cancelButton).setOnClickListener(dismissListener);
                // The confirm listener gets the input layout through its holder, together with the
                // dialog, the file and the fragment. Validating and acting on the typed text
                // happens there, not here.
                FileActionClickListener3 confirmListener = new FileActionClickListener3(inputLayoutRef, inputDialog, selectedFile, searchFragment);
                ((AppCompatButton) panelBinding.confirmButton).setOnClickListener(confirmListener);
                return;
            }
            // Shows a details sheet. Folders and files use different layouts and fill different
            // fields.
            case 2: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                optionsDialog.dismiss();
                // Folders show a size, an item count, a date and a path. Files show a type, a
                // size, a date and a path.
                if (selectedFile.isDirectory()) {
                    FolderInfoBinding directoryInfo = FolderInfoBinding.inflate(searchFragment.getLayoutInflater());
                    Context context = searchFragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    X4.b_2 builder = new X4.b_2(context).a((MaterialCardView) directoryInfo.root);
                    builder.a_3.j = false;
                    j.f_2 infoDialog = builder.create();
                    Window window = infoDialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 80;
                        // verticalMargin is a fraction of the container height, so 0.01f is one
                        // percent of it.
                        attributes.verticalMargin = 0.01f;
                        window.setAttributes(attributes);
                        window.setBackgroundDrawableResource(17170445);
                    }
                    infoDialog.show();
                    // The size label is not set here. It is passed in a holder to updateFileSize,
                    // which receives the fragment, the folder and the holder.
                    ObjectRef sizeRef = new ObjectRef();
                    sizeRef.element = (TextView) directoryInfo.sizeText;
                    String name = selectedFile.getName();
                    ((TextView) directoryInfo.nameText).setText(name);
                    J7.y_2.l(J7.y_2.a(J7.G_2.a), null, (scope, continuation) -> FileSizeUpdateKt.updateFileSize(searchFragment, selectedFile, sizeRef, (Continuation) continuation), 3);
                    // The count covers only the folder's direct children, with no recursion. For
                    // example, three files plus two subfolders shows "5". When listFiles() returns
                    // null the list stays empty and the label shows "0".
                    ArrayList arrayList = new ArrayList();
                    if (selectedFile.listFiles() != null) {
                        p7.m_2.Q(arrayList, selectedFile.listFiles());
                    }
                    String valueOf = String.valueOf(arrayList.size());
                    ((TextView) directoryInfo.itemCountText).setText(valueOf);
                    long lastModified = selectedFile.lastModified();
                    // A fresh SimpleDateFormat is built on each call with the default locale. In
                    // this pattern, hh is the hour on a 1 to 12 clock.
                    String format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(lastModified));
                    ((TextView) directoryInfo.dateText).setText(format);
                    String absolutePath = selectedFile.getAbsolutePath();
                    A7.i_2.e("getAbsolutePath(...)", absolutePath);
                    // pathText shows the result of H7.k.Z applied to the absolute path with
                    // "sdcard" and "internalStorage", not the raw absolute path.
                    String displayPath = H7.k.Z(absolutePath, "sdcard", "internalStorage");
                    ((TextView) directoryInfo.pathText).setText(displayPath);
                    DialogDismissListener dismissListener = new DialogDismissListener(infoDialog, 28);
                    ((AppCompatButton) directoryInfo.closeButton).setOnClickListener(dismissListener);
                } else {
                    // The file branch fills name, type, size, date and path synchronously while
                    // the sheet is already showing.
                    FileInfoBinding fileInfo = FileInfoBinding.inflate(searchFragment.getLayoutInflater());
                    Context context = searchFragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    X4.b_2 builder = new X4.b_2(context).a((MaterialCardView) fileInfo.root);
                    builder.a_3.j = false;
                    j.f_2 infoDialog = builder.create();
                    Window window = infoDialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 80;
                        attributes.verticalMargin = 0.01f;
                        window.setAttributes(attributes);
                        window.setBackgroundDrawableResource(17170445);
                    }
                    infoDialog.show();
                    String name = selectedFile.getName();
                    ((TextView) fileInfo.nameText).setText(name);
                    String fileName = selectedFile.getName();
                    A7.i_2.e("getName(...)", fileName);
                    Locale locale = Locale.ROOT;
                    // The tests are grouped by label and checked from top to bottom, and the first
                    // group that passes sets the label. Within a group, the non-short-circuit |
                    // evaluates every test. A name matched by the ".pdf" test fails the image,
                    // audio and video groups and gets "application/pdf". A name matching no group
                    // gets "unknown".
                    String type = Cl.A(fileName, locale, "toLowerCase(...)", ".jpeg")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".jpg")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".png")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".gif")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".tiff") ? "image/jpeg"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".mp3")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".wav")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".aac")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".m4a")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".ogg") ? "audio/x-wav"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".mp4")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".mkv")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".avi") ? "video/mp4"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".pdf") ? "application/pdf"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".doc")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".docx")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".txt") ? "application/msword"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".apk") ? "application/apk"
                            : Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".zip")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".rar")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".7z")
                            | Cl.z(selectedFile, "getName(...)", locale, "toLowerCase(...)", ".jar") ? "application/zip"
                            : "unknown";
                    ((TextView) fileInfo.typeText).setText(type);
                    Context sizeContext = searchFragment.fragmentContext;
                    if (sizeContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    // Formatter.formatFileSize renders the byte count from File.length() with size
                    // units for this context.
                    String formatFileSize = Formatter.formatFileSize(sizeContext, selectedFile.length());
                    ((TextView) fileInfo.sizeText).setText(formatFileSize);
                    long lastModified = selectedFile.lastModified();
                    String format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(lastModified));
                    ((TextView) fileInfo.dateText).setText(format);
                    String absolutePath = selectedFile.getAbsolutePath();
                    A7.i_2.e("getAbsolutePath(...)", absolutePath);
                    String displayPath = H7.k.Z(absolutePath, "sdcard", "internalStorage");
                    ((TextView) fileInfo.pathText).setText(displayPath);
                    // The close button only dismisses the details sheet; nothing else is cleaned
                    // up.
                    DialogDismissListener dismissListener = new DialogDismissListener(infoDialog, 27);
                    ((AppCompatButton) fileInfo.closeButton).setOnClickListener(dismissListener);
                }
                return;
            }
            // Opens a rename dialog with the current name pre-filled and partly selected, so
            // typing replaces the selected part.
            case 3: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                ArrayList filteredList = searchFragment.filteredList;
                if (filteredList == null) {
                    A7.i_2.j("filteredList");
                    throw null;
                }
                // The position is looked up before the dialog opens and passed to
                // SearchRenameListener. It is -1 when the file is not in filteredList.
                int position = filteredList.indexOf(selectedFile);
                EditDialogBinding editBinding = EditDialogBinding.inflate(searchFragment.getLayoutInflater());
                Context context = searchFragment.fragmentContext;
                if (context == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                X4.b_2 builder = new X4.b_2(context).a(editBinding.root);
                builder.a_3.j = true;
                j.f_2 editDialog = builder.create();
                ObjectRef nameRef = new ObjectRef();
                // The name field is kept in a holder because the cancel listener receives the
                // holder rather than the view.
                nameRef.element = editBinding.etName;
                Window window = editDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                editDialog.show();
                Context keyboardContext = searchFragment.fragmentContext;
                if (keyboardContext == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                A7.i_2.f("view", (View) nameRef.element);
                ((EditText) nameRef.element).requestFocus();
                // As in case 1, the keyboard is requested 200 ms later on the main looper, after
                // the dialog is shown and the field has focus.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(keyboardContext, 26, (View) (EditText) nameRef.element), 200);
                ((EditText) nameRef.element).setText(selectedFile.getName());
                // The text is set before the selection, because a selection range must fall inside
                // the current text. For folders the whole name is selected.
                if (selectedFile.isDirectory()) {
                    ((EditText) nameRef.element).setSelection(0, selectedFile.getName().length());
                } else {
                    // Select the name without its extension
                    String fileName = selectedFile.getName();
                    // The selection end works out to dotIndex, since the length minus the
                    // extension's length equals dotIndex. For example, if dotIndex is 5 for
                    // "notes.txt", the extension is ".txt" (4 characters) and 9 − 4 = 5 selects
                    // "notes". When dotIndex is negative, the whole name is selected.
                    int dotIndex = H7.k.U(6, fileName, ".");
                    if (dotIndex < 0) {
                        ((EditText) nameRef.element).setSelection(0, fileName.length());
                    } else {
                        String extension = fileName.substring(dotIndex);
                        A7.i_2.e("substring(...)", extension);
                        ((EditText) nameRef.element).setSelection(0, fileName.length() - extension.length());
                    }
                }
                // The rename listener receives the dialog, the fragment, the name field, the file
                // and the position found above.
                SearchRenameListener renameListener = new SearchRenameListener(editDialog, searchFragment, (EditText) nameRef.element, selectedFile, position);
                editBinding.btnRename.setOnClickListener(renameListener);
                // The cancel listener receives the name holder and tag 7 along with the dialog and
                // the fragment.
                MultiActionClickListener cancelListener = new MultiActionClickListener(editDialog, searchFragment, nameRef, 7);
                editBinding.btnCancel.setOnClickListener(cancelListener);
                return;
            }
            // Deleting takes two clicks: this branch only shows the confirmation dialog.
            case 4: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(searchFragment.getLayoutInflater());
                Context context = searchFragment.fragmentContext;
                if (context == null) {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
                X4.b_2 builder = new X4.b_2(context).a((MaterialCardView) confirmBinding.root);
                builder.a_3.j = true;
                j.f_2 deleteDialog = builder.create();
                Window window = deleteDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                deleteDialog.show();
                // The confirm button gets a new instance of this class with action 11. No case
                // handles 11, so a click runs the default branch. That branch's dialog is
                // deleteDialog, so confirming closes the confirmation dialog and then deletes the
                // file.
                FileActionClickListener2 deleteListener = new FileActionClickListener2(deleteDialog, selectedFile, searchFragment, 11);
                ((AppCompatButton) confirmBinding.confirmButton).setOnClickListener(deleteListener);
                // Cancelling only dismisses the confirmation dialog. The file and the list are
                // untouched.
                DialogDismissListener dismissListener = new DialogDismissListener(deleteDialog, 25);
                ((AppCompatButton) confirmBinding.cancelButton).setOnClickListener(dismissListener);
                return;
            }
            // Sharing runs entirely in FileOperations.shareFile with the fragment's context; no
            // dialog is built here.
            case 5: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                Context context = searchFragment.fragmentContext;
                if (context != null) {
                    FileOperations.shareFile(context, selectedFile);
                    return;
                } else {
                    A7.i_2.j("fragmentContext");
                    throw null;
                }
            }
            // Cases 6 to 9 differ only in which mode setter they call. Each marks the file as
            // selected, turns its mode on, and then either shows destination buttons or navigates
            // to internal storage.
            case 6: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                FileViewModel viewModel = searchFragment.viewModel;
                if (viewModel != null) {
                    // The file is selected before the mode flag is set. The view model is read
                    // again from the fragment for the second step, and that read is null-checked
                    // again.
                    viewModel.selectFile(selectedFile);
                    FileViewModel flagViewModel = searchFragment.viewModel;
                    if (flagViewModel != null) {
                        flagViewModel.setCopyMode(true);
                        // When an SD card is available, the internal-storage, SD-card and close
                        // buttons are made visible in that order. The user then picks a
                        // destination, and the method returns without navigating.
                        if (flagViewModel.getSdCardAvailable()) {
                            FloatingActionButton fabInternalStorage = searchFragment.fabInternalStorage;
                            if (fabInternalStorage != null) {
                                fabInternalStorage.setVisibility(View.VISIBLE);
                                FloatingActionButton fabSdCard = searchFragment.fabSdCard;
                                if (fabSdCard != null) {
                                    fabSdCard.setVisibility(View.VISIBLE);
                                    FloatingActionButton fabClose = searchFragment.fabClose;
                                    if (fabClose != null) {
                                        fabClose.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        A7.i_2.j("fabClose");
                                        throw null;
                                    }
                                } else {
                                    A7.i_2.j("fabSdCard");
                                    throw null;
                                }
                            } else {
                                A7.i_2.j("fabInternalStorage");
                                throw null;
                            }
                        } else {
                            // Without an SD card there is no choice to make. The destination built
                            // by H7.d_2.a() is passed straight to the navigation call on the
                            // fragment.
                            InternalStorageActionArgs destination = H7.d_2.a();
                            U6.k.n(searchFragment).o(destination);
                            return;
                        }
                    } else {
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            }
            // Same flow as case 6, but it turns on move mode instead of copy mode.
            case 7: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                FileViewModel viewModel = searchFragment.viewModel;
                if (viewModel != null) {
                    viewModel.selectFile(selectedFile);
                    FileViewModel flagViewModel = searchFragment.viewModel;
                    if (flagViewModel != null) {
                        flagViewModel.setMoveMode(true);
                        if (flagViewModel.getSdCardAvailable()) {
                            FloatingActionButton fabInternalStorage = searchFragment.fabInternalStorage;
                            if (fabInternalStorage != null) {
                                fabInternalStorage.setVisibility(View.VISIBLE);
                                FloatingActionButton fabSdCard = searchFragment.fabSdCard;
                                if (fabSdCard != null) {
                                    fabSdCard.setVisibility(View.VISIBLE);
                                    FloatingActionButton fabClose = searchFragment.fabClose;
                                    if (fabClose != null) {
                                        fabClose.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        A7.i_2.j("fabClose");
                                        throw null;
                                    }
                                } else {
                                    A7.i_2.j("fabSdCard");
                                    throw null;
                                }
                            } else {
                                A7.i_2.j("fabInternalStorage");
                                throw null;
                            }
                        } else {
                            InternalStorageActionArgs destination = H7.d_2.a();
                            U6.k.n(searchFragment).o(destination);
                            return;
                        }
                    } else {
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            }
            // Same flow as case 6, but it turns on compress mode.
            case 8: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                FileViewModel viewModel = searchFragment.viewModel;
                if (viewModel != null) {
                    viewModel.selectFile(selectedFile);
                    FileViewModel flagViewModel = searchFragment.viewModel;
                    if (flagViewModel != null) {
                        flagViewModel.setCompressMode(true);
                        if (flagViewModel.getSdCardAvailable()) {
                            FloatingActionButton fabInternalStorage = searchFragment.fabInternalStorage;
                            if (fabInternalStorage != null) {
                                fabInternalStorage.setVisibility(View.VISIBLE);
                                FloatingActionButton fabSdCard = searchFragment.fabSdCard;
                                if (fabSdCard != null) {
                                    fabSdCard.setVisibility(View.VISIBLE);
                                    FloatingActionButton fabClose = searchFragment.fabClose;
                                    if (fabClose != null) {
                                        fabClose.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        A7.i_2.j("fabClose");
                                        throw null;
                                    }
                                } else {
                                    A7.i_2.j("fabSdCard");
                                    throw null;
                                }
                            } else {
                                A7.i_2.j("fabInternalStorage");
                                throw null;
                            }
                        } else {
                            InternalStorageActionArgs destination = H7.d_2.a();
                            U6.k.n(searchFragment).o(destination);
                            return;
                        }
                    } else {
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            }
            // Same flow as case 6, but it turns on extract mode.
            case 9: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                FileViewModel viewModel = searchFragment.viewModel;
                if (viewModel != null) {
                    viewModel.selectFile(selectedFile);
                    FileViewModel flagViewModel = searchFragment.viewModel;
                    if (flagViewModel != null) {
                        flagViewModel.setExtractMode(true);
                        if (flagViewModel.getSdCardAvailable()) {
                            FloatingActionButton fabInternalStorage = searchFragment.fabInternalStorage;
                            if (fabInternalStorage != null) {
                                fabInternalStorage.setVisibility(View.VISIBLE);
                                FloatingActionButton fabSdCard = searchFragment.fabSdCard;
                                if (fabSdCard != null) {
                                    fabSdCard.setVisibility(View.VISIBLE);
                                    FloatingActionButton fabClose = searchFragment.fabClose;
                                    if (fabClose != null) {
                                        fabClose.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        A7.i_2.j("fabClose");
                                        throw null;
                                    }
                                } else {
                                    A7.i_2.j("fabSdCard");
                                    throw null;
                                }
                            } else {
                                A7.i_2.j("fabInternalStorage");
                                throw null;
                            }
                        } else {
                            InternalStorageActionArgs destination = H7.d_2.a();
                            U6.k.n(searchFragment).o(destination);
                            return;
                        }
                    } else {
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            }
            // Copies into SafeFiles using the same steps as case 0: a name-clash check, a progress
            // dialog, cancellable work on the shared job, and an overwrite question when the name
            // is taken.
            case 10: {
                j.f_2 optionsDialog = this.dialog;
                A7.i_2.f("$dialog", optionsDialog);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                optionsDialog.dismiss();
                try {
                    // Nothing below declares IOException; this keeps the handler compilable
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = searchFragment.fragmentContext;
                    if (context == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    // The folder and the clash check are the same as in case 0. A missing folder
                    // makes listFiles() return null and leaves isNewName true.
                    File safeFolder = new File(context.getFilesDir(), "SafeFiles");
                    File[] listFiles = safeFolder.listFiles();
                    boolean isNewName = true;
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            } else if (A7.i_2.a(listFiles[i].getName(), selectedFile.getName())) {
                                isNewName = false;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(searchFragment.getLayoutInflater());
                    Context builderContext = searchFragment.fragmentContext;
                    if (builderContext == null) {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                    X4.b_2 builder = new X4.b_2(builderContext).a((MaterialCardView) binding.root);
                    builder.a_3.j = false;
                    j.f_2 progressDialog = builder.create();
                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    ObjectRef fileNameRef = new ObjectRef();
                    ObjectRef progressTextRef = new ObjectRef();
                    ObjectRef progressBarRef = new ObjectRef();
                    J7.Y_2 job = J7.y_2.b();
                    TextView titleText = (TextView) binding.titleText;
                    fileNameRef.element = (TextView) binding.fileNameText;
                    progressBarRef.element = (ProgressBar) binding.progressBar;
                    progressTextRef.element = (TextView) binding.progressText;
                    AppCompatButton cancelButton = (AppCompatButton) binding.cancelButton;
                    // This title and tag 20 on the cancel listener are what the copy progress
                    // dialog changes from the move version.
                    titleText.setText("Copying files please wait..");
                    cancelButton.setOnClickListener(new JobCancelClickListener(progressDialog, job, 20));
                    if (isNewName) {
                        progressDialog.show();
                        FileViewModel viewModel = searchFragment.viewModel;
                        if (viewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        LiveData currentFileName = viewModel.currentFileName;
                        LifecycleOwner lifecycleOwner = searchFragment.getViewLifecycleOwner();
                        // Tag 16 is passed to both the file-name observer and the progress
                        // observer here, where the move branch passes 18.
                        FileNameSetter fileNameSetter = new FileNameSetter(fileNameRef, 16);
                        currentFileName.observe(lifecycleOwner, new ObserverWrapper(11, fileNameSetter));
                        FileViewModel progressViewModel = searchFragment.viewModel;
                        if (progressViewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        progressViewModel.progress.observe(searchFragment.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(16, progressTextRef, progressBarRef)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        dispatcher.getClass();
                        // The work started is searchRefreshContinuation, which receives the same
                        // file, folder, fragment and progress dialog as the move path.
                        J7.y_2.l(J7.y_2.a(C5.b_2.C(dispatcher, job)), null, (scope, continuation) -> SearchRefreshContinuationKt.searchRefreshContinuation(selectedFile, safeFolder, searchFragment, progressDialog, (Continuation) continuation), 3);
                        return;
                    }
                    Context alertContext = searchFragment.fragmentContext;
                    if (alertContext != null) {
                        // On this path the "Yes" listener is given 0 as its final argument, and
                        // the "No" listener is given 9.
                        new AlertDialog.Builder(alertContext).setTitle("File already exists").setMessage("there is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new SearchDialogClickListener(progressDialog, searchFragment, job, fileNameRef, progressBarRef, progressTextRef, selectedFile, safeFolder, 0)).setNegativeButton("No", new DismissDialogClickListener(9)).create().show();
                        return;
                    }
                    // This is reached only when fragmentContext is null after the clash check.
                    A7.i_2.j("fragmentContext");
                    throw null;
                } catch (IOException e) {
                    Context errorContext = searchFragment.fragmentContext;
                    if (errorContext != null) {
                        // Failures on this path are reported with "Couldn't copy files!", in the
                        // same way as the move branch.
                        DebugLog.showError(errorContext, "Couldn't copy files!", 0, e, "FileManager");
                        return;
                    } else {
                        A7.i_2.j("fragmentContext");
                        throw null;
                    }
                }
            }
            // Reached through case 4's confirm button, with action 11. It deletes the file and
            // then brings the adapter, the list, the empty view and the view model up to date, in
            // that order.
            default: {
                j.f_2 deleteDialog = this.dialog;
                A7.i_2.f("$deleteDialog", deleteDialog);
                File selectedFile = this.file;
                A7.i_2.f("$file", selectedFile);
                SearchFragment searchFragment = this.fragment;
                A7.i_2.f("this$0", searchFragment);
                deleteDialog.dismiss();
                // The file is deleted before any list or UI update, so the later steps run after
                // FileOperations.deleteFile returns.
                FileOperations.deleteFile(selectedFile);
                M0.Q_2 fileListAdapter = searchFragment.adapter;
                if (fileListAdapter != null) {
                    ArrayList filteredList = searchFragment.filteredList;
                    if (filteredList != null) {
                        // The index is read before remove. After the removal, indexOf would return
                        // -1, so the value passed to adapter.f is always the position the file
                        // held before removal.
                        fileListAdapter.f(filteredList.indexOf(selectedFile));
                        ArrayList listToUpdate = searchFragment.filteredList;
                        if (listToUpdate != null) {
                            // ArrayList.remove(Object) drops only the first element equal to the
                            // file; the list is unchanged if it does not hold the file.
                            listToUpdate.remove(selectedFile);
                            ArrayList remainingList = searchFragment.filteredList;
                            if (remainingList != null) {
                                // The empty-state view is shown once the last result is removed.
                                // It is never hidden here.
                                if (remainingList.isEmpty()) {
                                    View emptyView = searchFragment.tvEmpty;
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        A7.i_2.j("tvEmpty");
                                        throw null;
                                    }
                                }
                                Context context = searchFragment.fragmentContext;
                                if (context != null) {
                                    // The toast is shown without checking whether deleteFile
                                    // succeeded.
                                    Toast.makeText(context, "File deleted", Toast.LENGTH_SHORT).show();
                                    Context reloadContext = searchFragment.fragmentContext;
                                    if (reloadContext != null) {
                                        FileViewModel viewModel = searchFragment.viewModel;
                                        if (viewModel != null) {
                                            // After the local list update,
                                            // FileListLoader.reloadFiles refreshes the view
                                            // model's file data using the fragment's context.
                                            FileListLoader.reloadFiles(reloadContext, viewModel);
                                            return;
                                        } else {
                                            A7.i_2.j("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        A7.i_2.j("fragmentContext");
                                        throw null;
                                    }
                                } else {
                                    A7.i_2.j("fragmentContext");
                                    throw null;
                                }
                            } else {
                                A7.i_2.j("filteredList");
                                throw null;
                            }
                        } else {
                            A7.i_2.j("filteredList");
                            throw null;
                        }
                    } else {
                        A7.i_2.j("filteredList");
                        throw null;
                    }
                } else {
                    A7.i_2.j("adapter");
                    throw null;
                }
            }
        }
    }
}
