/*
 * Home page of seven lottery images; tapping one opens kaijiangActivity for that lottery.
 * bindEvent finds the images first and only then attaches one shared listener, since setting a
 * listener on a view that was never found would throw. The listener maps the tapped view's id to a
 * short lottery code. It passes that code in the "name" extra, which kaijiangActivity reads to
 * build its request.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.kaijiangActivity;

public class HomeFragment1 extends BaseFragment {
    private ImageView mIv_ssq;
    private ImageView mIv_dlt;
    private ImageView mIv_pl5;
    private ImageView mIv_qxc;
    private ImageView mIv_qlc;
    private ImageView mIv_fc3d;
    private ImageView mIv_pl3;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_home_1;
    }

    @Override
    protected void bindEvent() {
        initView();
        initListener();
    }

    /**
     * Must run after initView, because every image field is null until it is found.
     */
    private void initListener() {
        mIv_ssq.setOnClickListener(mOnClickListener);
        mIv_dlt.setOnClickListener(mOnClickListener);
        mIv_fc3d.setOnClickListener(mOnClickListener);
        mIv_pl3.setOnClickListener(mOnClickListener);
        mIv_pl5.setOnClickListener(mOnClickListener);
        mIv_qxc.setOnClickListener(mOnClickListener);
        mIv_qlc.setOnClickListener(mOnClickListener);
    }

    private void initView() {
        mIv_ssq = rootView.findViewById(R.id.iv_ssq);
        mIv_dlt = rootView.findViewById(R.id.iv_dlt);
        mIv_fc3d = rootView.findViewById(R.id.iv_fc3d);
        mIv_pl3 = rootView.findViewById(R.id.iv_pl3);
        mIv_pl5 = rootView.findViewById(R.id.iv_pl5);
        mIv_qxc = rootView.findViewById(R.id.iv_qxc);
        mIv_qlc = rootView.findViewById(R.id.iv_qlc);
    }

    /**
     * One listener serves all seven images and tells them apart by view id. A new image therefore
     * needs both a registration in initListener and a case here.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_ssq:
                    intent("ssq");
                    break;
                case R.id.iv_dlt:
                    intent("dlt");
                    break;
                case R.id.iv_pl3:
                    intent("pl3");
                    break;
                case R.id.iv_fc3d:
                    intent("fc3d");
                    break;
                case R.id.iv_pl5:
                    intent("pl5");
                    break;
                case R.id.iv_qxc:
                    intent("qxc");
                    break;
                case R.id.iv_qlc:
                    intent("qlc");
                    break;
                // Any other id does nothing.
                default:break;
            }
        }
    };

    /**
     * The key "name" must match the getStringExtra call in kaijiangActivity.bindEvent, or the
     * activity gets null for the lottery code.
     */
    private void intent(String name){
        Intent intent = new Intent(getContext(),kaijiangActivity.class);
        intent.putExtra("name",name);
        startActivity(intent);
    }
}
