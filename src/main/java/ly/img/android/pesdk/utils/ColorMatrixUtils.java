package ly.img.android.pesdk.utils;

import android.graphics.ColorMatrix;

/**
 * Color matrices for values from -1 to 1, each the identity at 0.
 */
public class ColorMatrixUtils {

    /**
     * @param saturation -1 is grey, 0 is neutral
     * @return a matrix that sets the saturation to 1 + saturation
     */
    public static ColorMatrix generateSaturationMatrix(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + saturation);
        return matrix;
    }

    /**
     * @param contrast 0 is neutral
     * @return a matrix that scales red, green and blue by 1 + contrast around mid-grey
     */
    public static ColorMatrix generateContrastMatrix(float contrast) {
        float scale = 1 + contrast;
        float translate = 127.5f * (1 - scale);
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0,
        });
    }

    /**
     * @param brightness 0 is neutral
     * @return a matrix that adds brightness * 255 to red, green and blue
     */
    public static ColorMatrix generateBrightnessMatrix(float brightness) {
        float offset = brightness * 255;
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0,
        });
    }
}
