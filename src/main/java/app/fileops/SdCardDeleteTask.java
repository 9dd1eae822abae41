/*
 * One-shot coroutine body that dismisses a dialog, shows a short "Files deleted" toast and reloads
 * the SD-card fragment's files through FileListLoader. It then shows the empty-state view when the
 * list it was built with is empty. That list is the one given to the constructor, not the
 * fragment's own. create hands the same list object to each copy.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

public final class SdCardDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j.f_2 dialog;
    /**
     * Only its emptiness is read, and only after the reload.
     */
    public final ArrayList files;
    public final SdCardFragment fragment;

    public SdCardDeleteTask(SdCardFragment sdCardFragment, j.f_2 dialog, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = sdCardFragment;
        this.files = arrayList;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SdCardDeleteTask(this.fragment, this.dialog, this.files, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a new copy for the given continuation runs at once with
        // Unit.
        return ((SdCardDeleteTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before the dialog is dismissed.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        Context context = this.fragment.fragmentContext;
        // An unset fragmentContext throws here after the dialog is already dismissed, and before
        // the toast.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        // LENGTH_SHORT keeps the toast up for the short system duration.
        Toast.makeText(context, "Files deleted", Toast.LENGTH_SHORT).show();
        Context context2 = this.fragment.fragmentContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = this.fragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FileListLoader.load(context2, fileViewModel);
        // Checks the constructor's list, not the fragment's. A non-empty list leaves the empty
        // view untouched even if the reload found nothing.
        if (this.files.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
