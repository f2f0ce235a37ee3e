package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;

import ly.img.android.pesdk.backend.sticker.PESDKEvents;

/**
 * Holds the state models of one editor and carries their changes to its event bus.
 */
public class StateHandler implements SettingsHolderInterface {

    private final EventHandlerInterface events;
    private final HashMap<Class<?>, Settings<?>> stateModels = new HashMap<Class<?>, Settings<?>>();

    public StateHandler() {
        events = new PESDKEvents(this);
        events.init(this);
    }

    /**
     * Returns the one state model of the given class, made on first request.
     *
     * @param stateClass the class of the state model
     * @return the state model bound to this handler
     */
    public synchronized <T extends Settings<?>> T getStateModel(Class<T> stateClass) {
        Settings<?> model = stateModels.get(stateClass);
        if (model == null) {
            try {
                model = stateClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't create state model " + stateClass.getName(), e);
            }
            model.setSettingsHandler(this);
            stateModels.put(stateClass, model);
        }
        return stateClass.cast(model);
    }

    public void register(Object observer) {
        events.register(observer);
    }

    public void unregister(Object observer) {
        events.unregister(observer);
    }

    /**
     * Tells the observers that a state model has changed.
     *
     * @param model the changed state model
     * @param event the event of that model
     */
    public void onStateChangeEvent(Settings<?> model, Enum<?> event) {
        events.onStateChangeEvent(events.getObserverOffset(model.getClass()) + event.ordinal());
    }
}
