/*
 * Handles taps on the actions of a paged picture viewer. Each instance carries an action code, the
 * hosting FolderImagesDisplyFragment and the picture list, and onClick picks the file at the
 * pager's current position before acting on it. Code 0 passes that file to
 * FileOperations.shareFile, 1 passes it to FileOperations.deleteFile, 2 opens a rename dialog, 3
 * marks it in the fragment's FileViewModel for copying, 4 shows a details dialog, and any other
 * code marks it for moving. The copy and move paths hand off through the shared view model and
 * navigation. The fragment's binding, plus its view model or context where a branch uses them,
 * must be set before a click arrives.
 */
package app.fileops;


import com.velvatra.fileexplorer.filebrowser.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deletion.DialogDismissListener;
import app.deletion.FileActionClickListener3;
import app.deletion.MultiActionClickListener;
import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.card.MaterialCardView;

import databinding.EditDialogBinding;
import databinding.FolderImagesBinding;
import info.FileInfoBinding;
import dialogs.AppDialog;
import builder.DialogBuilder;
import nav.Router;
import navhelpers.NavUtils;
import runtime.NullChecks;
import kotlin.jvm.internal.Ref;
import app.tasks3.ShowKeyboardTask;
import text.StringUtils;
import app.files2.FileOperations;
import viewmodel.FileViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class FolderImageClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 4 have their own branches, and every other value
     * falls to the move branch.
     */
    public final int actionKind;
    public final FolderImagesDisplyFragment fragment;
    /**
     * Raw list indexed in step with the fragment's view pager. Each branch casts the entry at the
     * pager's current item to File, so any other element type fails with ClassCastException.
     */
    public final ArrayList pictureFiles;

    public FolderImageClickListener(FolderImagesDisplyFragment fragment, ArrayList pictureFiles, int n) {
        this.actionKind = n;
        this.fragment = fragment;
        this.pictureFiles = pictureFiles;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionKind) {
            case 0: {
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                Context context = fragment.getContext();
                NullChecks.checkNotNull(context);
                FolderImagesBinding binding = fragment.binding;
                // A null binding ends the click in an exception, because throw null raises
                // NullPointerException even if throwUninitialized returns. No branch acts before
                // the fragment's view is bound.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The pager position is used directly as the list index. With 3 pictures and the
                // pager on page 2, the third file is shared; a position past the list's end throws
                // IndexOutOfBoundsException.
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                FileOperations.shareFile(context, (File) current);
                return;
            }
            case 1: {
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                FolderImagesBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                // The listener only hands the file to deleteFile and does not touch pictureFiles
                // or the pager adapter itself.
                FileOperations.deleteFile((File) current);
                return;
            }
            case 2: {
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                FolderImagesBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                File file = (File) current;
                // The edit layout is inflated fresh on each click, so each rename gets its own
                // dialog and input field.
                EditDialogBinding editBinding = EditDialogBinding.inflate(fragment.getLayoutInflater());
                Context context = fragment.getContext();
                NullChecks.checkNotNull(context);
                DialogBuilder builder = new DialogBuilder(context).setView(editBinding.root);
                builder.params.cancelable = true;
                AppDialog dialog = builder.create();
                // The input field is wrapped in a Ref.ObjectRef, and that same ref is later handed
                // to both the rename and the cancel listener, so all three work on one shared
                // field.
                Ref.ObjectRef nameInput = new Ref.ObjectRef();
                nameInput.element = editBinding.etName;
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.show();
                Context keyboardContext = fragment.getContext();
                NullChecks.checkNotNull(keyboardContext);
                View inputView = (EditText) nameInput.element;
                NullChecks.checkParameter("view", inputView);
                // Focus is requested at once, after dialog.show(). Showing the keyboard is posted
                // to the main looper to run 200 ms later through ShowKeyboardTask.
                inputView.requestFocus();
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new ShowKeyboardTask(keyboardContext, 26, inputView), 200L);
                ((EditText) nameInput.element).setText(file.getName());
                // A directory gets its whole name selected. A file gets only its base name
                // selected, so typing replaces the name and keeps the extension.
                if (file.isDirectory()) {
                    ((EditText) nameInput.element).setSelection(0, file.getName().length());
                } else {
                    // The extension is cut from the last '.' in the file name; a name with no
                    // dot has an empty extension and is selected whole.
                    String fileName = file.getName();
                    // Example: "photo.final.jpg" (15 chars) gives extension ".jpg" and a selection
                    // of 0..11, which is "photo.final". In ".nomedia" the dot is at index 0, so
                    // the extension is the whole name and the selection is empty.
                    int dotIndex = fileName.lastIndexOf('.');
                    String extension = dotIndex < 0 ? "" : fileName.substring(dotIndex);
                    NullChecks.checkExpression("substring(...)", extension);
                    // select the name without its extension
                    ((EditText) nameInput.element).setSelection(0, file.getName().length() - extension.length());
                }
                // The rename and cancel listeners both get the dialog, the fragment and the shared
                // input ref; only the rename listener also gets the target file.
                FileActionClickListener3 renameListener = new FileActionClickListener3(dialog, fragment, nameInput, file, 2);
                editBinding.btnRename.setOnClickListener(renameListener);
                MultiActionClickListener cancelListener = new MultiActionClickListener(dialog, fragment, nameInput, 3);
                editBinding.btnCancel.setOnClickListener(cancelListener);
                return;
            }
            case 3: {
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                FolderImagesBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                File file = (File) current;
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // The file is recorded in the view model first. The copy flag is then raised on a
                // second, separately null-checked read of fragment.viewModel.
                viewModel.selectFile(file);
                FileViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel1.setCopyRequested(true);
                // Navigation to the internal storage screen happens only outside paste mode. When
                // getPasteMode() is true, the flag is set and the current screen stays.
                if (!viewModel1.getPasteMode()) {
                    NavUtils.findNavController(fragment).navigateTo(R.id.internalStorageFragment, null, null);
                }
                return;
            }
            case 4: {
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                FolderImagesBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                File file = (File) current;
                // The details are shown in a freshly inflated FileInfoBinding. Its dialog is built
                // on fragment.fragmentContext, whereas the rename dialog uses getContext().
                FileInfoBinding details = FileInfoBinding.inflate(fragment.getLayoutInflater());
                Context fragmentContext = fragment.fragmentContext;
                if (fragmentContext == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder builder = new DialogBuilder(fragmentContext).setView((MaterialCardView) details.root);
                // The dialog is built not cancelable, and the OK button listener set at the end of
                // this branch is handed the dialog.
                builder.params.cancelable = false;
                AppDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // Placement is changed on the attributes object and written back with
                    // setAttributes. verticalMargin 0.01 is 1% of the container's height. The
                    // whole block is skipped when the window is null.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = 80;
                    attributes.verticalMargin = 0.01F;
                    window.setAttributes(attributes);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.show();
                String name = file.getName();
                ((TextView) details.tvName).setText(name);
                String name1 = file.getName();
                NullChecks.checkExpression("getName(...)", name1);
                Locale locale = Locale.ROOT;
                // The suffix groups are tried in order, and the first group that matches sets the
                // shown type, with "unknown" as the fallback. Within a group, `|` is the
                // non-short-circuit operator, so every call in that group runs even after one
                // matches.
                String type = Cl.A(name1, locale, "toLowerCase(...)", ".jpeg")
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
                ((TextView) details.tvType).setText(type);
                Context fragmentContext1 = fragment.fragmentContext;
                if (fragmentContext1 == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                // formatFileSize turns the byte count from file.length() into a readable size
                // string, using the fragment context.
                String size = Formatter.formatFileSize(fragmentContext1, file.length());
                ((TextView) details.tvSize).setText(size);
                long lastModified = file.lastModified();
                // Uses SimpleDateFormat with the default locale and time zone. hh is the 12-hour
                // field and no AM/PM marker is printed, so a modification time of 14:05:09 shows
                // its time part as 02:05:09.
                String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(lastModified));
                ((TextView) details.tvDate).setText(date);
                String absolutePath = file.getAbsolutePath();
                NullChecks.checkExpression("getAbsolutePath(...)", absolutePath);
                // Only the displayed text is affected: the absolute path goes through
                // StringUtils.replace with "sdcard" and "internalStorage" before being shown.
                String path = StringUtils.replace(absolutePath, "sdcard", "internalStorage");
                ((TextView) details.tvPath).setText(path);
                DialogDismissListener dismissListener = new DialogDismissListener(dialog, 8);
                ((AppCompatButton) details.btnOk).setOnClickListener(dismissListener);
                return;
            }
            default: {
                FolderImagesDisplyFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                ArrayList pictureFiles = this.pictureFiles;
                NullChecks.checkParameter("$pictureFiles", pictureFiles);
                FolderImagesBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object current = pictureFiles.get(binding.viewPager.getCurrentItem());
                NullChecks.checkExpression("get(...)", current);
                File file = (File) current;
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel.selectFile(file);
                FileViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Same order as the copy branch: select the file, then raise the move flag on a
                // second read of the view model.
                viewModel1.setMoveRequested(true);
                if (!viewModel1.getPasteMode()) {
                    // The map is created empty just here, so both lookups miss. The bundle gets
                    // path = "path" and addToSafeFiles = false on every move.
                    HashMap map = new HashMap<>();
                    Router router = NavUtils.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("path")) {
                        bundle.putString("path", (String) map.get("path"));
                    } else {
                        bundle.putString("path", "path");
                    }
                    bundle.putBoolean("addToSafeFiles",
                            map.containsKey("addToSafeFiles") ? ((Boolean) map.get("addToSafeFiles")).booleanValue()
                            : false);
                    // Navigates with the fragment's action id and that bundle; no navigation
                    // options are passed.
                    router.navigateTo(R.id.action_folderImagesDisplyFragment_to_internalStorageFragment, bundle, null);
                }
                return;
            }
        }
    }

    public FolderImageClickListener(ArrayList pictureFiles, FolderImagesDisplyFragment fragment) {
        // This constructor fixes the code to 1, so clicks on such a listener delete the current
        // picture.
        this.actionKind = 1;
        this.pictureFiles = pictureFiles;
        this.fragment = fragment;
    }
}
