/*
 * Click handler for an SD card dialog that picks one of six private routines by the action code
 * fixed at construction. Each routine dismisses the dialog, passes the job to J7.y_2.e, rebuilds
 * fragment.files from FileListLoader.listFiles for the fragment's storage, redraws the adapter,
 * and hides the empty text when entries were found. The routines differ only in the last step:
 * codes 0, 1, 3 and 4 end with clearCopy, while code 2 and any code outside 0 to 4 end with
 * clearCut.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Cancels the running job, reloads the SD card listing and resets the pending copy or cut.
public final class SdCardDialogClickListener3 implements View.OnClickListener {
   /**
    * The action is fixed per listener, so one instance always runs the same routine.
    */
   public final int action;
   public final j.f_2 dialog;
   public final J7.n_2 job;
   public final SdCardFragment fragment;

   public SdCardDialogClickListener3(j.f_2 dialog, J7.Y_2 job, SdCardFragment fragment, int action) {
      this.action = action;
      this.dialog = dialog;
      this.job = job;
      this.fragment = fragment;
   }

   /**
    * For example, action 3 runs cancelCopyThird, while action 7 or -1 falls to the default branch
    * and runs cancelCutSecond, so an unknown code clears the cut state.
    */
   @Override
   public final void onClick(View view) {switch (action) {
      case 0:
      cancelCopyFirst(this.dialog, this.job, this.fragment, view);
         return;
      case 1:
      cancelCopySecond(this.dialog, this.job, this.fragment, view);
         return;
      case 2:
      cancelCutFirst(this.dialog, this.job, this.fragment, view);
         return;
      case 3:
      cancelCopyThird(this.dialog, this.job, this.fragment, view);
         return;
      case 4:
      cancelCopyFourth(this.dialog, this.job, this.fragment, view);
         return;
      default:
         cancelCutSecond(this.dialog, this.job, this.fragment, view);
         return;
   }
   }

   private static void cancelCopyFirst(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      // The list is cleared before addAll so the new listing replaces the old entries rather than
      // adding to them; skipping this would show each file twice.
      files.clear();
// This re-reads the field, which still names the same list that was just cleared.
files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      // This is called after addAll so the adapter redraws the reloaded rows.
      adapter.notifyDataSetChanged();
      // This only hides the empty text, so an empty reload leaves tvEmpty in whatever state it
      // had.
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      // This runs last, after the list is reloaded, and passes null.
      viewModel.clearCopy(null);
   }

   /**
    * Same steps as cancelCopyFirst, reached with action 1.
    */
   private static void cancelCopySecond(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      files.clear();
files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      viewModel.clearCopy(null);
   }

   /**
    * Same reload as the copy routines, but this one finishes with clearCut; it is reached with
    * action 2.
    */
   private static void cancelCutFirst(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      files.clear();
      files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      viewModel.clearCut(null);
   }

   /**
    * Same steps as cancelCopyFirst, reached with action 3.
    */
   private static void cancelCopyThird(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      files.clear();
      files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      viewModel.clearCopy(null);
   }

   /**
    * Same steps as cancelCopyFirst, reached with action 4.
    */
   private static void cancelCopyFourth(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      files.clear();
files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      viewModel.clearCopy(null);
   }

   /**
    * Same as cancelCutFirst, reached by the default branch for any action other than 0 to 4.
    */
   private static void cancelCutSecond(j.f_2 dialog, J7.n_2 job, SdCardFragment fragment, View view) {
      dialog.dismiss();
      J7.y_2.e(job);
      ArrayList files = fragment.files;
      files.clear();
      files = fragment.files;
      Context context = fragment.fragmentContext;
      files.addAll(FileListLoader.listFiles(context, fragment.storage));
      app.files.FileListAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
      if (!fragment.files.isEmpty()) {
         fragment.tvEmpty.setVisibility(View.GONE);
      }
      FileViewModel viewModel = fragment.viewModel;
      viewModel.clearCut(null);
   }
}
