/*
 * Rebuilds the safe-folder listing of the safe files screen when a view is clicked. Each click
 * dismisses the dialog and passes the job to J7.y_2.e. It then empties the fragment's files list,
 * refills it from FileListLoader.loadFiles using the fragment's context and safe storage folder,
 * redraws the adapter and hides the empty-state view if anything was loaded. Every branch runs the
 * same steps and differs only in its final view model call: variants 0 and 4 call clearOperation,
 * and all other values call clearSelection.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.io.File;
import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class SafeFilesReloadClickListener implements View.OnClickListener {
  public final SafeFilesFragment fragment;
  
  /**
   * For example, variant 2 enters case 2 and ends with clearSelection(null). Variant 7 matches no
   * case, takes the default branch and also ends with clearSelection(null).
   */
  public final int variant;
  
  public final J7.n_2 job;
  
  public final j.f_2 dialog;
  
  public SafeFilesReloadClickListener(j.f_2 dialog, J7.Y_2 job, SafeFilesFragment fragment, int variant) {
    this.variant = variant;
    this.dialog = dialog;
    this.job = job;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View it) {
    // Each variant cancels the running job, reloads the safe folder listing and resets a view model state.
    switch (this.variant) {
      // The default branch serves any variant outside 0 to 4, such as 5 or -1.
      default: {
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("this$0", this.fragment);
        // FileListLoader.loadFiles is called directly inside this click handler, so the dialog is
        // dismissed before that load starts.
        this.dialog.dismiss();
        J7.y_2.e(this.job);
        // The files field is read again at each step rather than kept in a local. If it is null,
        // the branch throws before anything is cleared.
        ArrayList fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        // Clearing before addAll leaves only the freshly loaded entries in the list, with no
        // leftovers from the previous listing.
        fileList.clear();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        // The list is already cleared at this point. If fragmentContext or safeStorage is null,
        // the throw leaves the fragment with an empty list and an adapter that has not been
        // notified.
        Context context = this.fragment.fragmentContext;
        if (context == null) {
          A7.i_2.j("fragmentContext");
          throw null;
        } 
        File safeStorage = this.fragment.safeStorage;
        if (safeStorage == null) {
          A7.i_2.j("safeStorage");
          throw null;
        } 
        // The loaded entries are appended in place, so anything holding this same list object sees
        // the new contents.
        fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
          A7.i_2.j("adapter");
          throw null;
        } 
        // notifyDataSetChanged runs after addAll, so the adapter rebinds against the filled list.
        adapter.notifyDataSetChanged();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        // When the reload yields no files, tvEmpty's visibility is left as it was. Only a
        // non-empty result hides it, and only then must tvEmpty be set.
        if (!fileList.isEmpty()) {
          View tvEmpty = this.fragment.tvEmpty;
          if (tvEmpty == null) {
            A7.i_2.j("tvEmpty");
            throw null;
          } 
          tvEmpty.setVisibility(View.GONE);
        } 
        FileViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        // Every branch in this class passes null to its view model call.
        viewModel.clearSelection(null);
        return;
      }
      // Case 4 matches the default branch step for step, except that it ends with clearOperation
      // instead of clearSelection.
      case 4: {
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("this$0", this.fragment);
        this.dialog.dismiss();
        J7.y_2.e(this.job);
        ArrayList fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        fileList.clear();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        Context context = this.fragment.fragmentContext;
        if (context == null) {
          A7.i_2.j("fragmentContext");
          throw null;
        } 
        File safeStorage = this.fragment.safeStorage;
        if (safeStorage == null) {
          A7.i_2.j("safeStorage");
          throw null;
        } 
        fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
          A7.i_2.j("adapter");
          throw null;
        } 
        adapter.notifyDataSetChanged();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        if (!fileList.isEmpty()) {
          View tvEmpty = this.fragment.tvEmpty;
          if (tvEmpty == null) {
            A7.i_2.j("tvEmpty");
            throw null;
          } 
          tvEmpty.setVisibility(View.GONE);
        } 
        FileViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        // Like variant 0, this branch finishes through clearOperation(null) rather than
        // clearSelection.
        viewModel.clearOperation(null);
        return;
      }
      // Cases 3, 2 and 1 repeat the default branch exactly, and each ends with
      // clearSelection(null).
      case 3: {
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("this$0", this.fragment);
        this.dialog.dismiss();
        J7.y_2.e(this.job);
        ArrayList fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        fileList.clear();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        Context context = this.fragment.fragmentContext;
        if (context == null) {
          A7.i_2.j("fragmentContext");
          throw null;
        } 
        File safeStorage = this.fragment.safeStorage;
        if (safeStorage == null) {
          A7.i_2.j("safeStorage");
          throw null;
        } 
        fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
          A7.i_2.j("adapter");
          throw null;
        } 
        adapter.notifyDataSetChanged();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        if (!fileList.isEmpty()) {
          View tvEmpty = this.fragment.tvEmpty;
          if (tvEmpty == null) {
            A7.i_2.j("tvEmpty");
            throw null;
          } 
          tvEmpty.setVisibility(View.GONE);
        } 
        FileViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        viewModel.clearSelection(null);
        return;
      }
      // A null adapter in this branch throws after the list has already been refilled, so the data
      // changes but the view is not redrawn.
      case 2: {
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("this$0", this.fragment);
        this.dialog.dismiss();
        J7.y_2.e(this.job);
        ArrayList fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        fileList.clear();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        Context context = this.fragment.fragmentContext;
        if (context == null) {
          A7.i_2.j("fragmentContext");
          throw null;
        } 
        File safeStorage = this.fragment.safeStorage;
        if (safeStorage == null) {
          A7.i_2.j("safeStorage");
          throw null;
        } 
        fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
          A7.i_2.j("adapter");
          throw null;
        } 
        adapter.notifyDataSetChanged();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        if (!fileList.isEmpty()) {
          View tvEmpty = this.fragment.tvEmpty;
          if (tvEmpty == null) {
            A7.i_2.j("tvEmpty");
            throw null;
          } 
          tvEmpty.setVisibility(View.GONE);
        } 
        FileViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        viewModel.clearSelection(null);
        return;
      }
      // Case 1 matches only the exact value 1. Nearby values such as 5 go to the default branch
      // instead.
      case 1: {
        A7.i_2.f("$dialog", this.dialog);
        A7.i_2.f("$job", this.job);
        A7.i_2.f("this$0", this.fragment);
        this.dialog.dismiss();
        J7.y_2.e(this.job);
        ArrayList fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        fileList.clear();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        Context context = this.fragment.fragmentContext;
        if (context == null) {
          A7.i_2.j("fragmentContext");
          throw null;
        } 
        File safeStorage = this.fragment.safeStorage;
        if (safeStorage == null) {
          A7.i_2.j("safeStorage");
          throw null;
        } 
        fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
          A7.i_2.j("adapter");
          throw null;
        } 
        adapter.notifyDataSetChanged();
        fileList = this.fragment.files;
        if (fileList == null) {
          A7.i_2.j("files");
          throw null;
        } 
        if (!fileList.isEmpty()) {
          View tvEmpty = this.fragment.tvEmpty;
          if (tvEmpty == null) {
            A7.i_2.j("tvEmpty");
            throw null;
          } 
          tvEmpty.setVisibility(View.GONE);
        } 
        FileViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
          A7.i_2.j("viewModel");
          throw null;
        } 
        viewModel.clearSelection(null);
        return;
      }
      // Variant 0 is the only value that leaves the switch. It runs the trailing code below
      // instead of returning from a case.
      case 0:
        break;
    } 
    A7.i_2.f("$dialog", this.dialog);
    A7.i_2.f("$job", this.job);
    A7.i_2.f("this$0", this.fragment);
    this.dialog.dismiss();
    J7.y_2.e(this.job);
    ArrayList fileList = this.fragment.files;
    if (fileList == null) {
      A7.i_2.j("files");
      throw null;
    } 
    fileList.clear();
    fileList = this.fragment.files;
    if (fileList == null) {
      A7.i_2.j("files");
      throw null;
    } 
    Context context = this.fragment.fragmentContext;
    if (context == null) {
      A7.i_2.j("fragmentContext");
      throw null;
    } 
    File safeStorage = this.fragment.safeStorage;
    if (safeStorage == null) {
      A7.i_2.j("safeStorage");
      throw null;
    } 
    fileList.addAll(FileListLoader.loadFiles(context, safeStorage));
    app.files.FileListAdapter adapter = this.fragment.adapter;
    if (adapter == null) {
      A7.i_2.j("adapter");
      throw null;
    } 
    // As in every case, the redraw comes only after the reload has completed on this same call.
    adapter.notifyDataSetChanged();
    fileList = this.fragment.files;
    if (fileList == null) {
      A7.i_2.j("files");
      throw null;
    } 
    if (!fileList.isEmpty()) {
      View tvEmpty = this.fragment.tvEmpty;
      if (tvEmpty == null) {
        A7.i_2.j("tvEmpty");
        throw null;
      } 
      tvEmpty.setVisibility(View.GONE);
    } 
    FileViewModel viewModel = this.fragment.viewModel;
    if (viewModel == null) {
      A7.i_2.j("viewModel");
      throw null;
    } 
    // Variant 0 ends with clearOperation(null), matching case 4 rather than the default branch.
    viewModel.clearOperation(null);
  }
}
