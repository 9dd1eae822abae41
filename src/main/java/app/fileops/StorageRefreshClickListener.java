/*
 * Handles a click that closes a dialog, passes a job to y_2.e and reloads the internal storage
 * listing from disk. Each click clears the fragment's files list, refills it from
 * FileListLoader.loadFiles for the fragment's storage directory, tells the adapter to redraw
 * everything and hides the empty view when entries came back. It then clears one job slot on the
 * fragment's view model. caseIndex is fixed at construction and chooses the slot: setPendingJob
 * for 1 and 4, setActiveJob for every other value. All list and view state lives on the
 * InternalStorageFragment, which is read afresh on each click.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.io.File;
import java.util.ArrayList;

import A7.i_2;
import J7.Y_2;
import J7.n_2;
import J7.y_2;
import app.files.FileListAdapter;
import j.f_2;
import j.z_2;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

/**
 * One class serves six switch branches whose bodies match except for the final view-model call.
 * The dialog, job and fragment are captured once and reused on every click.
 */
public final class StorageRefreshClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 1 and 4 clear the pending job; 0, 2, 3 and anything
     * else, such as 7 or -1, clear the active job.
     */
    public final int caseIndex;
    /**
     * Stored as f_2 but read into z_2 locals in onClick, so f_2 must be assignable to z_2. Every
     * branch calls dismiss on it first.
     */
    public final f_2 dialog;
    /**
     * The constructor takes a Y_2 and stores it here as n_2, so Y_2 must be assignable to n_2.
     * Each branch hands it to y_2.e right after dismissing the dialog.
     */
    public final n_2 job;
    /**
     * Supplies files, fragmentContext, storage, adapter, tvEmpty and viewModel. These are read
     * from the fragment on each click rather than cached, so values set after construction are the
     * ones used.
     */
    public final InternalStorageFragment fragment;

    /**
     * The argument order is dialog, job, fragment, then caseIndex. A wrong last argument changes
     * which job slot gets cleared.
     */
    public StorageRefreshClickListener(f_2 dialog, Y_2 job, InternalStorageFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.job = job;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                z_2 dialog = this.dialog;
                // i_2.f receives each captured value with a label naming it ("$dialog", "$job",
                // "this$0") before that value is used. The same three calls open every branch.
                i_2.f("$dialog", dialog);
                n_2 job = this.job;
                i_2.f("$job", job);
                InternalStorageFragment fragment = this.fragment;
                i_2.f("this$0", fragment);
                dialog.dismiss();
                // Runs after dismiss, so the dialog is already closed when y_2.e gets the job and
                // before the disk is read.
                y_2.e(job);
                ArrayList list = fragment.files;
                if (list == null) {
                    i_2.j("files");
                    throw null;
                }
                // Emptying first makes the list hold exactly what loadFiles returns. Without it, a
                // folder of 5 entries would show 10 rows after one reload.
                list.clear();
                // files is read again and checked again rather than reusing list, so the reload
                // goes into whatever list the field holds at this point.
                ArrayList list1 = fragment.files;
                if (list1 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context = fragment.fragmentContext;
                if (context == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                // storage is the directory handed to loadFiles. If it or fragmentContext is unset,
                // the branch stops here after files has already been cleared, leaving the list
                // empty.
                File file = fragment.storage;
                if (file == null) {
                    i_2.j("storage");
                    throw null;
                }
                // Appends everything loadFiles returns, in its order. An empty result leaves files
                // empty.
                list1.addAll(FileListLoader.loadFiles(context, file));
                FileListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    i_2.j("adapter");
                    throw null;
                }
                // A full redraw is used because the whole list was replaced. It must follow addAll
                // so the adapter reads the new contents.
                adapter.notifyDataSetChanged();
                ArrayList list2 = fragment.files;
                if (list2 == null) {
                    i_2.j("files");
                    throw null;
                }
                // If loadFiles returned nothing, tvEmpty is not touched and keeps the visibility
                // it had before the click.
                if (!list2.isEmpty()) {
                    View tvEmpty = fragment.tvEmpty;
                    if (tvEmpty == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty.setVisibility(View.GONE);
                }
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                // Branch 0 ends by setting the active job slot on the view model to null.
                viewModel.setActiveJob(null);
                return;
            // Case 1 repeats case 0 step for step; only its last call differs.
            case 1:
                z_2 dialog2 = this.dialog;
                i_2.f("$dialog", dialog2);
                n_2 job2 = this.job;
                i_2.f("$job", job2);
                InternalStorageFragment fragment2 = this.fragment;
                i_2.f("this$0", fragment2);
                dialog2.dismiss();
                y_2.e(job2);
                ArrayList list3 = fragment2.files;
                if (list3 == null) {
                    i_2.j("files");
                    throw null;
                }
                list3.clear();
                ArrayList list4 = fragment2.files;
                if (list4 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context2 = fragment2.fragmentContext;
                if (context2 == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                File file2 = fragment2.storage;
                if (file2 == null) {
                    i_2.j("storage");
                    throw null;
                }
                list4.addAll(FileListLoader.loadFiles(context2, file2));
                FileListAdapter adapter2 = fragment2.adapter;
                if (adapter2 == null) {
                    i_2.j("adapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                ArrayList list5 = fragment2.files;
                if (list5 == null) {
                    i_2.j("files");
                    throw null;
                }
                if (!list5.isEmpty()) {
                    View tvEmpty2 = fragment2.tvEmpty;
                    if (tvEmpty2 == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty2.setVisibility(View.GONE);
                }
                FileViewModel viewModel2 = fragment2.viewModel;
                if (viewModel2 == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                // This branch clears the pending slot instead of the active one and leaves any
                // active job reference on the view model in place.
                viewModel2.setPendingJob(null);
                return;
            // Cases 2 and 3 match case 0 exactly, including the setActiveJob(null) at the end.
            case 2:
                z_2 dialog3 = this.dialog;
                i_2.f("$dialog", dialog3);
                n_2 job3 = this.job;
                i_2.f("$job", job3);
                InternalStorageFragment fragment3 = this.fragment;
                i_2.f("this$0", fragment3);
                dialog3.dismiss();
                y_2.e(job3);
                ArrayList list6 = fragment3.files;
                if (list6 == null) {
                    i_2.j("files");
                    throw null;
                }
                list6.clear();
                ArrayList list7 = fragment3.files;
                if (list7 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context3 = fragment3.fragmentContext;
                if (context3 == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                File file3 = fragment3.storage;
                if (file3 == null) {
                    i_2.j("storage");
                    throw null;
                }
                list7.addAll(FileListLoader.loadFiles(context3, file3));
                FileListAdapter adapter3 = fragment3.adapter;
                if (adapter3 == null) {
                    i_2.j("adapter");
                    throw null;
                }
                adapter3.notifyDataSetChanged();
                ArrayList list8 = fragment3.files;
                if (list8 == null) {
                    i_2.j("files");
                    throw null;
                }
                if (!list8.isEmpty()) {
                    View tvEmpty3 = fragment3.tvEmpty;
                    if (tvEmpty3 == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty3.setVisibility(View.GONE);
                }
                FileViewModel viewModel3 = fragment3.viewModel;
                if (viewModel3 == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                viewModel3.setActiveJob(null);
                return;
            case 3:
                z_2 dialog4 = this.dialog;
                i_2.f("$dialog", dialog4);
                n_2 job4 = this.job;
                i_2.f("$job", job4);
                InternalStorageFragment fragment4 = this.fragment;
                i_2.f("this$0", fragment4);
                dialog4.dismiss();
                // As in every branch, y_2.e gets the job after the dialog closes and before files
                // is cleared.
                y_2.e(job4);
                ArrayList list9 = fragment4.files;
                if (list9 == null) {
                    i_2.j("files");
                    throw null;
                }
                list9.clear();
                ArrayList list10 = fragment4.files;
                if (list10 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context4 = fragment4.fragmentContext;
                if (context4 == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                File file4 = fragment4.storage;
                if (file4 == null) {
                    i_2.j("storage");
                    throw null;
                }
                list10.addAll(FileListLoader.loadFiles(context4, file4));
                FileListAdapter adapter4 = fragment4.adapter;
                if (adapter4 == null) {
                    i_2.j("adapter");
                    throw null;
                }
                adapter4.notifyDataSetChanged();
                ArrayList list11 = fragment4.files;
                if (list11 == null) {
                    i_2.j("files");
                    throw null;
                }
                // An empty reload leaves tvEmpty as it was.
                if (!list11.isEmpty()) {
                    View tvEmpty4 = fragment4.tvEmpty;
                    if (tvEmpty4 == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty4.setVisibility(View.GONE);
                }
                FileViewModel viewModel4 = fragment4.viewModel;
                if (viewModel4 == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                viewModel4.setActiveJob(null);
                return;
            // Case 4 and case 1 are the only branches that end in setPendingJob(null).
            case 4:
                z_2 dialog5 = this.dialog;
                i_2.f("$dialog", dialog5);
                n_2 job5 = this.job;
                i_2.f("$job", job5);
                InternalStorageFragment fragment5 = this.fragment;
                i_2.f("this$0", fragment5);
                dialog5.dismiss();
                y_2.e(job5);
                ArrayList list12 = fragment5.files;
                if (list12 == null) {
                    i_2.j("files");
                    throw null;
                }
                list12.clear();
                ArrayList list13 = fragment5.files;
                if (list13 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context5 = fragment5.fragmentContext;
                if (context5 == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                File file5 = fragment5.storage;
                if (file5 == null) {
                    i_2.j("storage");
                    throw null;
                }
                list13.addAll(FileListLoader.loadFiles(context5, file5));
                FileListAdapter adapter5 = fragment5.adapter;
                if (adapter5 == null) {
                    i_2.j("adapter");
                    throw null;
                }
                adapter5.notifyDataSetChanged();
                ArrayList list14 = fragment5.files;
                if (list14 == null) {
                    i_2.j("files");
                    throw null;
                }
                if (!list14.isEmpty()) {
                    View tvEmpty5 = fragment5.tvEmpty;
                    if (tvEmpty5 == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty5.setVisibility(View.GONE);
                }
                FileViewModel viewModel5 = fragment5.viewModel;
                if (viewModel5 == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                // Clears the pending slot. setActiveJob is not called here, so an active job
                // reference set earlier stays on the view model.
                viewModel5.setPendingJob(null);
                return;
            // Any caseIndex outside 0 to 4, whether negative or larger, lands here and behaves
            // like case 0.
            default:
                z_2 dialog6 = this.dialog;
                i_2.f("$dialog", dialog6);
                n_2 job6 = this.job;
                i_2.f("$job", job6);
                InternalStorageFragment fragment6 = this.fragment;
                i_2.f("this$0", fragment6);
                dialog6.dismiss();
                y_2.e(job6);
                ArrayList list15 = fragment6.files;
                if (list15 == null) {
                    i_2.j("files");
                    throw null;
                }
                list15.clear();
                ArrayList list16 = fragment6.files;
                if (list16 == null) {
                    i_2.j("files");
                    throw null;
                }
                Context context6 = fragment6.fragmentContext;
                if (context6 == null) {
                    i_2.j("fragmentContext");
                    throw null;
                }
                File file6 = fragment6.storage;
                if (file6 == null) {
                    i_2.j("storage");
                    throw null;
                }
                // storage is read at click time, so if the fragment's storage directory has
                // changed, the next click loads from the new one.
                list16.addAll(FileListLoader.loadFiles(context6, file6));
                FileListAdapter adapter6 = fragment6.adapter;
                if (adapter6 == null) {
                    i_2.j("adapter");
                    throw null;
                }
                adapter6.notifyDataSetChanged();
                ArrayList list17 = fragment6.files;
                if (list17 == null) {
                    i_2.j("files");
                    throw null;
                }
                if (!list17.isEmpty()) {
                    View tvEmpty6 = fragment6.tvEmpty;
                    if (tvEmpty6 == null) {
                        i_2.j("tvEmpty");
                        throw null;
                    }
                    tvEmpty6.setVisibility(View.GONE);
                }
                FileViewModel viewModel6 = fragment6.viewModel;
                if (viewModel6 == null) {
                    i_2.j("viewModel");
                    throw null;
                }
                // Clears the active slot. setPendingJob is reached only through cases 1 and 4.
                viewModel6.setActiveJob(null);
                return;
        }
    }
}
