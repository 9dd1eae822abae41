/*
 * Single-argument function that logs the Integer it is given under the tag "_Ratting_Object" and
 * returns o7.j_2.a. Every kind, including the default branch, does exactly the same, so the kind
 * value does not change behaviour.
 */
package app.listeners;

import android.util.Log;

public final class RatingLogListener implements z7.l_2 {
    public final int kind;

    public RatingLogListener(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument of any other type throws ClassCastException here. A null argument
                // passes the cast and is logged as "null".
                Integer num = (Integer) obj;
                Log.d("_Ratting_Object", "setRatingBarDialogue: Value: " + num);
                return o7.j_2.a;
            case 1:
                Integer num2 = (Integer) obj;
                Log.d("_Ratting_Object", "setRatingBarDialogue: Value: " + num2);
                return o7.j_2.a;
            case 2:
                Integer num3 = (Integer) obj;
                Log.d("_Ratting_Object", "setRatingBarDialogue: Value: " + num3);
                return o7.j_2.a;
            case 3:
                Integer num4 = (Integer) obj;
                Log.d("_Ratting_Object", "setRatingBarDialogue: Value: " + num4);
                return o7.j_2.a;
            default:
                Integer num5 = (Integer) obj;
                Log.d("_Ratting_Object", "setRatingBarDialogue: Value: " + num5);
                return o7.j_2.a;
        }
    }
}
