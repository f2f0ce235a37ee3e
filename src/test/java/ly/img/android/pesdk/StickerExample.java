/*
 * Drives one sticker through every job a caller would run, printing its state after each step:
 * placing, mapping to pixels, flipping, colouring, saving and reverting, parcelling, reordering
 * and layer lookup. It uses a single state handler: the layer list and the observer come from it,
 * and each later step acts on the sticker that the earlier steps left behind. The observer's event
 * list is printed before and after the main looper is idled, so main-thread events show up only in
 * the second print.
 */
package ly.img.android.pesdk;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs every sticker job once, as a caller does, and prints what comes back:
 * {@code mvn -q test -Dtest=StickerExample}
 */
@RunWith(RobolectricTestRunner.class)
public class StickerExample {

    @Test
    public void run() {
        // The observer is registered before any layer is added, so its list also records ADD_LAYER
        // for both stickers.
        StateHandler stateHandler = new StateHandler();
        LayerListSettings layerList = stateHandler.getStateModel(LayerListSettings.class);
        StickerObserver observer = StickerObserver.register(stateHandler);

        ImageStickerLayerSettings heart = new ImageStickerLayerSettings(new ImageStickerAsset("heart"));
        ImageStickerLayerSettings star = new ImageStickerLayerSettings(new ImageStickerAsset("star"));
        layerList.addLayer(heart);
        layerList.addLayer(star);
        print("added", heart);

        // Relative values: x 0.25, y 0.75, rotation 30 degrees, size 0.5.
        heart.setPosition(0.25, 0.75, 30f, 0.5);
        print("setPosition(0.25, 0.75, 30, 0.5)", heart);

        // By the mapping the unit test checks, x is left + 0.25 * 1000 = 250 and y is top + 0.75 *
        // 500 = 375. Size 0.5 becomes a radius of 250 on a 1000x500 rect, so this should print
        // 250, 375 and 250.
        ImageStickerLayerSettings.ScaleContext context = heart.generateScaledContext(new Rect(0, 0, 1000, 500));
        System.out.println("ScaleContext on 1000x500: x=" + context.getStickerX() + " y=" + context.getStickerY()
                + " radius=" + context.getStickerRadius());
        // Mapped back through the same rect: x = 500 / 1000 = 0.5, y = 100 / 500 = 0.2, and radius
        // 125 gives size 0.25.
        context.setStickerPosition(500f, 100f, 90f, 125f);
        print("setStickerPosition(500, 100, 90, 125)", heart);

        // A horizontal flip only toggles the flag. The vertical flip then clears it again and
        // turns the rotation by 180, so 90 becomes 270.
        heart.flipHorizontal();
        print("flipHorizontal", heart);
        heart.flipVertical();
        print("flipVertical", heart);

        heart.setStickerTint(Color.RED);
        heart.setBrightness(0.2f);
        // The array is the 4x5 row-major ColorMatrix that results from the red tint and the 0.2 *
        // 255 = 51 brightness offset.
        System.out.println("tint red, brightness 0.2: matrix=" + Arrays.toString(heart.getColorMatrix().getArray()));

        // Only the revertible fields are captured here, so the position and asset changed next are
        // what revertState brings back.
        Settings.SaveState saveState = heart.createSaveState();
        heart.setPosition(0.9, 0.9, 0f, 1.0);
        heart.setStickerConfig(new ImageStickerAsset("smile"));
        print("changed", heart);
        heart.revertState(saveState);
        print("reverted", heart);

        // The parcel is rewound before reading because writeToParcel leaves the position at the
        // end of the written data.
        Parcel parcel = Parcel.obtain();
        heart.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ImageStickerLayerSettings copy = ImageStickerLayerSettings.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the STICKER feature the copy carries only defaults: x 0.5, y 0.5, rotation 0,
        // size 0.75, no asset.
        print("parcel copy (no licence, STICKER refused)", copy);

        // The heart was added before the star, so it moves from index 0 to 1 of 2.
        heart.bringToFront();
        System.out.println("bringToFront: heart at " + layerList.getLayerSettingsList().indexOf(heart)
                + " of " + layerList.getLayerSettingsList().size());
        // Comparing two calls shows whether getLayer hands back the same object each time or
        // builds a new one.
        System.out.println("layer: " + heart.getLayer().getClass().getSimpleName()
                + ", same on second call: " + (heart.getLayer() == heart.getLayer()));

        System.out.println("events before the main looper runs: " + observer.events);
        // Idling the main looper runs the posted main-thread events, such as POSITION_MainThread.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("events after the main looper runs: " + observer.events);
    }

    /**
     * A null asset prints null instead of calling getId, and the tint prints in hex so its alpha
     * byte can be seen.
     */
    private static void print(String step, ImageStickerLayerSettings sticker) {
        System.out.println(step + ": x=" + sticker.getStickerX() + " y=" + sticker.getStickerY()
                + " rotation=" + sticker.getStickerRotation() + " size=" + sticker.getStickerSize()
                + " flipped=" + sticker.isHorizontalFlipped()
                + " asset=" + (sticker.getStickerConfig() == null ? null : sticker.getStickerConfig().getId())
                + " tint=" + Integer.toHexString(sticker.getTintColor()));
    }
}
