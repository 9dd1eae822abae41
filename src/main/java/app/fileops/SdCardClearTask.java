/*
 * Clears the file list of an SD card fragment through FileListLoader.clearFiles and then closes
 * the given dialog. g builds a new task holding the same fragment and dialog through d, then runs
 * l with j_2.a, which it also returns. No adapter is notified and no empty label is touched here.
 */
package app.fileops;

import android.content.Context;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import j.f_2;
import app.loader.FileListLoader;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import viewmodel.FileViewModel;
import z7.p_2;

public final class SdCardClearTask extends h_2 implements p_2 {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;

    public SdCardClearTask(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, d_2 continuation) {
        super(2, continuation);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    @Override // t7.h_2
    public final d_2 d(Object obj, d_2 continuation) {
        return new SdCardClearTask(this.fragment, this.dialog, continuation);
    }

    @Override // z7.p_2
    public final Object g(Object obj, Object obj2) {
        SdCardClearTask sdCardClearTask = (SdCardClearTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        sdCardClearTask.l(unit);
        return unit;
    }

    @Override // t7.h_2
    public final Object l(Object obj) {
        b_2.H(obj);
        SdCardFragment sdCardFragment = this.fragment;
        Context context = sdCardFragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = sdCardFragment.viewModel;
        // The dialog is dismissed only after the clear returns. A null context or view model
        // therefore ends the run in an exception, with nothing cleared and the dialog still open.
        if (fileViewModel != null) {
            FileListLoader.clearFiles(context, fileViewModel);
            this.dialog.dismiss();
            return j_2.a;
        }
        i_2.j("viewModel");
        throw null;
    }
}
