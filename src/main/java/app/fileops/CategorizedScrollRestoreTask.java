/*
 * When l runs, it dismisses the dialog, has FileListLoader refresh the fragment's view model,
 * records the first visible row in lastPosition, and shows the empty text if the list given to the
 * constructor is empty. d builds a copy bound to a new completion, and g runs l on that copy at
 * once, so every run uses the fragment, dialog and list captured here.
 */
package app.fileops;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;

public final class CategorizedScrollRestoreTask extends t7.h_2 implements z7.p_2 {
   public final j.f_2 dialog;
   public final ArrayList files;
   public final CategorizedFragment fragment;

   public CategorizedScrollRestoreTask(j.f_2 dialog, CategorizedFragment fragment, ArrayList files, r7.d_2 completion) {
      super(2, completion);
      this.dialog = dialog;
      this.fragment = fragment;
      this.files = files;
   }

   @Override
   public final r7.d_2 d(Object value, r7.d_2 completion) {
      return new CategorizedScrollRestoreTask(this.dialog, this.fragment, this.files, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((CategorizedScrollRestoreTask)this.d(scope, (r7.d_2)completion)).l(o7.j_2.a);
   }

   @Override
   public final Object l(Object result) {
      C5.b_2.H(result);
      this.dialog.dismiss();
      CategorizedFragment owner = this.fragment;
      FileListLoader.updateFileList(owner.fragmentContext, this.fragment.viewModel);
      LinearLayoutManager manager = owner.layoutManager;
      // findFirstVisibleItemPosition returns -1 when no row is laid out, so lastPosition can hold
      // -1.
      owner.lastPosition = manager.findFirstVisibleItemPosition();
      if (this.files.isEmpty()) {
         this.fragment.tvEmpty.setVisibility(View.VISIBLE);
      }

      return o7.j_2.a;
   }
}
