/*
 * Delivers numbered state-change events to registered observer objects, once on the calling thread
 * and once on the main thread. The StateHandler constructor builds two parallel arrays of 62
 * callers, one EventCaller and one EventCallerOnMain for each event id. register finds an object's
 * accessor class through $EventAccessorMap and creates one accessor per concrete class.
 * addToCallerLists then puts that accessor into every caller whose call interface it implements.
 * onStateChangeEvent marks the id in the shared initStates array, runs the direct caller, then
 * posts the main-thread caller. Only the StateHandler constructor fills these arrays, so it must
 * build the instance before register or dispatch is used.
 */
package ly.img.android.pesdk.backend.sticker;

import android.support.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE_MainThread;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * All dispatch tables are per instance, not static. init does nothing, so every table is built in
 * the StateHandler constructor. Two instances keep separate accessors, callers and flags.
 */
public class PESDKEvents implements EventHandlerInterface {

    /**
     * One flag per event id, set to true by each dispatch of that id. This one array is handed to
     * every EventCaller, and through add to each accessor's setHandler, so they all share the same
     * reference.
     */
    private boolean[] initStates;
    /**
     * Indexed by event id. Each slot holds the caller that invokes its accessors directly, on the
     * thread that called onStateChangeEvent.
     */
    private EventCaller[] eventCallerList;
    /**
     * Parallel to eventCallerList at the same indices. Each slot holds an EventCallerOnMain, which
     * hands its run to ThreadUtils.runOnMainThread.
     */
    private EventCaller[] eventCallerMainThreadList;
    /**
     * Caches a single accessor instance for each concrete observer class. register reads and
     * writes it while holding eventAccessorLock from the lookup to the put, so two threads
     * registering the first objects of one class create only one accessor.
     */
    private HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();

    /**
     * Maps each event name to its id, using the same values as the int constants below. It is
     * filled only in the StateHandler constructor, so it stays empty on an instance built with the
     * no-argument constructor.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the map show up in
     * this instance.
     */
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Taken around every read and write of eventAccessors in register and unregister. It does not
     * cover the per-caller sets, which each EventCaller guards with its own writeLock.
     */
    protected Lock eventAccessorLock = new ReentrantLock();
    /**
     * Fully qualified names of the nine state classes whose events are numbered below.
     */
    private static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    private static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    private static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    private static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    private static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    private static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    private static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    private static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    private static final String CLASS_ImageStickerLayerSettings = "ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings";

    /**
     * Event ids are grouped by state class in this order: AssetConfig, EditorLoadSettings,
     * EditorSaveSettings, EditorShowState, HistoryState, ImageStickerLayerSettings,
     * LayerListSettings, ProgressState, TransformSettings. Each id indexes initStates and both
     * caller arrays, so the values must stay contiguous from 0 up to EVENT_COUNT minus one.
     */
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    public static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * The EditorLoadSettings block covers ids 2 to 6 and opens with STATE_REVERTED. Some other
     * blocks put STATE_REVERTED last, so code must not assume where it sits in a block.
     */
    public static final int EditorLoadSettings_STATE_REVERTED = 2;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 3;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 4;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 5;
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 6;
    /**
     * The EditorSaveSettings block covers ids 7 to 10, and getObserverOffset returns 7 for that
     * class.
     */
    public static final int EditorSaveSettings_OUTPUT_PATH = 7;
    public static final int EditorSaveSettings_JPEG_QUALITY = 8;
    public static final int EditorSaveSettings_CHANGE_SIZE = 9;
    public static final int EditorSaveSettings_STATE_REVERTED = 10;
    /**
     * EditorShowState owns the largest block, ids 11 through 25, which is fifteen events.
     */
    public static final int EditorShowState_CHANGE_SIZE = 11;
    public static final int EditorShowState_IMAGE_RECT = 12;
    public static final int EditorShowState_EDIT_MODE = 13;
    public static final int EditorShowState_IS_READY = 14;
    public static final int EditorShowState_CANVAS_MODE = 15;
    public static final int EditorShowState_STAGE_OVERLAP = 16;
    public static final int EditorShowState_PREVIEW_IS_READY = 17;
    public static final int EditorShowState_TRANSFORMATION = 18;
    public static final int EditorShowState_UI_OVERLAY_INVALID = 19;
    public static final int EditorShowState_LAYER_DOUBLE_TAPPED = 20;
    public static final int EditorShowState_PREVIEW_DIRTY = 21;
    public static final int EditorShowState_PREVIEW_RENDERED = 22;
    public static final int EditorShowState_LAYER_TOUCH_START = 23;
    public static final int EditorShowState_LAYER_TOUCH_END = 24;
    public static final int EditorShowState_STATE_REVERTED = 25;
    /**
     * The HistoryState block covers ids 26 to 31 and starts with UNDO.
     */
    public static final int HistoryState_UNDO = 26;
    public static final int HistoryState_REDO = 27;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 28;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 29;
    public static final int HistoryState_HISTORY_CREATED = 30;
    public static final int HistoryState_STATE_REVERTED = 31;
    /**
     * ImageStickerLayerSettings ids start with STATE_REVERTED at 32, which is also the value
     * getObserverOffset returns for that class.
     */
    public static final int ImageStickerLayerSettings_STATE_REVERTED = 32;
    public static final int ImageStickerLayerSettings_CONFIG = 33;
    public static final int ImageStickerLayerSettings_POSITION = 34;
    public static final int ImageStickerLayerSettings_EDIT_MODE = 35;
    public static final int ImageStickerLayerSettings_COLOR_FILTER = 36;
    public static final int ImageStickerLayerSettings_FLIP_VERTICAL = 37;
    public static final int ImageStickerLayerSettings_FLIP_HORIZONTAL = 38;
    public static final int ImageStickerLayerSettings_PLACEMENT_INVALID = 39;
    /**
     * The LayerListSettings block covers ids 40 to 47.
     */
    public static final int LayerListSettings_STATE_REVERTED = 40;
    public static final int LayerListSettings_ADD_LAYER = 41;
    public static final int LayerListSettings_LAYER_LIST = 42;
    public static final int LayerListSettings_REMOVE_LAYER = 43;
    public static final int LayerListSettings_SELECTED_LAYER = 44;
    public static final int LayerListSettings_BACKGROUND_COLOR = 45;
    public static final int LayerListSettings_BRING_TO_FRONT = 46;
    public static final int LayerListSettings_PREVIEW_DIRTY = 47;
    /**
     * The ProgressState block covers ids 48 to 53, with STATE_REVERTED last.
     */
    public static final int ProgressState_PREVIEW_BUSY = 48;
    public static final int ProgressState_PREVIEW_IDLE = 49;
    public static final int ProgressState_EXPORT_START = 50;
    public static final int ProgressState_EXPORT_FINISH = 51;
    public static final int ProgressState_EXPORT_PROGRESS = 52;
    public static final int ProgressState_STATE_REVERTED = 53;
    /**
     * The TransformSettings block covers ids 54 to 61 and ends with the highest id.
     */
    public static final int TransformSettings_STATE_REVERTED = 54;
    public static final int TransformSettings_ASPECT = 55;
    public static final int TransformSettings_CROP_RECT = 56;
    public static final int TransformSettings_ROTATION = 57;
    public static final int TransformSettings_ORIENTATION = 58;
    public static final int TransformSettings_ORIENTATION_OFFSET = 59;
    public static final int TransformSettings_HORIZONTAL_FLIP = 60;
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 61;

    /**
     * Sizes initStates and both caller arrays: the highest id, 61, plus one. Adding an event needs
     * four changes: a new constant, a larger count, a constructor slot and an addToCallerLists
     * branch. Otherwise, dispatching that id either throws ArrayIndexOutOfBoundsException or finds
     * a null slot and does nothing.
     */
    private static final int EVENT_COUNT = 62;

    /**
     * Subscribes an observer so that its accessor receives events. The first object of a concrete
     * class creates that class's accessor and wires it into the caller lists. Later objects of the
     * same class reuse the cached accessor and only reach set.add. Example: two objects of one
     * class register in turn. The first creates and wires one accessor. The second finds it in
     * eventAccessors and is simply added to it.
     */
    public void register(Object object) {
        // The lock covers the lookup, the reflective creation, the wiring and the put. Without it,
        // two threads registering the first objects of a class could each create an accessor, and
        // both would be wired into the callers.
        eventAccessorLock.lock();
        // The key is the exact runtime class, not the class the accessor was found for. So two
        // subclasses that resolve to the same accessor type still get separate accessor instances,
        // each wired into the callers on its own.
        EventSetInterface set = eventAccessors.get(object.getClass());

        if (set == null) {
            // walk up the class hierarchy until a generated accessor is found
            Class<?> modelClass = object.getClass();
            // The lookup starts with the object's own class. The loop below climbs only when that
            // class has no entry.
            Class<?> eventSetClass = $EventAccessorMap.classAccessorsMap.get(modelClass);
            // Trace for class C extends B extends Object, where only B is mapped. The lookup on C
            // returns null, the loop moves modelClass to B, finds its accessor class, and ends
            // with eventSetClass set.
            while (eventSetClass == null) {
                modelClass = modelClass.getSuperclass();
                eventSetClass = $EventAccessorMap.classAccessorsMap.get(modelClass);

                // The loop stops after Object, or after a null superclass, has been looked up.
                // eventSetClass stays null when nothing in the chain is mapped.
                if (modelClass == null || modelClass == Object.class) { break; }
            }

            // A class with no accessor anywhere in its hierarchy is ignored without error. The
            // lock has to be released here because this early return skips the unlock further
            // down.
            if (eventSetClass == null) {
                eventAccessorLock.unlock();
                return;
            }

            // Creates the accessor reflectively through its no-argument constructor. Each concrete
            // observer class gets its own instance.
            try {
                set = (EventSetInterface) eventSetClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Wiring happens once per new accessor, while the lock is still held and before the
            // accessor is cached. A concurrent register for the same class therefore cannot see
            // the accessor before it is in the callers.
            addToCallerLists(set);
            // Caching under the concrete class means the hierarchy walk and the instantiation run
            // only once per class.
            eventAccessors.put(object.getClass(), set);
        }
        // Released before set.add, so adding the object itself runs outside eventAccessorLock and
        // waits on nothing but the accessor.
        eventAccessorLock.unlock();
        // Hands this particular object to the accessor shared by every registered object of its
        // class.
        set.add(object);
    }

    /**
     * Detaches an observer from the accessor cached for its exact runtime class. The accessor
     * itself stays in every caller list and in the cache, so a later register of that class reuses
     * it without wiring it again.
     */
    public void unregister(Object object) {

        Class<?> modelClass = object.getClass();
        Class<?> eventSetClass = $EventAccessorMap.classAccessorsMap.get(modelClass);
        while (eventSetClass == null) {
            modelClass = modelClass.getSuperclass();
            eventSetClass = $EventAccessorMap.classAccessorsMap.get(modelClass);

            if (modelClass == null || modelClass == Object.class) { break; }
        }
        eventAccessorLock.lock();
        // The lock covers only the map read. remove runs after the lock is released.
        EventSetInterface accessor = eventAccessors.get(object.getClass());
        eventAccessorLock.unlock();
        // Objects whose class was never registered, or had no accessor, have no entry, so
        // unregistering them does nothing.
        if (accessor != null) {
            accessor.remove(object);
        }
    }

    /**
     * Dispatches one event id. Example: onStateChangeEvent(EditorShowState_IS_READY) sets
     * initStates[14], runs eventCallerList[14] on this thread until it finishes, then calls
     * callAll on eventCallerMainThreadList[14]. An id outside 0 to 61 throws
     * ArrayIndexOutOfBoundsException before any caller runs.
     */
    public void onStateChangeEvent(int event) {
        // The flag is set before either caller runs and even when no accessor listens. It records
        // that the event was fired, not that anyone received it, and the shared array already
        // shows it while accessors are being called.
        initStates[event] = true;
        // Both callers are read from their slots before either one runs.
        EventCaller caller = eventCallerList[event];
        EventCaller callerMainThread = eventCallerMainThreadList[event];

        // The null checks allow for unfilled slots. The StateHandler constructor fills all 62
        // slots in both arrays.
        if (caller != null) {
            // Returns only after every accessor's call has returned. An exception from one call
            // propagates out of this method, so the remaining accessors and the main-thread post
            // below are skipped.
            caller.callAll();
        }

        // Runs after the direct caller. For a single dispatch, every accessor on the calling
        // thread has finished before the main-thread caller is asked to post.
        if (callerMainThread != null) {
            // Because EventCallerOnMain coalesces calls, several quick dispatches of the same id
            // may produce only one main-thread run.
            callerMainThread.callAll();
        }
    }

    /**
     * Holds every accessor that implements one event's call interface and passes each to that
     * interface in turn. writeLock makes add and callAll exclusive, so the set never changes while
     * it is being walked.
     */
    protected static class EventCaller {
        /**
         * The call interface for this caller's event. callAll and the main-thread runnable pass
         * each accessor to it.
         */
        protected EventCall eventCall;
        /**
         * The event name, the same string used as this event's idMap key.
         */
        protected String workerName;
        /**
         * The set of accessors for this event. It is filled by add and walked by callAll, or by
         * the main-thread runnable in the subclass.
         */
        protected CallSet<EventSetInterface> objects;
        /**
         * Passed to each accessor in add through setHandler.
         */
        protected StateHandler stateHandler;
        /**
         * The same flag array owned by PESDKEvents, passed on to each accessor in add.
         */
        protected boolean[] initStates;
        /**
         * Guards objects. The EventCallerOnMain runnable also takes it, so a main-thread walk and
         * an add never overlap.
         */
        protected final Lock writeLock = new ReentrantLock();

        /**
         * Starts with an empty set. Accessors arrive later through addToCallerLists.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;
            // Each caller gets its own fresh set, so adding an accessor here does not affect any
            // other event.
            this.objects = new CallSet<EventSetInterface>();
        }

        /**
         * Gives the accessor its handler and the flag array before it enters objects, so any walk
         * that reaches it finds it already set up. An accessor in several callers receives
         * setHandler once per caller, each time with the same handler and array, because all
         * callers are built from the same constructor arguments.
         */
        public void add(EventSetInterface object) {
            object.setHandler(stateHandler, initStates);
            writeLock.lock();
            objects.add(object);
            writeLock.unlock();
        }

        /**
         * Invokes the event on each accessor on the calling thread, holding writeLock for the
         * whole walk. A concurrent add waits until the walk ends. With no accessors, the loop does
         * nothing.
         */
        public void callAll() {
            writeLock.lock();
            for (EventSetInterface object : objects) {
                eventCall.call(object);
            }
            writeLock.unlock();
        }
    }

    /**
     * Uses the same accessor set as EventCaller. The difference is that callAll schedules
     * mainThreadRunnable through ThreadUtils.runOnMainThread instead of calling the accessors
     * directly.
     */
    protected final static class EventCallerOnMain extends EventCaller {
        /**
         * True from the moment a run is requested until that run begins. It is volatile because
         * callAll sets it on the dispatching thread while the runnable clears it on the main
         * thread.
         */
        protected volatile boolean waitForCalled = false;

        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName,
                                 EventCall eventCall) {
            // Reuses the parent's fields. Only the way callAll dispatches changes.
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * A single runnable per caller, reused for every post. Only this runnable clears
         * waitForCalled.
         */
        ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the walk, not after, so an event fired while accessors are being
                // called requests a fresh run instead of being dropped. Trace: calls A and B
                // arrive before the run starts and produce one run. Call C arrives during that run
                // and produces a second run afterwards.
                waitForCalled = false;
                // The same lock used by add and EventCaller.callAll, held across the whole
                // main-thread walk. An add from another thread waits for the walk to finish.
                writeLock.lock();
                // The same loop as EventCaller.callAll, now running wherever ThreadUtils places
                // the runnable.
                for (EventSetInterface object : objects) {
                    eventCall.call(object);
                }
                writeLock.unlock();
            }
        };

        // repeated calls are coalesced until the pending main thread run has started
        @Override
        public synchronized void callAll() {
            // synchronized makes this test and the set below one step among callers. Two threads
            // calling at once therefore request at most one run between them.
            if (waitForCalled) {
                // A run is already pending. When it starts, it walks the objects held at that
                // moment, including accessors added in the meantime.
                return;
            }
            // Set before the run is requested. If it were set after, a runnable that started and
            // cleared the flag first would leave it stuck at true, and later events for this id
            // would be skipped.
            waitForCalled = true;
            // How and when the runnable executes is left to ThreadUtils.runOnMainThread. The flag
            // stays true until the runnable starts.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }

    /**
     * Left empty: every table is built in the StateHandler constructor, so the settings passed
     * here do not change dispatch.
     */
    @Override
    public void init(SettingsHolderInterface settingsHolder) {

    }

    /**
     * Maps a state class to the first id of its block: AssetConfig 0, EditorLoadSettings 2,
     * EditorSaveSettings 7, EditorShowState 11, HistoryState 26, ImageStickerLayerSettings 32,
     * LayerListSettings 40, ProgressState 48, TransformSettings 54. Classes are compared with ==,
     * so a subclass of one of these returns -1, as does any other class. Example:
     * EditorShowState.class gives 11, and its IS_READY event is 11 + 3 = 14.
     */
    public int getObserverOffset(Class observerClass) {
        // The branches test distinct classes by identity, so at most one can match and their order
        // does not change the result.
        if (observerClass == AssetConfig.class) {
            return AssetConfig_CONFIG_DIRTY;
        } else if (observerClass == EditorShowState.class) {
            return EditorShowState_CHANGE_SIZE;
        } else if (observerClass == EditorLoadSettings.class) {
            return EditorLoadSettings_STATE_REVERTED;
        } else if (observerClass == EditorSaveSettings.class) {
            return EditorSaveSettings_OUTPUT_PATH;
        } else if (observerClass == LayerListSettings.class) {
            return LayerListSettings_STATE_REVERTED;
        } else if (observerClass == ProgressState.class) {
            return ProgressState_PREVIEW_BUSY;
        } else if (observerClass == TransformSettings.class) {
            return TransformSettings_STATE_REVERTED;
        } else if (observerClass == HistoryState.class) {
            return HistoryState_UNDO;
        } else if (observerClass == ImageStickerLayerSettings.class) {
            return ImageStickerLayerSettings_STATE_REVERTED;
        }
        // -1 is never a valid id, so callers can test for it to find classes that own no block
        // here.
        return -1;
    }

    @Keep
    public PESDKEvents() {
    }

    /**
     * Builds the full dispatch table. For each id in order, it records the name in idMap and
     * creates a direct EventCaller and an EventCallerOnMain, bound to that event's plain and
     * MainThread call interfaces. All 124 callers share this stateHandler and this one initStates
     * array.
     */
    @Keep
    public PESDKEvents(StateHandler stateHandler) {

        // Allocated before any caller is built, because each caller keeps a reference to this same
        // array. All flags start false.
        this.initStates = new boolean[EVENT_COUNT];
        // Both arrays are sized by EVENT_COUNT, so every id from 0 to 61 gets a slot.
        this.eventCallerList = new EventCaller[EVENT_COUNT];
        this.eventCallerMainThreadList = new EventCaller[EVENT_COUNT];

        // Each id takes three lines: its name into idMap, its direct caller, and its main-thread
        // caller. The literal index must equal the matching constant, here
        // AssetConfig_CONFIG_DIRTY = 0.
        idMap.put("AssetConfig_CONFIG_DIRTY", 0);
        // Direct caller for id 0, bound to the plain call interface. addToCallerLists later fills
        // it with accessors that implement that interface.
        this.eventCallerList[0] = new EventCaller(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        // Main-thread twin at the same index, bound to the MainThread interface. An accessor can
        // sit in either slot, in both, or in neither.
        this.eventCallerMainThreadList[0] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        // Index 1 follows the same pattern. The name string, the constant, the array index and the
        // call interface class must all refer to the same event.
        idMap.put("AssetConfig_STATE_REVERTED", 1);
        this.eventCallerList[1] = new EventCaller(stateHandler, initStates, "AssetConfig_STATE_REVERTED", ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[1] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_STATE_REVERTED", ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // EditorLoadSettings begins at 2, right after AssetConfig's two events.
        idMap.put("EditorLoadSettings_STATE_REVERTED", 2);
        this.eventCallerList[2] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[2] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", 3);
        this.eventCallerList[3] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        this.eventCallerMainThreadList[3] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", 4);
        this.eventCallerList[4] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        this.eventCallerMainThreadList[4] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", 5);
        this.eventCallerList[5] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        this.eventCallerMainThreadList[5] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", 6);
        this.eventCallerList[6] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        this.eventCallerMainThreadList[6] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
        // EditorSaveSettings entries start at 7, the value getObserverOffset returns for that
        // class.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", 7);
        this.eventCallerList[7] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
        this.eventCallerMainThreadList[7] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_JPEG_QUALITY", 8);
        this.eventCallerList[8] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
        this.eventCallerMainThreadList[8] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_CHANGE_SIZE", 9);
        this.eventCallerList[9] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
        this.eventCallerMainThreadList[9] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_STATE_REVERTED", 10);
        this.eventCallerList[10] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[10] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // Start of the EditorShowState run, ids 11 to 25. 11 is also the value getObserverOffset
        // returns for that class.
        idMap.put("EditorShowState_CHANGE_SIZE", 11);
        this.eventCallerList[11] = new EventCaller(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
        this.eventCallerMainThreadList[11] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IMAGE_RECT", 12);
        this.eventCallerList[12] = new EventCaller(stateHandler, initStates, "EditorShowState_IMAGE_RECT", ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
        this.eventCallerMainThreadList[12] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IMAGE_RECT", ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_EDIT_MODE", 13);
        this.eventCallerList[13] = new EventCaller(stateHandler, initStates, "EditorShowState_EDIT_MODE", ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
        this.eventCallerMainThreadList[13] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_EDIT_MODE", ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IS_READY", 14);
        this.eventCallerList[14] = new EventCaller(stateHandler, initStates, "EditorShowState_IS_READY", ly.img.android.events.$EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
        this.eventCallerMainThreadList[14] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IS_READY", ly.img.android.events.$EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANVAS_MODE", 15);
        this.eventCallerList[15] = new EventCaller(stateHandler, initStates, "EditorShowState_CANVAS_MODE", ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
        this.eventCallerMainThreadList[15] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANVAS_MODE", ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STAGE_OVERLAP", 16);
        this.eventCallerList[16] = new EventCaller(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
        this.eventCallerMainThreadList[16] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_IS_READY", 17);
        this.eventCallerList[17] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
        this.eventCallerMainThreadList[17] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_TRANSFORMATION", 18);
        this.eventCallerList[18] = new EventCaller(stateHandler, initStates, "EditorShowState_TRANSFORMATION", ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
        this.eventCallerMainThreadList[18] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_TRANSFORMATION", ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", 19);
        this.eventCallerList[19] = new EventCaller(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
        this.eventCallerMainThreadList[19] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", 20);
        this.eventCallerList[20] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
        this.eventCallerMainThreadList[20] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_DIRTY", 21);
        this.eventCallerList[21] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        this.eventCallerMainThreadList[21] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_RENDERED", 22);
        this.eventCallerList[22] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        this.eventCallerMainThreadList[22] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_START", 23);
        this.eventCallerList[23] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        this.eventCallerMainThreadList[23] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_END", 24);
        this.eventCallerList[24] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        this.eventCallerMainThreadList[24] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STATE_REVERTED", 25);
        this.eventCallerList[25] = new EventCaller(stateHandler, initStates, "EditorShowState_STATE_REVERTED", ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[25] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STATE_REVERTED", ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // HistoryState entries begin at 26 with UNDO.
        idMap.put("HistoryState_UNDO", 26);
        this.eventCallerList[26] = new EventCaller(stateHandler, initStates, "HistoryState_UNDO", ly.img.android.events.$EventCall_HistoryState_UNDO.CALL_INTERFACE);
        this.eventCallerMainThreadList[26] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_UNDO", ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_REDO", 27);
        this.eventCallerList[27] = new EventCaller(stateHandler, initStates, "HistoryState_REDO", ly.img.android.events.$EventCall_HistoryState_REDO.CALL_INTERFACE);
        this.eventCallerMainThreadList[27] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_REDO", ly.img.android.events.$EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", 28);
        this.eventCallerList[28] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
        this.eventCallerMainThreadList[28] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", 29);
        this.eventCallerList[29] = new EventCaller(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
        this.eventCallerMainThreadList[29] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_CREATED", 30);
        this.eventCallerList[30] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_CREATED", ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
        this.eventCallerMainThreadList[30] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_CREATED", ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_STATE_REVERTED", 31);
        this.eventCallerList[31] = new EventCaller(stateHandler, initStates, "HistoryState_STATE_REVERTED", ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[31] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_STATE_REVERTED", ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ImageStickerLayerSettings entries cover 32 to 39.
        idMap.put("ImageStickerLayerSettings_STATE_REVERTED", 32);
        this.eventCallerList[32] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_STATE_REVERTED", ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[32] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_STATE_REVERTED", ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_CONFIG", 33);
        this.eventCallerList[33] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_CONFIG", ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG.CALL_INTERFACE);
        this.eventCallerMainThreadList[33] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_CONFIG", ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_POSITION", 34);
        this.eventCallerList[34] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_POSITION", ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION.CALL_INTERFACE);
        this.eventCallerMainThreadList[34] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_POSITION", ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_EDIT_MODE", 35);
        this.eventCallerList[35] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_EDIT_MODE", ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE.CALL_INTERFACE);
        this.eventCallerMainThreadList[35] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_EDIT_MODE", ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_COLOR_FILTER", 36);
        this.eventCallerList[36] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_COLOR_FILTER", ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        this.eventCallerMainThreadList[36] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_COLOR_FILTER", ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_VERTICAL", 37);
        this.eventCallerList[37] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_FLIP_VERTICAL", ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        this.eventCallerMainThreadList[37] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_FLIP_VERTICAL", ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_HORIZONTAL", 38);
        this.eventCallerList[38] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_FLIP_HORIZONTAL", ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        this.eventCallerMainThreadList[38] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_FLIP_HORIZONTAL", ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_PLACEMENT_INVALID", 39);
        this.eventCallerList[39] = new EventCaller(stateHandler, initStates, "ImageStickerLayerSettings_PLACEMENT_INVALID", ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        this.eventCallerMainThreadList[39] = new EventCallerOnMain(stateHandler, initStates, "ImageStickerLayerSettings_PLACEMENT_INVALID", ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
        // LayerListSettings entries cover 40 to 47.
        idMap.put("LayerListSettings_STATE_REVERTED", 40);
        this.eventCallerList[40] = new EventCaller(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[40] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ADD_LAYER", 41);
        this.eventCallerList[41] = new EventCaller(stateHandler, initStates, "LayerListSettings_ADD_LAYER", ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
        this.eventCallerMainThreadList[41] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ADD_LAYER", ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_LAYER_LIST", 42);
        this.eventCallerList[42] = new EventCaller(stateHandler, initStates, "LayerListSettings_LAYER_LIST", ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
        this.eventCallerMainThreadList[42] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_LAYER_LIST", ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_REMOVE_LAYER", 43);
        this.eventCallerList[43] = new EventCaller(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
        this.eventCallerMainThreadList[43] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_SELECTED_LAYER", 44);
        this.eventCallerList[44] = new EventCaller(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
        this.eventCallerMainThreadList[44] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BACKGROUND_COLOR", 45);
        this.eventCallerList[45] = new EventCaller(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        this.eventCallerMainThreadList[45] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BRING_TO_FRONT", 46);
        this.eventCallerList[46] = new EventCaller(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
        this.eventCallerMainThreadList[46] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_PREVIEW_DIRTY", 47);
        this.eventCallerList[47] = new EventCaller(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        this.eventCallerMainThreadList[47] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        // ProgressState entries cover 48 to 53.
        idMap.put("ProgressState_PREVIEW_BUSY", 48);
        this.eventCallerList[48] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        this.eventCallerMainThreadList[48] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_PREVIEW_IDLE", 49);
        this.eventCallerList[49] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        this.eventCallerMainThreadList[49] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_START", 50);
        this.eventCallerList[50] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_START", ly.img.android.events.$EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
        this.eventCallerMainThreadList[50] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_START", ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_FINISH", 51);
        this.eventCallerList[51] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_FINISH", ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
        this.eventCallerMainThreadList[51] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_FINISH", ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_PROGRESS", 52);
        this.eventCallerList[52] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
        this.eventCallerMainThreadList[52] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_STATE_REVERTED", 53);
        this.eventCallerList[53] = new EventCaller(stateHandler, initStates, "ProgressState_STATE_REVERTED", ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[53] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_STATE_REVERTED", ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // TransformSettings entries cover 54 to 61.
        idMap.put("TransformSettings_STATE_REVERTED", 54);
        this.eventCallerList[54] = new EventCaller(stateHandler, initStates, "TransformSettings_STATE_REVERTED", ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
        this.eventCallerMainThreadList[54] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_STATE_REVERTED", ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ASPECT", 55);
        this.eventCallerList[55] = new EventCaller(stateHandler, initStates, "TransformSettings_ASPECT", ly.img.android.events.$EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
        this.eventCallerMainThreadList[55] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ASPECT", ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT", 56);
        this.eventCallerList[56] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT", ly.img.android.events.$EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
        this.eventCallerMainThreadList[56] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT", ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ROTATION", 57);
        this.eventCallerList[57] = new EventCaller(stateHandler, initStates, "TransformSettings_ROTATION", ly.img.android.events.$EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
        this.eventCallerMainThreadList[57] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ROTATION", ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION", 58);
        this.eventCallerList[58] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION", ly.img.android.events.$EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
        this.eventCallerMainThreadList[58] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION", ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION_OFFSET", 59);
        this.eventCallerList[59] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
        this.eventCallerMainThreadList[59] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_HORIZONTAL_FLIP", 60);
        this.eventCallerList[60] = new EventCaller(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
        this.eventCallerMainThreadList[60] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
        // The last id, 61. With EVENT_COUNT at 62, this fills the final slot of both arrays.
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", 61);
        this.eventCallerList[61] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        this.eventCallerMainThreadList[61] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
    }

    /**
     * Checks the accessor against all 124 call interfaces one at a time. The checks are
     * independent ifs, not else-ifs, so an accessor implementing several interfaces joins every
     * matching caller. Example: an accessor implementing only the TransformSettings_ROTATION and
     * HistoryState_UNDO_MainThread interfaces lands in eventCallerList[57] and
     * eventCallerMainThreadList[26] and nowhere else. register calls this once per new accessor,
     * while holding eventAccessorLock.
     */
    protected void addToCallerLists(EventSetInterface accessor) {
        // Each pair tests the plain interface for an id, then its MainThread variant, using an
        // index equal to that event's constant. A mismatched index would put the accessor into a
        // caller bound to a different event's interface.
        if (accessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[0].add(accessor);
        }
        // A MainThread interface puts the accessor in the caller whose runs go through
        // ThreadUtils.runOnMainThread.
        if (accessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[0].add(accessor);
        }
        if (accessor instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[1].add(accessor);
        }
        if (accessor instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[1].add(accessor);
        }
        // EditorLoadSettings pairs, ids 2 to 6.
        if (accessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[2].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[2].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[3].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[3].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[4].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[4].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[5].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[5].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[6].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[6].add(accessor);
        }
        // EditorSaveSettings pairs, ids 7 to 10.
        if (accessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[7].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[7].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[8].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[8].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[9].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[9].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[10].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[10].add(accessor);
        }
        // EditorShowState pairs, ids 11 to 25.
        if (accessor instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[11].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[11].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[12].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[12].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[13].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[13].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[14].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[14].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[15].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[15].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[16].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[16].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[17].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[17].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[18].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[18].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[19].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[19].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[20].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[20].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[21].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[21].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[22].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[22].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[23].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[23].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[24].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[24].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[25].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[25].add(accessor);
        }
        // HistoryState pairs, ids 26 to 31.
        if (accessor instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[26].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[26].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[27].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[27].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[28].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[28].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[29].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[29].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[30].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[30].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[31].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[31].add(accessor);
        }
        // ImageStickerLayerSettings pairs, ids 32 to 39.
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED) {
            eventCallerList[32].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[32].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_CONFIG) {
            eventCallerList[33].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_CONFIG_MainThread) {
            eventCallerMainThreadList[33].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_POSITION) {
            eventCallerList[34].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_POSITION_MainThread) {
            eventCallerMainThreadList[34].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE) {
            eventCallerList[35].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[35].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER) {
            eventCallerList[36].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread) {
            eventCallerMainThreadList[36].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL) {
            eventCallerList[37].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread) {
            eventCallerMainThreadList[37].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL) {
            eventCallerList[38].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread) {
            eventCallerMainThreadList[38].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID) {
            eventCallerList[39].add(accessor);
        }
        if (accessor instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread) {
            eventCallerMainThreadList[39].add(accessor);
        }
        // LayerListSettings pairs, ids 40 to 47.
        if (accessor instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[40].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[40].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[41].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[41].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[42].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[42].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[43].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[43].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[44].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[44].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[45].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[45].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[46].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[46].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[47].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[47].add(accessor);
        }
        // ProgressState pairs, ids 48 to 53.
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[48].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[48].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[49].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[49].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[50].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[50].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[51].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[51].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[52].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[52].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[53].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[53].add(accessor);
        }
        // TransformSettings pairs, ids 54 to 61.
        if (accessor instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[54].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[54].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[55].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[55].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[56].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[56].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[57].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[57].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[58].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[58].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[59].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[59].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[60].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[60].add(accessor);
        }
        // The last pair, id 61. An accessor that matches none of the 124 checks is still cached by
        // register but receives no events.
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[61].add(accessor);
        }
        // MainThread variant of id 61, the final slot of eventCallerMainThreadList.
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[61].add(accessor);
        }
    }
}
