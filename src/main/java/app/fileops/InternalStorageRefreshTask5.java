/*
 * When l runs, it redraws the adapter from the fragment's current files, dismisses the dialog, and
 * hides the empty text once files has entries. d rebuilds the task around a new completion, and g
 * runs l on that copy.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

public final class InternalStorageRefreshTask5 extends t7.h_2 implements z7.p_2 {
   public final InternalStorageFragment fragment;
   public final j.f_2 dialog;

   public InternalStorageRefreshTask5(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final r7.d_2 d(Object value, r7.d_2 completion) {
      return new InternalStorageRefreshTask5(this.fragment, this.dialog, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((InternalStorageRefreshTask5)this.d(scope, (r7.d_2)completion)).l(o7.j_2.a);
   }

   @Override
   public final Object l(Object result) {
      C5.b_2.H(result);
      this.fragment.adapter.notifyDataSetChanged();
      this.dialog.dismiss();
      // This only hides the empty text, so an empty list leaves tvEmpty in whatever state it
      // already had.
      if (!this.fragment.files.isEmpty()) {
         this.fragment.tvEmpty.setVisibility(View.GONE);
      }

      return o7.j_2.a;
   }
}
