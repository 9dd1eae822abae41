// Stand-in name for com.google.android.material.dialog.MaterialAlertDialogBuilder: setView and
// params.cancelable, create() as in X4.b_2.
package builder;

import android.content.Context;
import android.view.View;

public final class DialogBuilder extends X4.b_2 {
    public static final class Params {
        public boolean cancelable = true;
    }

    public final Params params = new Params();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    protected boolean cancelable() {
        return params.cancelable && a_3.j;
    }
}
