/*
 * Writes the stored title string into a view taken from the holder's w value, cast to TextView
 * when l runs. d copies the holder and title into a new instance with the given completion, and g
 * builds one and runs l on it.
 */
package app.fileops;

import android.widget.TextView;

// Sets the given text on the held TextView.
public final class SetTextContinuation2 extends t7.h_2 implements z7.p_2 {
    public final A7.p_2 textHolder;
    public final String title;

    public SetTextContinuation2(A7.p_2 objectRef, String str, r7.d_2 completion) {
        super(2, completion);
        this.textHolder = objectRef;
        this.title = str;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new SetTextContinuation2(this.textHolder, this.title, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SetTextContinuation2 continuation = (SetTextContinuation2) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        // The holder is read when l runs, so the view it holds at that moment is the one updated.
        // A value there that is not a TextView throws ClassCastException.
        C5.b_2.H(obj);
        ((TextView) this.textHolder.w).setText(this.title);
        return o7.j_2.a;
    }
}
