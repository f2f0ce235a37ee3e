/*
 * Routes the EditorSaveSettings_OUTPUT_PATH_MainThread event to an event set: the shared
 * CALL_INTERFACE casts the set to this interface and calls its hook.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread {
    /**
     * call only works with a set implementing this interface; any other set makes the cast throw
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) set).$callEvent_EditorSaveSettings_OUTPUT_PATH_MainThread();
        }
    };

    void $callEvent_EditorSaveSettings_OUTPUT_PATH_MainThread();
}
