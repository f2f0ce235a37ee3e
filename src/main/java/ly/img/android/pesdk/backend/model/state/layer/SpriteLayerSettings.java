package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.ColorMatrix;
import android.os.Parcel;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * Base of the settings of a layer that is placed, turned and flipped on the image.
 *
 * @param <E> the events of the layer settings
 */
public abstract class SpriteLayerSettings<E extends Enum<E>> extends Settings<E> {

    private LayerI layer;

    protected SpriteLayerSettings(Class<E> eventClass) {
        super(eventClass);
    }

    protected SpriteLayerSettings(Parcel in) {
        super(in);
    }

    public abstract SpriteLayerSettings<E> flipVertical();

    public abstract SpriteLayerSettings<E> flipHorizontal();

    public abstract SpriteLayerSettings<E> setStickerRotation(float stickerRotation);

    public abstract SpriteLayerSettings<E> setPosition(double centerX, double centerY, float rotation, double scaleFactor);

    public abstract SpriteLayerSettings<E> setColorMatrix(ColorMatrix colorMatrix);

    protected abstract LayerI createLayer();

    /**
     * @return the render layer of these settings, made on first request.
     */
    public LayerI getLayer() {
        if (layer == null) {
            layer = createLayer();
        }
        return layer;
    }
}
