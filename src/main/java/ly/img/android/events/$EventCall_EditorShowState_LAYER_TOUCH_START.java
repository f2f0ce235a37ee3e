/*
 * Routes the EditorShowState_LAYER_TOUCH_START event to an event set: the shared CALL_INTERFACE
 * casts the set and invokes its callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorShowState_LAYER_TOUCH_START {
    /**
     * call requires a set implementing this interface; any other set makes the cast throw
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorShowState_LAYER_TOUCH_START) set).$callEvent_EditorShowState_LAYER_TOUCH_START();
        }
    };

    void $callEvent_EditorShowState_LAYER_TOUCH_START();
}
