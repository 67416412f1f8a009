/*
 * Number-picker page with a fixed title and four image shortcuts. bindEvent finds the views,
 * attaches one shared listener to the four images, then sets the title text. The listener picks a
 * page address by view id and hands it to intent. Adding a shortcut therefore takes a new view, a
 * registration in initListener and a new case.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.WebdetailsActivity;

/**
 * Number picker page. Each of the four images opens WebdetailsActivity with a fixed page address.
 */
public class SimulateFragment extends BaseFragment {
    private ImageView mBtn_back;
    private ImageView mIv_simulate1;
    private ImageView mIv_simulate2;
    private ImageView mIv_simulate3;
    private ImageView mIv_simulate4;
    private TextView mTv_title;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_simulate;
    }

    @Override
    protected void bindEvent() {
        initView();
        // The listeners need the views found by initView, so these two calls must run in this
        // order.
        initListener();
        // Set only after initView has found mTv_title.
        mTv_title.setText("选号");
    }

    private void initView() {
        mTv_title = rootView.findViewById(R.id.tv_title);
        mBtn_back = rootView.findViewById(R.id.btn_back);
        mIv_simulate1 = rootView.findViewById(R.id.iv_simulate1);
        mIv_simulate2 = rootView.findViewById(R.id.iv_simulate2);
        mIv_simulate3 = rootView.findViewById(R.id.iv_simulate3);
        mIv_simulate4 = rootView.findViewById(R.id.iv_simulate4);
    }

    private void initListener() {
        mIv_simulate1.setOnClickListener(mOnClickListener);
        mIv_simulate2.setOnClickListener(mOnClickListener);
        mIv_simulate3.setOnClickListener(mOnClickListener);
        mIv_simulate4.setOnClickListener(mOnClickListener);
    }

    /**
     * The images are told apart by id. Any id not listed falls to default, and nothing opens.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_simulate1:
                    // Each case passes a hard-coded page address; the fourth one also carries a
                    // type query parameter.
                    intent("http://www.zjfcwx.com/tools/emulatorSSQ.dhtml");
                    break;
                case R.id.iv_simulate2:
                    intent("http://www.zjfcwx.com/tools/emulator3D.dhtml");

                    break;
                case R.id.iv_simulate3:
                    intent("http://www.zjfcwx.com/tools/emulator7LeCai.dhtml");

                    break;
                case R.id.iv_simulate4:
                    intent("http://www.zjfcwx.com/tools/emulatorLucky.dhtml?type=ssq");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The address travels in the "url" extra. WebdetailsActivity reads that same key.
     */
    private void intent(String url) {
        Intent intent = new Intent(getContext(),WebdetailsActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);

    }
}
