/*
 * Holds one shared EventCall that casts the event set it is given to this interface and calls its
 * single event method, or throws ClassCastException otherwise.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_LayerListSettings_LAYER_LIST_MainThread {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_LayerListSettings_LAYER_LIST_MainThread) set).$callEvent_LayerListSettings_LAYER_LIST_MainThread();
        }
    };

    void $callEvent_LayerListSettings_LAYER_LIST_MainThread();
}
