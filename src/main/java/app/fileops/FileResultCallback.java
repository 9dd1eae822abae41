/*
 * Handles a result delivered to the safe-files fragment, with caseIndex choosing how. With 0 it
 * takes a File and stores it as the fragment's copiedFile when it is not null; any other value
 * takes an ArrayList of files. That list is copied into a fresh copiedFileList. Only if the view
 * model's getShowActionsDialog is true are every mode and selection cleared, the buttons refreshed
 * and an actions dialog opened. A list of exactly one entry gets a dialog shaped to that file's
 * kind, while any other size shows only the three common actions. Both paths return the shared
 * unit value o7.j_2.a.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.databinding.FileActionsBinding;
import app.deletion.MultiActionClickListener;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class FileResultCallback implements z7.l_2 {
    public final SafeFilesFragment fragment;
    /**
     * Picks the branch in c and so the argument type: 0 expects a File and every other value an
     * ArrayList. An argument of the wrong type fails at the cast with ClassCastException.
     */
    public final int caseIndex;

    public FileResultCallback(SafeFilesFragment safeFilesFragment, int i) {
        this.caseIndex = i;
        this.fragment = safeFilesFragment;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                File file = (File) obj;
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                // A null file is ignored, so an earlier copiedFile stays as it was.
                if (file != null) {
                    safeFilesFragment.copiedFile = file;
                }
                return o7.j_2.a;
            }
            default: {
                ArrayList arrayList = (ArrayList) obj;
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                // A null list changes nothing and opens no dialog.
                if (arrayList != null) {
                    (safeFilesFragment.copiedFileList = new ArrayList<>()).addAll(arrayList);
                    FileViewModel fileViewModel = safeFilesFragment.viewModel;
                    // A null viewModel here, or a null copiedFileList or fragmentContext below,
                    // ends in an exception after the list has already been stored.
                    if (fileViewModel == null) {
                        A7.i_2.j("viewModel");
                        throw null;
                    }
                    // When the flag is false the list is only stored and no dialog opens.
                    if (fileViewModel.getShowActionsDialog()) {
                        ArrayList copiedFileList = safeFilesFragment.copiedFileList;
                        if (copiedFileList == null) {
                            A7.i_2.j("copiedFileList");
                            throw null;
                        }
                        // An empty list also fails this test and takes the multi-file branch, so
                        // it gets the reduced dialog with no per-file rows.
                        if (copiedFileList.size() == 1) {
                            // One file: actions for that file, filtered by its type
                            Object first = arrayList.get(0);
                            A7.i_2.e("get(...)", first);
                            File file = (File) first;
                            FileViewModel viewModel = safeFilesFragment.viewModel;
                            if (viewModel == null) {
                                A7.i_2.j("viewModel");
                                throw null;
                            }
                            // All six modes and both selections are cleared before the dialog
                            // opens, so no earlier copy, move, delete, rename, share or extract
                            // choice stays set while the user picks a new action.
                            viewModel.setCopyMode(false);
                            viewModel.setMoveMode(false);
                            viewModel.setDeleteMode(false);
                            viewModel.setRenameMode(false);
                            viewModel.setShareMode(false);
                            viewModel.setExtractMode(false);
                            viewModel.setSelectedFile(null);
                            FileViewModel viewModel2 = safeFilesFragment.viewModel;
                            if (viewModel2 == null) {
                                A7.i_2.j("viewModel");
                                throw null;
                            }
                            viewModel2.setSelectedFiles(null);
                            // Runs after the reset so the buttons reflect the cleared modes.
                            safeFilesFragment.updateButtonVisibility();
                            FileActionsBinding binding = FileActionsBinding.inflate(safeFilesFragment.getLayoutInflater());
                            Context context = safeFilesFragment.fragmentContext;
                            if (context == null) {
                                A7.i_2.j("fragmentContext");
                                throw null;
                            }
                            // binding.root goes to the builder, and the rows of that same binding
                            // are shown, hidden and wired further down, after show has already
                            // run.
                            X4.b_2 builder = new X4.b_2(context).a(binding.root);
                            builder.a_3.j = true;
                            j.f_2 alertDialog = builder.create();
                            // getWindow can return null, so the transparent background is set only
                            // when a window exists.
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.show();
                            // The dismiss listener gets 1 here and 0 in the multi-file branch.
                            alertDialog.setOnDismissListener(new SafeFilesDismissListener(safeFilesFragment, 1));
                            boolean directory = file.isDirectory();
                            View fileOnlyAction = binding.fileOnlyAction;
                            // Directories lose the file-only row and its separator; plain files
                            // keep the layout's default for them.
                            if (directory) {
                                binding.fileOnlySeparator.setVisibility(View.GONE);
                                fileOnlyAction.setVisibility(View.GONE);
                            }
                            String name = file.getName();
                            A7.i_2.e("getName(...)", name);
                            Locale locale = Locale.ROOT;
                            // isPdf can only turn the pdf row and separator on; a name that is not
                            // a pdf leaves the layout's default in place.
                            boolean isPdf = Cl.A(name, locale, "toLowerCase(...)", ".pdf");
                            View pdfAction = binding.pdfAction;
                            if (isPdf) {
                                binding.pdfSeparator.setVisibility(View.VISIBLE);
                                pdfAction.setVisibility(View.VISIBLE);
                            }
                            // The five suffix tests are joined with the non-short-circuit |, so
                            // all five run. A single match, such as a name ending in .7z, makes
                            // isArchive true.
                            boolean isArchive = Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zip")
                                    | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                                    | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".rar")
                                    | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".7z")
                                    | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".jar");
                            View nonArchiveAction = binding.nonArchiveAction;
                            View archiveAction = binding.archiveAction;
                            // An archive swaps the non-archive row for the archive row; other
                            // files keep both rows at the layout's defaults.
                            if (isArchive) {
                                binding.nonArchiveSeparator.setVisibility(View.GONE);
                                nonArchiveAction.setVisibility(View.GONE);
                                binding.archiveSeparator.setVisibility(View.VISIBLE);
                                archiveAction.setVisibility(View.VISIBLE);
                            }
                            // Both hidden rows and their separators are hidden for any single
                            // file, whatever its kind.
                            binding.hiddenSeparator.setVisibility(View.GONE);
                            binding.hiddenAction.setVisibility(View.GONE);
                            binding.secondHiddenSeparator.setVisibility(View.GONE);
                            binding.secondHiddenAction.setVisibility(View.GONE);
                            // Each row gets its own FileActionListener on the same dialog and
                            // file, with an index choosing the action. Index 0 takes the file
                            // before the fragment. archiveAction gets 6 while nonArchiveAction
                            // gets 7, so the indices don't follow the row order.
                            binding.singleOnlyAction.setOnClickListener(new FileActionListener(alertDialog, file, safeFilesFragment, 0));
                            binding.secondSingleOnlyAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 1));
                            binding.commonAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 2));
                            fileOnlyAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 3));
                            binding.secondCommonAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 4));
                            binding.thirdCommonAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 5));
                            nonArchiveAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 7));
                            archiveAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 6));
                            pdfAction.setOnClickListener(new FileActionListener(alertDialog, safeFilesFragment, file, 8));
                        } else {
                            // Several files: only the actions that work on a list stay visible
                            FileViewModel viewModel = safeFilesFragment.viewModel;
                            if (viewModel == null) {
                                A7.i_2.j("viewModel");
                                throw null;
                            }
                            // Same reset and button refresh as in the single-file branch.
                            viewModel.setCopyMode(false);
                            viewModel.setMoveMode(false);
                            viewModel.setDeleteMode(false);
                            viewModel.setRenameMode(false);
                            viewModel.setShareMode(false);
                            viewModel.setExtractMode(false);
                            viewModel.setSelectedFile(null);
                            FileViewModel viewModel2 = safeFilesFragment.viewModel;
                            if (viewModel2 == null) {
                                A7.i_2.j("viewModel");
                                throw null;
                            }
                            viewModel2.setSelectedFiles(null);
                            safeFilesFragment.updateButtonVisibility();
                            FileActionsBinding binding = FileActionsBinding.inflate(safeFilesFragment.getLayoutInflater());
                            Context context = safeFilesFragment.fragmentContext;
                            if (context == null) {
                                A7.i_2.j("fragmentContext");
                                throw null;
                            }
                            X4.b_2 builder = new X4.b_2(context).a(binding.root);
                            builder.a_3.j = true;
                            j.f_2 alertDialog = builder.create();
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            alertDialog.show();
                            alertDialog.setOnDismissListener(new SafeFilesDismissListener(safeFilesFragment, 0));
                            // Every per-file row and separator is hidden, leaving only
                            // commonAction, secondCommonAction and thirdCommonAction visible.
                            binding.singleOnlyAction.setVisibility(View.GONE);
                            binding.singleOnlySeparator.setVisibility(View.GONE);
                            binding.secondSingleOnlyAction.setVisibility(View.GONE);
                            binding.secondSingleOnlySeparator.setVisibility(View.GONE);
                            binding.fileOnlySeparator.setVisibility(View.GONE);
                            binding.fileOnlyAction.setVisibility(View.GONE);
                            binding.nonArchiveSeparator.setVisibility(View.GONE);
                            binding.nonArchiveAction.setVisibility(View.GONE);
                            binding.archiveSeparator.setVisibility(View.GONE);
                            binding.archiveAction.setVisibility(View.GONE);
                            binding.pdfSeparator.setVisibility(View.GONE);
                            binding.pdfAction.setVisibility(View.GONE);
                            binding.hiddenSeparator.setVisibility(View.GONE);
                            binding.hiddenAction.setVisibility(View.GONE);
                            binding.secondHiddenSeparator.setVisibility(View.GONE);
                            binding.secondHiddenAction.setVisibility(View.GONE);
                            // commonAction receives the incoming arrayList with index 6. The other
                            // two common rows get listeners built from only the dialog and the
                            // fragment.
                            binding.commonAction.setOnClickListener(new MultiActionClickListener(alertDialog, safeFilesFragment, arrayList, 6));
                            binding.secondCommonAction.setOnClickListener(new SafeFilesDialogActionListener(alertDialog, safeFilesFragment, 0));
                            binding.thirdCommonAction.setOnClickListener(new SafeFilesDialogActionListener(alertDialog, safeFilesFragment, 1));
                        }
                    }
                }
                // Returned whether or not the dialog opened.
                return o7.j_2.a;
            }
        }
    }
}
