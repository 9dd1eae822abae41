/*
 * When l runs, it dismisses the dialog, redraws the adapter, has FileListLoader refresh the
 * fragment's view model, and then shows the empty text if the fragment's files are empty. g runs l
 * on a fresh copy that d makes with the new completion.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import app.loader.FileListLoader;

public final class InternalStorageShowEmptyTask extends t7.h_2 implements z7.p_2 {
   public final j.f_2 dialog;
   public final InternalStorageFragment fragment;

   public InternalStorageShowEmptyTask(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 completion) {
      super(2, completion);
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final r7.d_2 d(Object value, r7.d_2 completion) {
      return new InternalStorageShowEmptyTask(this.fragment, this.dialog, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((InternalStorageShowEmptyTask)this.d(scope, (r7.d_2)completion)).l(o7.j_2.a);
   }

   @Override
   public final Object l(Object result) {
      C5.b_2.H(result);
      this.dialog.dismiss();
      this.fragment.adapter.notifyDataSetChanged();
      InternalStorageFragment owner = this.fragment;
      FileListLoader.updateFileList(owner.fragmentContext, this.fragment.viewModel);
      // The list is read after the refresh call, and a non-empty list leaves tvEmpty unchanged
      // rather than hiding it.
      if (this.fragment.files.isEmpty()) {
         this.fragment.tvEmpty.setVisibility(View.VISIBLE);
      }

      return o7.j_2.a;
   }
}
