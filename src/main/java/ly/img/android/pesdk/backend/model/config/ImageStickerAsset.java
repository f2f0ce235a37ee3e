/*
 * Carries one sticker id through a Parcel: writeToParcel writes only the id as a string, and
 * CREATOR rebuilds the asset by reading that string back.
 */
package ly.img.android.pesdk.backend.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sticker image, named by its id.
 */
public class ImageStickerAsset implements Parcelable {

    private final String id;

    public ImageStickerAsset(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Parcelable.Creator<ImageStickerAsset> CREATOR = new Parcelable.Creator<ImageStickerAsset>() {
        @Override
        public ImageStickerAsset createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote, so any field added to the
            // parcel must be written and read in the same order in both places.
            return new ImageStickerAsset(source.readString());
        }

        @Override
        public ImageStickerAsset[] newArray(int size) {
            return new ImageStickerAsset[size];
        }
    };
}
