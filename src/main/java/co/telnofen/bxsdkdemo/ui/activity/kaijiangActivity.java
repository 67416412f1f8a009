/*
 * Shows the draw results for one lottery in a pull-to-refresh list. bindEvent reads the lottery
 * code from the "name" extra, attaches the adapter to the ListView and fetches once. Each later
 * pull runs the same getData. getData builds the request from mName and rows and shows a loading
 * dialog. When the result parses and is not empty, it hands both the whole bean and its data list
 * to KaijiangAdapter.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.adapter.KaijiangAdapter;
import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.model.KaijiangBean;
import co.telnofen.bxsdkdemo.net.okhttp.CallBackUtil;
import co.telnofen.bxsdkdemo.net.okhttp.OkhttpUtil;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.util.List;

import okhttp3.Call;

public class kaijiangActivity extends BaseActivity{
    private SwipeRefreshLayout mRefresh;
    private ListView mListView;
    private String mName;
    /**
     * Passed with the lottery code to Constants.getLottery when the request address is built, so
     * each fetch asks for 20 entries.
     */
    int rows = 20;
    private KaijiangAdapter mAdapter;

    @Override
    protected int layoutInit() {
        return R.layout.activity_kaijiang;
    }

    @Override
    protected void bindEvent() {
        mName = getIntent().getStringExtra("name");
        mRefresh = findViewById(R.id.refresh);
        mListView = findViewById(R.id.listView);
        // The adapter is attached before the first getData call, so a response always has a list
        // to fill.
        mAdapter = new KaijiangAdapter(this);
        mListView.setAdapter(mAdapter);
        //下拉刷新样式设置
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.red));
        //刷新监听
        mRefresh.setOnRefreshListener(() -> mRefresh.postDelayed(() -> {
            // The 3000 ms delay runs first, then a fresh fetch starts. The spinner is switched off
            // as soon as the request is sent, not when it returns. The loading dialog shown by
            // getData covers the wait.
            getData();
            //关掉刷新
            mRefresh.setRefreshing(false);

        }, 3000));
        getData();
    }

    private void getData() {
        ProgressDialogUtil.showLoading();
        String url = Constants.getLottery(mName, rows);
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(kaijiangActivity.this, "请求出错，请检查网络后再试", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response) {
                ProgressDialogUtil.dismiss();
                KaijiangBean kaijiangBean = GsonUtil.fromJson(response, KaijiangBean.class);
                // A null bean means the body could not be parsed into KaijiangBean, and it gets
                // the same message as a network failure.
                if (kaijiangBean == null){
                    Toast.makeText(kaijiangActivity.this, "请求出错，请检查网络后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<KaijiangBean.DataBean> data = kaijiangBean.getData();
                // Null or empty data returns quietly, so any rows the adapter already holds stay
                // on screen.
                if (data == null || data.size() == 0){
                    return;
                }
                mAdapter.setData(kaijiangBean,data);
            }
        });
    }
}
