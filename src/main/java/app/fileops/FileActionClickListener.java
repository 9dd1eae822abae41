/*
 * Handles a click on one entry of a file's action menu for the SD card fragment. The int action
 * chosen at construction selects the branch, and every branch first dismisses the dialog that owns
 * the clicked view. Some branches open a follow-up dialog (details, a one-field panel, rename,
 * delete confirmation, move progress). Others hand the file to the fragment's view model with a
 * request flag, share it, copy it, or delete it and rebuild the fragment's file list. The delete
 * confirmation reuses this class with action 11, which reaches the default branch.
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
import androidx.lifecycle.LiveData;

import builder.DialogBuilder;
import confirmdialog.ConfirmDialogBinding;
import results.CoroutineContexts;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineJob;
import coroutines.Coroutines;
import app.deletion.DialogDismissListener;
import app.deletion.JobCancelClickListener;
import dialogs.AlertDialog2;
import fileinfo.FileInfoBinding;
import app.files2.FileOperations;
import folderinfo.FolderInfoBinding;
import androidx.lifecycle.LifecycleOwner;
import app.tasks3.ShowKeyboardTask;
import app.loader.FileListLoader;
import observers.ObserverWrapper;
import itempanel.ItemPanelBinding;
import progressdialog.CopyProgressDialogBinding;
import app.files.FileListAdapter;
import editdialog.EditDialogBinding;
import runtime.ArrayElementIterator;
import runtime.ArrayIterators;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import scheduling.CoroutineContextHolder;
import text.StringSearch;
import util.FileUtils;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class FileActionClickListener implements View.OnClickListener {

    /**
     * Branch selector read by onClick. Values 0 to 10 have their own cases, and any other value,
     * such as the 11 used by the delete confirmation, runs the default delete branch.
     */
    public final int action;

    /**
     * Dialog whose button carries this listener; each branch dismisses it before doing anything
     * else.
     */
    public final AlertDialog2 dialog;

    /**
     * Source of the context, layout inflater, view model, file list, empty view and adapter used
     * by the branches.
     */
    public final SdCardFragment fragment;

    public final File file;

    /**
     * Differs from the other constructor only in argument order; both set the same four fields.
     */
    public FileActionClickListener(AlertDialog2 dialog, SdCardFragment fragment, File file, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
    }

    /**
     * Takes the file before the fragment; the delete confirmation branch builds its listener with
     * this form.
     */
    public FileActionClickListener(AlertDialog2 dialog, File file, SdCardFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each case ends in a return, so no case falls into the next.
        switch (action) {
            // Details dialog: a folder and a plain file get different layouts, and both dialogs
            // are closed only by their close button.
            case 0: {
                dialog.dismiss();
                if (file.isDirectory()) {
                    FolderInfoBinding binding = FolderInfoBinding.inflate(fragment.getLayoutInflater());
                    DialogBuilder builder = new DialogBuilder(fragment.fragmentContext).setView((MaterialCardView) binding.root);
                    // With cancelable false, back presses and outside touches leave the dialog
                    // open, so the close button wired below is the way out.
                    builder.params.cancelable = false;
                    final AlertDialog2 infoDialog = builder.create();
                    Window window = infoDialog.getWindow();
                    // Window settings are applied only when a window exists; the transparent
                    // background lets the card layout's own outline show.
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 80;
                        attributes.verticalMargin = 0.01f;
                        window.setAttributes(attributes);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    infoDialog.show();

                    TextView folderSize = (TextView) binding.sizeText; //size of the folder
                    // The size view goes into an ObjectRef that the loader launched next receives.
                    // The size is computed on the io dispatcher while the remaining fields are
                    // filled on the main thread.
                    final ObjectRef objectRef = new ObjectRef();
                    objectRef.element = folderSize;
                    TextView folderName = (TextView) binding.nameText; //name
                    String name = file.getName();
                    folderName.setText(name);

                    Coroutines.launch(Coroutines.scope(CoroutineDispatchers.io), null,
                            (scope, continuation) -> SdCardFileSizeLoaderKt.SdCardFileSizeLoader(fragment, file, objectRef, (Continuation) continuation), 3);

                    // listFiles returns null for a path that cannot be listed, and the count then
                    // shows 0. Only direct children are counted, e.g. a folder holding 3 files and
                    // 2 subfolders shows 5.
                    ArrayList list = new ArrayList();
                    if (file.listFiles() != null)
                        FileUtils.addAll(list, file.listFiles());
                    String countOfElementsInFolder = String.valueOf(list.size());
                    TextView count = (TextView) binding.itemCountText;
                    count.setText(countOfElementsInFolder);

                    long l = file.lastModified();

                    // lastModified gives epoch milliseconds, formatted with the default locale and
                    // time zone. A path that no longer exists reports 0, which shows as the epoch
                    // start.
                    String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(l));
                    TextView tvFolderDate = (TextView) binding.dateText;
                    tvFolderDate.setText(date);


                    String absolutePath = file.getAbsolutePath();
                    TextView folderPath = (TextView) binding.pathText;
                    folderPath.setText(absolutePath);
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(infoDialog, 21);
                    ((AppCompatButton) binding.closeButton).setOnClickListener(dialogDismissListener);
                } else {
                    // File branch: same dialog setup as the folder branch, plus a type label and a
                    // formatted byte size.
                    FileInfoBinding binding = FileInfoBinding.inflate(fragment.getLayoutInflater());
                    DialogBuilder builder = new DialogBuilder(fragment.fragmentContext).setView((MaterialCardView) binding.root);
                    builder.params.cancelable = false;
                    final AlertDialog2 infoDialog = builder.create();
                    Window window = infoDialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 80;
                        attributes.verticalMargin = 0.01f;
                        window.setAttributes(attributes);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    infoDialog.show();
                    String name = file.getName();
                    TextView tvName = (TextView) binding.nameText;
                    tvName.setText(name);
                    String type;
                    // Picks one label per group of suffix tests. The first group with a hit wins,
                    // and a name matching no group gets "unknown". Within a group the tests are
                    // joined with the non-short-circuit |, so every test in that group runs. For
                    // example, a name that passes only the .avi test skips the image and audio
                    // labels and gets "video/mp4".
                    type = Cl.A(file.getName(), Locale.ROOT, "toLowerCase(...)", ".jpeg") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".jpg") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".png")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".gif") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".tiff") ? "image/jpeg" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".mp3") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".wav") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".aac")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".m4a") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".ogg") ? "audio/x-wav" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".mp4")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".mkv") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".avi") ? "video/mp4" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".pdf") ? "application/pdf" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".doc") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".docx")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".txt") ? "application/msword" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".apk") ? "application/apk" : Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".zip") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".zipx")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".rar") | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".7z")
                            | Cl.z(file, "getName(...)", Locale.ROOT, "toLowerCase(...)", ".jar") ? "application/zip" : "unknown";


                    TextView tvType = (TextView) binding.typeText;
                    tvType.setText(type);

                    Context context = fragment.fragmentContext;
                    // formatFileSize turns the byte count into a localized readable string, e.g.
                    // 1536 bytes shows as about 1.5 kB; a missing file has length 0.
                    String formatFileSize = Formatter.formatFileSize(context, file.length());
                    TextView fileSize = (TextView) binding.sizeText;
                    fileSize.setText(formatFileSize);

                    long l = file.lastModified();
                    TextView tvDateCreated = (TextView) binding.dateText;
                    String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(l));
                    tvDateCreated.setText(date);


                    String absolutePath = file.getAbsolutePath();
                    TextView path = (TextView) binding.pathText;
                    path.setText(absolutePath);

                    DialogDismissListener dialogDismissListener = new DialogDismissListener(infoDialog, 22);
                    ((AppCompatButton) binding.closeButton).setOnClickListener(dialogDismissListener);
                }
                return;
            }

            // Opens a cancelable panel with one text input. The confirm button gets a
            // FileDialogClickListener that reads the input through the ObjectRef, and the cancel
            // button only dismisses.
            case 1: {
                dialog.dismiss();

                final ItemPanelBinding binding = ItemPanelBinding.inflate(fragment.getLayoutInflater());

                DialogBuilder oldName = new DialogBuilder(fragment.fragmentContext).setView((MaterialCardView) binding.root);
                oldName.params.cancelable = true;
                final AlertDialog2 panelDialog = oldName.create();
                Window window = panelDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                panelDialog.show();

                final ObjectRef objectRef = new ObjectRef();
                TextInputLayout textInputLayout = (TextInputLayout) binding.inputLayout;
                objectRef.element = textInputLayout;
                Context context = fragment.fragmentContext;
                // The layout's inner EditText is focused after show(), and the keyboard task is
                // posted on the main looper 200 ms later rather than run at once.
                View editText = ((TextInputLayout) objectRef.element).getEditText();
                editText.requestFocus();
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new ShowKeyboardTask(context, 26, editText), 200L);
                FileDialogClickListener dialogActionClickListener = new FileDialogClickListener(objectRef, panelDialog, file, fragment);
                ((AppCompatButton) binding.confirmButton).setOnClickListener(dialogActionClickListener);

                DialogDismissListener dismissListener = new DialogDismissListener(panelDialog, 23);
                ((AppCompatButton) binding.cancelButton).setOnClickListener(dismissListener);
                return;
            }

            // Rename dialog prefilled with the current name, with the base name selected so typing
            // replaces it.
            case 2: {
                dialog.dismiss();
                final EditDialogBinding editBinding = EditDialogBinding.inflate(fragment.getLayoutInflater());
                final DialogBuilder builder = new DialogBuilder(fragment.fragmentContext).setView(editBinding.root);
                builder.params.cancelable = true;
                final AlertDialog2 alertDialog = builder.create();
                final ObjectRef nameRef = new ObjectRef();
                nameRef.element = editBinding.etName;

                Window dialogWindow = alertDialog.getWindow();
                if (dialogWindow != null) dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

                alertDialog.show();
                Context requireContext = fragment.fragmentContext;
                View view2 = (EditText) nameRef.element;

                view2.requestFocus();
                Looper mainLooper2 = Looper.getMainLooper();
                new Handler(mainLooper2).postDelayed(new ShowKeyboardTask(requireContext, 26, view2), 200);

                ((EditText) nameRef.element).setText(file.getName());
                // Directories select the whole name; files leave the extension unselected.
                if (file.isDirectory()) {
                    ((EditText) nameRef.element).setSelection(0, file.getName().length());
                } else {
                    // Example: for path "/sdcard/a.b/notes.txt" (length 21, name length 9,
                    // threshold 12), a dot found at 17 passes, the substring is ".txt", and the
                    // selection is 0..5, i.e. "notes". For "/sdcard/a.b/README", the dot found
                    // lies before the name, the substring is empty and the whole name is selected.
                    String absolutePath2 = file.getAbsolutePath();
                    int indexOf2 = StringSearch.lastIndexOf(6, absolutePath2, ".");
                    // only a dot inside the file name starts an extension
                    String substring = indexOf2 >= absolutePath2.length() - file.getName().length() ? absolutePath2.substring(indexOf2) : "";
                    ((EditText) nameRef.element).setSelection(0, file.getName().length() - substring.length());
                }

                // The rename and cancel listeners both get the ObjectRef holding the name field
                // together with the dialog and fragment.
                FileDialogClickListener dialogClickListener = new FileDialogClickListener(alertDialog, fragment, nameRef, file);
                editBinding.btnRename.setOnClickListener(dialogClickListener);

                SdCardDialogClickListener4 sdCardDialogClickListener = new SdCardDialogClickListener4(alertDialog, fragment, nameRef);
                editBinding.btnCancel.setOnClickListener(sdCardDialogClickListener);
                return;
            }

            // Delete confirmation: the confirm button gets a new instance of this class with
            // action 11. That value matches no case, so the default branch deletes the file;
            // cancel only dismisses.
            case 3: {
                dialog.dismiss();
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
                final DialogBuilder confirmBuilder = new DialogBuilder(fragment.fragmentContext).setView((MaterialCardView) confirmBinding.root);
                confirmBuilder.params.cancelable = true;
                final AlertDialog2 alertDialog = confirmBuilder.create();

                Window dialogWindow = alertDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                alertDialog.show();

                FileActionClickListener listener = new FileActionClickListener(alertDialog, file, fragment, 11);
                ((AppCompatButton) confirmBinding.confirmButton).setOnClickListener(listener);

                DialogDismissListener dismissListener = new DialogDismissListener(alertDialog, 24);
                ((AppCompatButton) confirmBinding.cancelButton).setOnClickListener(dismissListener);
                return;
            }

            case 4: {
                dialog.dismiss();
                Context context = fragment.fragmentContext;
                FileOperations.share(context, file);
                return;
            }

            // Cases 5 to 8 each store the file in the view model, set one request flag (copy,
            // move, delete or rename), then refresh the fragment's empty state.
            case 5: {
                dialog.dismiss();
                fragment.viewModel.setFile(file);
                fragment.viewModel.setCopyRequested(true);
                fragment.updateEmptyState();
                return;
            }

            case 6: {
                dialog.dismiss();
                fragment.viewModel.setFile(file);
                fragment.viewModel.setMoveRequested(true);
                fragment.updateEmptyState();
                return;
            }

            case 7: {
                dialog.dismiss();
                fragment.viewModel.setFile(file);
                fragment.viewModel.setDeleteRequested(true);
                fragment.updateEmptyState();
                return;
            }

            case 8: {
                dialog.dismiss();
                fragment.viewModel.setFile(file);
                fragment.viewModel.setRenameRequested(true);
                fragment.updateEmptyState();
                return;
            }

            // Passes the file to the fragment's copyToSafeFiles after dismissing the menu.
            case 9: {
                dialog.dismiss();

                fragment.copyToSafeFiles(file);
                return;
            }

            // Moves the file into a SafeFiles folder under the app's internal files directory,
            // asking before overwriting an entry with the same name.
            case 10: {
                dialog.dismiss();
                try {
                    // lets the IOException handler below compile; nothing else in this block declares it
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context_1 = fragment.fragmentContext;
                    File safeFileDirectory = new File(context_1.getFilesDir(), "SafeFiles");
                    boolean anyMatch = false;
                    // listFiles returns null when the folder does not exist yet, so that case
                    // finds no clash. The loop checks every entry with no early exit. A clash is
                    // an exact, case-sensitive name match, so "a.txt" and "A.txt" differ.
                    File[] listFiles = safeFileDirectory.listFiles();
                    if (listFiles != null) {
                        ArrayElementIterator iterator = ArrayIterators.iterate(listFiles);
                        while (iterator.hasNext()) {
                            if (Objects.equals(((File) iterator.next()).getName(), file.getName())) {
                                anyMatch = true;
                            }
                        }
                    }
                    // The progress dialog, view refs and job are built before the clash decision
                    // so both paths can use them. The dialog is shown here only when there is no
                    // clash; otherwise it is handed to the overwrite listener.
                    CopyProgressDialogBinding progressBinding = CopyProgressDialogBinding.inflate(fragment.getLayoutInflater());
                    DialogBuilder builder = new DialogBuilder(fragment.fragmentContext).setView((MaterialCardView) progressBinding.root);
                    builder.params.cancelable = false;
                    final AlertDialog2 progressDialog = builder.create();
                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    final ObjectRef objectRef = new ObjectRef();
                    final ObjectRef objectRef2 = new ObjectRef();
                    final ObjectRef objectRef3 = new ObjectRef();
                    // One job covers the move. The cancel button cancels it, and it is added to
                    // the io dispatcher context of the launch, so cancelling reaches the launched
                    // work.
                    CoroutineJob job = Coroutines.newJob();

                    TextView copyingTitle = (TextView) progressBinding.titleText;
                    TextView fileNameTextView = (TextView) progressBinding.fileNameText;
                    objectRef.element = fileNameTextView;
                    ProgressBar progressBar = (ProgressBar) progressBinding.progressBar;
                    objectRef2.element = progressBar;
                    TextView progressPercentageTextView = (TextView) progressBinding.progressText;
                    objectRef3.element = progressPercentageTextView;
                    AppCompatButton cancelButton = (AppCompatButton) progressBinding.cancelButton;
                    copyingTitle.setText("Moving files please wait..");
                    cancelButton.setOnClickListener(new JobCancelClickListener(progressDialog, job, 15));
                    // No clash: show progress, then observe the view model's current file and
                    // progress with the fragment's view lifecycle, so the observers are removed
                    // when the view is destroyed. Finally start the move on the io dispatcher.
                    if (!anyMatch) {
                        progressDialog.show();
                        LiveData currentlyCopingFile = fragment.viewModel.currentFile;
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        FileNameSetter fileNameSetter = new FileNameSetter(objectRef, 9);
                        currentlyCopingFile.observe(viewLifecycleOwner, new ObserverWrapper(10, fileNameSetter));
                        LiveData progressUpdaterLiveData = fragment.viewModel.progress;
                        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        ProgressOrFilesUpdater progressOrFilesUpdater = new ProgressOrFilesUpdater(9, objectRef3, objectRef2);
                        progressUpdaterLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(10, progressOrFilesUpdater));

                        CoroutineContextHolder ioDispatcher = CoroutineDispatchers.io;
                        Coroutines.launch(Coroutines.scope(CoroutineContexts.plus(ioDispatcher, job)),
                                null,
                                new SdCardMoveFileAndReload(file, safeFileDirectory, fragment, progressDialog, null),
                                3);
                        return;
                    }
                    // Clash: ask first. "Yes" passes the progress dialog, job, the three view refs
                    // and both paths to SdCardDialogClickListener2, and "No" only closes the
                    // question.
                    Context context_3 = fragment.fragmentContext;
                    new AlertDialog.Builder(context_3).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new SdCardDialogClickListener2(progressDialog, fragment, job, objectRef, objectRef2, objectRef3, file, safeFileDirectory, 1)).setNegativeButton("No", new DismissDialogClickListener(5)).create().show();
                } catch (IOException e2) {
                    // An IOException from the steps above is reported with the fixed message
                    // rather than rethrown.
                    Context context_4 = fragment.fragmentContext;
                    DebugLog.showError(context_4, "Couldn't move files!", 0, e2, "FileManager");
                }
                return;
            }

            // Reached by action 11 and any other unmatched value. It deletes the file, reloads the
            // list from the fragment's storage root, redraws the adapter and recomputes storage
            // figures in the view model.
            default: {
                dialog.dismiss();
                FileOperations.delete(file);
                // The fragment's list is cleared and refilled in place rather than replaced, and
                // notifyDataSetChanged then redraws every row.
                ArrayList list = fragment.files;
                list.clear();
                ArrayList list2 = fragment.files;
                File storage = fragment.storage;
                list2.addAll(FileListLoader.loadFiles(fragment.fragmentContext, storage));
                // The empty view is only made visible here, when the reloaded list is empty; this
                // branch never hides it.
                if (fragment.files.isEmpty()) {
                    View textView = fragment.tvEmpty;
                    textView.setVisibility(View.VISIBLE);
                }
                FileListAdapter fileListAdapter = fragment.adapter;
                fileListAdapter.notifyDataSetChanged();
                Toast.makeText(fragment.fragmentContext, "File deleted", Toast.LENGTH_SHORT).show();
                Context requireContext = fragment.fragmentContext;
                FileViewModel fileViewModel = fragment.viewModel;
                FileListLoader.updateStorage(requireContext, fileViewModel);
                return;
            }
        }
    }
}
