/*
 * Callback interface with one method that takes an int position.
 */
package app.download.list;

public interface PositionListener {
    void onPositionChanged(int position);
}
