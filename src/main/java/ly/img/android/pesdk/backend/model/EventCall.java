package ly.img.android.pesdk.backend.model;

/**
 * Calls one event on an event set.
 */
public interface EventCall {
    void call(EventSetInterface set);
}
