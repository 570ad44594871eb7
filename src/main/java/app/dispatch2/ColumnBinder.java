/*
 * Holds a tag, a value and a validate flag for two callback roles. createOptions treats value as
 * selection parameters and turns an item group into a frozen list of options. invoke hands its
 * argument to b_2.t and then throws on every tag branch, so it never returns normally.
 */
package app.dispatch2;

import source.ItemGroup;

import collect.FrozenList;
import collect.ArrayFrozenList;

import java.util.Arrays;

public final class ColumnBinder implements common.Action, selection.OptionListFactory {
    public final boolean validate;
    public final Object value;
    public final int tag;

    public ColumnBinder(int tag, Object value, boolean validate) {
        this.tag = tag;
        this.value = value;
        this.validate = validate;
    }

    @Override
    public final ArrayFrozenList createOptions(int rendererIndex, ItemGroup group, int[] support) {
        // value must be a selection.Params, or this cast throws ClassCastException.
        selection.Params params = (selection.Params) this.value;
        checks.Checks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        // Builds one option per group index from 0 to group.length - 1, each paired with
        // support[index], so support needs at least group.length entries. With 6 items, the array
        // starts at 4 slots and is grown once the fifth option arrives.
        while (index < group.length) {
            selection.Option option = new selection.Option(rendererIndex, group, index, params, support[index], this.validate);
            int newCount = count + 1;
            if (items.length < newCount) {
                items = Arrays.copyOf(items, sizing.Capacity.grow(items.length, newCount));
            }
            items[count] = option;
            index++;
            count = newCount;
        }
        // Only the first count slots are exposed, so an empty group gives an empty list.
        return FrozenList.ofArray(count, items);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.tag) {
            case 0:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            case 1:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            default:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
        }
    }
}
