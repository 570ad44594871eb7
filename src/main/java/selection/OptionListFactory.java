/*
 * Builds the list of options for one renderer's item group from per-item support values.
 */
package selection;

import collect.ArrayFrozenList;

import source.ItemGroup;

public interface OptionListFactory {
    ArrayFrozenList createOptions(int rendererIndex, ItemGroup group, int[] support);
}
