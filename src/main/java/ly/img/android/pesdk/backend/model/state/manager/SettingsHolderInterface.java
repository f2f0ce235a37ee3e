package ly.img.android.pesdk.backend.model.state.manager;

/**
 * The holder of the state models of one editor.
 */
public interface SettingsHolderInterface {
}
