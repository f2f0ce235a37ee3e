package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;

/**
 * Base of every state model. A state model tells the observers of its {@link StateHandler} when it changes.
 *
 * @param <E> the events of the state model
 */
public abstract class Settings<E extends Enum<E>> implements Parcelable {

    /**
     * Marks a field whose value is saved by {@link #createSaveState()} and restored by {@link #revertState(SaveState)}.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RevertibleField {
        RevertStrategy strategy() default RevertStrategy.NONE;
    }

    /**
     * The values of the revertible fields of one state model.
     */
    public static final class SaveState {
        private final HashMap<Field, Object> values = new HashMap<Field, Object>();

        private SaveState() {
        }
    }

    private final Class<E> eventClass;
    private StateHandler stateHandler;

    protected Settings(Class<E> eventClass) {
        this.eventClass = eventClass;
    }

    @SuppressWarnings("unchecked")
    protected Settings(Parcel in) {
        this.eventClass = (Class<E>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(eventClass);
    }

    public int describeContents() {
        return 0;
    }

    public StateHandler getSettingsHandler() {
        return stateHandler;
    }

    public void setSettingsHandler(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public <T extends Settings<?>> T getStateModel(Class<T> stateClass) {
        return stateHandler.getStateModel(stateClass);
    }

    /**
     * Sends the event to the observers of the state handler, if this model belongs to one.
     *
     * @param event the event to send
     */
    protected void notifyPropertyChanged(E event) {
        if (stateHandler != null) {
            stateHandler.onStateChangeEvent(this, event);
        }
    }

    /**
     * @return the current values of the revertible fields.
     */
    public SaveState createSaveState() {
        SaveState saveState = new SaveState();
        try {
            for (Class<?> type = getClass(); type != Settings.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(RevertibleField.class)) {
                        field.setAccessible(true);
                        saveState.values.put(field, copyForRevert(field, field.get(this)));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return saveState;
    }

    /**
     * Writes the saved values back into the revertible fields.
     *
     * @param saveState the values from {@link #createSaveState()}
     */
    public void revertState(SaveState saveState) {
        try {
            for (Map.Entry<Field, Object> entry : saveState.values.entrySet()) {
                entry.getKey().set(this, copyForRevert(entry.getKey(), entry.getValue()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        revertState();
    }

    /**
     * Called after the state has been reverted.
     */
    protected void revertState() {
        notifyPropertyChanged(Enum.valueOf(eventClass, "STATE_REVERTED"));
    }

    private static Object copyForRevert(Field field, Object value) {
        if (value == null || field.getAnnotation(RevertibleField.class).strategy() != RevertStrategy.CLONE_REVERT) {
            return value;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable((Parcelable) value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
