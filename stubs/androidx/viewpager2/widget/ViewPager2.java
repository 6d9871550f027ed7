package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import listing.ItemAdapter;
import listing.ItemHolder;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's ViewPager2 (not served here): the adapter's pages side by side, one of
 * them current. A swipe or setCurrentItem changes it; the page callbacks hear of each new page and
 * the transformer places every page by its distance from the current one. Pages further away than
 * the offscreen limit are not shown.
 */
public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private PageTransformer transformer;
    private int currentItem;
    /**
     * Starts at 1, unlike ViewPager2, whose default OFFSCREEN_PAGE_LIMIT_DEFAULT (-1) leaves the
     * choice to its RecyclerView.
     */
    private int offscreenPageLimit = 1;
    private float downX;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ItemAdapter adapter) {
        removeAllViews();
        // Creates and binds one holder for every position up front and never recycles them, unlike
        // ViewPager2, which hands the adapter to a RecyclerView.
        for (int position = 0; position < adapter.count(); position++) {
            ItemHolder holder = adapter.create(this);
            adapter.bind(holder, position);
            addView(holder.itemView);
        }
        currentItem = 0;
        placePages();
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        placePages();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        placePages();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, getChildCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        placePages();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    private void placePages() {
        for (int position = 0; position < getChildCount(); position++) {
            View page = getChildAt(position);
            int offset = position - currentItem;
            page.setVisibility(Math.abs(offset) <= offscreenPageLimit ? VISIBLE : INVISIBLE);
            if (transformer != null) {
                // The transformer gets only whole page offsets, and only after a change, unlike
                // ViewPager2, which calls it with fractional positions on every scroll frame.
                transformer.transformPage(page, offset);
            }
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left - getPaddingLeft() - getPaddingRight();
        for (int position = 0; position < getChildCount(); position++) {
            int pageLeft = getPaddingLeft() + (position - currentItem) * width;
            getChildAt(position).layout(pageLeft, getPaddingTop(), pageLeft + width, bottom - top - getPaddingBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * A swipe of more than a quarter of the width moves one page: to the left for the next, to the
     * right for the one before.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - downX;
            if (Math.abs(distance) > getWidth() / 4f) {
                setCurrentItem(currentItem + (distance < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
