// Short name of com.google.android.material.dialog.MaterialAlertDialogBuilder: a = setView,
// a_3.j = cancelable (also set by setCancelable); create() builds a j.f_2 (an AlertDialog) in the builder's themed context
// with the view and cancelable flag set here (the only settings the code gives).
package X4;

import android.content.Context;
import android.view.View;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import j.f_2;

public class b_2 extends MaterialAlertDialogBuilder {
    public static final class Params {
        public boolean j = true;
    }

    public final Params a_3 = new Params();
    private View view;

    public b_2(Context context) {
        super(context);
    }

    public b_2 a(View view) {
        setView(view);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setView(View view) {
        this.view = view;
        return super.setView(view);
    }

    @Override
    public MaterialAlertDialogBuilder setCancelable(boolean cancelable) {
        a_3.j = cancelable;
        return super.setCancelable(cancelable);
    }

    protected boolean cancelable() {
        return a_3.j;
    }

    @Override
    public f_2 create() {
        // super.create is skipped, so a title, message or buttons set on the builder never reach
        // the dialog, unlike MaterialAlertDialogBuilder.
        f_2 dialog = new f_2(getContext());
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setCancelable(cancelable());
        return dialog;
    }
}
