/*
 * Puts a fixed string into a TextView: l casts the holder's w field to TextView and sets the text
 * given at construction. d copies the holder and text into a new instance for a new continuation,
 * and g runs that copy's l.
 */
package app.fileops;

import android.widget.TextView;

public final class FileNameUpdater
    extends t7.h_2
    implements z7.p_2 {
    public final A7.p_2 textHolder;
    public final String text;

    public FileNameUpdater(A7.p_2 textHolder, String str, r7.d_2 continuation) {
        super(2, continuation);
        this.textHolder = textHolder;
        this.text = str;
    }


    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new FileNameUpdater(this.textHolder, this.text, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FileNameUpdater) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        ((TextView) this.textHolder.w).setText(this.text);
        return o7.j_2.a;
    }
}
