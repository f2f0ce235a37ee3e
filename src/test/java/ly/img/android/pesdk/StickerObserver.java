/*
 * Records, in arrival order, the name of each event the state handler sends to an observer object.
 * register puts the event set class into the accessor map and only then registers the observer, so
 * the event bus can find the set for this class. The bus hands observers to EventSet through add
 * and remove. Each $callEvent method then appends its event's name to the list of every observer
 * that set holds. Tests read or clear the public events list to check which events arrived and in
 * what order.
 */
package ly.img.android.pesdk;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT;
import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An observer of sticker events, as a caller of the library writes one: it notes each event it gets.
 */
public class StickerObserver {

    /**
     * This is public and mutable so that tests can compare whole sequences against it or clear it
     * between steps.
     */
    public final List<String> events = new ArrayList<String>();

    /**
     * Registers a new observer with the state handler, after putting its event set into the accessor map.
     */
    public static StickerObserver register(StateHandler stateHandler) {
        // The put has to come before register: a class with no entry in the map gets no events, as
        // the registration test shows for a plain Object. Putting the same key and value again on
        // later calls changes nothing.
        $EventAccessorMap.classAccessorsMap.put(StickerObserver.class, EventSet.class);
        StickerObserver observer = new StickerObserver();
        stateHandler.register(observer);
        return observer;
    }

    /**
     * The event set of this observer class, as a caller's build would generate it.
     */
    public static class EventSet implements EventSetInterface,
            $EventCall_ImageStickerLayerSettings_STATE_REVERTED,
            $EventCall_ImageStickerLayerSettings_CONFIG,
            $EventCall_ImageStickerLayerSettings_POSITION,
            $EventCall_ImageStickerLayerSettings_POSITION_MainThread,
            $EventCall_ImageStickerLayerSettings_COLOR_FILTER,
            $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL,
            $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL,
            $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID,
            $EventCall_LayerListSettings_ADD_LAYER,
            $EventCall_LayerListSettings_BRING_TO_FRONT {

        /**
         * These are the observers this set calls. Each one is added and removed by the event bus,
         * not by this class.
         */
        private final List<StickerObserver> observers = new ArrayList<StickerObserver>();

        /**
         * The handler and the initial states are ignored, because recording names needs neither.
         */
        @Override
        public void setHandler(StateHandler stateHandler, boolean[] initStates) {
        }

        @Override
        public void add(Object observer) {
            // The cast means only StickerObserver instances may be added; any other object throws
            // ClassCastException.
            observers.add((StickerObserver) observer);
        }

        @Override
        public void remove(Object observer) {
            // Removing an observer that is not in the list leaves the list unchanged.
            observers.remove(observer);
        }

        /**
         * Appends the name to every observer the set holds at the time of the call, so an observer
         * that has been removed records nothing.
         */
        private void note(String event) {
            for (StickerObserver observer : observers) {
                observer.events.add(event);
            }
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_STATE_REVERTED() {
            note("STATE_REVERTED");
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_CONFIG() {
            note("CONFIG");
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_POSITION() {
            note("POSITION");
        }

        /**
         * The tests see this name only after the main looper has been idled, once per run however
         * many position changes came first.
         */
        @Override
        public void $callEvent_ImageStickerLayerSettings_POSITION_MainThread() {
            note("POSITION_MainThread");
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_COLOR_FILTER() {
            note("COLOR_FILTER");
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_FLIP_VERTICAL() {
            note("FLIP_VERTICAL");
        }

        @Override
        public void $callEvent_ImageStickerLayerSettings_FLIP_HORIZONTAL() {
            note("FLIP_HORIZONTAL");
        }

        /**
         * Each setPosition call in the tests records POSITION and then this event.
         */
        @Override
        public void $callEvent_ImageStickerLayerSettings_PLACEMENT_INVALID() {
            note("PLACEMENT_INVALID");
        }

        /**
         * The tests see this only for layers added after registration, because setUp adds its
         * sticker first.
         */
        @Override
        public void $callEvent_LayerListSettings_ADD_LAYER() {
            note("ADD_LAYER");
        }

        @Override
        public void $callEvent_LayerListSettings_BRING_TO_FRONT() {
            note("BRING_TO_FRONT");
        }
    }
}
