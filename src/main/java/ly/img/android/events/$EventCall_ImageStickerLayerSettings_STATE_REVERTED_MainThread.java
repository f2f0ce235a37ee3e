/*
 * Holds one shared EventCall that casts the event set it receives to this interface and calls its
 * single event method; any event set not implementing it throws ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread) set).$callEvent_ImageStickerLayerSettings_STATE_REVERTED_MainThread();
        }
    };

    void $callEvent_ImageStickerLayerSettings_STATE_REVERTED_MainThread();
}
