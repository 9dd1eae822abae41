/*
 * Reloads SdCardFragment's files and refreshes the screen. l runs FileListLoader.loadFiles with
 * the fragment's context and view model, notifies the adapter, dismisses the dialog and hides
 * tvEmpty if files is non-empty. It matches the internal storage reload step for step, except that
 * the dialog is typed as the AppCompat AlertDialog. d makes a fresh copy with a new d_2, and g
 * runs l on it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import M0.Q_2;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

public final class SdCardRefreshTask2 extends h_2 implements p_2 {
    /**
     * Held as the concrete AppCompat AlertDialog, so only such a dialog can be passed to the
     * constructor.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;

    public SdCardRefreshTask2(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog, d_2 continuation) {
        super(2, continuation);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new SdCardRefreshTask2(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SdCardRefreshTask2 sdCardRefreshTask2 = (SdCardRefreshTask2) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        sdCardRefreshTask2.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        b_2.H(obj);
        SdCardFragment sdCardFragment = this.fragment;
        Context context = sdCardFragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = sdCardFragment.viewModel;
        if (fileViewModel == null) {
            i_2.j("viewModel");
            throw null;
        }
        // Runs before the adapter is notified, so the refresh follows the completed load call.
        FileListLoader.loadFiles(context, fileViewModel);
        app.files.FileListAdapter fileListAdapter = this.fragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        ArrayList arrayList = this.fragment.files;
        if (arrayList == null) {
            i_2.j("files");
            throw null;
        }
        // Only hides the empty view; an empty result never makes it visible here.
        if (!arrayList.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view == null) {
                i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return j_2.a;
    }
}
