/*
 * Holds a tab's selected and unselected icon ids, its word and its fragment in package-private
 * fields that TabView reads; each fragment is added once and then shown or hidden.
 */
package co.telnofen.bxsdkdemo.widget.tabview;

import android.support.v4.app.Fragment;

/**
 * One tab of a TabView: its two icons, its word and the fragment it shows.
 */
public class TabViewChild {
    final int iconSelected;
    final int iconUnselected;
    final String text;
    final Fragment fragment;

    public TabViewChild(int iconSelected, int iconUnselected, String text, Fragment fragment) {
        this.iconSelected = iconSelected;
        this.iconUnselected = iconUnselected;
        this.text = text;
        this.fragment = fragment;
    }
}
