/*
 * Holds, as immutable fields set once in the constructor, one item of an ItemGroup offered for
 * selection: the renderer index, the group and the item's position in it, the selection params, a
 * support value and a validate flag.
 */
package selection;

import source.ItemGroup;

/**
 * One item of a group offered for selection.
 */
public final class Option {
    public final int rendererIndex;
    public final ItemGroup group;
    public final int index;
    public final Params params;
    public final int support;
    public final boolean validate;

    public Option(int rendererIndex, ItemGroup group, int index, Params params, int support, boolean validate) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.index = index;
        this.params = params;
        this.support = support;
        this.validate = validate;
    }
}
