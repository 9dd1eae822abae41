/*
 * Turns either a two-argument function or a Measurer into a java.util.Comparator, and the variant
 * fixed at construction chooses which. Variants 0 to 3 pass both elements to the stored Function2
 * and narrow its Number result to int. Every other variant reads the stored object as a Measurer
 * and orders by its measure.
 */
package app.fileops;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import measuring.Measurer;
import A7.Intrinsics;

public final class ComparatorAdapter implements Comparator {
    /**
     * Must match the type of function: 0 to 3 need a Function2 and anything else needs a Measurer,
     * or compare fails with ClassCastException.
     */
    public final int variant;
    public final Object function;

    public ComparatorAdapter(Object function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return ((Number) ((Function2) this.function).invoke(first, second)).intValue();
            case 1: {
                Function2 function2 = (Function2) this.function;
                Intrinsics.checkNotNullParameter("$tmp0", function2);
                return ((Number) function2.invoke(first, second)).intValue();
            }
            case 2: {
                Function2 function2 = (Function2) this.function;
                Intrinsics.checkNotNullParameter("$tmp0", function2);
                return ((Number) function2.invoke(first, second)).intValue();
            }
            case 3: {
                Function2 function2 = (Function2) this.function;
                Intrinsics.checkNotNullParameter("$tmp0", function2);
                return ((Number) function2.invoke(first, second)).intValue();
            }
            default: {
                // Descending order by the measured value.
                Measurer measurer = (Measurer) this.function;
                // Example: measures of 3 for first and 7 for second give 7 minus 3, which is 4, so
                // first sorts after second.
                return measurer.measure(second) - measurer.measure(first);
            }
        }
    }
}
