/*
 * When l runs, it dismisses the dialog, redraws the adapter, has FileListLoader refresh the
 * fragment's view model, and shows the empty text if fragment.files is empty. d builds a copy with
 * a new completion, and g runs l on it.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import app.loader.FileListLoader;

public final class SdCardShowEmptyTask extends t7.h_2 implements z7.p_2 {
   public final j.f_2 dialog;
   public final SdCardFragment fragment;

   public SdCardShowEmptyTask(SdCardFragment fragment, j.f_2 dialog, r7.d_2 completion) {
      super(2, completion);
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final r7.d_2 d(Object value, r7.d_2 completion) {
      return new SdCardShowEmptyTask(this.fragment, this.dialog, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((SdCardShowEmptyTask)this.d(scope, (r7.d_2)completion)).l(o7.j_2.a);
   }

   @Override
   public final Object l(Object result) {
      C5.b_2.H(result);
      this.dialog.dismiss();
      this.fragment.adapter.notifyDataSetChanged();
      SdCardFragment owner = this.fragment;
      FileListLoader.updateFileList(owner.fragmentContext, this.fragment.viewModel);
      // A non-empty list leaves tvEmpty as it was, because this task only ever shows the empty
      // text and never hides it.
      if (this.fragment.files.isEmpty()) {
         this.fragment.tvEmpty.setVisibility(View.VISIBLE);
      }

      return o7.j_2.a;
   }
}
