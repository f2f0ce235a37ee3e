package ly.img.android.pesdk.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the enum of the events of a state model.
 */
@Target(ElementType.TYPE)
public @interface StateEvents {
}
