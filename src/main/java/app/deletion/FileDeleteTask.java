/*
 * Deletes the file or directory at each image item's path, then schedules a delayed follow-up for
 * the owning fragment on the main looper. d builds a fresh task holding the same list and fragment
 * with a new completion, and g runs that fresh task's l, so the deletion work lives in l.
 */
package app.deletion;

import android.os.Handler;
import android.os.Looper;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.store.ImageItem;

public final class FileDeleteTask extends t7.h_2 implements z7.p_2 {
    public final ArrayList files;
    public final ImagesFragment fragment;

    public FileDeleteTask(ArrayList arrayList, ImagesFragment imagesFragment, r7.d_2 completion) {
        super(2, completion);
        this.files = arrayList;
        this.fragment = imagesFragment;
    }

    @Override
    public final r7.d_2 d(Object obj, r7.d_2 completion) {
        return new FileDeleteTask(this.files, this.fragment, completion);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        return ((FileDeleteTask) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    // Deletes every listed image file, then posts a follow-up for the fragment on the main thread.
    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Iterator it = this.files.iterator();
        A7.i_2.e("iterator(...)", it);
        while (it.hasNext()) {
            Object next = it.next();
            A7.i_2.e("next(...)", next);
            ImageItem imageItem = (ImageItem) next;
            // deleteRecursively also clears directory contents and returns false on failure; that
            // result is ignored, so the loop carries on past paths it could not delete.
            kotlin.io.FilesKt.deleteRecursively(new File(imageItem.path));
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DeleteFinishedRunnable(this.fragment, 1), 2200);
        return o7.j_2.a;
    }
}
