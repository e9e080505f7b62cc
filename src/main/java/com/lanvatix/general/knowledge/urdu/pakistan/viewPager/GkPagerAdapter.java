/*
 * Supplies the viewer's pages: each position gets a fresh ImageView of the drawable at the same
 * index of PAGES, so position 0 is page_1 and position 27 is page_28.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** The 28 page images, each turned 180 degrees so that it reads upright in the turned pager. */
class GkPagerAdapter extends PagerAdapter {
    /**
     * Also read by ShareButtonClickListener, so index i must stay the image of page i + 1.
     */
    static final int[] PAGES = {R.drawable.page_1, R.drawable.page_2, R.drawable.page_3, R.drawable.page_4,
            R.drawable.page_5, R.drawable.page_6, R.drawable.page_7, R.drawable.page_8, R.drawable.page_9,
            R.drawable.page_10, R.drawable.page_11, R.drawable.page_12, R.drawable.page_13, R.drawable.page_14,
            R.drawable.page_15, R.drawable.page_16, R.drawable.page_17, R.drawable.page_18, R.drawable.page_19,
            R.drawable.page_20, R.drawable.page_21, R.drawable.page_22, R.drawable.page_23, R.drawable.page_24,
            R.drawable.page_25, R.drawable.page_26, R.drawable.page_27, R.drawable.page_28};
    private final Context context;

    GkPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is reused; the pager calls destroyItem when it drops a page.
        ImageView page = new ImageView(context);
        page.setImageResource(PAGES[position]);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setRotation(180);
        container.addView(page);
        // The view itself is the key object, which is why isViewFromObject compares by identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key back to the view added in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
