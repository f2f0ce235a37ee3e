/*
 * Holds one shared EventCall that casts the event set it receives to this interface and calls its
 * single event method; any set lacking it throws ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) set).$callEvent_EditorShowState_PREVIEW_IS_READY_MainThread();
        }
    };

    void $callEvent_EditorShowState_PREVIEW_IS_READY_MainThread();
}
