package media;

/**
 * Details of a media item.
 */
public final class Details {
}
