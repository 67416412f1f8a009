/*
 * Builds a home menu in which six buttons each open a separate activity. A horizontal RecyclerView
 * shows seven distinct random numbers from 0 to 19 through QiuAdapter. All views share one click
 * listener that switches on the view id.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.adapter.QiuAdapter;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 开机画面
 */

public class SplashActivity extends BaseFragmentActivity {
    private RelativeLayout mRelativeLayout;
    private RecyclerView mRecyclerView;
    private Button mBtn_analyze;
    private Button mBtn_selection;
    private Button mBtn_forecast;
    private Button mBtn_trend;
    private Button mBtn_history;
    private Button mBtn_info;
    @Override
    protected int setStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_splash;
    }


    @Override
    protected void bindEvent() {
        // The order matters: initListener and initData dereference the views that initView looks
        // up, so views must be found first.
        initView();
        initListener();
        initData();
    }

    private void initView(){
        mRelativeLayout = findViewById(R.id.rl_lottery);
        mRecyclerView = findViewById(R.id.recyclerview);
        mBtn_analyze = findViewById(R.id.btn_analyze);
        mBtn_selection = findViewById(R.id.btn_selection);
        mBtn_forecast = findViewById(R.id.btn_forecast);
        mBtn_trend = findViewById(R.id.btn_trend);
        mBtn_history = findViewById(R.id.btn_history);
        mBtn_info = findViewById(R.id.btn_info);
    }

    private void initListener(){
        mBtn_analyze.setOnClickListener(onClickListener);
        mBtn_selection.setOnClickListener(onClickListener);
        mBtn_forecast.setOnClickListener(onClickListener);
        mBtn_trend.setOnClickListener(onClickListener);
        mBtn_history.setOnClickListener(onClickListener);
        mBtn_info.setOnClickListener(onClickListener);
    }

    /**
     * Maps each button id to its target activity; the shared intent field is overwritten on each
     * click, and ids without a case are ignored.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        Intent intent;
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_analyze:
                    intent = new Intent(SplashActivity.this, AnalyzeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_selection:
                    intent = new Intent(SplashActivity.this, SelectionActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_forecast:
                    intent = new Intent(SplashActivity.this, ForecastActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_trend:
                    intent = new Intent(SplashActivity.this, TrendActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_history:
                    intent = new Intent(SplashActivity.this, HistoryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_info:
                    intent = new Intent(SplashActivity.this, InfoActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * A horizontal LinearLayoutManager lays the numbers out in one sideways-scrolling row; the
     * adapter receives the list once and is not refreshed later in this class.
     */
    private void initData(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(SplashActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecyclerView.setLayoutManager(layoutManager);
        QiuAdapter adapter = new QiuAdapter(SplashActivity.this, getRandomNumber());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shuffles 0..19 and keeps the first seven, giving seven distinct values in random order. For
     * example, a shuffle beginning 14, 3, 9, 0, 17, 6, 11, 2 yields [14, 3, 9, 0, 17, 6, 11]. The
     * loop still walks all 20 entries, but the size check stops adding after seven.
     */
    private List<Integer> getRandomNumber() {
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(i);
        }
        // Collections.shuffle uses its default random source, so each call produces a fresh
        // permutation.
        Collections.shuffle(data);
        List<Integer> newData = new ArrayList<>();
        for (Integer integer : data) {
            if (newData.size() < 7) {
                newData.add(integer);
            }
        }
        return newData;
    }




}
