/*
 * Callback for a tapped row, which gets the row's index into the passed list.
 */
package listeners;

import java.util.List;

/** Row tap of VideoListAdapter (through ItemClickListener2): the position and the adapter's items. */
public interface ItemListener {
    void onItemClick(int position, List items);
}
