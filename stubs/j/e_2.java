// Short name of androidx.appcompat.app.AlertDialog.Builder; a_3 = its parameters (see j.b_2).
package j;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class e_2 extends AlertDialog.Builder {
    public final b_2 a_3 = new b_2();

    public e_2(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (a_3.l != null) {
            if (a_3.p) {
                setSingleChoiceItems(a_3.l, a_3.q, a_3.n);
            } else {
                setItems(a_3.l, a_3.n);
            }
        }
        if (a_3.f != null) {
            setPositiveButton(a_3.f, a_3.g);
        }
        if (a_3.h != null) {
            setNegativeButton(a_3.h, a_3.i);
        }
        // Undoes any earlier setCancelable(false) on the builder, which the real Builder keeps.
        setCancelable(a_3.j);
        return super.create();
    }
}
