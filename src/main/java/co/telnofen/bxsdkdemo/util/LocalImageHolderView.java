/*
 * Serves as a ConvenientBanner page holder whose data is a drawable resource id. It finds
 * iv_local_image once when built and sets the id on each updateUI.
 */
package co.telnofen.bxsdkdemo.util;

import android.view.View;
import android.widget.ImageView;

import co.telnofen.bxsdkdemo.R;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One banner page showing a local drawable.
 */
public class LocalImageHolderView extends Holder<Integer> {
    private final ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_local_image);
    }

    @Override
    public void updateUI(Integer data) {
        imageView.setImageResource(data);
    }
}
