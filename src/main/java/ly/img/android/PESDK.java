package ly.img.android;

/**
 * The licence check of the SDK. Nothing here loads a licence, so every feature is refused.
 */
public final class PESDK {

    private PESDK() {
    }

    /**
     * @param feature the feature to check
     * @return whether the licence unlocks the feature: never, as no licence is loaded.
     */
    public static boolean hasFeature(Feature feature) {
        return false;
    }
}
