/*
 * Handles a callback result for the SD-card fragment, with behavior picked by mode. Mode 0 takes a
 * File and stores it as the fragment's copiedFile. Any other mode takes a list of files, copies it
 * into a new copiedFileList and, when the view model's showActionDialog is set, clears the view
 * model's operation flags and selection, updates the empty state and opens an action dialog. A
 * list of exactly one file gets a per-file dialog whose rows depend on whether it is a directory,
 * on name checks and on a saved safePassword; any other size gets a list dialog with the
 * single-file rows hidden.
 */
package app.fileops;

import android.view.View;
import android.content.Context;
import android.view.Window;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import A7.Intrinsics;
import kotlin.Unit;
import databinding.DialogBinding;
import dialogs.AlertDialog2;
import functions.ContinuationCallback;
import app.listeners.OnDismissActionListener;
import builder.DialogBuilder;
import viewmodel.FileViewModel;

public final class SdCardResultHandler implements ContinuationCallback {
    public final SdCardFragment fragment;
    /**
     * 0 selects the single-File branch; every other value selects the list branch.
     */
    public final int mode;

    public SdCardResultHandler(SdCardFragment sdCardFragment, int i) {
        this.mode = i;
        this.fragment = sdCardFragment;
    }

    /**
     * obj must be a File for mode 0 and an ArrayList otherwise, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                SdCardFragment sdCardFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", sdCardFragment);
                // A null file is ignored, keeping the previous copiedFile.
                if (file != null) {
                    sdCardFragment.copiedFile = file;
                }
                return Unit.INSTANCE;
            // Covers every mode other than 0.
            default:
                ArrayList arrayList = (ArrayList) obj;
                SdCardFragment sdCardFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", sdCardFragment2);
                // A null list returns Unit without touching copiedFileList or showing any dialog.
                if (arrayList != null) {
                    (sdCardFragment2.copiedFileList = new ArrayList()).addAll(arrayList);
                    FileViewModel fileViewModel = sdCardFragment2.viewModel;
                    if (fileViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean showActionDialog = fileViewModel.showActionDialog;
                    String viewModelProperty = "viewModel";
                    // When showActionDialog is false, the only effect is the new copiedFileList.
                    if (showActionDialog) {
                        ArrayList arrayList3 = sdCardFragment2.copiedFileList;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("copiedFileList");
                            throw null;
                        }
                        // Only a size of exactly 1 takes this branch; an empty list and a list of
                        // 2 or more both go to the list dialog below.
                        if (arrayList3.size() == 1) {
                            // Reads from the passed list, which holds the same entries as
                            // copiedFileList at this point.
                            Object first = arrayList.get(0);
                            Intrinsics.checkNotNullExpressionValue("get(...)", first);
                            File file2 = (File) first;
                            FileViewModel fileViewModel2 = sdCardFragment2.viewModel;
                            if (fileViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(viewModelProperty);
                                throw null;
                            }
                            // All six operation flags and both the single and the multiple
                            // selection are cleared before the dialog is built; the list branch
                            // below does the same reset.
                            fileViewModel2.setCopying(false);
                            fileViewModel2.setMoving(false);
                            fileViewModel2.setDeleting(false);
                            fileViewModel2.setRenaming(false);
                            fileViewModel2.setCompressing(false);
                            fileViewModel2.setExtracting(false);
                            fileViewModel2.setSelectedFile(null);
                            FileViewModel fileViewModel3 = sdCardFragment2.viewModel;
                            if (fileViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(viewModelProperty);
                                throw null;
                            }
                            fileViewModel3.setSelectedFiles(null);
                            sdCardFragment2.updateEmptyState();
                            DialogBinding binding = DialogBinding.inflate(sdCardFragment2.getLayoutInflater());
                            Context context = sdCardFragment2.fragmentContext;
                            if (context != null) {
                                // cancelable is set to true, and the window background is made
                                // transparent when a window exists.
                                DialogBuilder builder = new DialogBuilder(context).setView(binding.root);
                                builder.params.cancelable = true;
                                final AlertDialog2 dialog = builder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                // The dialog is shown before its rows are adjusted; the visibility
                                // changes below still apply to the shown layout.
                                dialog.show();
                                // For a directory the file-only rows are hidden; for a plain file
                                // they keep their layout visibility.
                                if (file2.isDirectory()) {
                                    binding.fileOnlyActionRow.setVisibility(View.GONE);
                                    binding.fileOnlyAction.setVisibility(View.GONE);
                                }
                                String name = file2.getName();
                                Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                                Locale locale = Locale.ROOT;
                                if (Cl.A(name, locale, "toLowerCase(...)", ".pdf")) {
                                    binding.pdfActionRow.setVisibility(View.VISIBLE);
                                    binding.pdfAction.setVisibility(View.VISIBLE);
                                }
                                // The non-short-circuit | makes all four calls run, whatever an
                                // earlier one returns.
                                boolean isArchive = Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".zip")
                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".rar")
                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".7z");
                                // When any of the five calls returns true, the non-archive rows
                                // are hidden and the archive rows shown; otherwise both keep their
                                // layout visibility.
                                if (Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".jar") | isArchive) {
                                    binding.nonArchiveActionRow.setVisibility(View.GONE);
                                    binding.nonArchiveAction.setVisibility(View.GONE);
                                    binding.archiveActionRow.setVisibility(View.VISIBLE);
                                    binding.archiveAction.setVisibility(View.VISIBLE);
                                }
                                Context context2 = sdCardFragment2.fragmentContext;
                                if (context2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                    throw null;
                                }
                                // The stored value is read from the "myPrefs" file with "empty" as
                                // the default, and a null is also turned into "empty"; any other
                                // value shows all four safe rows, so a stored literal "empty"
                                // counts as no password.
                                String string = context2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                if (string == null) {
                                    string = "empty";
                                }
                                if (!Intrinsics.areEqual(string, "empty")) {
                                    binding.safeActionRow.setVisibility(View.VISIBLE);
                                    binding.safeAction.setVisibility(View.VISIBLE);
                                    binding.safeAltActionRow.setVisibility(View.VISIBLE);
                                    binding.safeAltAction.setVisibility(View.VISIBLE);
                                }
                                // Each listener gets the dialog, fragment and file plus an int
                                // from 0 to 10 that differs per action; code 0 takes the file
                                // before the fragment, while all the others take the fragment
                                // first.
                                binding.singleAction.setOnClickListener(new FileActionClickListener(dialog, file2, sdCardFragment2, 0));
                                binding.singleAltAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 2));
                                binding.listAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 3));
                                binding.fileOnlyAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 4));
                                binding.sharedAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 5));
                                binding.sharedAltAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 6));
                                binding.nonArchiveAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 7));
                                binding.archiveAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 8));
                                binding.safeAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 9));
                                binding.safeAltAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 10));
                                binding.pdfAction.setOnClickListener(new FileActionClickListener(dialog, sdCardFragment2, file2, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                throw null;
                            }
                        } else {
                            FileViewModel fileViewModel4 = sdCardFragment2.viewModel;
                            if (fileViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(viewModelProperty);
                                throw null;
                            }
                            fileViewModel4.setCopying(false);
                            fileViewModel4.setMoving(false);
                            fileViewModel4.setDeleting(false);
                            fileViewModel4.setRenaming(false);
                            fileViewModel4.setCompressing(false);
                            fileViewModel4.setExtracting(false);
                            fileViewModel4.setSelectedFile(null);
                            FileViewModel fileViewModel5 = sdCardFragment2.viewModel;
                            if (fileViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(viewModelProperty);
                                throw null;
                            }
                            fileViewModel5.setSelectedFiles(null);
                            sdCardFragment2.updateEmptyState();
                            DialogBinding binding2 = DialogBinding.inflate(sdCardFragment2.getLayoutInflater());
                            Context context3 = sdCardFragment2.fragmentContext;
                            if (context3 != null) {
                                DialogBuilder builder2 = new DialogBuilder(context3).setView(binding2.root);
                                builder2.params.cancelable = true;
                                AlertDialog2 dialog2 = builder2.create();
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                dialog2.show();
                                // A dismiss listener is set only in this list branch; the
                                // single-file dialog gets none.
                                dialog2.setOnDismissListener(new OnDismissActionListener(sdCardFragment2, 1));
                                // The single-file, file-only, archive, non-archive and pdf rows
                                // are hidden; the list, shared and shared-alt actions are not
                                // hidden here.
                                binding2.singleAction.setVisibility(View.GONE);
                                binding2.singleActionRow.setVisibility(View.GONE);
                                binding2.singleAltAction.setVisibility(View.GONE);
                                binding2.singleAltActionRow.setVisibility(View.GONE);
                                binding2.fileOnlyActionRow.setVisibility(View.GONE);
                                binding2.fileOnlyAction.setVisibility(View.GONE);
                                binding2.nonArchiveActionRow.setVisibility(View.GONE);
                                binding2.nonArchiveAction.setVisibility(View.GONE);
                                binding2.archiveActionRow.setVisibility(View.GONE);
                                binding2.archiveAction.setVisibility(View.GONE);
                                binding2.pdfActionRow.setVisibility(View.GONE);
                                binding2.pdfAction.setVisibility(View.GONE);
                                Context context4 = sdCardFragment2.fragmentContext;
                                if (context4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                    throw null;
                                }
                                // Same password check as the single-file branch: only a stored
                                // value other than "empty" shows the safe rows.
                                String string2 = context4.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                if (string2 == null) {
                                    string2 = "empty";
                                }
                                if (!Intrinsics.areEqual(string2, "empty")) {
                                    binding2.safeActionRow.setVisibility(View.VISIBLE);
                                    binding2.safeAction.setVisibility(View.VISIBLE);
                                    binding2.safeAltActionRow.setVisibility(View.VISIBLE);
                                    binding2.safeAltAction.setVisibility(View.VISIBLE);
                                }
                                // The list listeners get the passed list itself, not
                                // copiedFileList, along with an int that picks the action.
                                binding2.listAction.setOnClickListener(new SdCardFileActionListener(dialog2, sdCardFragment2, arrayList, 0));
                                binding2.sharedAction.setOnClickListener(new SdCardDialogClickListener(dialog2, sdCardFragment2, 0));
                                binding2.sharedAltAction.setOnClickListener(new SdCardDialogClickListener(dialog2, sdCardFragment2, 1));
                                binding2.safeAction.setOnClickListener(new SdCardFileActionListener(dialog2, sdCardFragment2, arrayList, 1));
                                binding2.safeAltAction.setOnClickListener(new SdCardFileActionListener(dialog2, sdCardFragment2, arrayList, 2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                throw null;
                            }
                        }
                    }
                }
                // Every path that does not throw ends here with Unit, whether or not a dialog was
                // shown.
                return Unit.INSTANCE;
        }
    }
}
