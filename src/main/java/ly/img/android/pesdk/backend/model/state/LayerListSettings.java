package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The ordered list of the layers on the image, the last one on top.
 */
public class LayerListSettings extends Settings<LayerListSettings.Event> {

    @StateEvents
    public enum Event {
        STATE_REVERTED,
        ADD_LAYER,
        LAYER_LIST,
        REMOVE_LAYER,
        SELECTED_LAYER,
        BACKGROUND_COLOR,
        BRING_TO_FRONT,
        PREVIEW_DIRTY
    }

    private final ArrayList<SpriteLayerSettings<?>> layerSettingsList = new ArrayList<SpriteLayerSettings<?>>();

    public LayerListSettings() {
        super(Event.class);
    }

    public List<SpriteLayerSettings<?>> getLayerSettingsList() {
        return layerSettingsList;
    }

    /**
     * Binds the layer to the state handler of this list and puts it on top.
     *
     * @param layer the layer to add
     */
    public void addLayer(SpriteLayerSettings<?> layer) {
        layer.setSettingsHandler(getSettingsHandler());
        layerSettingsList.add(layer);
        notifyPropertyChanged(Event.ADD_LAYER);
    }

    /**
     * Moves the layer to the top of the list.
     *
     * @param layer the layer to move
     */
    public void bringLayerToFront(SpriteLayerSettings<?> layer) {
        layerSettingsList.remove(layer);
        layerSettingsList.add(layer);
        notifyPropertyChanged(Event.BRING_TO_FRONT);
    }
}
