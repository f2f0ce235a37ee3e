package ly.img.android.pesdk.backend.model.constant;

/**
 * How a revertible field keeps its value in a save state.
 */
public enum RevertStrategy {
    /**
     * The value itself is kept.
     */
    NONE,
    /**
     * The value is copied when saved and again when restored.
     */
    CLONE_REVERT
}
