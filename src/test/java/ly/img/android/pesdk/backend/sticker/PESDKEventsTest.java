/*
 * Tests how the state handler's event bus delivers sticker events to registered observers: at once
 * on the calling thread, and once per looper run on the main thread. They also cover
 * unregistering, lookup through a superclass, objects without an event set, and how an event's id
 * is built from the model's offset and the event's ordinal. Each test starts from a fresh handler
 * whose layer list holds one sticker.
 */
package ly.img.android.pesdk.backend.sticker;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import ly.img.android.pesdk.StickerObserver;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PESDKEventsTest {

    private StateHandler stateHandler;
    private ImageStickerLayerSettings sticker;

    @Before
    public void setUp() {
        stateHandler = new StateHandler();
        sticker = new ImageStickerLayerSettings(new ImageStickerAsset("heart"));
        // The sticker is added to the handler's layer list so that its changes reach this
        // handler's bus.
        stateHandler.getStateModel(LayerListSettings.class).addLayer(sticker);
    }

    /**
     * Each call sends POSITION and PLACEMENT_INVALID.
     */
    private void moveSticker() {
        sticker.setPosition(0.1, 0.2, 0f, 0.5);
    }

    private static void runMainLooper() {
        // This runs whatever has been posted to the main looper, which is where the main-thread
        // variants are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventsReachTheCallingThreadAtOnceAndTheMainThreadOncePerLooperRun() {
        StickerObserver observer = StickerObserver.register(stateHandler);
        moveSticker();
        moveSticker();
        // Calling-thread events arrive during each call, before any looper run, and none are
        // merged.
        assertEquals(asList("POSITION", "PLACEMENT_INVALID", "POSITION", "PLACEMENT_INVALID"), observer.events);

        runMainLooper();
        // The two moves yield a single POSITION_MainThread on this looper run.
        assertEquals(1, Collections.frequency(observer.events, "POSITION_MainThread"));

        moveSticker();
        runMainLooper();
        // A move after the first run is delivered again on the next run.
        assertEquals(2, Collections.frequency(observer.events, "POSITION_MainThread"));
    }

    @Test
    public void unregisteredObserverGetsNothing() {
        StickerObserver observer = StickerObserver.register(stateHandler);
        // Unregistering right after registering leaves the observer with no events on either
        // thread.
        stateHandler.unregister(observer);
        moveSticker();
        runMainLooper();
        assertEquals(Collections.emptyList(), observer.events);
    }

    @Test
    public void unregisteringOneObserverOfAClassLeavesTheOtherCalled() {
        StickerObserver first = StickerObserver.register(stateHandler);
        StickerObserver second = StickerObserver.register(stateHandler);
        // Removing one observer does not stop delivery to a second observer of the same class.
        stateHandler.unregister(first);
        moveSticker();
        assertEquals(Collections.emptyList(), first.events);
        assertEquals(asList("POSITION", "PLACEMENT_INVALID"), second.events);
    }

    @Test
    public void registrationFindsTheEventSetOfASuperclassAndIgnoresClassesWithout() {
        StickerObserver observer = StickerObserver.register(stateHandler);
        // An anonymous subclass has no entry of its own in the accessor map, yet it still gets
        // events through the set of its superclass.
        StickerObserver subclassObserver = new StickerObserver() {
        };
        stateHandler.register(subclassObserver);
        // An object whose class has no event set is ignored on register, and unregistering an
        // unknown object does not throw.
        stateHandler.register(new Object());
        stateHandler.unregister(new Object());
        moveSticker();
        assertEquals(asList("POSITION", "PLACEMENT_INVALID"), observer.events);
        assertEquals(asList("POSITION", "PLACEMENT_INVALID"), subclassObserver.events);
    }

    @Test
    public void eventIdIsTheModelsOffsetPlusTheEventsOrdinal() {
        PESDKEvents events = new PESDKEvents(stateHandler);
        // The id is the model's offset plus the event's ordinal, here 46, and the id map also
        // gives it under the key "LayerListSettings_BRING_TO_FRONT".
        int id = events.getObserverOffset(LayerListSettings.class) + LayerListSettings.Event.BRING_TO_FRONT.ordinal();
        assertEquals(46, id);
        assertEquals(Integer.valueOf(id), events.getIdMap().get("LayerListSettings_BRING_TO_FRONT"));
        // A class that is not a state model has offset -1.
        assertEquals(-1, events.getObserverOffset(StickerObserver.class));
    }
}
