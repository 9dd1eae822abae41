/*
 * Handles values pushed to the search screen, choosing the work by the variant number set at
 * construction. Variant 0 replaces the fragment's result list and refreshes its adapter, and
 * variant 1 puts a saved query back into an empty search field once. Variant 2 accepts a file and
 * does nothing beyond a null check, and any other variant opens an options dialog for the selected
 * files. That dialog is shown only while the view model says the search dialog is open, and each
 * dialog resets the flag through a SearchDismissListener when dismissed.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.files.FileListAdapter;
import runtime.RuntimeChecks;
import builder.DialogBuilder;
import app.databinding.DialogSearchOptionsBinding;
import results.UnitResult;
import text.StringOps;
import dialogs.AlertDialog2;
import functions.ContinuationCallback;
import viewmodel.FileViewModel;

public final class SearchFragmentCallback implements ContinuationCallback {
    /**
     * Fixed per instance; it decides which branch of invoke runs, and so which type invoke expects
     * for its argument.
     */
    public final int variant;
    /**
     * The search fragment whose list, adapter, search field, view model, buttons and context the
     * handlers read and change.
     */
    public final SearchFragment fragment;

    /**
     * i is the variant; one instance serves one kind of value.
     */
    public SearchFragmentCallback(SearchFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to the type its handler needs, so a value of another type throws
        // ClassCastException; every branch returns Unit.
        switch (this.variant) {
            // Variant 0 expects an ArrayList of results, possibly null.
            case 0:
                updateFiles((ArrayList) value);
                return UnitResult.INSTANCE;
            // Variant 1 expects the query string.
            case 1:
                restoreSearchText((String) value);
                return UnitResult.INSTANCE;
            // Variant 2 routes to the File overload of invoke, which the cast selects at compile
            // time.
            case 2:
                invoke((File) value);
                return UnitResult.INSTANCE;
            // Any variant other than 0, 1 or 2 opens the options dialog for an ArrayList of files.
            default:
                showOptionsDialog((ArrayList) value);
                return UnitResult.INSTANCE;
        }
    }

    public final void updateFiles(ArrayList dataList) {
        SearchFragment searchFragment = this.fragment;
        RuntimeChecks.checkNotNullParameter("this$0", searchFragment);
        // A null list is ignored, leaving the current results and adapter untouched.
        if (dataList != null) {
            ArrayList arrayList = searchFragment.files;
            if (arrayList == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("files");
                throw null;
            } else {
                // Clears and refills the fragment's existing list instead of assigning a new one,
                // so the same ArrayList object stays in the fragment; the adapter is then notified
                // of the whole change.
                arrayList.clear();
                ArrayList arrayList2 = searchFragment.files;
                if (arrayList2 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("files");
                    throw null;
                } else {
                    arrayList2.addAll(dataList);
                    // The adapter must be set, or the method throws after the list has already
                    // been refilled.
                    FileListAdapter fileListAdapter = searchFragment.adapter;
                    if (fileListAdapter != null) {
                        fileListAdapter.notifyDataSetChanged();
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Writes str into the search field only on the first search, and only when the field holds
     * nothing but whitespace, so text the user has typed is never overwritten.
     */
    public final void restoreSearchText(String str) {
        SearchFragment searchFragment = this.fragment;
        RuntimeChecks.checkNotNullParameter("this$0", searchFragment);
        // A null str leaves both the field and firstSearch unchanged.
        if (str != null) {
            TextInputLayout textInputLayout = searchFragment.tilSearch;
            if (textInputLayout != null) {
                EditText editText = textInputLayout.getEditText();
                // Throws if the TextInputLayout has no EditText, before the text is read.
                RuntimeChecks.checkNotNull(editText);
                // Example: a field holding "  " trims to "" and, with firstSearch true, receives
                // str. A field holding "abc" is left alone, and firstSearch stays true.
                if (RuntimeChecks.areEqual(StringOps.trim(editText.getText().toString()).toString(), "") && searchFragment.firstSearch) {
                    TextInputLayout textInputLayout2 = searchFragment.tilSearch;
                    if (textInputLayout2 != null) {
                        TextView editText2 = textInputLayout2.getEditText();
                        if (editText2 != null) {
                            editText2.setText(str);
                        }
                        // Cleared even when getEditText returns null on this second lookup, so the
                        // restore is tried at most once after the first check passes.
                        searchFragment.firstSearch = false;
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("tilSearch");
                        throw null;
                    }
                }
            } else {
                RuntimeChecks.throwUninitializedPropertyAccessException("tilSearch");
                throw null;
            }
        }
    }

    /**
     * Receives the file from variant 2; apart from checking that the fragment is non-null, it does
     * nothing with it.
     */
    public final void invoke(File it) {
        RuntimeChecks.checkNotNullParameter("this$0", this.fragment);
    }

    /**
     * Opens one of two action dialogs for dataList: a single-file dialog when the list has exactly
     * one entry, and otherwise a multi-file dialog, which also covers an empty list. Both paths
     * first reset every file mode in the view model and hide the three floating buttons.
     */
    public final void showOptionsDialog(ArrayList dataList) {
        SearchFragment searchFragment = this.fragment;
        RuntimeChecks.checkNotNullParameter("this$0", searchFragment);
        // A null list returns at once without touching copiedFileList or the view model.
        if (dataList != null) {
            // A fresh copy replaces copiedFileList on every call, even when no dialog is shown, so
            // code reading it later sees this call's selection rather than an earlier one.
            ArrayList arrayList3 = new ArrayList();
            searchFragment.copiedFileList = arrayList3;
            arrayList3.addAll(dataList);
            FileViewModel fileViewModel = searchFragment.viewModel;
            if (fileViewModel != null) {
                // No dialog opens unless the search dialog flag is true; the dismiss listeners
                // below set it back to false.
                if (fileViewModel.isSearchDialogOpen()) {
                    ArrayList arrayList4 = searchFragment.copiedFileList;
                    if (arrayList4 != null) {
                        // Example: one selected file opens the single-file dialog, while two files
                        // or none open the multi-file dialog.
                        if (arrayList4.size() == 1) {
                            // Takes the file from dataList, which holds the same entries as the
                            // copy just made.
                            Object obj = dataList.get(0);
                            RuntimeChecks.checkNotNullExpressionValue("get(...)", obj);
                            File file = (File) obj;
                            FileViewModel fileViewModel2 = searchFragment.viewModel;
                            if (fileViewModel2 != null) {
                                // Turns off every mode and clears the selected and pending lists
                                // before the dialog appears, so none of them carry over from an
                                // earlier operation.
                                fileViewModel2.setMoveMode(false);
                                fileViewModel2.setCopyMode(false);
                                fileViewModel2.setSelectAll(false);
                                fileViewModel2.setRenameMode(false);
                                fileViewModel2.setDeleteMode(false);
                                fileViewModel2.setShareMode(false);
                                // The selection is cleared here, but the dialog listeners still
                                // hold the file passed in.
                                fileViewModel2.setSelectedFiles((ArrayList) null);
                                FileViewModel fileViewModel3 = searchFragment.viewModel;
                                if (fileViewModel3 != null) {
                                    // Pending files are cleared through a second read of the view
                                    // model field, which must still be set.
                                    fileViewModel3.setPendingFiles((ArrayList) null);
                                    FloatingActionButton floatingActionButton = searchFragment.fabInternalStorage;
                                    if (floatingActionButton != null) {
                                        // Hides the internal storage, SD card and close buttons;
                                        // each must be set, or an uninitialized-property exception
                                        // is thrown.
                                        floatingActionButton.setVisibility(View.GONE);
                                        FloatingActionButton floatingActionButton2 = searchFragment.fabSdCard;
                                        if (floatingActionButton2 != null) {
                                            floatingActionButton2.setVisibility(View.GONE);
                                            FloatingActionButton floatingActionButton3 = searchFragment.fabClose;
                                            if (floatingActionButton3 != null) {
                                                floatingActionButton3.setVisibility(View.GONE);
                                                // The binding is inflated with the fragment's layout
                                                // inflater, and its root becomes the dialog's
                                                // content view.
                                                DialogSearchOptionsBinding bind = DialogSearchOptionsBinding.inflate(searchFragment.getLayoutInflater());
                                                Context context = searchFragment.fragmentContext;
                                                if (context != null) {
                                                    DialogBuilder builder = new DialogBuilder(context).setView(bind.root);
                                                    // make the dialog cancelable
                                                    builder.params.cancelable = true;
                                                    // Cancelable is set on the builder params before
                                                    // create, so the built dialog takes that setting.
                                                    j.f_2 create = builder.create();
                                                    Window window = create.getWindow();
                                                    if (window != null) {
                                                        // A transparent window background leaves only the
                                                        // inflated layout visible.
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                    }
                                                    create.show();
                                                    // Attached right after show; on dismissal,
                                                    // SearchDismissListener variant 0 sets the search
                                                    // dialog flag to false.
                                                    create.setOnDismissListener(new SearchDismissListener(searchFragment, 0));
                                                    View optionInfo = bind.optionInfo;
                                                    // Directories hide the size row and the info option.
                                                    if (file.isDirectory()) {
                                                        bind.optionSize.setVisibility(View.GONE);
                                                        optionInfo.setVisibility(View.GONE);
                                                    }
                                                    // The name is read once here for the PDF test, while
                                                    // the archive tests below pass the file itself.
                                                    String name = file.getName();
                                                    RuntimeChecks.checkNotNullExpressionValue("getName(...)", name);
                                                    Locale locale = Locale.ROOT;
                                                    // When isPdf is true, both PDF rows are made
                                                    // visible; when it is false, their layout visibility
                                                    // is left unchanged.
                                                    boolean isPdf = Cl.A(name, locale, "toLowerCase(...)", ".pdf");
                                                    View optionPdf = bind.optionPdf;
                                                    if (isPdf) {
                                                        bind.optionPdfView.setVisibility(View.VISIBLE);
                                                        optionPdf.setVisibility(View.VISIBLE);
                                                    }
                                                    // The bitwise | runs every Cl.z call rather than
                                                    // stopping at the first true one, and the results
                                                    // are combined into one flag.
                                                    boolean isArchive = Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zip")
                                                            | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".zipx")
                                                            | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".rar")
                                                            | Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".7z");
                                                    // isArchiveOrJar is the ".jar" call ORed with
                                                    // isArchive, so any of the five calls returning true
                                                    // turns on the archive options.
                                                    boolean isArchiveOrJar = Cl.z(file, "getName(...)", locale, "toLowerCase(...)", ".jar") | isArchive;
                                                    View optionCompress = bind.optionCompress;
                                                    View optionExtract = bind.optionExtract;
                                                    // When isArchiveOrJar is true, the compress options
                                                    // are hidden and the archive open and extract
                                                    // options are shown instead.
                                                    if (isArchiveOrJar) {
                                                        bind.optionZipPrimary.setVisibility(View.GONE);
                                                        optionCompress.setVisibility(View.GONE);
                                                        bind.optionArchiveOpen.setVisibility(View.VISIBLE);
                                                        optionExtract.setVisibility(View.VISIBLE);
                                                    }
                                                    Context context2 = searchFragment.fragmentContext;
                                                    if (context2 == null) {
                                                        RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
                                                        throw null;
                                                    }
                                                    // Reads safePassword from the private myPrefs store,
                                                    // defaulting to the "empty" marker; a null result is
                                                    // treated as that marker too.
                                                    String password = context2.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                                    View optionCancel = bind.optionCancel;
                                                    View optionClose = bind.optionClose;
                                                    // safe options are shown only when a safe password has been set
                                                    if (!RuntimeChecks.areEqual(password == null ? "empty" : password, "empty")) {
                                                        // optionCancel and optionClose are shown together
                                                        // with the safe add and remove rows.
                                                        bind.optionSafeAdd.setVisibility(View.VISIBLE);
                                                        optionCancel.setVisibility(View.VISIBLE);
                                                        bind.optionSafeRemove.setVisibility(View.VISIBLE);
                                                        optionClose.setVisibility(View.VISIBLE);
                                                    }
                                                    // Each option gets its own FileActionClickListener2
                                                    // holding the dialog, fragment and file, with a
                                                    // distinct variant number from 0 to 10. The details
                                                    // listener alone takes file before fragment in its
                                                    // constructor.
                                                    FileActionClickListener2 fileActionClickListener2 = new FileActionClickListener2(create, file, searchFragment, 2);
                                                    bind.optionDetails.setOnClickListener(fileActionClickListener2);
                                                    FileActionClickListener2 fileActionClickListener23 = new FileActionClickListener2(create, searchFragment, file, 3);
                                                    bind.optionRename.setOnClickListener(fileActionClickListener23);
                                                    FileActionClickListener2 fileActionClickListener24 = new FileActionClickListener2(create, searchFragment, file, 4);
                                                    bind.optionDelete.setOnClickListener(fileActionClickListener24);
                                                    // optionInfo, which is hidden for directories, still
                                                    // receives a listener; a view set to GONE cannot be
                                                    // tapped.
                                                    optionInfo.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 5));
                                                    FileActionClickListener2 fileActionClickListener25 = new FileActionClickListener2(create, searchFragment, file, 6);
                                                    bind.optionCopy.setOnClickListener(fileActionClickListener25);
                                                    FileActionClickListener2 fileActionClickListener26 = new FileActionClickListener2(create, searchFragment, file, 7);
                                                    bind.optionMove.setOnClickListener(fileActionClickListener26);
                                                    optionCompress.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 8));
                                                    optionExtract.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 9));
                                                    optionCancel.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 10));
                                                    // The close and cancel views, visible only when a
                                                    // safe password is set, use variants 0 and 10.
                                                    optionClose.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 0));
                                                    // optionPdf gets variant 1 whether or not it was
                                                    // made visible.
                                                    optionPdf.setOnClickListener(new FileActionClickListener2(create, searchFragment, file, 1));
                                                } else {
                                                    RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
                                                    throw null;
                                                }
                                            } else {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("fabClose");
                                                throw null;
                                            }
                                        } else {
                                            RuntimeChecks.throwUninitializedPropertyAccessException("fabSdCard");
                                            throw null;
                                        }
                                    } else {
                                        RuntimeChecks.throwUninitializedPropertyAccessException("fabInternalStorage");
                                        throw null;
                                    }
                                } else {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            // Multi-file path: the same mode reset and button hiding as the
                            // single-file path, followed by a dialog limited to bulk actions.
                            FileViewModel fileViewModel4 = searchFragment.viewModel;
                            if (fileViewModel4 != null) {
                                fileViewModel4.setMoveMode(false);
                                fileViewModel4.setCopyMode(false);
                                fileViewModel4.setSelectAll(false);
                                fileViewModel4.setRenameMode(false);
                                fileViewModel4.setDeleteMode(false);
                                fileViewModel4.setShareMode(false);
                                fileViewModel4.setSelectedFiles((ArrayList) null);
                                FileViewModel fileViewModel5 = searchFragment.viewModel;
                                if (fileViewModel5 != null) {
                                    fileViewModel5.setPendingFiles((ArrayList) null);
                                    FloatingActionButton floatingActionButton4 = searchFragment.fabInternalStorage;
                                    if (floatingActionButton4 != null) {
                                        floatingActionButton4.setVisibility(View.GONE);
                                        FloatingActionButton floatingActionButton5 = searchFragment.fabSdCard;
                                        if (floatingActionButton5 != null) {
                                            floatingActionButton5.setVisibility(View.GONE);
                                            FloatingActionButton floatingActionButton6 = searchFragment.fabClose;
                                            if (floatingActionButton6 != null) {
                                                floatingActionButton6.setVisibility(View.GONE);
                                                // A new binding and dialog are created on every
                                                // call, separate from those of the single-file path.
                                                DialogSearchOptionsBinding bind2 = DialogSearchOptionsBinding.inflate(searchFragment.getLayoutInflater());
                                                Context context28 = searchFragment.fragmentContext;
                                                if (context28 != null) {
                                                    DialogBuilder builder2 = new DialogBuilder(context28).setView(bind2.root);
                                                    // make the dialog cancelable
                                                    builder2.params.cancelable = true;
                                                    j.f_2 create2 = builder2.create();
                                                    Window window2 = create2.getWindow();
                                                    if (window2 != null) {
                                                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                                                    }
                                                    create2.show();
                                                    // Variant 1 of SearchDismissListener clears the same
                                                    // search dialog flag as variant 0.
                                                    create2.setOnDismissListener(new SearchDismissListener(searchFragment, 1));
                                                    // Hides every per-file row, including share, rename,
                                                    // archive and PDF options, leaving delete, copy,
                                                    // move and the safe options.
                                                    bind2.optionDetails.setVisibility(View.GONE);
                                                    bind2.optionShare.setVisibility(View.GONE);
                                                    bind2.optionRename.setVisibility(View.GONE);
                                                    bind2.optionRenameIcon.setVisibility(View.GONE);
                                                    bind2.optionSize.setVisibility(View.GONE);
                                                    bind2.optionInfo.setVisibility(View.GONE);
                                                    bind2.optionZipPrimary.setVisibility(View.GONE);
                                                    bind2.optionCompress.setVisibility(View.GONE);
                                                    bind2.optionArchiveOpen.setVisibility(View.GONE);
                                                    bind2.optionExtract.setVisibility(View.GONE);
                                                    bind2.optionPdfView.setVisibility(View.GONE);
                                                    bind2.optionPdf.setVisibility(View.GONE);
                                                    // fragmentContext is read again here and must still
                                                    // be set, or an uninitialized-property exception is
                                                    // thrown.
                                                    Context context29 = searchFragment.fragmentContext;
                                                    if (context29 != null) {
                                                        // Same safe password check as the single-file path,
                                                        // read again from myPrefs.
                                                        String password = context29.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "empty");
                                                        View optionCancel = bind2.optionCancel;
                                                        View optionClose = bind2.optionClose;
                                                        // safe options are shown only when a safe password has been set
                                                        if (!RuntimeChecks.areEqual(password == null ? "empty" : password, "empty")) {
                                                            bind2.optionSafeAdd.setVisibility(View.VISIBLE);
                                                            optionCancel.setVisibility(View.VISIBLE);
                                                            bind2.optionSafeRemove.setVisibility(View.VISIBLE);
                                                            optionClose.setVisibility(View.VISIBLE);
                                                        }
                                                        // The bulk listeners take the whole dataList, not
                                                        // copiedFileList, with variants 0 to 4 for delete,
                                                        // copy, move and the two safe views.
                                                        SearchFileActionListener fileActionClickListener228 = new SearchFileActionListener(create2, searchFragment, dataList, 0);
                                                        bind2.optionDelete.setOnClickListener(fileActionClickListener228);
                                                        SearchFileActionListener fileActionClickListener229 = new SearchFileActionListener(create2, searchFragment, dataList, 1);
                                                        bind2.optionCopy.setOnClickListener(fileActionClickListener229);
                                                        SearchFileActionListener fileActionClickListener230 = new SearchFileActionListener(create2, searchFragment, dataList, 2);
                                                        bind2.optionMove.setOnClickListener(fileActionClickListener230);
                                                        // The cancel and close views get variants 3 and 4
                                                        // and receive the full list as well.
                                                        optionCancel.setOnClickListener(new SearchFileActionListener(create2, searchFragment, dataList, 3));
                                                        optionClose.setOnClickListener(new SearchFileActionListener(create2, searchFragment, dataList, 4));
                                                    } else {
                                                        RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
                                                    throw null;
                                                }
                                            } else {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("fabClose");
                                                throw null;
                                            }
                                        } else {
                                            RuntimeChecks.throwUninitializedPropertyAccessException("fabSdCard");
                                            throw null;
                                        }
                                    } else {
                                        RuntimeChecks.throwUninitializedPropertyAccessException("fabInternalStorage");
                                        throw null;
                                    }
                                } else {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("copiedFileList");
                        throw null;
                    }
                }
            } else {
                RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
