/*
 * Shows a file name in a TextView. c casts its argument to String, passes the holder with a label
 * to A7.i_2.f, then casts the holder's w field to TextView and sets its text. The index fixed at
 * construction picks one of thirty branches, cases 0 to 28 plus default. Every branch runs these
 * same steps, so the index never changes what is shown.
 */
package app.fileops;

import android.widget.TextView;

public final class FileNameSetter2
    implements z7.l_2 {
    /**
     * Values outside 0 to 28, such as -1 or 29, go to default, which gives the same result as any
     * numbered case.
     */
    public final int caseIndex;
    /**
     * This is held as a reference, so c reads the holder's w field at call time and sees a view
     * placed there after construction.
     */
    public final A7.p_2 fileNameHolder;

    /**
     * The index is the second argument: new FileNameSetter2(holder, 4) makes c take case 4.
     */
    public FileNameSetter2(A7.p_2 fileNameHolder, int i) {
        this.caseIndex = i;
        this.fileNameHolder = fileNameHolder;
    }

    // Every case shows the received text in the held file name view.
    @Override
    public final Object c(Object obj) {
        // With caseIndex 7 and "notes.txt" the view ends up showing notes.txt, exactly as it would
        // with caseIndex 0.
        switch (this.caseIndex) {
            case 0: {
                // A non-String argument fails this cast with ClassCastException before the view is
                // touched, while null passes the cast.
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                // This runs before w is read, so a failure here leaves the view's current text
                // unchanged.
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                // The shared o7.j_2.a value goes back to the caller, not the text that was set.
                return o7.j_2.a;
            }

            case 1: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                // A null holder reaches this call first; if it returns, reading holder.w then
                // throws NullPointerException.
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 2: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                // setText replaces the text, so "a.txt" followed by "b.txt" leaves only b.txt
                // visible.
                return o7.j_2.a;
            }

            case 3: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                // If w holds anything other than a TextView, the cast before setText throws
                // ClassCastException and nothing is set.
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 4: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                // The update changes a view, so c must run on the thread that owns it, because
                // Android allows view updates only there.
                return o7.j_2.a;
            }

            case 5: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 6: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 7: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 8: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 9: {
                // The string is shown as received and nothing here trims or shortens it, so "
                // draft.doc  " keeps its spaces.
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 10: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                // Each branch returns right after the update, so no branch falls through into the
                // next case.
                return o7.j_2.a;
            }

            case 11: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 12: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 13: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            // caseIndex 14 with "photo.jpg" shows photo.jpg; the branch number plays no part in
            // the result.
            case 14: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 15: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 16: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 17: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                // An empty string clears the visible name, since setText("") leaves the view with
                // no text.
                return o7.j_2.a;
            }

            case 18: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 19: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 20: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                // Apart from the holder, the "$tvFileName" label is the only value passed to
                // A7.i_2.f, and it is the same in every branch.
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 21: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 22: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 23: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 24: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 25: {
                // String is final, so this cast accepts exactly Strings and null.
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 26: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            case 27: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            // This is the highest numbered case: 28 lands here while 29 goes to default.
            case 28: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }

            // Every index not listed above, negative ones included, lands here and performs the
            // same update, so no index skips it.
            default: {
                String fileName = (String) obj;
                A7.p_2 holder = this.fileNameHolder;
                A7.i_2.f("$tvFileName", holder);
                ((TextView) holder.w).setText(fileName);
                return o7.j_2.a;
            }
        }
    }
}
