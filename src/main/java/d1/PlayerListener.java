/*
 * Listener interface taking the track groups and a selection result.
 */
package d1;

import F1.FormatGroup;

import a2.SelectionResult;

public interface PlayerListener {
    void onSelectionChanged(FormatGroup[] trackGroups, SelectionResult result);
}
