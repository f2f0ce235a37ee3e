/*
 * Holds one shared EventCall that casts the event set it receives to this interface and calls its
 * single event method; any set lacking it throws ClassCastException.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public interface $EventCall_ProgressState_EXPORT_PROGRESS_MainThread {
    EventCall CALL_INTERFACE = new EventCall() {
        @Override
        public void call(EventSetInterface set) {
            (($EventCall_ProgressState_EXPORT_PROGRESS_MainThread) set).$callEvent_ProgressState_EXPORT_PROGRESS_MainThread();
        }
    };

    void $callEvent_ProgressState_EXPORT_PROGRESS_MainThread();
}
