/*
 * Dismisses the held dialog when run: g builds a fresh instance through d, bound to the given
 * completion, and calls its l with the unit value o7.j_2.a. That l passes its result to C5.b_2.H,
 * dismisses the dialog and returns the same unit.
 */
package app.fileops;

public final class DismissDialogContinuation extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;

    @Override
    public final Object g(Object scope, Object completion) {
        DismissDialogContinuation task = (DismissDialogContinuation) d((J7.w_2) scope, (r7.d_2) completion);
        o7.j_2 unit = o7.j_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        this.dialog.dismiss();
        return o7.j_2.a;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new DismissDialogContinuation(this.dialog, completion);
    }

    public DismissDialogContinuation(j.f_2 alertDialog, r7.d_2 completion) {
        super(2, completion);
        this.dialog = alertDialog;
    }
}
