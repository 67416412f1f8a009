/*
 * Builds its own layout in code: a content frame that takes the free height, with a bar below it.
 * setTabViewChild adds one tab per child and selects the first. changeTab recolours every tab and
 * adds, shows or hides fragments in one transaction. setTabViewChild must run before changeTab,
 * which needs its list and FragmentManager.
 */
package co.telnofen.bxsdkdemo.widget.tabview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom bar of icon-and-word tabs; the fragment of the marked tab shows above the bar.
 */
public class TabView extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout bar;
    private List<TabViewChild> children;
    private FragmentManager manager;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        // changeTab adds fragments to the view with this id.
        content.setId(android.R.id.tabcontent);
        // A height of 0 with weight 1 gives the frame whatever height the bar leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabViewChild(List<TabViewChild> children, FragmentManager manager) {
        this.children = children;
        this.manager = manager;
        // Converts 24 dp to pixels and truncates the result: at density 2.625 this is 63 px.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < children.size(); i++) {
            // The click listener captures this final copy, because it cannot capture the changing
            // i.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView text = new TextView(getContext());
            text.setText(children.get(i).text);
            tab.addView(text);
            tab.setOnClickListener(v -> changeTab(index));
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Tab 0 is selected at once, so its fragment shows without a click.
        changeTab(0);
    }

    public void changeTab(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            TabViewChild child = children.get(i);
            boolean selected = i == index;
            // Tab i belongs to child i because both were added in list order; inside a tab, child
            // 0 is the icon and child 1 is the word.
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? child.iconSelected : child.iconUnselected);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? Color.RED : Color.GRAY);
            // A fragment is added the first time its tab is selected and is only shown or hidden
            // after that, so its views survive tab changes.
            if (selected && !child.fragment.isAdded()) {
                transaction.add(content.getId(), child.fragment);
            } else if (selected) {
                transaction.show(child.fragment);
            } else if (child.fragment.isAdded()) {
                transaction.hide(child.fragment);
            }
        }
        // commitNow applies the change before returning.
        transaction.commitNow();
    }
}
