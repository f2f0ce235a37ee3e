package ly.img.android.pesdk.backend.model.state;

/**
 * A state model of the editor that this part of the SDK only names.
 */
public class EditorShowState {
}
