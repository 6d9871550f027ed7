package listing;

import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView's adapter (recyclerview is not served here): how many items there are,
 * and the view of each.
 */
public abstract class ItemAdapter {
    public abstract int count();

    public abstract ItemHolder create(ViewGroup parent);

    public abstract void bind(ItemHolder holder, int position);
}
