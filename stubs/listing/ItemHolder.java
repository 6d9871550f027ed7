package listing;

import android.view.View;

/**
 * Stand-in for RecyclerView's view holder (recyclerview is not served here).
 */
public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
