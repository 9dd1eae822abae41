/*
 * Turns a String callback into a TextView update. invoke casts its argument to String and sets it
 * as the text of the view held in the ObjectRef. The ref is read on each call rather than at
 * construction. The caller can therefore fill the ref's element after creating this object, but
 * must do so before the first invocation.
 */
package app.fileops;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

// Puts the reported file name into the referenced TextView.
public final class FileNameSetter implements Function1 {
    /**
     * Selects a switch branch, but every branch does the same setText. That includes the default,
     * which falls into case 12 for values outside 0 to 22, so the value never changes the outcome.
     */
    public final int caseIndex ;
    /**
     * Its element must hold a TextView when invoke runs, or the cast throws a ClassCastException.
     */
    public final ObjectRef viewRef;

    public FileNameSetter(ObjectRef objectRef, int i8) {
        this.caseIndex = i8;
        this.viewRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
    int i = caseIndex;
    // An argument that is not a String fails this cast before any branch runs.
    String str = (String) obj;
    switch (i) {
        case 0: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 1: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 2: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 3: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 4: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 5: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 6: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 7: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 8: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 9: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 10: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 11: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        // Out-of-range indexes such as -1 or 23 land here and behave like every other case.
        default: 
        case 12: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 13: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 14: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 15: {
            ((TextView) viewRef.element).setText(str);
            return Unit.INSTANCE ;}
        case 16: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
        case 17: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 18: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 19: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 20: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 21: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}

        case 22: {
    ((TextView) this.viewRef.element).setText(str);
    return Unit.INSTANCE ;}
    }
}
}
