package ly.img.android.pesdk.backend.model.state.manager;

/**
 * The event bus of one {@link StateHandler}.
 */
public interface EventHandlerInterface {
    void init(SettingsHolderInterface settingsHolder);

    void register(Object object);

    void unregister(Object object);

    void onStateChangeEvent(int event);

    int getObserverOffset(Class observerClass);
}
