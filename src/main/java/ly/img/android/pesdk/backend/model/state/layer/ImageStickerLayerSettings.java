package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.StickerGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.utils.ColorMatrixUtils;

/**
 * Sticker layer settings holds the state of a StickerLayer
 * The state includes the position on the canvas
 * The rotation,
 * The scale factor
 */
public class ImageStickerLayerSettings extends SpriteLayerSettings<ImageStickerLayerSettings.Event> {

    /**
     * The min scale factor of a sticker
     */
    private static final double MIN_STICKER_SCALING = 0.01d;
    /**
     * The max scale factor of a sticker
     */
    private static final double MAX_STICKER_SCALING = 2.5d;

    /**
     * Events of the sticker layer settings.
     */
    @StateEvents
    public enum Event {
        /**
         * Triggered after the state has been reverted
         */
        STATE_REVERTED,
        /**
         * Triggered after the sticker config changes
         */
        CONFIG,
        /**
         * Triggered after the sticker position or rotation changes
         */
        POSITION,
        /**
         * Edit mode change
         */
        EDIT_MODE,
        /**
         * Triggered after the color matrix has been updated
         */
        COLOR_FILTER,
        /**
         * Triggered after a vertical flip
         */
        FLIP_VERTICAL,
        /**
         * Triggered after a horizontal flip
         */
        FLIP_HORIZONTAL,
        /**
         * Triggered when the placement of the sticker becomes invalid
         */
        PLACEMENT_INVALID
    }

    @Settings.RevertibleField
    private float stickerRotation = 0;

    @Settings.RevertibleField
    private double normalizedX = 0.5;

    @Settings.RevertibleField
    private double normalizedY = 0.5;

    @Settings.RevertibleField
    private double normalizedWidth = 0.5;

    @Settings.RevertibleField
    private double normalizedHeight = 0.5;

    @Settings.RevertibleField
    private double stickerSize = 0.75d;

    @Settings.RevertibleField
    private boolean horizontalMirrored = false;


    @Settings.RevertibleField(strategy = RevertStrategy.CLONE_REVERT)
    private ImageStickerAsset stickerConfig;

    @Settings.RevertibleField
    @NonNull
    private final ColorMatrix colorMatrix = new ColorMatrix();
    @Nullable
    private ColorMatrix preConcatColorMatrix = null;
    @Nullable
    private ColorMatrix postConcatColorMatrix = null;

    @Settings.RevertibleField
    private int tintColor = 0;
    @Settings.RevertibleField
    private int inkColor = 0;

    @Settings.RevertibleField
    private float contrast = 0;
    @Settings.RevertibleField
    private float brightness = 0;
    @Settings.RevertibleField
    private float saturation = 0;

    private boolean hasInitialPosition = false;
    public double serializeAspect = 1.0;

    /**
     * ImageStickerLayerSettings constructor
     *
     * @param imageStickerResource the {@link ImageStickerAsset} to load
     */
    public ImageStickerLayerSettings(ImageStickerAsset imageStickerResource) {
        super(Event.class);
        stickerConfig = imageStickerResource;
    }

    public boolean isHorizontalFlipped() {
        return horizontalMirrored;
    }

    /**
     * {@inheritDoc}
     */
    public MultiRect getDestination() {
        return MultiRect.obtain();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    public Integer layerCanvasMode() {
        return 4;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageStickerLayerSettings flipVertical() {
        // fake it by using a 180 degree turn
        stickerRotation += 180;
        // Java's float remainder keeps the sign of the dividend, so the angle stays within (-360,
        // 360) rather than [0, 360). For example, 270 becomes 90, but -300 becomes -120.
        stickerRotation %= 360;
        // A 180 degree turn plus a horizontal mirror equals a vertical flip, so the mirror flag
        // toggles here too.
        horizontalMirrored = !isHorizontalFlipped();
        notifyPropertyChanged(Event.FLIP_VERTICAL);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageStickerLayerSettings flipHorizontal() {
        horizontalMirrored = !isHorizontalFlipped();
        notifyPropertyChanged(Event.FLIP_HORIZONTAL);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    /**
     * Tells whether the sticker has been given a position.
     *
     * @return true if sticker has a position
     */
    public boolean hasInitialPosition() {
        return hasInitialPosition;
    }

    /**
     * Set ink colors for fill stickers.
     *
     * @param inkColor The ink color to set
     */
    public void setStickerInk(int inkColor) {
        this.inkColor = inkColor;
        updateColorMatrix();
    }

    /**
     * Set tint colors for fill stickers.
     *
     * @param tintColor The tint color to set
     */
    public void setStickerTint(int tintColor) {
        this.tintColor = tintColor;
        updateColorMatrix();
    }

    /**
     * Getter for the tint color.
     *
     * @return The tint color of the sticker as color int, 0 if not set.
     */
    public int getTintColor() {
        return tintColor;
    }

    /**
     * Getter for the ink color.
     *
     * @return The ink color of the sticker as color int, 0 if not set.
     */
    public int getInkColor() {
        return inkColor;
    }

    /**
     * center X of the relative position of the sticker
     *
     * @return x
     */
    public double getStickerX() {
        return normalizedX;
    }

    /**
     * center Y of the relative position of the sticker
     *
     * @return y
     */
    public double getStickerY() {
        return normalizedY;
    }

    /**
     * Affects only getRelativeWidth and getRelativeHeight, and fires no event.
     */
    public void setSerializeAspect(double serializeAspect) {
        this.serializeAspect = serializeAspect;
    }

    /**
     * width (side as reference/realative to reference)
     *
     * @return normalized width
     */
    public double getRelativeWidth() {
        // The longer relative side always equals the raw stickerSize, and the other side is scaled
        // by serializeAspect. With size 0.75, an aspect of 0.5 gives width 0.375 and height 0.75,
        // while an aspect of 2 gives width 0.75 and height 0.375. This and getRelativeHeight use
        // the unclamped size.
        return serializeAspect < 1 ? stickerSize * serializeAspect : stickerSize;
    }

    /**
     * height (side as reference/realative to reference)
     *
     * @return normalized height
     */
    public double getRelativeHeight() {
        return serializeAspect < 1 ? stickerSize : stickerSize / serializeAspect;
    }

    /**
     * Returns size of the sticker relative to the canvas size, clamped between the min and max
     * scale factor.
     *
     * @return relative value
     */
    public double getStickerSize() {
        // Only the returned value is clamped; the stored size stays as set. A stored 3.0 reads
        // back as 2.5 here, but is still used unchanged by getRelativeWidth and the parcel.
        return Math.min(Math.max(stickerSize, MIN_STICKER_SCALING), MAX_STICKER_SCALING);
    }

    /**
     * get the rotation of the sticker in degree
     *
     * @return degree
     */
    public float getStickerRotation() {
        return stickerRotation;
    }

    /**
     * Set the rotation of the sticker
     *
     * @param stickerRotation degree
     * @return The same ImageStickerLayerSettings object to add more changes.
     */
    @Override
    public ImageStickerLayerSettings setStickerRotation(float stickerRotation) {
        // The angle is stored as given, without reduction to any range.
        this.stickerRotation = stickerRotation;
        notifyPropertyChanged(Event.POSITION);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    /**
     * Set the scaled position in the backdrop and the rotation of the sticker.
     * To help to calculate the absolute position and the right scale of the sticker,
     * you can use {@link #generateScaledContext(Rect)}
     * and {@link ScaleContext#setStickerPosition(float, float, float, float)}.
     *
     * @param centerX      relative to backdrop size between [0, 1]
     * @param centerY      relative to backdrop size between [0, 1]
     * @param rotation     in degree clockwise [0-360]
     * @param scaleFactor  relative to backdrop size, 1 is a size of the shorter side of the backdrop
     * @return The same ImageStickerLayerSettings object to add more changes.
     */
    @Override
    public ImageStickerLayerSettings setPosition(double centerX, double centerY, float rotation,
                                                 double scaleFactor) {
        normalizedX = centerX;
        normalizedY = centerY;
        stickerSize = scaleFactor;
        stickerRotation = rotation;
        // Marks the sticker as placed. This flag is parceled and survives recreation.
        hasInitialPosition = true;

        notifyPropertyChanged(Event.POSITION);
        notifyPropertyChanged(Event.PLACEMENT_INVALID);
        return this;
    }

    /**
     * Generates a ScaleContext with the given destination rect.
     *
     * @param dstRect An target rectangle that used as relative rectangle to calculate position of
     *                the sticker.
     * @return The new ScaleContext that based on given destination rect.
     */
    public ScaleContext generateScaledContext(Rect dstRect) {
        return new ScaleContext(dstRect);
    }

    @NonNull
    public ImageStickerAsset getStickerConfig() {
        return stickerConfig;
    }

    /**
     * Set the sticker config to use for this sticker layer.
     *
     * @param imageStickerAsset The {@link ImageStickerAsset} to set
     * @return The same ImageStickerLayerSettings object to add more changes.
     */
    public ImageStickerLayerSettings setStickerConfig(ImageStickerAsset imageStickerAsset) {
        this.stickerConfig = imageStickerAsset;
        // Only CONFIG is fired. Unlike position and flip changes, this does not raise
        // PLACEMENT_INVALID.
        notifyPropertyChanged(Event.CONFIG);
        return this;
    }

    private WeakReference<LayerI> layerWeakReference = new WeakReference<>(null);

    @NonNull
    protected LayerI createLayer() {
        return new StickerGlLayer(getSettingsHandler(), this);
    }

    public String getLayerToolId() {
        return "imgly_tool_sticker_options";
    }

    /**
     * This try to fix the sticker to the absolute position on a target image.
     */
    public class ScaleContext {
        /**
         * The given rect object is kept, not a copy, so later changes to that rect change every
         * result. As an inner class, this reads and writes the enclosing settings directly.
         */
        private final Rect rect;

        public ScaleContext(Rect dstRect) {
            rect = dstRect;
        }

        /**
         * Returns the absolute x value of the current sticker position into the current
         * destination.
         *
         * @return Absolute x value
         */
        public float getStickerX() {
            return (float) normalizedX * rect.width() + rect.left;
        }

        /**
         * Return the absolute y value of the current sticker position into the current destination.
         *
         * @return Absolute y value
         */
        public float getStickerY() {
            return (float) normalizedY * rect.height() + rect.top;
        }

        /**
         * Returns the absolute sticker size relative to the shorter side of the destination rect.
         *
         * @return Absolute sticker size
         */
        public float getStickerRadius() {
            // Uses the clamped size, so a stored size above 2.5 comes back as 2.5 after a round
            // trip through setStickerPosition.
            return (float) getStickerSize() * Math.min(rect.width(), rect.height());
        }

        /**
         * Returns the angle in degree. This contains nothing more than
         * {@link ImageStickerLayerSettings#getStickerRotation()}
         *
         * @return The sticker rotation in deg
         */
        public float getStickerRotation() {
            return ImageStickerLayerSettings.this.getStickerRotation();
        }

        /**
         * Try to fit the given absolute values into the scale context. This try to calculcate
         * relative values that will be stored into the {@link ImageStickerLayerSettings}.
         *
         * @param x             Absolute x value
         * @param y             Absolute y value
         * @param stickerRotation Absolute rotation value in deg
         * @param radius        Absolute radius value
         */
        public void setStickerPosition(float x, float y, float stickerRotation, float radius) {
            // A zero-sized rect would make the divisions below yield infinite or NaN values. The
            // call is dropped instead, and the settings stay unchanged.
            if (rect.width() == 0 || rect.height() == 0) {
                return; // ignore this call
            }

            // This is the inverse of getStickerX, getStickerY and getStickerRadius. In a 1000x500
            // rect at left 100, x = 600 gives 0.5, and radius 250 gives size 0.5. Points outside
            // the rect are not clamped and give coordinates outside [0, 1].
            double normX = (x - rect.left) / rect.width();
            double normY = (y - rect.top) / rect.height();
            double size = radius / Math.min(rect.width(), rect.height());

            setPosition(normX, normY, stickerRotation, size);
        }

        public boolean isHorizontalFlipped() {
            return ImageStickerLayerSettings.this.isHorizontalFlipped();
        }

        @Override
        public String toString() {
            return "ScaleContext{rect=" + rect + '}';
        }
    }

    /**
     * @param preConcatColorMatrix Set a pre concat color matrix that will be the first color
     *                             matrix into a concatenated list of color matrix to be apply to the
     *                             image.
     * @deprecated Renamed, use {@link #setPreConcatColorMatrix(ColorMatrix)} instead.
     */
    @Override
    @Deprecated
    public ImageStickerLayerSettings setColorMatrix(ColorMatrix preConcatColorMatrix) {
        setPreConcatColorMatrix(preConcatColorMatrix);
        return this;
    }

    /**
     * @param preConcatColorMatrix Set a pre concat color matrix that will be the first color
     *                             matrix into a concatenated list of color matrix to be apply to the
     *                             image.
     */
    public void setPreConcatColorMatrix(@Nullable ColorMatrix preConcatColorMatrix) {
        this.preConcatColorMatrix = preConcatColorMatrix;
        updateColorMatrix();
    }

    /**
     * @param postConcatColorMatrix Set a post concat color matrix that will be the last color
     *                              matrix into a concatenated list of color matrix to be apply to the
     *                              image.
     */
    public void setPostConcatColorMatrix(@Nullable ColorMatrix postConcatColorMatrix) {
        this.postConcatColorMatrix = postConcatColorMatrix;
        updateColorMatrix();
    }

    /**
     * Returns the current color matrix to apply to the image.
     * This includes tint or ink color, saturation, contrast and brightness.
     *
     * @return The current {@code ColorMatrix} instance.
     */
    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }

    /**
     * Rebuilds the matrix from scratch. The order is fixed: tint or ink first, then the pre-concat
     * matrix, saturation, contrast, brightness, and last the post-concat matrix. Tint wins when
     * both tint and ink are set. A color of 0 counts as unset, so fully transparent black cannot
     * be used as a tint or ink.
     */
    protected void updateColorMatrix() {
        // The final instance is reset and reused, so a reference obtained from getColorMatrix sees
        // every later update.
        colorMatrix.reset();

        if (tintColor != 0) {
            float red = Color.red(tintColor);
            float green = Color.green(tintColor);
            float blue = Color.blue(tintColor);
            float alpha = Color.alpha(tintColor) / 255f;

            ColorMatrix tintColorMatrix = new ColorMatrix();
            // Greys the source first, then replaces RGB with the tint's channels through the
            // offset column. That column takes values from 0 to 255, so red, green and blue are
            // not divided by 255. Alpha is scaled instead: a tint alpha of 128 keeps about half of
            // each pixel's alpha.
            tintColorMatrix.setSaturation(0f);
            tintColorMatrix.postConcat(new ColorMatrix(new float[]{
                    0, 0, 0, 0, red,
                    0, 0, 0, 0, green,
                    0, 0, 0, 0, blue,
                    0, 0, 0, alpha, 0,
            }
            ));

            colorMatrix.postConcat(tintColorMatrix);
        } else if (inkColor != 0) {

            // Greys the source, then multiplies each channel by the matching ink channel as a 0 to
            // 1 factor. With ink red 255, green 128 and blue 0, a grey of 200 becomes about (200,
            // 100, 0).
            colorMatrix.setSaturation(0f);
            colorMatrix.postConcat(new ColorMatrix(new float[]{
                    Color.red(inkColor) / 255f, 0, 0, 0, 0,
                    0, Color.green(inkColor) / 255f, 0, 0, 0,
                    0, 0, Color.blue(inkColor) / 255f, 0, 0,
                    0, 0, 0, Color.alpha(inkColor) / 255f, 0,
            }
            ));
        }
        if (preConcatColorMatrix != null) {
            colorMatrix.postConcat(preConcatColorMatrix);
        }
        colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(saturation));
        colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(contrast));
        colorMatrix.postConcat(ColorMatrixUtils.generateBrightnessMatrix(brightness));
        if (postConcatColorMatrix != null) {
            colorMatrix.postConcat(postConcatColorMatrix);
        }


        notifyPropertyChanged(Event.COLOR_FILTER);
    }

    @Override
    protected void revertState() {
        super.revertState();
        // A revert restores tint, ink and the adjustment values, so the matrix is recomputed to
        // agree with them. The pre and post matrices are not revertible fields and are reapplied
        // as they stand.
        updateColorMatrix();
    }

    @Override
    public void revertState(Settings.SaveState restoreState) {
        super.revertState(restoreState);
        // Recomputed for the same reason as in the no-argument revert.
        updateColorMatrix();
    }


    /**
     * Changes the brightness of the image that will be send through this layer.
     *
     * @param brightness the new brightness (0 is neutral)
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        updateColorMatrix();
    }


    /**
     * Changes the contrast of the image that will be send through this layer.
     *
     * @param contrast the new contrast (0 is neutral)
     */
    public void setContrast(float contrast) {
        this.contrast = contrast;
        updateColorMatrix();
    }

    /**
     * Changes the saturation of the image that will be send through this layer.
     *
     * @param saturation the new saturation (0 is neutral)
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
        updateColorMatrix();
    }

    /**
     * Returns the saturation of the image that will be send through this layer.
     *
     * @return the saturation (0 is neutral)
     */
    public float getSaturation() {
        return saturation;
    }

    /**
     * Returns the brightness of the image that will be send through this layer.
     *
     * @return the brightness (0 is neutral)
     */
    public float getBrightness() {
        return brightness;
    }

    /**
     * Returns the contrast of the image that will be send through this layer.
     *
     * @return the contrast (0 is neutral)
     */
    public float getContrast() {
        return contrast;
    }


    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nothing sticker-specific is written when the STICKER feature is off. The Parcel
        // constructor skips the same block under the same check.
        if (PESDK.hasFeature(Feature.STICKER)) {
            dest.writeFloat(this.stickerRotation);
            dest.writeDouble(this.normalizedX);
            dest.writeDouble(this.normalizedY);
            dest.writeDouble(this.stickerSize);
            dest.writeByte(this.horizontalMirrored ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasInitialPosition ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.stickerConfig, flags);
            dest.writeInt(this.tintColor);
            dest.writeInt(this.inkColor);

            // An int flag comes before each optional matrix so the reader knows whether an array
            // follows. A null matrix is written as a bare 0.
            if (preConcatColorMatrix != null) {
                dest.writeInt(1);
                dest.writeFloatArray(preConcatColorMatrix.getArray());
            } else {
                dest.writeInt(0);
            }

            if (postConcatColorMatrix != null) {
                dest.writeInt(1);
                dest.writeFloatArray(postConcatColorMatrix.getArray());
            } else {
                dest.writeInt(0);
            }

            dest.writeFloat(this.contrast);
            dest.writeFloat(this.brightness);
            dest.writeFloat(this.saturation);

            dest.writeDouble(this.serializeAspect);

        }
    }

    public boolean hasNonDefaults() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSingleton() {
        return false;
    }

    public void bringToFront() {
        getStateModel(LayerListSettings.class).bringLayerToFront(this);
    }

    /**
     * {@inheritDoc}
     */
    public float getScaleDownFactor() {
        return 1f; // fake same scale
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, under the same STICKER
     * feature check. Any change on one side must be mirrored on the other, or every later value is
     * read from the wrong offset.
     */
    protected ImageStickerLayerSettings(Parcel in) {
        super(in);
        if (PESDK.hasFeature(Feature.STICKER)) {
            this.stickerRotation = in.readFloat();
            this.normalizedX = in.readDouble();
            this.normalizedY = in.readDouble();
            this.stickerSize = in.readDouble();
            this.horizontalMirrored = in.readByte() != 0;
            this.hasInitialPosition = in.readByte() != 0;
            this.stickerConfig = in.readParcelable(ImageStickerAsset.class.getClassLoader());
            this.tintColor = in.readInt();
            this.inkColor = in.readInt();

            // A flag of 1 means a 20-float array follows, which is the 4x5 layout of a
            // ColorMatrix. A flag of 0 means nothing follows, and the matrix stays null.
            if (in.readInt() == 1) {
                float[] matrix = new float[20];
                in.readFloatArray(matrix);
                preConcatColorMatrix = new ColorMatrix(matrix);
            }

            if (in.readInt() == 1) {
                float[] matrix = new float[20];
                in.readFloatArray(matrix);
                postConcatColorMatrix = new ColorMatrix(matrix);
            }
            this.contrast = in.readFloat();
            this.brightness = in.readFloat();
            this.saturation = in.readFloat();
            // The combined matrix is not parceled, so it is rebuilt here from the restored scalars
            // and the pre and post matrices. serializeAspect is read after this call, which is
            // fine because the matrix does not depend on it.
            updateColorMatrix();

            serializeAspect = in.readDouble();
        }
    }

    /**
     * Parcelable requires this creator; it delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ImageStickerLayerSettings> CREATOR = new Parcelable.Creator<ImageStickerLayerSettings>() {
        @Override
        public ImageStickerLayerSettings createFromParcel(Parcel source) {
            return new ImageStickerLayerSettings(source);
        }

        @Override
        public ImageStickerLayerSettings[] newArray(int size) {
            return new ImageStickerLayerSettings[size];
        }
    };
}
