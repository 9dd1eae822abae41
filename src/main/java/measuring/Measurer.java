/*
 * Maps any value to an int key that ordering code compares.
 */
package measuring;

/** Gives a value a size to order by (ComparatorAdapter's default variant). */
public interface Measurer {
    int measure(Object value);
}
