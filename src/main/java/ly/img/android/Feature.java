package ly.img.android;

/**
 * The features that a licence unlocks.
 */
public enum Feature {
    STICKER
}
