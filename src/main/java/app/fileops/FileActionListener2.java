/*
 * Runs the action picked for one file in a categorized file list, choosing the branch from
 * actionId. Each branch first dismisses the dialog holding the clicked button, then does one of
 * four things: opens a follow-up dialog, hands the file to the view model and either reveals
 * floating buttons or navigates away, starts a move or copy coroutine, or deletes the file. Move
 * and copy first check a SafeFiles folder in the app's private storage for a name clash. They then
 * run on the main dispatcher under a cancellable job, while view-model LiveData drives the
 * progress views. The delete branch is reached through a second listener built by the delete
 * confirmation branch, so deleting takes two clicks.
 */
package app.fileops;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ads.InterstitialHelper;
import builder.DialogBuilder;
import app.callbacks.TaskRunnable;
import confirmdialog.ConfirmDialogBinding;
import results.CoroutineContexts;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import coroutines.Job;
import app.deletion.DialogDismissListener;
import app.deletion.DismissClickListener;
import app.deletion.JobCancelClickListener;
import app.deletion.MultiActionClickListener;
import app.deletion.ProgressTextUpdater;
import dialogs.AlertDialog2;
import dialogs.Dialog2;
import editdialog.EditDialogBinding;
import app.files2.FileOperations;
import fileinfo.FileInfoBinding;
import app.tasks3.ShowKeyboardTask;
import navigation.NavControllerExtensions;
import observers.ObserverWrapper;
import itempanel.ItemPanelBinding;
import progressdialog.CopyProgressDialogBinding;
import runtime.ArrayIterator;
import runtime.ArrayIterators;
import A7.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import scheduling.CoroutineContextHolder;
import app.store.FileDeletionHelper;
import text.StringsKt;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * All four fields are set once in a constructor and only read in onClick. The fragment's context,
 * view model, activity and floating buttons must be set before a click, or the branch throws when
 * it reaches them.
 */
public final class FileActionListener2 implements View.OnClickListener {
    /**
     * Selects the branch: 0 move, 1 text-input panel, 2 info, 3 rename, 4 delete confirmation, 5
     * open, 6 to 9 set a pending flag, 10 copy. Any other value, including the 11 set by the
     * three-argument constructor, deletes the file.
     */
    public final int actionId;
    /**
     * The dialog that held the clicked button; every branch dismisses it before doing anything
     * else.
     */
    public final AlertDialog2 dialog;
    public final CategorizedFragment fragment;
    public final File file;

    /**
     * Used when the caller picks the action; the three-argument constructor below is the one that
     * fixes the delete action.
     */
    public FileActionListener2(AlertDialog2 dialog, CategorizedFragment fragment, File file, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        CategorizedFragment fragment = this.fragment;
        File file = this.file;
        Dialog2 dialog = this.dialog;
        // Each case ends in return, so no branch falls through into the next one.
        switch (this.actionId) {
            case 0:
                Intrinsics.checkParameter("$dialog", dialog);
                CategorizedFragment fragment1 = this.fragment;
                Intrinsics.checkParameter("this$0", fragment1);
                File file1 = this.file;
                Intrinsics.checkParameter("$file", file1);
                // The menu dialog is closed before any work starts and stays closed even if a
                // later step throws.
                dialog.dismiss();
                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    Context context = fragment1.fragmentContext;
                    // throwUninitialized throws when the field was never set, so the throw null
                    // after it is never reached; the same pattern guards every later field read.
                    if (context == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    // The target folder sits under the app's internal files directory; this code
                    // only lists it and does not create it.
                    File file2 = new File(context.getFilesDir(), "SafeFiles");
                    // Move right away unless the safe folder already holds a file with this name
                    boolean nameIsFree = true;
                    // listFiles returns null when the folder does not exist yet or cannot be read;
                    // then nameIsFree stays true and the move starts at once.
                    File[] safeFiles = file2.listFiles();
                    if (safeFiles != null) {
                        ArrayIterator iterator = ArrayIterators.iteratorOf(safeFiles);
                        // The scan does not stop at the first match, and the comparison is
                        // case-sensitive, so 'A.jpg' in the folder does not clash with 'a.jpg'
                        // being moved.
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((File) iterator.next()).getName(), file1.getName())) {
                                nameIsFree = false;
                            }
                        }
                    }
                    // The progress dialog is built on both paths because the overwrite prompt
                    // below passes it on to its 'Yes' listener.
                    CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(fragment1.getLayoutInflater());
                    Context context2 = fragment1.fragmentContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    DialogBuilder dialogBuilder = new DialogBuilder(context2);

                    MaterialCardView materialCardView = (MaterialCardView) binding.root;

                    dialogBuilder.setView(materialCardView);
                    // Back presses and outside taps do not close it; the cancel button wired below
                    // is how the user can stop the move.
                    dialogBuilder.params.cancelable = false;
                    AlertDialog2 progressDialog = dialogBuilder.create();

                    Window window = progressDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Each holder carries one view of the progress layout; the observers and the
                    // overwrite listener receive the holders rather than the views themselves.
                    A7.p_2 fileNameRef = new A7.p_2();
                    A7.p_2 progressBarRef = new A7.p_2();
                    A7.p_2 progressTextRef = new A7.p_2();
                    // One job per click; it joins the coroutine context below, so the cancel
                    // button that cancels it also cancels the move coroutine.
                    Job job = Coroutines.createJob();
                    TextView textView = (TextView) binding.fileNameText;
                    fileNameRef.w = textView;
                    TextView textView2 = (TextView) binding.progressText;
                    progressBarRef.w = (ProgressBar) binding.progressBar;
                    progressTextRef.w = textView2;
                    AppCompatButton appCompatButton = (AppCompatButton) binding.cancelButton;
                    ((TextView) binding.titleText).setText("Moving files please wait..");
                    appCompatButton.setOnClickListener(new JobCancelClickListener(progressDialog, job, 4));
                    // No clash: the progress dialog is shown and the move starts without asking.
                    if (nameIsFree) {
                        progressDialog.show();
                        FileViewModel fileViewModel = fragment1.viewModel;
                        if (fileViewModel == null) {
                            Intrinsics.throwUninitialized("viewModel");
                            throw null;
                        }
                        // Both observers are bound to the fragment's view lifecycle, so LiveData
                        // stops delivering to them once that view is destroyed; meanwhile the view
                        // model's file name and progress values update the dialog while the
                        // coroutine runs.
                        fileViewModel.fileNameLiveData.observe(fragment1.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameSetter2(fileNameRef, 5)));
                        FileViewModel fileViewModel2 = fragment1.viewModel;
                        if (fileViewModel2 == null) {
                            Intrinsics.throwUninitialized("viewModel");
                            throw null;
                        }
                        fileViewModel2.progressLiveData.observe(fragment1.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(progressBarRef, progressTextRef, 5)));
                        // The main dispatcher combined with the job gives a scope whose coroutine
                        // runs on the main thread and is cancelled with the job.
                        CoroutineContextHolder coroutineContextHolder = CoroutineDispatchers.main;
                        coroutineContextHolder.getClass();
                        // categorizedMove receives the source file, the SafeFiles folder, the
                        // fragment and the progress dialog; launch does not wait, so onClick
                        // returns while the move continues.
                        Coroutines.launch(Coroutines.scopeOf(CoroutineContexts.plus(coroutineContextHolder, job)), null, (scope, continuation) -> CategorizedMoveCoroutineKt.categorizedMove(file1, file2, fragment1, progressDialog, (Continuation) continuation), 3);
                    } else {
                        Context context3 = fragment1.fragmentContext;
                        if (context3 == null) {
                            Intrinsics.throwUninitialized("fragmentContext");
                            throw null;
                        }
                        new AlertDialog.Builder(context3).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new DeleteConfirmListener((j.f_2) progressDialog, fragment1, (J7.Y_2) job, fileNameRef, progressBarRef, progressTextRef, file1, file2, 0)).setNegativeButton("No", new DismissClickListener(4)).create().show();
                    }
                    return;
                } catch (IOException e) {
                    // The IOException is logged through DebugLog with the fragment context and not
                    // rethrown, so the click handler returns normally.
                    Context context4 = fragment1.fragmentContext;
                    if (context4 == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    DebugLog.log(context4, "Couldn't move files!", 0, e, "FileManager");
                    return;
                }
            case 1:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();

                // Builds a cancelable card dialog around a text input; its confirm button later
                // hands the input holder, the dialog, the file and the fragment to
                // FileActionClickListener5.
                ItemPanelBinding panelBinding = ItemPanelBinding.inflate(fragment.getLayoutInflater());
                Context context5 = fragment.fragmentContext;
                if (context5 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder2 = new DialogBuilder(context5);

                MaterialCardView materialCardView2 = (MaterialCardView) panelBinding.root;

                dialogBuilder2.setView(materialCardView2);
                dialogBuilder2.params.cancelable = true;
                AlertDialog2 panelDialog = dialogBuilder2.create();

                Window window2 = panelDialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                panelDialog.show();
                // The input layout goes into a holder because the confirm listener reads it after
                // this method has returned.
                Ref.ObjectRef inputLayoutRef = new Ref.ObjectRef();

                TextInputLayout textInputLayout = (TextInputLayout) panelBinding.inputLayout;
                inputLayoutRef.element = textInputLayout;
                Context context6 = fragment.fragmentContext;
                if (context6 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                EditText editText = textInputLayout.getEditText();
                // getEditText returns null for a TextInputLayout without a child EditText; the
                // check fails fast in that case instead of at requestFocus.
                Intrinsics.checkNotNull(editText);
                editText.requestFocus();
                // Focus is requested at once, but the keyboard task runs 200 ms later on the main
                // looper, after show() above has put the dialog on screen.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(context6, 26, editText), 200L);

                ((AppCompatButton) panelBinding.cancelButton).setOnClickListener(new DialogDismissListener(panelDialog, 6));
                ((AppCompatButton) panelBinding.confirmButton).setOnClickListener(new FileActionClickListener5(inputLayoutRef, (j.f_2) panelDialog, file, fragment));
                return;
            case 2:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();

                // Builds a read-only details card for the file: name, a type label, size,
                // last-modified time and path.
                FileInfoBinding infoBinding = FileInfoBinding.inflate(fragment.getLayoutInflater());
                Context context7 = fragment.fragmentContext;
                if (context7 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder3 = new DialogBuilder(context7);

                MaterialCardView materialCardView3 = (MaterialCardView) infoBinding.root;

                dialogBuilder3.setView(materialCardView3);
                // Not cancelable, so the close button wired at the end of this branch is what
                // dismisses it.
                dialogBuilder3.params.cancelable = false;
                AlertDialog2 infoDialog = dialogBuilder3.create();

                Window window3 = infoDialog.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    // 80 is Gravity.BOTTOM and verticalMargin is a fraction of the screen height,
                    // so the card sits at the bottom edge with a gap of 1% of the height.
                    attributes.gravity = 80;
                    attributes.verticalMargin = 0.01f;
                    window3.setAttributes(attributes);
                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                }
                infoDialog.show();
                ((TextView) infoBinding.nameText).setText(file.getName());
                String name = file.getName();
                Intrinsics.checkExpression("getName(...)", name);
                Locale locale = Locale.ROOT;

                // Lowercasing with Locale.ROOT keeps the checks independent of the device
                // language; 'PHOTO.JPG' becomes 'photo.jpg' and matches '.jpg'.
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkExpression("toLowerCase(...)", lowerCase);
                String type = "unknown";
                // The checks use contains, not endsWith, and the groups are tried in order, so
                // 'clip.mp4.zip' matches '.mp4' first and shows 'video/mp4'. Each image extension
                // maps to the single label 'image/jpeg', and a name matching none of the groups
                // keeps 'unknown'.
                if (lowerCase.contains(".jpeg") | lowerCase.contains(".jpg") | lowerCase.contains(".png") | lowerCase.contains(".gif") | lowerCase.contains(".tiff")) {
                    type = "image/jpeg";
                } else if (lowerCase.contains(".mp3") | lowerCase.contains(".wav") | lowerCase.contains(".aac") | lowerCase.contains(".m4a") | lowerCase.contains(".ogg")) {
                    type = "audio/x-wav";
                } else if (lowerCase.contains(".mp4") | lowerCase.contains(".mkv") | lowerCase.contains(".avi")) {
                    type = "video/mp4";
                } else if (lowerCase.contains(".pdf")) {
                    type = "application/pdf";
                } else if (lowerCase.contains(".doc") | lowerCase.contains(".docx") | lowerCase.contains(".txt")) {
                    type = "application/msword";
                } else if (lowerCase.contains(".apk")) {
                    type = "application/apk";
                } else if (lowerCase.contains(".zip") | lowerCase.contains(".zipx") | lowerCase.contains(".rar") | lowerCase.contains(".7z") | lowerCase.contains(".jar")) {
                    type = "application/zip";
                }
                ((TextView) infoBinding.typeText).setText(type);
                Context context8 = fragment.fragmentContext;
                if (context8 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                // formatFileSize turns the byte count from length() into a short human-readable
                // size formatted for the context.
                String formattedSize = Formatter.formatFileSize(context8, file.length());
                ((TextView) infoBinding.sizeText).setText(formattedSize);
                long lastModified = file.lastModified();
                // hh is the 12-hour field and the pattern has no AM/PM field, so a time of
                // 14:05:09 shows as 02:05:09. The formatter also uses the device's default locale.
                String format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(lastModified));
                ((TextView) infoBinding.dateText).setText(format);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath);
                // Example: '/sdcard/Download/a.txt' shows as '/internalStorage/Download/a.txt'; a
                // path without 'sdcard' is shown unchanged.
                String displayPath = StringsKt.replace(absolutePath, "sdcard", "internalStorage");
                ((TextView) infoBinding.pathText).setText(displayPath);
                ((AppCompatButton) infoBinding.closeButton).setOnClickListener(new DialogDismissListener(infoDialog, 7));
                return;
            case 3:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();

                // Builds a cancelable rename dialog whose text field is prefilled with the current
                // name.
                EditDialogBinding editBinding = EditDialogBinding.inflate(fragment.getLayoutInflater());
                Context context9 = fragment.fragmentContext;
                if (context9 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder4 = new DialogBuilder(context9);

                RelativeLayout relativeLayout = editBinding.root;

                dialogBuilder4.setView(relativeLayout);
                dialogBuilder4.params.cancelable = true;
                AlertDialog2 editDialog = dialogBuilder4.create();

                // The EditText goes into a holder shared with the rename and cancel listeners
                // wired at the end of this branch.
                Ref.ObjectRef editTextRef = new Ref.ObjectRef();
                EditText editText2 = editBinding.etName;
                editTextRef.element = editText2;
                Window window4 = editDialog.getWindow();
                if (window4 != null) {
                    window4.setBackgroundDrawableResource(android.R.color.transparent);
                }
                editDialog.show();
                Context context10 = fragment.fragmentContext;
                if (context10 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                EditText editText3 = (EditText) editTextRef.element;
                Intrinsics.checkParameter("view", editText3);
                editText3.requestFocus();
                // As in the panel branch, the keyboard is requested 200 ms after show(), once the
                // dialog is on screen.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask(context10, 26, editText3), 200L);
                ((EditText) editTextRef.element).setText(file.getName());
                // A directory gets its whole name selected; a file gets only the part before its
                // extension selected, so typing replaces the base name and keeps the extension.
                if (file.isDirectory()) {
                    ((EditText) editTextRef.element).setSelection(0, file.getName().length());
                } else {
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath2);
                    // The search runs over the absolute path, so the last dot can lie in a parent
                    // folder. For '/x/photo.jpg' (12 chars, name 9) the name starts at 3 and the
                    // dot is at 8, so the extension is '.jpg' and 'photo' is selected. For
                    // '/a.b/readme' the dot at 2 comes before the name start at 5, so the
                    // extension is empty and all of 'readme' is selected.
                    int dotIndex = StringsKt.lastIndexOf(6, absolutePath2, ".");
                    // Only a dot inside the file name itself starts an extension
                    String extension = dotIndex < absolutePath2.length() - file.getName().length() ? "" : absolutePath2.substring(dotIndex);
                    Intrinsics.checkExpression("substring(...)", extension);
                    ((EditText) editTextRef.element).setSelection(0, file.getName().length() - extension.length());
                }
                // The rename listener gets the dialog, fragment, EditText holder and original
                // file; the cancel listener gets the dialog, fragment and holder.
                editBinding.btnRename.setOnClickListener(new FileActionClickListener5((j.f_2) editDialog, fragment, editTextRef, file));
                editBinding.btnCancel.setOnClickListener(new MultiActionClickListener(editDialog, fragment, editTextRef, 2));
                return;
            case 4:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();

                // Builds a cancelable confirmation card; the file is not touched until its confirm
                // button is pressed.
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(fragment.getLayoutInflater());
                Context context11 = fragment.fragmentContext;
                if (context11 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                DialogBuilder dialogBuilder5 = new DialogBuilder(context11);

                MaterialCardView materialCardView4 = (MaterialCardView) confirmBinding.root;

                dialogBuilder5.setView(materialCardView4);
                dialogBuilder5.params.cancelable = true;
                AlertDialog2 confirmDialog = dialogBuilder5.create();

                Window window5 = confirmDialog.getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The confirm button gets a listener from the three-argument constructor, whose
                // action id 11 falls to the default branch, so the file is deleted only on this
                // second click.
                confirmDialog.show();
                ((AppCompatButton) confirmBinding.confirmButton).setOnClickListener(new FileActionListener2(confirmDialog, file, fragment));
                ((AppCompatButton) confirmBinding.cancelButton).setOnClickListener(new DialogDismissListener(confirmDialog, 5));
                return;
            case 5:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();
                Context context12 = fragment.fragmentContext;
                if (context12 == null) {
                    Intrinsics.throwUninitialized("fragmentContext");
                    throw null;
                }
                // Opening is passed to FileOperations.openFile with the fragment's context;
                // nothing else is done here.
                FileOperations.openFile(context12, file);
                return;
            case 6:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel3 = fragment.viewModel;
                if (fileViewModel3 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                // removeFile and the pending flag are both set before the branch below, so the
                // view model ends up the same whether the buttons appear or the app navigates.
                fileViewModel3.removeFile(file);
                FileViewModel fileViewModel4 = fragment.viewModel;
                if (fileViewModel4 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                // This flag marks a pending copy; the sibling branches set movePending,
                // compressPending and extractPending.
                fileViewModel4.copyPending = true;
                // When getFabsVisible is true, the internal storage, SD card and close buttons on
                // this fragment are made visible. Otherwise an interstitial is requested and the
                // fragment navigates to the fileNavigator destination with no arguments.
                if (fileViewModel4.getFabsVisible()) {
                    FloatingActionButton floatingActionButton = fragment.fabInternalStorage;
                    if (floatingActionButton == null) {
                        Intrinsics.throwUninitialized("fabInternalStorage");
                        throw null;
                    }
                    floatingActionButton.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton2 = fragment.fabSdCard;
                    if (floatingActionButton2 == null) {
                        Intrinsics.throwUninitialized("fabSdCard");
                        throw null;
                    }
                    floatingActionButton2.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton3 = fragment.fabClose;
                    if (floatingActionButton3 == null) {
                        Intrinsics.throwUninitialized("fabClose");
                        throw null;
                    }
                    floatingActionButton3.setVisibility(View.VISIBLE);
                } else {

                    InterstitialHelper.showInterstitial();
                    NavControllerExtensions.findNavController(fragment).navigate(R.id.fileNavigator, null, null);
                }
                return;
            case 7:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel5 = fragment.viewModel;
                if (fileViewModel5 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel5.removeFile(file);
                FileViewModel fileViewModel6 = fragment.viewModel;
                if (fileViewModel6 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                // Same sequence as branch 6, with movePending as the flag that is set.
                fileViewModel6.movePending = true;
                if (fileViewModel6.getFabsVisible()) {
                    FloatingActionButton floatingActionButton4 = fragment.fabInternalStorage;
                    if (floatingActionButton4 == null) {
                        Intrinsics.throwUninitialized("fabInternalStorage");
                        throw null;
                    }
                    floatingActionButton4.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton5 = fragment.fabSdCard;
                    if (floatingActionButton5 == null) {
                        Intrinsics.throwUninitialized("fabSdCard");
                        throw null;
                    }
                    floatingActionButton5.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton6 = fragment.fabClose;
                    if (floatingActionButton6 == null) {
                        Intrinsics.throwUninitialized("fabClose");
                        throw null;
                    }
                    floatingActionButton6.setVisibility(View.VISIBLE);
                } else {

                    InterstitialHelper.showInterstitial();
                    NavControllerExtensions.findNavController(fragment).navigate(R.id.fileNavigator, null, null);
                }
                return;
            case 8:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel7 = fragment.viewModel;
                if (fileViewModel7 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel7.removeFile(file);
                FileViewModel fileViewModel8 = fragment.viewModel;
                if (fileViewModel8 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                // Same sequence as branch 6, with compressPending as the flag; branches 6 to 9
                // differ only in this flag, so changes to their button handling need to be made in
                // all four.
                fileViewModel8.compressPending = true;
                if (fileViewModel8.getFabsVisible()) {
                    FloatingActionButton floatingActionButton7 = fragment.fabInternalStorage;
                    if (floatingActionButton7 == null) {
                        Intrinsics.throwUninitialized("fabInternalStorage");
                        throw null;
                    }
                    floatingActionButton7.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton8 = fragment.fabSdCard;
                    if (floatingActionButton8 == null) {
                        Intrinsics.throwUninitialized("fabSdCard");
                        throw null;
                    }
                    floatingActionButton8.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton9 = fragment.fabClose;
                    if (floatingActionButton9 == null) {
                        Intrinsics.throwUninitialized("fabClose");
                        throw null;
                    }
                    floatingActionButton9.setVisibility(View.VISIBLE);
                } else {

                    InterstitialHelper.showInterstitial();
                    NavControllerExtensions.findNavController(fragment).navigate(R.id.fileNavigator, null, null);
                }
                return;
            case 9:
                Intrinsics.checkParameter("$dialog", dialog);
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$file", file);
                dialog.dismiss();
                FileViewModel fileViewModel9 = fragment.viewModel;
                if (fileViewModel9 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel9.removeFile(file);
                FileViewModel fileViewModel10 = fragment.viewModel;
                if (fileViewModel10 == null) {
                    Intrinsics.throwUninitialized("viewModel");
                    throw null;
                }
                // Same sequence as branch 6, with extractPending as the flag that is set.
                fileViewModel10.extractPending = true;
                if (fileViewModel10.getFabsVisible()) {
                    FloatingActionButton floatingActionButton10 = fragment.fabInternalStorage;
                    if (floatingActionButton10 == null) {
                        Intrinsics.throwUninitialized("fabInternalStorage");
                        throw null;
                    }
                    floatingActionButton10.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton11 = fragment.fabSdCard;
                    if (floatingActionButton11 == null) {
                        Intrinsics.throwUninitialized("fabSdCard");
                        throw null;
                    }
                    floatingActionButton11.setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton12 = fragment.fabClose;
                    if (floatingActionButton12 == null) {
                        Intrinsics.throwUninitialized("fabClose");
                        throw null;
                    }
                    floatingActionButton12.setVisibility(View.VISIBLE);
                } else {

                    InterstitialHelper.showInterstitial();
                    NavControllerExtensions.findNavController(fragment).navigate(R.id.fileNavigator, null, null);
                }
                return;
            case 10:
                Intrinsics.checkParameter("$dialog", dialog);
                CategorizedFragment fragment2 = this.fragment;
                Intrinsics.checkParameter("this$0", fragment2);
                File file2 = this.file;
                Intrinsics.checkParameter("$file", file2);
                dialog.dismiss();
                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    Context context13 = fragment2.fragmentContext;
                    if (context13 == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    // Same folder and name-clash scan as the move branch; only the title, the
                    // cancel and observer variants, the coroutine called and the 1 passed to
                    // DeleteConfirmListener differ.
                    File file3 = new File(context13.getFilesDir(), "SafeFiles");
                    // Copy right away unless the safe folder already holds a file with this name
                    boolean nameIsFree = true;
                    File[] safeFiles = file3.listFiles();
                    if (safeFiles != null) {
                        ArrayIterator iterator = ArrayIterators.iteratorOf(safeFiles);
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((File) iterator.next()).getName(), file2.getName())) {
                                nameIsFree = false;
                            }
                        }
                    }
                    CopyProgressDialogBinding binding = CopyProgressDialogBinding.inflate(fragment2.getLayoutInflater());
                    Context context14 = fragment2.fragmentContext;
                    if (context14 == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    DialogBuilder dialogBuilder6 = new DialogBuilder(context14);

                    MaterialCardView materialCardView5 = (MaterialCardView) binding.root;

                    dialogBuilder6.setView(materialCardView5);
                    dialogBuilder6.params.cancelable = false;
                    AlertDialog2 progressDialog = dialogBuilder6.create();

                    Window window6 = progressDialog.getWindow();
                    if (window6 != null) {
                        window6.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    A7.p_2 fileNameRef = new A7.p_2();
                    A7.p_2 progressBarRef = new A7.p_2();
                    A7.p_2 progressTextRef = new A7.p_2();
                    Job job = Coroutines.createJob();
                    TextView textView3 = (TextView) binding.fileNameText;
                    fileNameRef.w = textView3;
                    TextView textView4 = (TextView) binding.progressText;
                    progressBarRef.w = (ProgressBar) binding.progressBar;
                    progressTextRef.w = textView4;
                    AppCompatButton appCompatButton2 = (AppCompatButton) binding.cancelButton;
                    ((TextView) binding.titleText).setText("Copying files please wait..");
                    // The cancel button gets both the progress dialog and the job, as in the move
                    // branch, so cancelling also stops the copy coroutine.
                    appCompatButton2.setOnClickListener(new JobCancelClickListener(progressDialog, job, 5));
                    if (nameIsFree) {
                        progressDialog.show();
                        FileViewModel fileViewModel11 = fragment2.viewModel;
                        if (fileViewModel11 == null) {
                            Intrinsics.throwUninitialized("viewModel");
                            throw null;
                        }
                        fileViewModel11.fileNameLiveData.observe(fragment2.getViewLifecycleOwner(), new ObserverWrapper(5, new FileNameSetter2(fileNameRef, 6)));
                        FileViewModel fileViewModel12 = fragment2.viewModel;
                        if (fileViewModel12 == null) {
                            Intrinsics.throwUninitialized("viewModel");
                            throw null;
                        }
                        fileViewModel12.progressLiveData.observe(fragment2.getViewLifecycleOwner(), new ObserverWrapper(5, new ProgressTextUpdater(progressBarRef, progressTextRef, 6)));
                        CoroutineContextHolder coroutineContextHolder2 = CoroutineDispatchers.main;
                        coroutineContextHolder2.getClass();
                        // CategorizedCopyFile gets the same four arguments that categorizedMove
                        // gets in branch 0, and launch returns at once here as well.
                        Coroutines.launch(Coroutines.scopeOf(CoroutineContexts.plus(coroutineContextHolder2, job)), null, (scope, continuation) -> CategorizedCopyFileKt.CategorizedCopyFile(file2, file3, fragment2, progressDialog, (Continuation) continuation), 3);
                    } else {
                        Context context15 = fragment2.fragmentContext;
                        if (context15 == null) {
                            Intrinsics.throwUninitialized("fragmentContext");
                            throw null;
                        }
                        new AlertDialog.Builder(context15).setTitle("File already exists").setMessage("There is already another file with same name.\nYou want to overwrite it?").setPositiveButton("Yes", new DeleteConfirmListener((j.f_2) progressDialog, fragment2, (J7.Y_2) job, fileNameRef, progressBarRef, progressTextRef, file2, file3, 1)).setNegativeButton("No", new DismissClickListener(5)).create().show();
                    }
                    return;
                } catch (IOException e2) {
                    Context context16 = fragment2.fragmentContext;
                    if (context16 == null) {
                        Intrinsics.throwUninitialized("fragmentContext");
                        throw null;
                    }
                    DebugLog.log(context16, "Couldn't move files!", 0, e2, "FileManager");
                    return;
                }
            // Reached through the listener built in branch 4, whose action id is 11, and by any
            // other id outside 0 to 10.
            default:
                Intrinsics.checkParameter("$deleteDialog", dialog);
                Intrinsics.checkParameter("$file", file);
                Intrinsics.checkParameter("this$0", fragment);
                dialog.dismiss();
                // The file goes first to FileOperations.deleteFile and then to
                // FileDeletionHelper.delete with the activity, both called directly from the click
                // handler.
                FileOperations.deleteFile(file);

                ArrayList arrayList = FileDeletionHelper.pendingFiles;

                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitialized("activity");
                    throw null;
                }
                FileDeletionHelper.delete(activity, file);
                Handler handler = new Handler(Looper.getMainLooper());
                // The 2200 ms timer starts only after both delete calls have returned; the
                // TaskRunnable for the fragment then runs on the main looper.
                handler.postDelayed(new TaskRunnable(fragment, 17), 2200L);
                return;
        }
    }

    /**
     * Only this constructor fixes actionId to 11. Its parameter order puts the file before the
     * fragment, unlike the four-argument constructor.
     */
    public FileActionListener2(AlertDialog2 dialog, File file, CategorizedFragment fragment) {
        this.actionId = 11;
        this.dialog = dialog;
        this.file = file;
        this.fragment = fragment;
    }
}
