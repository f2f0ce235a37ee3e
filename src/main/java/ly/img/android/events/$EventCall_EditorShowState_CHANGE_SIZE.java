/*
 * Routes the EditorShowState_CHANGE_SIZE event to an event set: the shared CALL_INTERFACE casts
 * the set and invokes its callback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorShowState_CHANGE_SIZE {
    /**
     * A set without this interface makes the cast inside call throw ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorShowState_CHANGE_SIZE) set).$callEvent_EditorShowState_CHANGE_SIZE();
        }
    };

    void $callEvent_EditorShowState_CHANGE_SIZE();
}
