/*
 * Unit tests for one image sticker layer held in the layer list of a fresh state handler. Each
 * test changes the sticker, checks the values read back (position, pixel mapping, flips, colour
 * matrix, asset, revert, parcel copy, order), and checks the names the observer recorded. The
 * observer is registered after the sticker is added, so its list holds only the events of the test
 * body.
 */
package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.StickerObserver;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageStickerLayerSettingsTest {

    /**
     * This tolerance is used for the float and double asserts, since the positions and matrix
     * entries come from arithmetic.
     */
    private static final double DELTA = 1e-4;

    private LayerListSettings layerList;
    private ImageStickerAsset heart;
    private ImageStickerLayerSettings sticker;
    private StickerObserver observer;

    @Before
    public void setUp() {
        StateHandler stateHandler = new StateHandler();
        layerList = stateHandler.getStateModel(LayerListSettings.class);
        heart = new ImageStickerAsset("heart");
        sticker = new ImageStickerLayerSettings(heart);
        layerList.addLayer(sticker);
        // Registering after addLayer keeps ADD_LAYER for this sticker out of the recorded events.
        observer = StickerObserver.register(stateHandler);
    }

    /**
     * This is the 4x5 row-major array: index row * 5 + column. So [0], [6] and [12] scale red,
     * green and blue, [4], [9] and [14] are their offsets, and [18] scales alpha.
     */
    private float[] matrix() {
        return sticker.getColorMatrix().getArray();
    }

    @Test
    public void setPositionPlacesTheStickerAndClampsItsSizeOnRead() {
        assertFalse(sticker.hasInitialPosition());
        sticker.setPosition(0.25, 0.75, 30f, 0.5);
        assertTrue(sticker.hasInitialPosition());
        assertEquals(0.25, sticker.getStickerX(), DELTA);
        assertEquals(0.75, sticker.getStickerY(), DELTA);
        assertEquals(30f, sticker.getStickerRotation(), DELTA);
        assertEquals(0.5, sticker.getStickerSize(), DELTA);
        // A single setPosition call sends POSITION and then PLACEMENT_INVALID.
        assertEquals(asList("POSITION", "PLACEMENT_INVALID"), observer.events);

        // With size 0.5, aspect 0.5 gives width 0.25 and height 0.5, and aspect 2 swaps them: the
        // longer side takes the full size.
        sticker.setSerializeAspect(0.5);
        assertEquals(0.25, sticker.getRelativeWidth(), DELTA);
        assertEquals(0.5, sticker.getRelativeHeight(), DELTA);
        sticker.setSerializeAspect(2);
        assertEquals(0.5, sticker.getRelativeWidth(), DELTA);
        assertEquals(0.25, sticker.getRelativeHeight(), DELTA);

        // The size is clamped when it is read: 5.0 reads as 2.5 and 0.001 reads as 0.01.
        sticker.setPosition(0.5, 0.5, 0f, 5.0);
        assertEquals(2.5, sticker.getStickerSize(), DELTA);
        sticker.setPosition(0.5, 0.5, 0f, 0.001);
        assertEquals(0.01, sticker.getStickerSize(), DELTA);
    }

    @Test
    public void scaleContextTurnsRelativeValuesIntoAbsoluteOnesAndBack() {
        sticker.setPosition(0.25, 0.75, 30f, 0.5);
        // The rect is 1000x500 at (100, 50). So x = 100 + 0.25 * 1000 = 350 and y = 50 + 0.75 *
        // 500 = 425, and size 0.5 maps to radius 250, a factor of 500.
        ImageStickerLayerSettings.ScaleContext context = sticker.generateScaledContext(new Rect(100, 50, 1100, 550));
        assertEquals(350f, context.getStickerX(), DELTA);
        assertEquals(425f, context.getStickerY(), DELTA);
        assertEquals(250f, context.getStickerRadius(), DELTA);

        // The inverse mapping: (600 - 100) / 1000 = 0.5, (300 - 50) / 500 = 0.5, and 125 / 500 =
        // 0.25.
        context.setStickerPosition(600f, 300f, 90f, 125f);
        assertEquals(0.5, sticker.getStickerX(), DELTA);
        assertEquals(0.5, sticker.getStickerY(), DELTA);
        assertEquals(90f, sticker.getStickerRotation(), DELTA);
        assertEquals(0.25, sticker.getStickerSize(), DELTA);

        // With a zero-width rect the call is expected to leave every value as it was.
        sticker.generateScaledContext(new Rect(10, 10, 10, 500)).setStickerPosition(1f, 2f, 3f, 4f);
        assertEquals(0.5, sticker.getStickerX(), DELTA);
        assertEquals(0.25, sticker.getStickerSize(), DELTA);
    }

    @Test
    public void flipsMirrorAndVerticalFlipTurnsByHalfACircle() {
        // A horizontal flip keeps the rotation at 270. A vertical flip clears the flag and adds
        // 180, so 270 + 180 wraps to 90.
        sticker.setStickerRotation(270f);
        sticker.flipHorizontal();
        assertTrue(sticker.isHorizontalFlipped());
        assertEquals(270f, sticker.getStickerRotation(), DELTA);

        sticker.flipVertical();
        assertFalse(sticker.isHorizontalFlipped());
        assertEquals(90f, sticker.getStickerRotation(), DELTA);
        assertTrue(observer.events.containsAll(asList("FLIP_HORIZONTAL", "FLIP_VERTICAL")));
    }

    @Test
    public void colorMatrixFollowsTintInkAndAdjustments() {
        // Saturation 0 is neutral, so the matrix is the identity, yet COLOR_FILTER is still sent.
        sticker.setSaturation(0f);
        assertArrayEquals(new ColorMatrix().getArray(), matrix(), (float) DELTA);
        assertTrue(observer.events.contains("COLOR_FILTER"));

        // The ink scales each channel's grey weight by that channel: red 0.213 * 255/255, green
        // 0.715 * 51/255 = 0.143, and blue 0 gives 0.
        sticker.setStickerInk(Color.rgb(255, 51, 0));
        assertEquals(0.213f, matrix()[0], DELTA);
        assertEquals(0.143f, matrix()[6], DELTA);
        assertEquals(0f, matrix()[12], DELTA);

        // The tint replaces each colour channel with a constant: the red row is all zero except
        // the 200 offset, and green and blue get 100 and 50. Alpha is scaled by 128/255.
        sticker.setStickerTint(Color.argb(128, 200, 100, 50));
        assertArrayEquals(new float[]{0, 0, 0, 0, 200}, Arrays.copyOfRange(matrix(), 0, 5), (float) DELTA);
        assertEquals(100f, matrix()[9], DELTA);
        assertEquals(50f, matrix()[14], DELTA);
        assertEquals(128f / 255f, matrix()[18], DELTA);
        // Setting the tint and ink back to 0 clears them, so the later entries come from the
        // adjustments alone.
        sticker.setStickerTint(0);
        sticker.setStickerInk(0);

        // Brightness 0.2 adds 0.2 * 255 = 51 to each colour offset.
        sticker.setBrightness(0.2f);
        assertEquals(51f, matrix()[4], DELTA);
        // Contrast 0.5 scales by 1.5 with offset 127.5 * (1 - 1.5) = -63.75. The 51 from
        // brightness is added unscaled, giving -12.75.
        sticker.setContrast(0.5f);
        assertEquals(1.5f, matrix()[0], DELTA);
        assertEquals(-63.75f + 51f, matrix()[4], DELTA);
        // Saturation -1 leaves only the grey weights, and these are then scaled by the contrast's
        // 1.5.
        sticker.setSaturation(-1f);
        assertEquals(1.5f * 0.213f, matrix()[0], DELTA);
        assertEquals(1.5f * 0.715f, matrix()[1], DELTA);
    }

    @Test
    public void preConcatMatrixComesFirstAndPostConcatMatrixLast() {
        ColorMatrix doubled = new ColorMatrix();
        doubled.setScale(2f, 2f, 2f, 1f);
        ColorMatrix halved = new ColorMatrix();
        halved.setScale(0.5f, 0.5f, 0.5f, 1f);
        // Doubling and then halving cancel out, so [0] goes from 2 to 1, with one COLOR_FILTER for
        // each setter.
        sticker.setColorMatrix(doubled);
        assertEquals(2f, matrix()[0], DELTA);
        sticker.setPostConcatColorMatrix(halved);
        assertEquals(1f, matrix()[0], DELTA);
        assertEquals(asList("COLOR_FILTER", "COLOR_FILTER"), observer.events);
        // The offset is 51 * 0.5 = 25.5, not 51 * 2 * 0.5. So the doubling acts before brightness
        // and the halving acts after it.
        sticker.setBrightness(0.2f);
        assertEquals(1f, matrix()[0], DELTA);
        assertEquals(25.5f, matrix()[4], DELTA);
    }

    @Test
    public void setStickerConfigChangesTheAsset() {
        ImageStickerAsset star = new ImageStickerAsset("star");
        sticker.setStickerConfig(star);
        assertSame(star, sticker.getStickerConfig());
        assertEquals(asList("CONFIG"), observer.events);
    }

    @Test
    public void revertStateUndoesTheChangesSinceTheSaveState() {
        sticker.setPosition(0.25, 0.75, 30f, 0.5);
        Settings.SaveState saveState = sticker.createSaveState();
        // The position, tint and asset all change after the save, and the events are cleared so
        // that only what revertState sends is checked.
        sticker.setPosition(0.9, 0.1, 180f, 1.0);
        sticker.setStickerTint(Color.RED);
        sticker.setStickerConfig(new ImageStickerAsset("star"));
        observer.events.clear();

        sticker.revertState(saveState);
        assertEquals(0.25, sticker.getStickerX(), DELTA);
        assertEquals(0.75, sticker.getStickerY(), DELTA);
        assertEquals(30f, sticker.getStickerRotation(), DELTA);
        assertEquals(0, sticker.getTintColor());
        assertArrayEquals(new ColorMatrix().getArray(), matrix(), (float) DELTA);
        assertEquals("heart", sticker.getStickerConfig().getId());
        // The reverted asset has the saved id but is a different object from the instance the
        // sticker was built with.
        assertNotSame(heart, sticker.getStickerConfig());
        assertTrue(observer.events.containsAll(asList("STATE_REVERTED", "COLOR_FILTER")));
    }

    @Test
    public void parcelWithoutLicenceCarriesOnlyTheDefaults() {
        // This test depends on the STICKER feature being absent; the copy below then carries
        // defaults instead of the values set here.
        assertFalse(PESDK.hasFeature(Feature.STICKER));
        sticker.setPosition(0.25, 0.75, 30f, 0.5);
        sticker.setStickerTint(Color.RED);
        sticker.flipHorizontal();

        Parcel parcel = Parcel.obtain();
        sticker.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ImageStickerLayerSettings copy = ImageStickerLayerSettings.CREATOR.createFromParcel(parcel);
        // Nothing is left unread, so reading consumed exactly what writeToParcel wrote.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();

        // The defaults are x 0.5, y 0.5, rotation 0, size 0.75, no flip, no initial position, tint
        // 0 and no asset.
        assertEquals(0.5, copy.getStickerX(), DELTA);
        assertEquals(0.5, copy.getStickerY(), DELTA);
        assertEquals(0f, copy.getStickerRotation(), DELTA);
        assertEquals(0.75, copy.getStickerSize(), DELTA);
        assertFalse(copy.isHorizontalFlipped());
        assertFalse(copy.hasInitialPosition());
        assertEquals(0, copy.getTintColor());
        assertNull(copy.getStickerConfig());

        // After it is added to the list, the copy's revert sends STATE_REVERTED to the observer.
        layerList.addLayer(copy);
        observer.events.clear();
        copy.revertState(copy.createSaveState());
        assertTrue(observer.events.contains("STATE_REVERTED"));
    }

    @Test
    public void bringToFrontMovesTheStickerToTheTop() {
        ImageStickerLayerSettings star = new ImageStickerLayerSettings(new ImageStickerAsset("star"));
        layerList.addLayer(star);
        // The sticker was added first, so moving it to the front puts it last in the list. Only
        // the star's ADD_LAYER comes after registration.
        sticker.bringToFront();
        assertEquals(asList(star, sticker), layerList.getLayerSettingsList());
        assertEquals(asList("ADD_LAYER", "BRING_TO_FRONT"), observer.events);
    }
}
