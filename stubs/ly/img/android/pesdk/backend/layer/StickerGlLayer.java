/*
 * Stand-in for the SDK's OpenGL sticker renderer, which is not part of this project.
 * It keeps the state handler and the settings it is given and draws nothing.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class StickerGlLayer implements LayerI {

    protected final StateHandler stateHandler;
    protected final ImageStickerLayerSettings settings;

    public StickerGlLayer(StateHandler stateHandler, ImageStickerLayerSettings settings) {
        this.stateHandler = stateHandler;
        this.settings = settings;
    }
}
