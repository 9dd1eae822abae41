/*
 * Writes a progress figure into a label. Each call casts its argument to Integer and passes it to
 * Cl.o together with the progress bar from one holder. If the result is at or below 100, Cl.w gets
 * the Integer, a "%" suffix and the label; above 100, the label is set to the literal "100%". The
 * index picks one of thirty cases (0 to 28 plus default). The cases differ only in whether the
 * success path returns early or falls through to a shared return, and no case changes the outcome.
 * DeleteConfirmListener builds instances with index 3 and index 2.
 */
package app.deletion;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Cl;

// Shows the received progress value as a percentage, capped at "100%".
public final class ProgressTextUpdater implements z7.l_2 {
    /**
     * Holder whose w field is cast to ProgressBar and passed to Cl.o with each value.
     */
    public final A7.p_2 pbProgress;
    /**
     * Holder whose w field is cast to TextView and receives the text.
     */
    public final A7.p_2 tvProgress;

    /**
     * The views are taken from the holders' w fields at each call, not here.
     */
    public ProgressTextUpdater(A7.p_2 pbProgress, A7.p_2 tvProgress, int index) {
        this.index = index;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    /**
     * Called once per delivered value. DeleteConfirmListener wraps it in ObserverWrapper and
     * registers it with the view model's progress.observe.
     */
    @Override
    public final Object c(Object value) {
        A7.p_2 tvProgressRef = this.tvProgress;
        // Both holders are copied to locals once, before the switch, so every case reads the same
        // references.
        A7.p_2 pbProgressRef = this.pbProgress;
        // Only the index selects the case; the argument value plays no part in the choice.
        switch (this.index) {
            case 0:
                // A non-Integer value throws ClassCastException here, before either view is
                // touched.
                Integer progress = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                // Worked example: a Cl.o result of 100 takes this branch, since the test is at or
                // below 100. A result of 101 or 150 goes to the else branch, which ignores the
                // value and shows "100%".
                if (Cl.o(progress, (ProgressBar) pbProgressRef.w) <= 100) {
                    // Cl.w receives the delivered Integer, not the Cl.o result that was compared,
                    // so the value passed on for display is the original one.
                    Cl.w(progress, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                // Both branches of case 0 meet at this single return, so the result is the same
                // o7.j_2.a either way.
                return o7.j_2.a;
            // Case 1 returns inside the if instead of after it; the text written for any Cl.o
            // result matches case 0.
            case 1:
                Integer progress2 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                // Same comparison as case 0: the boundary value 100 still goes to Cl.w.
                if (Cl.o(progress2, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress2, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // Index 2 is the value DeleteConfirmListener uses in its
            // DeletePathSyncDisplayCoroutine branch.
            case 2:
                Integer progress3 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress3, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress3, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // Index 3 is the value DeleteConfirmListener uses in its index-0 branch, alongside
            // PathSyncDisplayCoroutine.
            case 3:
                Integer progress4 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress4, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress4, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // Cases 4 to 16 and 18 to 22 share case 0's if/else layout. Cases 1 to 3, 17, 23 to 28
            // and the default return early inside the if. The results match in every case.
            case 4:
                Integer progress5 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress5, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress5, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 5:
                Integer progress6 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress6, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress6, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 6:
                Integer progress7 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress7, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress7, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 7:
                Integer progress8 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress8, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress8, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            // Values are not clamped before Cl.o sees them; a negative Integer is passed along
            // like any other, and only results above 100 are replaced.
            case 8:
                Integer progress9 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress9, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress9, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            // Each case declares its own progress local (progress, progress2 and so on) because
            // all cases of a Java switch without braces share one scope.
            case 9:
                Integer progress10 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress10, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress10, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 10:
                Integer progress11 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress11, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress11, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 11:
                Integer progress12 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress12, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress12, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 12:
                Integer progress13 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress13, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress13, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            // No field changes between calls; each update depends only on the argument and the two
            // holders.
            case 13:
                Integer progress14 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress14, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress14, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 14:
                Integer progress15 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress15, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress15, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 15:
                Integer progress16 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress16, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress16, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 16:
                Integer progress17 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress17, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress17, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            // Case 17 breaks the run of if/else cases with an early return, but writes the same
            // text as its neighbours.
            case 17:
                Integer progress18 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress18, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress18, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            case 18:
                Integer progress19 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress19, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress19, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 19:
                Integer progress20 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress20, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress20, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            // A Cl.o result of 250 gives the literal "100%" here, the same as 101, so any value
            // over the cap shows identically.
            case 20:
                Integer progress21 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress21, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress21, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 21:
                Integer progress22 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress22, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress22, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 22:
                Integer progress23 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress23, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress23, "%", (TextView) tvProgressRef.w);
                } else {
                    ((TextView) tvProgressRef.w).setText("100%");
                }
                return o7.j_2.a;
            case 23:
                Integer progress24 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress24, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress24, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // A null argument passes the Integer cast unchanged and is handed to Cl.o as null.
            case 24:
                Integer progress25 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress25, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress25, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            case 25:
                Integer progress26 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress26, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress26, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // This method itself writes only to the label; the bar is touched only through Cl.o.
            case 26:
                Integer progress27 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress27, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress27, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // The string "100%" is written with setText directly rather than through Cl.w, so the
            // capped text takes a different path from the uncapped one.
            case 27:
                Integer progress28 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress28, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress28, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            case 28:
                Integer progress29 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress29, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress29, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                return o7.j_2.a;
            // Catches negative indexes and every index above 28, and behaves like the numbered
            // cases.
            default:
                Integer progress30 = (Integer) value;
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                if (Cl.o(progress30, (ProgressBar) pbProgressRef.w) <= 100) {
                    Cl.w(progress30, "%", (TextView) tvProgressRef.w);
                    return o7.j_2.a;
                }
                ((TextView) tvProgressRef.w).setText("100%");
                // Every path ends by returning o7.j_2.a, so callers receive the same object
                // whatever was displayed.
                return o7.j_2.a;
        }
    }

    /**
     * Declared after the method but assigned first in the constructor; it is final, so an instance
     * keeps one case for its whole life.
     */
    public final int index;
}
