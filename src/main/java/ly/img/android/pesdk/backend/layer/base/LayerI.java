package ly.img.android.pesdk.backend.layer.base;

/**
 * A layer that renders settings onto the image.
 */
public interface LayerI {
}
