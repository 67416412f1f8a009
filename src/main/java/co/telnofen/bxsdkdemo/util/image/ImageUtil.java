/*
 * Sets the drawable straight on the ImageView; context is not used.
 */
package co.telnofen.bxsdkdemo.util.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageUtil {

    public static void load(Context context, int drawableId, ImageView imageView) {
        imageView.setImageResource(drawableId);
    }
}
