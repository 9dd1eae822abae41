/*
 * Turns a click into one of twelve file actions on a single file shown by ImagesFragment, picked
 * by the action number fixed at construction. Every branch first dismisses the dialog it was built
 * with. It then opens a follow-up dialog (progress, rename panel, info sheet, rename editor or
 * delete confirmation), passes the file to FileOperations.share, marks a pending operation in the
 * fragment's FileViewModel, or deletes the file. Move and copy aim at a SafeFiles folder under the
 * app's private files directory, and they observe the view model's currentFileName and progress to
 * update a progress dialog. The delete confirmation gives its Yes button a new instance whose
 * action 11 reaches the default branch, so deletion by this path takes two clicks.
 */
package app.deletion;

import J7.Y_2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.velvatra.fileexplorer.filebrowser.R;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ads.InterstitialHelper;
import databinding.ConfirmDialogBinding;
import databinding.EditDialogBinding;
import app.files2.FileOperations;
import info.FileInfoBinding;
import observers.ObserverWrapper;
import panel.ItemPanelBinding;
import progressbinding.CopyProgressDialogBinding;
import app.store.FileDeletionHelper;
import app.tasks3.ShowKeyboardTask;
import viewmodel.FileViewModel;

/**
 * A separate instance is needed for each button, because dialog, file and action are final and are
 * read again on every click.
 */
public final class FileActionListener implements View.OnClickListener {

    /**
     * Dismissed at the start of every branch, before any new dialog opens; for action 11 it is the
     * delete confirmation built by case 4.
     */
    public final j.f_2 dialog;

    /**
     * Supplies the context, layout inflater, view lifecycle owner, binding and viewModel that the
     * branches read. viewModel is read at click time, not at construction, and the branches that
     * need it check it for null.
     */
    public final ImagesFragment fragment;

    /**
     * The one file every branch acts on; here only its name, path, size, modification time and
     * existence are read, and the rest goes to helpers.
     */
    public final File file;

    // Selects the file action handled on click; 11 is the delete confirmation.
    public final int action;

    /**
     * Used by the delete confirmation in case 4 for its Yes button; the action is fixed at 11, so
     * the click reaches the default branch and deletes the file.
     */
    public FileActionListener(j.f_2 dialog, File file, ImagesFragment fragment) {
        this.action = 11;
        this.dialog = dialog;
        this.file = file;
        this.fragment = fragment;
    }

    /**
     * Copies the final fields into locals and switches on action; every case ends in a return or a
     * throw, so none falls through. Values 0 to 10 have their own case, and any other value,
     * including 11, deletes.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        File file = this.file;
        ImagesFragment fragment = this.fragment;
        j.f_2 dialog = this.dialog;
        switch (i) {
            // Move into SafeFiles, started directly, or after an overwrite prompt when that name
            // already exists there.
            case 0:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                // Dismissing first removes the menu before the progress dialog or the overwrite
                // prompt appears.
                dialog.dismiss();
                try {
                    // javac only accepts the IOException handler below if the block may throw it
                    if (false) {
                        throw new IOException();
                    }
                    // The SafeFiles folder is only named here, not created, so listFiles below can
                    // return null if it does not exist yet.
                    File filesDir = fragment.requireContext().getFilesDir();
                    File safeFilesDir = new File(filesDir, "SafeFiles");
                    // Names alone are compared: any entry in SafeFiles with the same name marks a
                    // clash, whatever its type or content. The loop keeps scanning after a match,
                    // which changes nothing, because the flag only ever goes from true to false.
                    File[] listFiles = safeFilesDir.listFiles();
                    boolean isNewFile = true;
                    // A null listing, when the folder is absent or unreadable, counts as no clash,
                    // so the move starts straight away.
                    if (listFiles != null) {
                        for (File it : listFiles) {
                            if (A7.i_2.a(it.getName(), file.getName())) {
                                isNewFile = false;
                            }
                        }
                    }
                    // The progress dialog is built in both outcomes: it is shown directly for a
                    // new name, or handed to the overwrite prompt's Yes listener when there is a
                    // clash.
                    CopyProgressDialogBinding progressBinding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    X4.b_2 builder = new X4.b_2(fragment.requireContext()).a((MaterialCardView) progressBinding.root);
                    builder.a_3.j = false;
                    j.f_2 progressDialog = builder.create();
                    // A transparent window background leaves only the inflated MaterialCardView
                    // visible instead of the default dialog frame.
                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // The file name view goes into a Ref.ObjectRef whose element field the
                    // listeners read. The bar and progress text are stored in the w field of
                    // A7.p_2 objects, and those objects, not the views themselves, are handed on.
                    kotlin.jvm.internal.Ref.ObjectRef tvFileName = new kotlin.jvm.internal.Ref.ObjectRef();
                    A7.p_2 pbProgress = new A7.p_2();
                    A7.p_2 tvProgress = new A7.p_2();
                    // The same job object goes to the Cancel listener, to C5.b_2.C alongside
                    // J7.G_2.a when the work is launched, and to the overwrite prompt, so all
                    // three refer to one job.
                    Y_2 job = J7.y_2.b();
                    TextView textView = (TextView) progressBinding.tvTitle;
                    tvFileName.element = (TextView) progressBinding.tvFileName;
                    pbProgress.w = (ProgressBar) progressBinding.pbProgress;
                    tvProgress.w = (TextView) progressBinding.tvProgress;
                    AppCompatButton btnCancel = (AppCompatButton) progressBinding.btnCancel;
                    textView.setText("Moving files please wait..");
                    // The trailing 1 here, and in FileNameTextSetter, ProgressTextUpdater,
                    // DeleteConfirmListener and DismissClickListener below, is what this move
                    // branch passes; the copy branch in case 10 passes 0 to the same helpers.
                    btnCancel.setOnClickListener(new JobCancelClickListener(progressDialog, job, 1));
                    if (isNewFile) {
                        // Shown before the viewModel check, so if viewModel is null the dialog is
                        // already on screen when the branch throws.
                        progressDialog.show();
                        FileViewModel fileViewModel = fragment.viewModel;
                        if (fileViewModel == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        // Both observers are bound to the view lifecycle owner, so they stop
                        // receiving values once the fragment's view is destroyed. Each move
                        // started here registers a new pair.
                        fileViewModel.currentFileName.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(1, new FileNameTextSetter(tvFileName, 1)));
                        FileViewModel fileViewModel2 = fragment.viewModel;
                        if (fileViewModel2 != null) {
                            // Progress values reach the bar and its text through
                            // ProgressTextUpdater, which receives the two A7.p_2 objects rather
                            // than the views.
                            fileViewModel2.progress.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(1, new ProgressTextUpdater(pbProgress, tvProgress, 1)));
                            // The lambda receives a kotlin.coroutines.Continuation and calls
                            // DeletePathSyncCoroutine with the file, the SafeFiles folder, the
                            // fragment and the progress dialog.
                            J7.y_2.l(J7.y_2.a(C5.b_2.C(J7.G_2.a, job)), null, (scope, continuation) -> DeletePathSyncCoroutineKt.DeletePathSyncCoroutine(file, safeFilesDir, fragment, progressDialog, (kotlin.coroutines.Continuation) continuation), 3);
                            return;
                        }
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                    // On a name clash the work is not started here. Yes hands the not-yet-shown
                    // progress dialog, the job, the three view wrappers, the file and the
                    // SafeFiles folder to DeleteConfirmListener, and No goes to
                    // DismissClickListener.
                    new AlertDialog.Builder(fragment.requireContext()).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new DeleteConfirmListener(progressDialog, fragment, job, tvFileName, pbProgress, tvProgress, file, safeFilesDir, 1)).setNegativeButton("No", new DismissClickListener(1)).create().show();
                    return;
                } catch (IOException e) {
                    // Any IOException caught here ends the branch with a short toast and an error
                    // log under the FileManager tag.
                    Toast.makeText(fragment.requireContext(), "Couldn't move files!", Toast.LENGTH_SHORT).show();
                    Log.e("FileManager", e.toString());
                    return;
                }
            // Rename through the item panel: the name field is focused and a keyboard task is
            // scheduled. Cancel closes the panel, and OK receives the field wrapper, the panel,
            // the file and the fragment.
            case 1:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                ItemPanelBinding itemPanelBinding = ItemPanelBinding.inflate(fragment.getLayoutInflater());
                X4.b_2 builder2 = new X4.b_2(fragment.requireContext()).a((MaterialCardView) itemPanelBinding.root);
                builder2.a_3.j = true;
                j.f_2 panelDialog = builder2.create();
                Window window2 = panelDialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                panelDialog.show();
                // The TextInputLayout sits in a Ref.ObjectRef, so FileActionClickListener2 reads
                // the field through the wrapper's element when OK is pressed.
                kotlin.jvm.internal.Ref.ObjectRef layoutFileName = new kotlin.jvm.internal.Ref.ObjectRef();
                layoutFileName.element = (TextInputLayout) itemPanelBinding.layoutFileName;
                Context applicationContext = fragment.requireContext();
                // TextInputLayout.getEditText can return null when the layout holds no EditText;
                // the result goes through the next call before requestFocus uses it.
                EditText editText = ((TextInputLayout) layoutFileName.element).getEditText();
                A7.i_2.c(editText);
                editText.requestFocus();
                // ShowKeyboardTask runs 200 ms later on the main looper, after show() and
                // requestFocus() have returned; it gets the fragment's context, the value 26 and
                // the field.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(applicationContext, 26, editText), 200L);
                ((AppCompatButton) itemPanelBinding.btnCancel).setOnClickListener(new DialogDismissListener(panelDialog, 4));
                ((AppCompatButton) itemPanelBinding.btnOk).setOnClickListener(new FileActionClickListener2(layoutFileName, panelDialog, file, fragment));
                return;
            // File details sheet: name, a type label from the name, formatted size, modification
            // time and path, with Close dismissing it.
            case 2:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                FileInfoBinding fileInfoBinding = FileInfoBinding.inflate(fragment.getLayoutInflater());
                X4.b_2 builder3 = new X4.b_2(fragment.requireContext()).a((MaterialCardView) fileInfoBinding.root);
                builder3.a_3.j = false;
                j.f_2 infoDialog = builder3.create();
                Window window3 = infoDialog.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    // 80 is the value of Gravity.BOTTOM, so the sheet sits at the bottom.
                    // verticalMargin 0.01f lifts it by one hundredth of the container height.
                    attributes.gravity = 80;
                    attributes.verticalMargin = 0.01f;
                    window3.setAttributes(attributes);
                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                }
                infoDialog.show();
                // Name and type both come from getName, so a directory gets a type label from its
                // name just as a file does.
                String name = file.getName();
                TextView textView2 = (TextView) fileInfoBinding.tvName;
                textView2.setText(name);
                String name2 = file.getName();
                A7.i_2.e("getName(...)", name2);
                Locale locale = Locale.ROOT;
                // The label is the string of the first group in the chain that matches, checked in
                // this order: images, audio, video, PDF, documents, APK, archives. A name matching
                // no group shows "unknown". Each group maps several extensions to one fixed
                // string.
                String mimeType = Cl.A(name2, locale, "toLowerCase(...)", ".jpeg")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".jpg")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".png")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".gif")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".tiff") ? "image/jpeg"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".mp3")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".wav")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".aac")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".m4a")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".ogg") ? "audio/x-wav"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".mp4")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".mkv")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".avi") ? "video/mp4"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".pdf") ? "application/pdf"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".doc")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".docx")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".txt") ? "application/msword"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".apk") ? "application/apk"
                        : Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zip")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".rar")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".7z")
                        | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".jar") ? "application/zip"
                        : "unknown";
                ((TextView) fileInfoBinding.tvType).setText(mimeType);
                ((TextView) fileInfoBinding.tvSize).setText(Formatter.formatFileSize(fragment.requireContext(), file.length()));
                ((TextView) fileInfoBinding.tvDate).setText(new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(file.lastModified())));
                // Size and time above are read from length() and lastModified() when the sheet
                // opens; SimpleDateFormat is built without a Locale, so it uses the default one.
                // The path shown is the absolute path after H7.k.Z with "sdcard" and
                // "internalStorage".
                String absolutePath = file.getAbsolutePath();
                A7.i_2.e("getAbsolutePath(...)", absolutePath);
                ((TextView) fileInfoBinding.tvPath).setText(H7.k.Z(absolutePath, "sdcard", "internalStorage"));
                ((AppCompatButton) fileInfoBinding.btnClose).setOnClickListener(new DialogDismissListener(infoDialog, 2));
                return;
            // Rename through the edit dialog: the current name is filled in and preselected, so
            // typing replaces it. For anything that is not a directory, the extension is left out
            // of the selection.
            case 3:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                EditDialogBinding editDialogBinding = EditDialogBinding.inflate(fragment.getLayoutInflater());
                X4.b_2 builder4 = new X4.b_2(fragment.requireContext()).a(editDialogBinding.root);
                builder4.a_3.j = true;
                j.f_2 renameDialog = builder4.create();
                // etName wraps the EditText so that both the Rename and the Cancel listeners read
                // the same field through element.
                kotlin.jvm.internal.Ref.ObjectRef etName = new kotlin.jvm.internal.Ref.ObjectRef();
                etName.element = editDialogBinding.etName;
                Window window4 = renameDialog.getWindow();
                if (window4 != null) {
                    window4.setBackgroundDrawableResource(android.R.color.transparent);
                }
                renameDialog.show();
                Context applicationContext2 = fragment.requireContext();
                EditText nameView = (EditText) etName.element;
                A7.i_2.f("view", nameView);
                nameView.requestFocus();
                // As in case 1, the keyboard task runs 200 ms later on the main looper; the name
                // is set and selected right after this post, well before the task runs.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(applicationContext2, 26, nameView), 200L);
                ((EditText) etName.element).setText(file.getName());
                // Directories get the whole name selected, since no extension is split off.
                if (file.isDirectory()) {
                    ((EditText) etName.element).setSelection(0, file.getName().length());
                } else {
                    // select the name without its extension
                    String absolutePath2 = file.getAbsolutePath();
                    A7.i_2.e("getAbsolutePath(...)", absolutePath2);
                    // dotIndex is a position in the absolute path, not in the name, so the suffix
                    // below runs from that dot to the end of the path.
                    int dotIndex = H7.k.U(6, absolutePath2, ".");
                    String absolutePath3 = file.getAbsolutePath();
                    A7.i_2.e("getAbsolutePath(...)", absolutePath3);
                    String substring = dotIndex >= 0 ? absolutePath3.substring(dotIndex) : "";
                    A7.i_2.e("substring(...)", substring);
                    // Example: for /x/a.txt with dotIndex on the last dot, the suffix is ".txt"
                    // (4) and the name "a.txt" (5), so the end is 1 and "a" is selected. If
                    // dotIndex lands in a parent folder, as in /a.b/readme, the suffix ".b/readme"
                    // (9) exceeds "readme" (6); the end goes negative and the whole name is
                    // selected. With no dot the suffix is empty and the whole name is selected
                    // too.
                    int selectionEnd = file.getName().length() - substring.length();
                    ((EditText) etName.element).setSelection(0, selectionEnd >= 0 ? selectionEnd : file.getName().length());
                }
                // Rename gets the dialog, the fragment, the name wrapper and the file; Cancel gets
                // the same first three plus 0 and no file.
                editDialogBinding.btnRename.setOnClickListener(new FileActionClickListener2(renameDialog, fragment, etName, file));
                editDialogBinding.btnCancel.setOnClickListener(new MultiActionClickListener(renameDialog, fragment, etName, 0));
                return;
            // Delete confirmation: Yes builds a FileActionListener with the three-argument
            // constructor. Its fixed action 11 runs the default branch, and the dialog that branch
            // dismisses is the one built here.
            case 4:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
                X4.b_2 builder5 = new X4.b_2(fragment.requireContext()).a((MaterialCardView) confirmDialogBinding.root);
                builder5.a_3.j = true;
                j.f_2 deleteDialog = builder5.create();
                Window window5 = deleteDialog.getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                deleteDialog.show();
                ((AppCompatButton) confirmDialogBinding.btnYes).setOnClickListener(new FileActionListener(deleteDialog, file, fragment));
                ((AppCompatButton) confirmDialogBinding.btnNo).setOnClickListener(new DialogDismissListener(deleteDialog, 3));
                return;
            // Share passes the fragment's context and the file to FileOperations.share; nothing
            // else is changed here.
            case 5:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                FileOperations.share(fragment.requireContext(), file);
                return;
            // Cases 6 to 9 mark the file and a pending move, copy, compress or extract in the view
            // model, then either reveal the storage bar or open the picker screen.
            case 6:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                // fragment.viewModel is read and null-checked twice: setSelectedFile is called on
                // the first read, and movePending is set on the second, after the file is stored.
                FileViewModel fileViewModel3 = fragment.viewModel;
                if (fileViewModel3 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel3.setSelectedFile(file);
                FileViewModel fileViewModel4 = fragment.viewModel;
                if (fileViewModel4 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel4.movePending = true;
                // With an SD card in, the bar that picks internal storage or the card is shown
                // instead of navigating away.
                if (fileViewModel4.getHasContent()) {
                    fragment.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                    return;
                }
                // Without the bar, the interstitial helper is shown first, and then
                // R.id.pickerFragment is passed on through U6.k.
                InterstitialHelper.show();
                U6.k.n(fragment).m(R.id.pickerFragment, null, null);
                return;
            // Same steps as case 6, with copyPending set instead of movePending.
            case 7:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel5 = fragment.viewModel;
                if (fileViewModel5 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel5.setSelectedFile(file);
                FileViewModel fileViewModel6 = fragment.viewModel;
                if (fileViewModel6 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel6.copyPending = true;
                if (fileViewModel6.getHasContent()) {
                    fragment.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                    return;
                }
                InterstitialHelper.show();
                U6.k.n(fragment).m(R.id.pickerFragment, null, null);
                return;
            // Same steps as case 6, with compressPending set instead of movePending.
            case 8:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel7 = fragment.viewModel;
                if (fileViewModel7 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel7.setSelectedFile(file);
                FileViewModel fileViewModel8 = fragment.viewModel;
                if (fileViewModel8 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel8.compressPending = true;
                if (fileViewModel8.getHasContent()) {
                    fragment.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                    return;
                }
                InterstitialHelper.show();
                U6.k.n(fragment).m(R.id.pickerFragment, null, null);
                return;
            // Same steps as case 6, with extractPending set instead of movePending.
            case 9:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel9 = fragment.viewModel;
                if (fileViewModel9 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel9.setSelectedFile(file);
                FileViewModel fileViewModel10 = fragment.viewModel;
                if (fileViewModel10 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                fileViewModel10.extractPending = true;
                if (fileViewModel10.getHasContent()) {
                    fragment.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                    return;
                }
                InterstitialHelper.show();
                U6.k.n(fragment).m(R.id.pickerFragment, null, null);
                return;
            // Copy into SafeFiles: the same flow as case 0, but with a "Copying" title,
            // PathSyncCoroutine as the work, and 0 in place of 1 for every helper that takes a
            // trailing number.
            case 10:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$file", file);
                dialog.dismiss();
                try {
                    // javac only accepts the IOException handler below if the block may throw it
                    if (false) {
                        throw new IOException();
                    }
                    File filesDir2 = fragment.requireContext().getFilesDir();
                    File safeFilesDir2 = new File(filesDir2, "SafeFiles");
                    File[] listFiles2 = safeFilesDir2.listFiles();
                    boolean isNewFile2 = true;
                    if (listFiles2 != null) {
                        for (File it2 : listFiles2) {
                            if (A7.i_2.a(it2.getName(), file.getName())) {
                                isNewFile2 = false;
                            }
                        }
                    }
                    CopyProgressDialogBinding progressBinding2 = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    X4.b_2 builder6 = new X4.b_2(fragment.requireContext()).a((MaterialCardView) progressBinding2.root);
                    builder6.a_3.j = false;
                    j.f_2 progressDialog2 = builder6.create();
                    Window window6 = progressDialog2.getWindow();
                    if (window6 != null) {
                        window6.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    kotlin.jvm.internal.Ref.ObjectRef tvFileName2 = new kotlin.jvm.internal.Ref.ObjectRef();
                    A7.p_2 pbProgress2 = new A7.p_2();
                    A7.p_2 tvProgress2 = new A7.p_2();
                    Y_2 job2 = J7.y_2.b();
                    TextView textView3 = (TextView) progressBinding2.tvTitle;
                    tvFileName2.element = (TextView) progressBinding2.tvFileName;
                    pbProgress2.w = (ProgressBar) progressBinding2.pbProgress;
                    tvProgress2.w = (TextView) progressBinding2.tvProgress;
                    AppCompatButton btnCancel2 = (AppCompatButton) progressBinding2.btnCancel;
                    textView3.setText("Copying files please wait..");
                    btnCancel2.setOnClickListener(new JobCancelClickListener(progressDialog2, job2, 0));
                    // As in case 0, a clash-free name shows the dialog at once; a clash goes to
                    // the overwrite prompt below, and the dialog stays hidden.
                    if (isNewFile2) {
                        progressDialog2.show();
                        FileViewModel fileViewModel11 = fragment.viewModel;
                        if (fileViewModel11 == null) {
                            A7.i_2.j("viewModel");
                            throw null;
                        }
                        fileViewModel11.currentFileName.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(1, new FileNameTextSetter(tvFileName2, 0)));
                        FileViewModel fileViewModel12 = fragment.viewModel;
                        if (fileViewModel12 != null) {
                            fileViewModel12.progress.observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(1, new ProgressTextUpdater(pbProgress2, tvProgress2, 0)));
                            // The lambda calls PathSyncCoroutine with the same four arguments that
                            // the move branch passes to DeletePathSyncCoroutine.
                            J7.y_2.l(J7.y_2.a(C5.b_2.C(J7.G_2.a, job2)), null, (scope, continuation) -> PathSyncCoroutineKt.PathSyncCoroutine(file, safeFilesDir2, fragment, progressDialog2, (kotlin.coroutines.Continuation) continuation), 3);
                            return;
                        }
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                    // Clash handling matches case 0, with DeleteConfirmListener and
                    // DismissClickListener given 0.
                    new AlertDialog.Builder(fragment.requireContext()).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new DeleteConfirmListener(progressDialog2, fragment, job2, tvFileName2, pbProgress2, tvProgress2, file, safeFilesDir2, 0)).setNegativeButton("No", new DismissClickListener(0)).create().show();
                    return;
                } catch (IOException e2) {
                    Toast.makeText(fragment.requireContext(), "Couldn't move files!", Toast.LENGTH_SHORT).show();
                    Log.e("FileManager", e2.toString());
                    return;
                }
            // Deletion, reached by action 11 and by any value not listed above. Existence is
            // checked at click time, so a file removed since the dialog opened gets a toast
            // instead.
            default:
                A7.i_2.f("$deleteDialog", dialog);
                A7.i_2.f("$file", file);
                A7.i_2.f("this$0", fragment);
                dialog.dismiss();
                Log.d("FilePathTag", "showDeleteFileDialog: " + file);
                if (file.exists()) {
                    ArrayList fileList = FileDeletionHelper.fileList;
                    // deleteFile receives the activity, not the fragment's context, and its result
                    // is not used. DeleteFinishedRunnable is posted 2200 ms later on the main
                    // looper with the fragment and 0, whatever the deletion did.
                    FileDeletionHelper.deleteFile(fragment.requireActivity(), file);
                    new Handler(Looper.getMainLooper()).postDelayed(new DeleteFinishedRunnable(fragment, 0), 2200L);
                    return;
                }
                // As in the branch above, requireActivity throws IllegalStateException if the
                // fragment is no longer attached when the click arrives.
                Toast.makeText(fragment.requireActivity(), "File does not exist", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Takes the action explicitly; the fragment comes before the file here, the reverse of the
     * three-argument constructor. Any value outside 0 to 10 behaves like 11.
     */
    public FileActionListener(j.f_2 dialog, ImagesFragment imagesFragment, File file, int i) {
        this.action = i;
        this.dialog = dialog;
        this.fragment = imagesFragment;
        this.file = file;
    }
}
