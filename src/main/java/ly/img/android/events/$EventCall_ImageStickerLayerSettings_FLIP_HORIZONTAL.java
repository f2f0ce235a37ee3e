/*
 * Holds one shared EventCall that casts the event set it receives to this interface and calls its
 * single event method; any set lacking it throws ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL) set).$callEvent_ImageStickerLayerSettings_FLIP_HORIZONTAL();
        }
    };

    void $callEvent_ImageStickerLayerSettings_FLIP_HORIZONTAL();
}
