package media;

/**
 * Describes a media item.
 */
public final class Descriptor {
}
