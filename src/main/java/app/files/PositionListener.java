/*
 * Declares a single callback that receives an int position.
 */
package app.files;

public interface PositionListener {
    void onPositionChanged(int position);
}
