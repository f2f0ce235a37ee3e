/*
 * Supplies one shared EventCall whose call casts the given event set to this interface and runs
 * its one event method; other sets throw ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_LayerListSettings_REMOVE_LAYER {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_LayerListSettings_REMOVE_LAYER) set).$callEvent_LayerListSettings_REMOVE_LAYER();
        }
    };

    void $callEvent_LayerListSettings_REMOVE_LAYER();
}
