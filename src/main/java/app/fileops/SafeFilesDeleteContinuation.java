/*
 * Dismisses the captured dialog and shows a short "Files deleted" toast using the safe-files
 * fragment's context. When the list passed to the constructor is empty, it also sets the
 * fragment's empty view to VISIBLE. No loader or adapter is called here. d copies the fragment,
 * dialog and list into a fresh instance with the given completion, and g builds one and runs l on
 * it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.ArrayList;

// Closes the dialog, reports the deletion and shows the empty view when no files are left.
public final class SafeFilesDeleteContinuation extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final SafeFilesFragment fragment;
    public final ArrayList files;

    public SafeFilesDeleteContinuation(SafeFilesFragment safeFilesFragment, j.f_2 alertDialog, ArrayList arrayList, r7.d_2 completion) {
        super(2, completion);
        this.dialog = alertDialog;
        this.fragment = safeFilesFragment;
        this.files = arrayList;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new SafeFilesDeleteContinuation(this.fragment, this.dialog, this.files, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SafeFilesDeleteContinuation continuation = (SafeFilesDeleteContinuation) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        // Dismissal comes before the context check, so the dialog closes even when a null
        // fragmentContext ends the run with a NullPointerException and no toast.
        this.dialog.dismiss();
        Context context = this.fragment.fragmentContext;
        if (context != null) {
            Toast.makeText(context, "Files deleted", Toast.LENGTH_SHORT).show();
            // Checks the list captured at construction: what the fragment shows after the delete.
            if (this.files.isEmpty()) {
                View tvEmpty = this.fragment.tvEmpty;
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    A7.i_2.j("tvEmpty");
                    throw null;
                }
            }
            return o7.j_2.a;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
