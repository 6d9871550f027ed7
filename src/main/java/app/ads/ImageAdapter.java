/*
 * Adapter that shows one icon per drawable id in iconResIds. It inflates doted_icon_body rows and
 * binds the id at each position into the ImageView the holder cached at creation.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.project.batteryinfo.R;

import listing.ItemAdapter;
import listing.ItemHolder;

public final class ImageAdapter extends ItemAdapter {
    /**
     * Must be set before the adapter is used, because its length is the item count.
     */
    public int[] iconResIds;
    public LayoutInflater inflater;


    @Override
    public int count() {
        return iconResIds.length;
    }

    @Override
    public void bind(ItemHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.icon.setImageResource(iconResIds[position]);
    }

    @Override
    public ItemHolder create(ViewGroup parent) {
        View view = inflater.inflate(R.layout.doted_icon_body, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.icon = view.findViewById(R.id.icon);
        return holder;
    }
}
