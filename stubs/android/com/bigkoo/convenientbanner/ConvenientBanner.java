// Stand-in for the outside banner view: one ViewPager page per item, with an optional row of dots.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

/**
 * Lays out each item of setPages as one ViewPager page, with a row of dots drawn from
 * setPageIndicator's two image ids (index 0 unselected, 1 selected) and redrawn on each page
 * change.
 */
public class ConvenientBanner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private int[] dotIds;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public ConvenientBanner setPages(final CBViewHolderCreator creator, final List datas) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per item and no wrap-around, unlike the library's banner, which loops
                // by default.
                return datas.size();
            }
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext())
                        .inflate(creator.getLayoutId(), container, false);
                creator.createHolder(view).updateUI(datas.get(position));
                container.addView(view);
                return view;
            }
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildDots();
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] ids) {
        dotIds = ids;
        buildDots();
        return this;
    }

    private void buildDots() {
        if (dotIds == null) {
            return;
        }
        dots.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            dots.addView(new ImageView(getContext()));
        }
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int id = dotIds[i == pager.getCurrentItem() ? 1 : 0];
            ((ImageView) dots.getChildAt(i)).setImageResource(id);
        }
    }
}
