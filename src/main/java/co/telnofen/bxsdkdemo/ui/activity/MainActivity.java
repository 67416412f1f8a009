package co.telnofen.bxsdkdemo.ui.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;
import co.telnofen.bxsdkdemo.ui.fragment.AwardFragment;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment1;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment2;
import co.telnofen.bxsdkdemo.ui.fragment.InfoFragment;
import co.telnofen.bxsdkdemo.ui.fragment.NewFragment;
import co.telnofen.bxsdkdemo.ui.fragment.QqFragment;
import co.telnofen.bxsdkdemo.ui.fragment.ReMenFragment;
import co.telnofen.bxsdkdemo.ui.fragment.SimulateFragment;
import co.telnofen.bxsdkdemo.ui.fragment.TrendFragment;
import co.telnofen.bxsdkdemo.widget.tabview.TabView;
import co.telnofen.bxsdkdemo.widget.tabview.TabViewChild;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity {


    public TabView mTabView;

    Fragment
            homeFragment = getFragmentInstance(HomeFragment.class),
            simulateFragment = getFragmentInstance(SimulateFragment.class),
            trendFragment = getFragmentInstance(TrendFragment.class),
            homeFragment1 = getFragmentInstance(HomeFragment1.class),
            infoFragment = getFragmentInstance(InfoFragment.class),
            awardfragment = getFragmentInstance(AwardFragment.class),
            mineFragment = getFragmentInstance(ReMenFragment.class),
            qqFragment = getFragmentInstance(QqFragment.class),
            newfragment = getFragmentInstance(NewFragment.class),
            homeFragment2 = getFragmentInstance(HomeFragment2.class);

    @Override
    protected int setStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindEvent() {
        mTabView = findViewById(R.id.mTabView);
        List<TabViewChild> tabViewChildList = new ArrayList<>();
        // 底部导航栏实际显示的四个标签
        TabViewChild tab6 = new TabViewChild(R.drawable.kaijiang01, R.drawable.kaijiang02, "开奖", homeFragment2);
        TabViewChild tab7 = new TabViewChild(R.drawable.simulate001, R.drawable.simulate002, "选号", simulateFragment);
        TabViewChild tab8 = new TabViewChild(R.drawable.zx02, R.drawable.zx01, "走势", trendFragment);
        TabViewChild tab9 = new TabViewChild(R.drawable.wd02, R.drawable.wd01, "我的", mineFragment);
        tabViewChildList.add(tab6);
        tabViewChildList.add(tab7);
        tabViewChildList.add(tab8);
        tabViewChildList.add(tab9);
        mTabView.setTabViewChild(tabViewChildList, getSupportFragmentManager());
    }




}
