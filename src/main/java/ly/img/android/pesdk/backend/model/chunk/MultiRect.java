package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.RectF;

public class MultiRect extends RectF {

    /**
     * @return a new empty rect.
     */
    public static MultiRect obtain() {
        return new MultiRect();
    }
}
