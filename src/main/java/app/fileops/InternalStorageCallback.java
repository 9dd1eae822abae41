/*
 * Handles values pushed from the internal-storage screen: kind 0 takes a single File, and any
 * other kind takes a list of Files and may open an options sheet for them. For a list, the
 * fragment's copiedFileList is replaced with a new list holding the same files, and a sheet is
 * built only when the view model's getOptionsRequested returns true. Before the sheet appears,
 * every selection and operation mode in the view model is cleared and the fragment's buttons are
 * refreshed. A list of exactly one file gets the single-file sheet, whose rows are shown or hidden
 * by file type and by whether a safe password is stored; any other size gets a reduced sheet for
 * batch work. Each row is bound to a listener that receives the sheet dialog, the fragment, and
 * either the file or the list.
 */
package app.fileops;

import android.view.View;
import android.content.Context;
import android.view.Window;

import app.databinding.DialogInternalOptionsBinding;
import viewmodel.FileViewModel;
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Cl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class InternalStorageCallback implements Function1 {
    /**
     * Set at construction: 0 treats the argument as one File, and any other value treats it as a
     * list of Files.
     */
    public final int kind;
    public final InternalStorageFragment fragment;

    public InternalStorageCallback(InternalStorageFragment internalStorageFragment, int i) {
        this.kind = i;
        this.fragment = internalStorageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null File leaves copiedFile as it was, and nothing else happens for kind 0.
                File file = (File) obj;
                InternalStorageFragment internalStorageFragment = this.fragment;
                if (file != null) {
                    internalStorageFragment.copiedFile = file;
                    break;
                }
                break;
            default:
                // A null list skips all work, and the callback still returns Unit.
                ArrayList<File> arrayList2 = (ArrayList) obj;
                InternalStorageFragment internalStorageFragment2 = this.fragment;
                if (arrayList2 != null) {
                    // copiedFileList gets its own ArrayList, so adding to or removing from the
                    // incoming list later does not change it, and the reverse holds too.
                    ArrayList arrayList3 = new ArrayList();
                    internalStorageFragment2.copiedFileList = arrayList3;
                    arrayList3.addAll(arrayList2);
                    // The view model is checked only after copiedFileList has been replaced, so an
                    // unset view model throws a lateinit access error with the new list already
                    // stored.
                    FileViewModel fileViewModel = internalStorageFragment2.viewModel;
                    if (fileViewModel != null) {
                        // Without a pending options request the list is only stored and no sheet
                        // opens.
                        if (fileViewModel.getOptionsRequested()) {
                            ArrayList arrayList4 = internalStorageFragment2.copiedFileList;
                            if (arrayList4 != null) {
                                // Branches on copiedFileList's size, which equals the incoming
                                // list's size at this point: exactly 1 gives the single-file
                                // sheet, while 0, 2 or more give the batch sheet. For example, a
                                // list of three files ends up with rename, details and share
                                // hidden.
                                if (arrayList4.size() == 1) {
                                    // The file is read from the incoming list; because
                                    // copiedFileList was just filled from it, both hold the same
                                    // element at index 0.
                                    Object obj2 = arrayList2.get(0);
                                    File file2 = (File) obj2;
                                    FileViewModel fileViewModel2 = internalStorageFragment2.viewModel;
                                    if (fileViewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    } else {
                                        // Every mode flag and both selection fields are cleared
                                        // before the sheet is built, so no select, copy, move,
                                        // compress or extract mode is still on while the sheet is
                                        // open.
                                        fileViewModel2.setSelectMode(false);
                                        fileViewModel2.setMultiSelectMode(false);
                                        fileViewModel2.setCopyMode(false);
                                        fileViewModel2.setCompressMode(false);
                                        fileViewModel2.setMoveMode(false);
                                        fileViewModel2.setExtractMode(false);
                                        fileViewModel2.setSelectedFile(null);
                                        FileViewModel fileViewModel3 = internalStorageFragment2.viewModel;
                                        if (fileViewModel3 != null) {
                                            fileViewModel3.setSelectedFiles(null);
                                            // Runs after the selection is cleared, so the
                                            // fragment's buttons are redrawn from the cleared
                                            // state.
                                            internalStorageFragment2.updateButtonVisibility();
                                            // A fresh binding is inflated on every call, so each
                                            // sheet starts from the layout's own row visibility
                                            // before the changes below.
                                            DialogInternalOptionsBinding binding = DialogInternalOptionsBinding.inflate(internalStorageFragment2.getLayoutInflater());
                                            Context context = internalStorageFragment2.fragmentContext;
                                            if (context != null) {
                                                X4.b_2 dialogBuilder = new X4.b_2(context).a(binding.root);
                                                dialogBuilder.a_3.j = true;
                                                j.f_2 dialog = dialogBuilder.create();
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    // The background is set only when the dialog has a
                                                    // window; with a null window this step is skipped
                                                    // and the sheet is still shown.
                                                    window.setBackgroundDrawableResource(17170445);
                                                }
                                                // The sheet is shown before its rows are adjusted
                                                // and bound; the changes below still apply because
                                                // they act on the same inflated views.
                                                dialog.show();
                                                // Dismiss listener kind 0 goes with the single-file
                                                // sheet, and kind 1 with the batch sheet.
                                                dialog.setOnDismissListener(new InternalStorageDismissListener(internalStorageFragment2, 0));
                                                // Directories cannot be shared, so the share row is
                                                // hidden for them.
                                                if (file2.isDirectory()) {
                                                    binding.shareDivider.setVisibility(View.GONE);
                                                    binding.shareOption.setVisibility(View.GONE);
                                                }
                                                // Locale.ROOT keeps lowercasing independent of the
                                                // device language, so the suffix test matches the
                                                // same names on every device; for example,
                                                // REPORT.PDF becomes report.pdf and the PDF row is
                                                // shown.
                                                Locale locale = Locale.ROOT;
                                                String name = file2.getName();
                                                String lowerCase = name.toLowerCase(locale);
                                                if (lowerCase.endsWith(".pdf")) {
                                                    binding.pdfDivider.setVisibility(View.VISIBLE);
                                                    binding.pdfOption.setVisibility(View.VISIBLE);
                                                }
                                                // Each call receives the file, the root locale and
                                                // one extension string; the non-short-circuit |
                                                // makes all four calls run even after one of them
                                                // returns true.
                                                boolean isCompressed = Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".zip")
                                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".rar")
                                                        | Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".7z");
                                                // isArchive is true when any of the five calls
                                                // returns true, including the .jar one; then the
                                                // compress row is hidden and the extract row shown,
                                                // and otherwise both rows stay as the layout set
                                                // them.
                                                boolean isArchive = Cl.z(file2, "getName(...)", locale, "toLowerCase(...)", ".jar") | isCompressed;
                                                if (isArchive) {
                                                    binding.compressDivider.setVisibility(View.GONE);
                                                    binding.compressOption.setVisibility(View.GONE);
                                                    binding.extractDivider.setVisibility(View.VISIBLE);
                                                    binding.extractOption.setVisibility(View.VISIBLE);
                                                }
                                                Context context2 = internalStorageFragment2.fragmentContext;
                                                if (context2 != null) {
                                                    // The safe rows are made visible only when the
                                                    // stored safePassword is something other than the
                                                    // literal default "empty"; a missing key and a
                                                    // stored null both fall back to that default.
                                                    String str = context2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                                    String str2 = str == null ? "empty" : str;
                                                    if (true ^ Intrinsics.areEqual(str2, "empty")) {
                                                        binding.safeMoveDivider.setVisibility(View.VISIBLE);
                                                        binding.safeMoveOption.setVisibility(View.VISIBLE);
                                                        binding.safeCopyDivider.setVisibility(View.VISIBLE);
                                                        binding.safeCopyOption.setVisibility(View.VISIBLE);
                                                    }
                                                    // Each row gets its own DialogActionListener with a
                                                    // distinct kind number from 1 to 11, which selects
                                                    // its action; the rename row uses the constructor
                                                    // that takes the file before the fragment. Listeners
                                                    // are set on hidden rows as well.
                                                    binding.renameOption.setOnClickListener(new DialogActionListener(dialog, file2, internalStorageFragment2, 4));
                                                    binding.detailsOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 3));
                                                    binding.deleteOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 5));
                                                    binding.shareOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 6));
                                                    binding.copyOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 7));
                                                    binding.moveOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 8));
                                                    binding.compressOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 9));
                                                    binding.extractOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 10));
                                                    binding.safeMoveOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 1));
                                                    binding.safeCopyOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 11));
                                                    binding.pdfOption.setOnClickListener(new DialogActionListener(dialog, internalStorageFragment2, file2, 2));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    }
                                } else {
                                    // The batch branch repeats the single-file branch's reset of
                                    // modes, selection and buttons.
                                    FileViewModel fileViewModel4 = internalStorageFragment2.viewModel;
                                    if (fileViewModel4 != null) {
                                        fileViewModel4.setSelectMode(false);
                                        fileViewModel4.setMultiSelectMode(false);
                                        fileViewModel4.setCopyMode(false);
                                        fileViewModel4.setCompressMode(false);
                                        fileViewModel4.setMoveMode(false);
                                        fileViewModel4.setExtractMode(false);
                                        fileViewModel4.setSelectedFile(null);
                                        FileViewModel fileViewModel5 = internalStorageFragment2.viewModel;
                                        if (fileViewModel5 != null) {
                                            fileViewModel5.setSelectedFiles(null);
                                            internalStorageFragment2.updateButtonVisibility();
                                            DialogInternalOptionsBinding binding2 = DialogInternalOptionsBinding.inflate(internalStorageFragment2.getLayoutInflater());
                                            Context context3 = internalStorageFragment2.fragmentContext;
                                            if (context3 != null) {
                                                X4.b_2 dialogBuilder2 = new X4.b_2(context3).a(binding2.root);
                                                dialogBuilder2.a_3.j = true;
                                                j.f_2 dialog2 = dialogBuilder2.create();
                                                Window window2 = dialog2.getWindow();
                                                if (window2 != null) {
                                                    window2.setBackgroundDrawableResource(17170445);
                                                }
                                                dialog2.show();
                                                dialog2.setOnDismissListener(new InternalStorageDismissListener(internalStorageFragment2, 1));
                                                // The batch sheet hides every per-file row (rename,
                                                // details, share, compress, extract and PDF),
                                                // leaving delete, copy, move and the safe rows.
                                                binding2.renameOption.setVisibility(View.GONE);
                                                binding2.renameDivider.setVisibility(View.GONE);
                                                binding2.detailsOption.setVisibility(View.GONE);
                                                binding2.detailsDivider.setVisibility(View.GONE);
                                                binding2.shareDivider.setVisibility(View.GONE);
                                                binding2.shareOption.setVisibility(View.GONE);
                                                binding2.compressDivider.setVisibility(View.GONE);
                                                binding2.compressOption.setVisibility(View.GONE);
                                                binding2.extractDivider.setVisibility(View.GONE);
                                                binding2.extractOption.setVisibility(View.GONE);
                                                binding2.pdfDivider.setVisibility(View.GONE);
                                                binding2.pdfOption.setVisibility(View.GONE);
                                                Context context4 = internalStorageFragment2.fragmentContext;
                                                if (context4 != null) {
                                                    // The same safePassword test as in the single-file
                                                    // sheet decides whether the two safe rows appear.
                                                    String str3 = context4.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                                    String str4 = str3 == null ? "empty" : str3;
                                                    if (true ^ Intrinsics.areEqual(str4, "empty")) {
                                                        binding2.safeMoveDivider.setVisibility(View.VISIBLE);
                                                        binding2.safeMoveOption.setVisibility(View.VISIBLE);
                                                        binding2.safeCopyDivider.setVisibility(View.VISIBLE);
                                                        binding2.safeCopyOption.setVisibility(View.VISIBLE);
                                                    }
                                                    // Delete and the two safe rows get the incoming list
                                                    // itself, not the copy held in copiedFileList; copy
                                                    // and move get only the dialog and the fragment.
                                                    binding2.deleteOption.setOnClickListener(new FileOperationClickListener(dialog2, internalStorageFragment2, arrayList2, 0));
                                                    binding2.copyOption.setOnClickListener(new DialogButtonClickListener(dialog2, internalStorageFragment2, 0));
                                                    binding2.moveOption.setOnClickListener(new DialogButtonClickListener(dialog2, internalStorageFragment2, 1));
                                                    binding2.safeMoveOption.setOnClickListener(new FileOperationClickListener(dialog2, internalStorageFragment2, arrayList2, 2));
                                                    binding2.safeCopyOption.setOnClickListener(new FileOperationClickListener(dialog2, internalStorageFragment2, arrayList2, 1));
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("copiedFileList");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                break;
        }
        // Every path that does not throw returns Unit, including kind 0 and a null argument.
        return Unit.INSTANCE;
    }
}
