package ly.img.android.events;

import java.util.HashMap;

/**
 * Maps an observer class to the class of its event set, that {@link ly.img.android.pesdk.backend.sticker.PESDKEvents}
 * instantiates on register. This project holds no observers of its own, so the map starts empty;
 * a caller puts the event sets of its observers into it.
 */
public class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<Class<?>, Class<?>>();
}
