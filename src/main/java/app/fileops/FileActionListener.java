/*
 * Responds to a click for one file or folder on the safe-files screen, and the action code fixed
 * at construction picks what happens. Codes 0, 1, 2 and 8 close the current dialog and open a new
 * one (details, rename, delete confirmation, input panel), code 3 shares the file, and codes 4 to
 * 7 add the file to the view model's selection and raise one mode flag. Any other code deletes the
 * file and reloads the list. Every branch first dismisses the dialog it holds, and an unset
 * SafeFilesFragment field ends the branch with an exception.
 */
package app.fileops;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.DialogDismissListener;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import runtime.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;
import confirmdialog.ConfirmDialogBinding;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import builder.DialogBuilder;
import dialogs.AlertDialog2;
import dialogs.Dialog2;
import editdialog.EditDialogBinding;
import fileinfo.FileInfoBinding;
import folderinfo.FolderInfoBinding;
import itempanel.ItemPanelBinding;
import app.tasks3.ShowKeyboardTask;
import app.loader.FileListLoader;
import app.files2.FileOperations;
import app.files.FileListAdapter;
import text.TextSearch;
import util.FileUtils;
import viewmodel.FileViewModel;

import java.io.File;

import kotlin.coroutines.Continuation;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Each instance serves one action on one file. The fields are final, so another action needs a new
 * listener, as code 2 does when it wires its confirm button.
 */
public final class FileActionListener implements View.OnClickListener {

    /**
     * Dismissed at the start of every branch. In the default branch this is the delete
     * confirmation dialog that created the listener.
     */
    public final AlertDialog2 dialog;
    public final SafeFilesFragment fragment;
    /**
     * Chooses the branch in onClick: 0 to 8 have their own cases, and every other value, including
     * the 9 used by case 2, deletes.
     */
    public final int action;
    public  final File file;

    /**
     * Sets the same four fields as the constructor at the end of the class, with only the
     * parameter order different; case 2 uses that other order.
     */
    public FileActionListener(AlertDialog2 dialog, SafeFilesFragment fragment, File file, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
    }

    /**
     * The clicked view is not read, since everything comes from the four fields. Each branch
     * copies the fields it needs and passes them to NullChecks before use.
     */
    @Override
    public void onClick(final View view) {
        switch (action) {
            // Details sheet: folders and files get the same window setup but fill different
            // bindings.
            case 0: {
                Dialog2 dialog = this.dialog;
                NullChecks.checkParameter("$dialog", dialog);
                File file = this.file;
                NullChecks.checkParameter("$file", file);
                SafeFilesFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                // The options dialog is dismissed before the details dialog is built, so the two
                // are not shown together.
                dialog.dismiss();
                if (file.isDirectory()) {
                    FolderInfoBinding binding = FolderInfoBinding.inflate(fragment.getLayoutInflater());
                    Context folderContext = fragment.fragmentContext;
                    // fragmentContext is read and checked again at each use. If it is unset,
                    // throwUninitialized and the throw that follows end the click before any
                    // dialog is built.
                    if (folderContext == null) {
                        NullChecks.throwUninitialized("fragmentContext");
                        throw null;
                    }

                    DialogBuilder builder = new DialogBuilder(folderContext).setView((MaterialCardView) binding.root);
                    // Set to not cancelable, while the rename, delete and panel dialogs set
                    // cancelable to true. The close button wired below dismisses this one.
                    builder.params.cancelable = false;
                    AlertDialog2 alertDialog = builder.create();
                    Window folderWindow = alertDialog.getWindow();
                    // getWindow can return null, and the dialog then keeps its default placement
                    // and background.
                    if (folderWindow != null) {
                        WindowManager.LayoutParams params = folderWindow.getAttributes();
                        // Gravity 80 with a vertical margin of 0.01, one percent of the container
                        // height, places the sheet. The file sheet below uses the same two values.
                        params.gravity = 80;
                        params.verticalMargin = 0.01F;
                        folderWindow.setAttributes(params);
                        // The transparent window background leaves only the MaterialCardView
                        // layout drawn.
                        folderWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    alertDialog.show();
                    // The size TextView goes into an ObjectRef handed to SafeFilesShowSize on the
                    // background dispatcher. So the size, unlike the name, count and date, is not
                    // set by this method.
                    ObjectRef sizeViewRef = new ObjectRef();
                    TextView sizeView = (TextView) binding.sizeText;
                    sizeViewRef.element = sizeView;
                    String folderName = file.getName();
                    TextView folderNameView = (TextView) binding.nameText;
                    folderNameView.setText(folderName);
                    Coroutines.launch(Coroutines.createScope(CoroutineDispatchers.background), null, new SafeFilesShowSize(fragment, file, sizeViewRef), 3);
                    ArrayList children = new ArrayList();
                    // listFiles returns null when the path cannot be listed; the list then stays
                    // empty and the count shows 0.
                    if (file.listFiles() != null) {
                        FileUtils.addAll(children, file.listFiles());
                    }

                    // The count covers the entries listFiles returned, one level only, so a folder
                    // holding two files and one subfolder shows 3 whatever the subfolder holds.
                    String itemCount = String.valueOf(children.size());
                    TextView itemCountView = (TextView) binding.itemCountText;
                    itemCountView.setText(itemCount);
                    long modified = file.lastModified();
                    // No Locale or TimeZone is given, so the date follows the device's default
                    // locale and time zone.
                    String modifiedText = (new SimpleDateFormat("dd/MM/yyyy hh:mm:ss")).format(new Date(modified));
                    TextView modifiedView = (TextView) binding.dateText;
                    modifiedView.setText(modifiedText);
                    TextView folderLocationView = (TextView) binding.pathText;
                    // The location line shows the fixed label Safe Files, not the folder's path.
                    folderLocationView.setText("Safe Files");
                    // The close button only dismisses this sheet.
                    DialogDismissListener closeListener = new DialogDismissListener(alertDialog, 16);
                    AppCompatButton okButton = (AppCompatButton) binding.closeButton;
                    okButton.setOnClickListener(closeListener);

                } else {
                    // File details use the same window setup as the folder sheet, but the type
                    // label and the byte size are both computed here on the calling thread.
                    FileInfoBinding info = FileInfoBinding.inflate(fragment.getLayoutInflater());
                    Context packageContext = fragment.fragmentContext;
                    if (packageContext == null) {
                        NullChecks.throwUninitialized("fragmentContext");
                        throw null;
                    }

                    DialogBuilder dialogBuilder = new DialogBuilder(packageContext).setView((MaterialCardView) info.root);
                    dialogBuilder.params.cancelable = false;
                    AlertDialog2 dialog2 = dialogBuilder.create();
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 80;
                        attributes.verticalMargin = 0.01F;
                        window.setAttributes(attributes);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    dialog2.show();
                    String name = file.getName();
                    TextView titleView = (TextView) info.nameText;
                    titleView.setText(name);
                    String fileName = file.getName();
                    // Guards the getName result before the extension checks below use it.
                    NullChecks.checkExpression("getName(...)", fileName);
                    // Locale.ROOT and the lower-case marker go with every extension check below.
                    // The groups are tried top to bottom, and the first group with a match picks
                    // the label. Inside a group, the non-short-circuit | runs every check. A name
                    // that matches no group shows unknown.
                    Locale locale = Locale.ROOT;

                    // Type label chosen from the lower-cased file extension
                    String mimeType = Cl.A(fileName, locale, "toLowerCase(...)", ".jpeg")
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

                    TextView typeView = (TextView) info.typeText;
                    typeView.setText(mimeType);
                    Context sizeContext = fragment.fragmentContext;
                    if (sizeContext == null) {
                        NullChecks.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    // formatFileSize turns the byte count into a unit string for the context's
                    // locale. File.length returns 0 for a file that no longer exists, so such a
                    // file shows a zero size.
                    String formattedFileSize = Formatter.formatFileSize(sizeContext, file.length());
                    TextView sizeView = (TextView) info.sizeText;
                    sizeView.setText(formattedFileSize);

                    long lastModified = file.lastModified();
                    // A new formatter is built on each click with the same pattern as the folder
                    // sheet and the device's default locale and time zone.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
                    String formattedDate = format.format(new Date(lastModified));
                    TextView dateView = (TextView) info.dateText;
                    dateView.setText(formattedDate);

                    TextView locationView = (TextView) info.pathText;
                    locationView.setText("Safe Files");

                    AppCompatButton closeButton = (AppCompatButton) info.closeButton;
                    // The close button only dismisses the file sheet.
                    DialogDismissListener listener = new DialogDismissListener(dialog2, 18);
                    closeButton.setOnClickListener(listener);
                }

                break;
            }
            // Rename dialog. The name field is pre-filled, part of it is selected, and the field
            // is handed to the rename and cancel listeners.
            case 1: {

                Dialog2 dialog2 = this.dialog;
                NullChecks.checkParameter("$dialog", dialog2);
                SafeFilesFragment fragment2 = this.fragment;
                NullChecks.checkParameter("this$0", fragment2);
                File file2 = this.file;
                NullChecks.checkParameter("$file", file2);
                dialog2.dismiss();
                EditDialogBinding binding2 = EditDialogBinding.inflate(fragment2.getLayoutInflater());
                Context context2 = fragment2.fragmentContext;
                if (context2 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder builder = new DialogBuilder(context2).setView(binding2.root);
                builder.params.cancelable = true;
                AlertDialog2 alertDialog2 = builder.create();
                // The EditText is kept in an ObjectRef, and the rename listener receives that
                // holder rather than the view itself.
                ObjectRef editTextRef = new ObjectRef();
                editTextRef.element = binding2.etName;
                Window window2 = alertDialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                alertDialog2.show();
                // The context is read and checked again for the keyboard task.
                Context context3 = fragment2.fragmentContext;
                if (context3 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                View input = (EditText) editTextRef.element;
                NullChecks.checkParameter("view", input);
                // Focus is requested at once, but ShowKeyboardTask is posted on the main looper
                // 200 ms later, after show() has run.
                input.requestFocus();
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                Runnable task = new ShowKeyboardTask(context3, 26, input);
                handler.postDelayed(task, 200L);
                ((EditText) editTextRef.element).setText(file2.getName());
                // Folders get their whole name selected.
                if (file2.isDirectory()) {
                    ((EditText) editTextRef.element).setSelection(0, file2.getName().length());
                } else {
                    // Select the name without its extension
                    String fullName = file2.getName();
                    NullChecks.checkExpression("getName(...)", fullName);
                    // If the name has no dot, lastIndexOf returns -1 and the whole name is selected.
                    // For "report.pdf" the extension is ".pdf", and the selection runs 0 to 6,
                    // which covers "report".
                    int dotIndex = TextSearch.lastIndexOf(6, fullName, ".");
                    // Everything from the last dot on counts as the extension. For archive.tar.gz
                    // only .gz is left out, so archive.tar is selected. For .nomedia the dot sits
                    // at index 0, the extension is the whole name, and the selection is empty.
                    String extension = dotIndex < 0 ? "" : fullName.substring(dotIndex);
                    NullChecks.checkExpression("substring(...)", extension);
                    ((EditText) editTextRef.element).setSelection(0, file2.getName().length() - extension.length());
                }

                // The rename listener gets the dialog, the fragment, the EditText holder and the
                // file.
                SafeFilesClickListener renameListener = new SafeFilesClickListener(alertDialog2, fragment2, editTextRef, file2);
                binding2.btnRename.setOnClickListener(renameListener);

                // The cancel listener gets the dialog, the fragment and the EditText itself, not
                // the holder.
                SafeFilesDialogListener cancelListener = new SafeFilesDialogListener(alertDialog2, fragment2, (EditText) editTextRef.element);
                binding2.btnCancel.setOnClickListener(cancelListener);

                break;
            }
            // Delete confirmation. Nothing is deleted until its confirm button is clicked.
            case 2: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(owner.getLayoutInflater());
                Context confirmContext = owner.fragmentContext;
                if (confirmContext == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }

                DialogBuilder confirmBuilder = new DialogBuilder(confirmContext).setView((MaterialCardView) confirmBinding.root);
                confirmBuilder.params.cancelable = true;
                AlertDialog2 deleteDialog = confirmBuilder.create();
                Window deleteWindow = deleteDialog.getWindow();
                if (deleteWindow != null) {
                    deleteWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }

                deleteDialog.show();
                // Code 9 has no case of its own, so a click on the confirm button reaches the
                // default branch, which deletes target. This call uses the constructor that takes
                // the file before the fragment.
                FileActionListener deleteListener = new FileActionListener(deleteDialog, target, owner, 9);
                AppCompatButton deleteButton = (AppCompatButton) confirmBinding.confirmButton;
                deleteButton.setOnClickListener(deleteListener);

                // Cancel only dismisses the confirmation, and the file stays untouched.
                DialogDismissListener cancelListener = new DialogDismissListener(deleteDialog, 19);
                AppCompatButton cancelButton = (AppCompatButton) confirmBinding.cancelButton;
                cancelButton.setOnClickListener(cancelListener);

                break;
            }
            // Share: only the options dialog is dismissed, and no new dialog is built.
            case 3: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                Context ownerContext = owner.fragmentContext;
                if (ownerContext == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }

                // shareFile gets the fragment's context and the file once the options dialog has
                // been dismissed.
                FileOperations.shareFile(ownerContext, target);
                break;
            }
            // Copy mode. The file is added to the selection and the copying flag is set, then
            // updateButtonVisibility refreshes the fragment's buttons. No file on disk is touched
            // in this branch.
            case 4: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                FileViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.addToSelection(target);
                // viewModel is read from the field and checked again rather than reused. Both
                // reads come from the same field.
                viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.setCopying(true);
                // Called after the flag is set, so the button state matches the new mode.
                owner.updateButtonVisibility();
                break;
            }
            // Same steps as case 4, but it sets the moving flag.
            case 5: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                FileViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.addToSelection(target);
                viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.setMoving(true);
                owner.updateButtonVisibility();
                break;
            }
            // Same steps as case 4, but it sets the extracting flag.
            case 6: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                FileViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.addToSelection(target);
                viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.setExtracting(true);
                owner.updateButtonVisibility();
                break;
            }
            // Same steps as case 4, but it sets the compressing flag.
            case 7: {
                Dialog2 optionsDialog = this.dialog;
                NullChecks.checkParameter("$dialog", optionsDialog);
                SafeFilesFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                File target = this.file;
                NullChecks.checkParameter("$file", target);
                optionsDialog.dismiss();
                FileViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.addToSelection(target);
                viewModel = owner.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                viewModel.setCompressing(true);
                owner.updateButtonVisibility();
                break;
            }
            // Input panel with a TextInputLayout, a cancel button and an OK button. It is
            // cancelable like the rename dialog.
            case 8: {
                Dialog2 dialog3 = this.dialog;
                NullChecks.checkParameter("$dialog", dialog3);
                SafeFilesFragment fragment3 = this.fragment;
                NullChecks.checkParameter("this$0", fragment3);
                File file3 = this.file;
                NullChecks.checkParameter("$file", file3);
                dialog3.dismiss();
                ItemPanelBinding binding3 = ItemPanelBinding.inflate(fragment3.getLayoutInflater());
                Context context4 = fragment3.fragmentContext;
                if (context4 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder builder = new DialogBuilder(context4).setView((MaterialCardView) binding3.root);
                builder.params.cancelable = true;
                AlertDialog2 alertDialog3 = builder.create();
                Window window3 = alertDialog3.getWindow();
                if (window3 != null) {
                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                }
                alertDialog3.show();
                // The TextInputLayout goes into an ObjectRef that the OK listener receives.
                ObjectRef layoutRef = new ObjectRef();
                TextInputLayout layout = (TextInputLayout) binding3.inputLayout;
                layoutRef.element = layout;
                Context context5 = fragment3.fragmentContext;
                if (context5 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                // getEditText returns null when the layout has no EditText child. checkNotNull
                // stops the click there, before requestFocus.
                View editText2 = layout.getEditText();
                NullChecks.checkNotNull(editText2);
                editText2.requestFocus();
                Looper looper2 = Looper.getMainLooper();
                Handler handler2 = new Handler(looper2);
                Runnable task2 = new ShowKeyboardTask(context5, 26, editText2);
                // Same 200 ms keyboard delay as the rename dialog.
                handler2.postDelayed(task2, 200L);
                DialogDismissListener cancelListener = new DialogDismissListener(alertDialog3, 17);
                AppCompatButton cancelButton = (AppCompatButton) binding3.cancelButton;
                cancelButton.setOnClickListener(cancelListener);

                // The OK listener is built with a different SafeFilesClickListener constructor
                // than the rename listener: layout holder, dialog, file and fragment.
                SafeFilesClickListener okListener = new SafeFilesClickListener(layoutRef, alertDialog3, file3, fragment3);
                AppCompatButton okButton = (AppCompatButton) binding3.confirmButton;
                okButton.setOnClickListener(okListener);

                break;
            }
            // Reached by code 9 from the delete confirmation and by any code outside 0 to 8.
            default: {
                Dialog2 deleteDialog = this.dialog;
                NullChecks.checkParameter("$deleteDialog", deleteDialog);
                File file4 = this.file;
                NullChecks.checkParameter("$file", file4);
                SafeFilesFragment fragment4 = this.fragment;
                NullChecks.checkParameter("this$0", fragment4);
                // The confirmation dialog is dismissed before the delete starts.
                deleteDialog.dismiss();
                // The result of deleteRecursively is ignored. The list is reloaded from disk next,
                // so it shows whatever remains.
                FileOperations.deleteRecursively(file4);
                ArrayList list = fragment4.files;
                if (list == null) {
                    NullChecks.throwUninitialized("files");
                    throw null;
                }

                // files is cleared and refilled in place rather than replaced, so every holder of
                // this ArrayList reference sees the reload.
                list.clear();
                ArrayList files = fragment4.files;
                if (files == null) {
                    NullChecks.throwUninitialized("files");
                    throw null;
                }

                Context context6 = fragment4.fragmentContext;
                if (context6 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }

                File storage = fragment4.safeStorage;
                if (storage == null) {
                    NullChecks.throwUninitialized("safeStorage");
                    throw null;
                }

                // Refills the list with what FileListLoader returns for safeStorage.
                files.addAll(FileListLoader.loadFiles(context6, storage));
                ArrayList filesList = fragment4.files;
                if (filesList == null) {
                    NullChecks.throwUninitialized("files");
                    throw null;
                }

                // Only the empty case changes visibility here. When entries remain, tvEmpty,
                // acbAdd and the FAB keep their current state.
                if (filesList.isEmpty()) {
                    View emptyView = fragment4.tvEmpty;
                    if (emptyView == null) {
                        NullChecks.throwUninitialized("tvEmpty");
                        throw null;
                    }

                    emptyView.setVisibility(View.VISIBLE);
                    Context context7 = fragment4.fragmentContext;
                    if (context7 == null) {
                        NullChecks.throwUninitialized("fragmentContext");
                        throw null;
                    }

                    // filesDir/SafeFiles is rebuilt so it can be compared with safeStorage. File
                    // equality compares paths, so another spelling of the same folder does not
                    // count as the root.
                    File filesDir = context7.getFilesDir();
                    File safeFilesDir = new File(filesDir, "SafeFiles");
                    File currentStorage = fragment4.safeStorage;
                    if (currentStorage == null) {
                        NullChecks.throwUninitialized("safeStorage");
                        throw null;
                    }

                    // At the root of the safe storage the add button replaces the FAB
                    if (NullChecks.areEqual(currentStorage, safeFilesDir)) {
                        View addButtonLayout = fragment4.acbAdd;
                        if (addButtonLayout == null) {
                            NullChecks.throwUninitialized("acbAdd");
                            throw null;
                        }

                        addButtonLayout.setVisibility(View.VISIBLE);
                        FloatingActionButton fabAdd = fragment4.fabAddFiles;
                        if (fabAdd == null) {
                            NullChecks.throwUninitialized("fabAddFiles");
                            throw null;
                        }

                        fabAdd.setVisibility(View.GONE);
                    }
                }

                FileListAdapter adapter = fragment4.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }

                // notifyDataSetChanged redraws every row, since which rows were removed is not
                // tracked.
                adapter.notifyDataSetChanged();
                Context context = fragment4.fragmentContext;
                if (context == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }

                // Shown even if the delete failed, since deleteRecursively's result is not
                // checked.
                Toast.makeText(context, "File deleted", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Used by case 2 to build the delete listener. It takes the file before the fragment.
     */
    public FileActionListener(AlertDialog2 dialog, File file, SafeFilesFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.file = file;
        this.fragment = fragment;
    }
}
