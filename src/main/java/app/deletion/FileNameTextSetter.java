/*
 * Writes a received string into a TextView held in a Kotlin ObjectRef. The class implements
 * Function1, and its c override is the whole behaviour: it casts the argument to String, passes
 * the holder to Intrinsics.f, casts the holder's element to TextView, calls setText and returns
 * Unit.a. The action number selects among thirty switch branches that differ only in local
 * variable names and all pass the label "$tvFileName". So every action value, in range or not, has
 * the same effect.
 */
package app.deletion;

import android.widget.TextView;

import A7.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import o7.Unit;
import z7.Function1;

/**
 * Keeps the holder, not the TextView itself, so a view assigned to the holder's element after
 * construction is the one that receives later text.
 */
public final class FileNameTextSetter implements Function1 {
    /**
     * Only chooses the switch branch. Values 0 to 28 have a case and anything else goes to the
     * default, and every branch runs the same steps.
     */
    public final int action;
    /**
     * Kotlin's Ref.ObjectRef is a mutable box with a public element field. This class reads that
     * field on every call, never at construction.
     */
    public final ObjectRef tvFileName;


    /**
     * Arguments are stored without checks; the holder and its element are first touched when c
     * runs.
     */
    public FileNameTextSetter(ObjectRef tvFileName, int action) {
        this.action = action;
        this.tvFileName = tvFileName;
    }


    /**
     * Called with one argument and always returns Unit.a. Because it changes a view, it has to run
     * on the thread that owns the TextView, as Android throws when views are changed from another
     * thread.
     */
    @Override
    public final Object c(Object obj) {
        // The action value does nothing beyond choosing a branch, so passing 5 or 500 writes the
        // text in exactly the same way.
        switch ( action) {
            case 0:
                // The argument must be a String or null. Any other type throws ClassCastException
                // before the holder or the TextView is touched.
                String it = (String) obj;
                ObjectRef tvFileName1 = this.tvFileName;
                // The holder goes to Intrinsics.f under the label "$tvFileName" before its element
                // is read, and this order is the same in every branch.
                Intrinsics.f("$tvFileName", tvFileName1);
                ((TextView) tvFileName1.element).setText(it);
                // The element is cast to TextView on each call, so a holder whose element is not a
                // TextView fails that cast and this return is not reached. For example, receiving
                // "report.pdf" sets that text and returns Unit.a.
                return Unit.a;
            case 1:
                String it2 = (String) obj;
                ObjectRef tvFileName2 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName2);
                ((TextView) tvFileName2.element).setText(it2);
                return Unit.a;
            case 2:
                String it3 = (String) obj;
                ObjectRef tvFileName3 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName3);
                ((TextView) tvFileName3.element).setText(it3);
                return Unit.a;
            case 3:
                String it4 = (String) obj;
                ObjectRef tvFileName4 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName4);
                ((TextView) tvFileName4.element).setText(it4);
                return Unit.a;
            case 4:
                String it5 = (String) obj;
                ObjectRef tvFileName5 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName5);
                ((TextView) tvFileName5.element).setText(it5);
                return Unit.a;
            case 5:
                String it6 = (String) obj;
                ObjectRef tvFileName6 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName6);
                ((TextView) tvFileName6.element).setText(it6);
                return Unit.a;
            case 6:
                String it7 = (String) obj;
                ObjectRef tvFileName7 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName7);
                ((TextView) tvFileName7.element).setText(it7);
                return Unit.a;
            case 7:
                String it8 = (String) obj;
                ObjectRef tvFileName8 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName8);
                ((TextView) tvFileName8.element).setText(it8);
                return Unit.a;
            case 8:
                String it9 = (String) obj;
                ObjectRef tvFileName9 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName9);
                ((TextView) tvFileName9.element).setText(it9);
                return Unit.a;
            case 9:
                String it10 = (String) obj;
                ObjectRef tvFileName10 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName10);
                ((TextView) tvFileName10.element).setText(it10);
                return Unit.a;
            case 10:
                String it11 = (String) obj;
                ObjectRef tvFileName11 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName11);
                ((TextView) tvFileName11.element).setText(it11);
                return Unit.a;
            case 11:
                String it12 = (String) obj;
                ObjectRef tvFileName12 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName12);
                ((TextView) tvFileName12.element).setText(it12);
                return Unit.a;
            case 12:
                String it13 = (String) obj;
                ObjectRef tvFileName13 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName13);
                ((TextView) tvFileName13.element).setText(it13);
                return Unit.a;
            case 13:
                String it14 = (String) obj;
                ObjectRef tvFileName14 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName14);
                ((TextView) tvFileName14.element).setText(it14);
                return Unit.a;
            case 14:
                String it15 = (String) obj;
                ObjectRef tvFileName15 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName15);
                ((TextView) tvFileName15.element).setText(it15);
                return Unit.a;
            case 15:
                String it16 = (String) obj;
                ObjectRef tvFileName16 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName16);
                ((TextView) tvFileName16.element).setText(it16);
                return Unit.a;
            case 16:
                String it17 = (String) obj;
                ObjectRef tvFileName17 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName17);
                ((TextView) tvFileName17.element).setText(it17);
                return Unit.a;
            case 17:
                String it18 = (String) obj;
                ObjectRef tvFileName18 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName18);
                ((TextView) tvFileName18.element).setText(it18);
                return Unit.a;
            case 18:
                String it19 = (String) obj;
                ObjectRef tvFileName19 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName19);
                ((TextView) tvFileName19.element).setText(it19);
                return Unit.a;
            case 19:
                String it20 = (String) obj;
                ObjectRef tvFileName20 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName20);
                ((TextView) tvFileName20.element).setText(it20);
                return Unit.a;
            case 20:
                String it21 = (String) obj;
                ObjectRef tvFileName21 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName21);
                ((TextView) tvFileName21.element).setText(it21);
                return Unit.a;
            case 21:
                String it22 = (String) obj;
                ObjectRef tvFileName22 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName22);
                ((TextView) tvFileName22.element).setText(it22);
                return Unit.a;
            case 22:
                String it23 = (String) obj;
                ObjectRef tvFileName23 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName23);
                ((TextView) tvFileName23.element).setText(it23);
                return Unit.a;
            case 23:
                String it24 = (String) obj;
                ObjectRef tvFileName24 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName24);
                ((TextView) tvFileName24.element).setText(it24);
                return Unit.a;
            case 24:
                String it25 = (String) obj;
                ObjectRef tvFileName25 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName25);
                ((TextView) tvFileName25.element).setText(it25);
                return Unit.a;
            case 25:
                String it26 = (String) obj;
                ObjectRef tvFileName26 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName26);
                ((TextView) tvFileName26.element).setText(it26);
                return Unit.a;
            case 26:
                String it27 = (String) obj;
                ObjectRef tvFileName27 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName27);
                ((TextView) tvFileName27.element).setText(it27);
                return Unit.a;
            case 27:
                String it28 = (String) obj;
                ObjectRef tvFileName28 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName28);
                ((TextView) tvFileName28.element).setText(it28);
                return Unit.a;
            // The last numbered case; its steps match case 0 apart from the local variable names.
            case 28:
                String it29 = (String) obj;
                ObjectRef tvFileName29 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName29);
                ((TextView) tvFileName29.element).setText(it29);
                return Unit.a;
            // Catches every value outside 0 to 28, including negative ones; for example, action 29
            // or -3 writes the string exactly as case 0 does.
            default:
                String it30 = (String) obj;
                ObjectRef tvFileName30 = this.tvFileName;
                Intrinsics.f("$tvFileName", tvFileName30);
                ((TextView) tvFileName30.element).setText(it30);
                return Unit.a;
        }
    }
}
