/*
 * Immutable value that places one track inside a format group and carries the selector parameters,
 * a support value and a language string; every field is public, final and set only by the
 * constructor, with no checks.
 */
package a2;

import F1.FormatGroup;

/**
 * One track of a group, with the preferred language.
 */
public final class LanguageTrackInfo {
    public final int groupIndex;
    public final FormatGroup group;
    public final int index;
    public final SelectorParameters parameters;
    public final int support;
    public final String language;

    public LanguageTrackInfo(int groupIndex, FormatGroup group, int index, SelectorParameters parameters, int support, String language) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.index = index;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
    }
}
