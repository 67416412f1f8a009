package co.telnofen.bxsdkdemo.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Created by MainActivity but shown in no tab.
 */
public class QqFragment extends Fragment {
}
