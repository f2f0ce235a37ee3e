/*
 * Routes the EditorLoadSettings_IMAGE_IS_BROKEN_MainThread event to an event set: the shared
 * CALL_INTERFACE casts the set and invokes its no-argument hook.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread {
    /**
     * call only succeeds for a set implementing this interface; any other set makes the cast throw
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) set).$callEvent_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread();
        }
    };

    void $callEvent_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread();
}
