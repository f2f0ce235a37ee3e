/*
 * One EventCall instance, CALL_INTERFACE, casts the given set to this interface and calls
 * $callEvent_LayerListSettings_BRING_TO_FRONT. A set lacking this interface makes the cast throw
 * ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_LayerListSettings_BRING_TO_FRONT {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_LayerListSettings_BRING_TO_FRONT) set).$callEvent_LayerListSettings_BRING_TO_FRONT();
        }
    };

    void $callEvent_LayerListSettings_BRING_TO_FRONT();
}
