/*
 * Routes the AssetConfig_CONFIG_DIRTY event to an event set: CALL_INTERFACE casts the set to this
 * interface and calls its one no-argument hook.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_AssetConfig_CONFIG_DIRTY {
    /**
     * The set given to call must implement this interface, or the cast throws ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_AssetConfig_CONFIG_DIRTY) set).$callEvent_AssetConfig_CONFIG_DIRTY();
        }
    };

    void $callEvent_AssetConfig_CONFIG_DIRTY();
}
