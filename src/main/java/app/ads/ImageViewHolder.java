/*
 * Row holder for ImageAdapter that keeps the row's icon view, so binding skips findViewById.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import listing.ItemHolder;

public final class ImageViewHolder extends ItemHolder {
    public ImageView icon;
    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
