/*
 * Dismisses the held dialog when run. d makes a new task over the same dialog with the given
 * second argument. g casts the result of d back to this type and calls l with j_2.a. l applies
 * b_2.H to its input, dismisses the dialog and returns j_2.a.
 */
package app.fileops;

import C5.b_2;
import J7.w_2;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

public final class DismissDialogTask extends h_2 implements p_2 {
    public final f_2 dialog;

    public DismissDialogTask(f_2 alertDialog2, d_2 continuation) {
        super(2, continuation);
        this.dialog = alertDialog2;
    }

    @Override // t7.h_2
    public final d_2 d(Object obj, d_2 continuation) {
        return new DismissDialogTask(this.dialog, continuation);
    }

    @Override // z7.p_2
    public final Object g(Object obj, Object obj2) {
        DismissDialogTask dismissDialogTask = (DismissDialogTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        dismissDialogTask.l(unit);
        return unit;
    }

    @Override // t7.h_2
    public final Object l(Object obj) {
        b_2.H(obj);
        this.dialog.dismiss();
        return j_2.a;
    }
}
