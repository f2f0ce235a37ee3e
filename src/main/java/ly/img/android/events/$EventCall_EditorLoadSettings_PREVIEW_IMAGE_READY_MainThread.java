/*
 * Routes the EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread event to an event set: one shared
 * EventCall casts the set to this interface and runs its hook.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread {
    /**
     * The set handed to call must implement this interface, otherwise the cast throws
     * ClassCastException.
     */
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) set).$callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread();
        }
    };

    void $callEvent_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread();
}
