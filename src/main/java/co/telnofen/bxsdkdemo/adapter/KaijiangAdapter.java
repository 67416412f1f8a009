package co.telnofen.bxsdkdemo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.bxvip.skin.utils.L;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.KaijiangBean;
import co.telnofen.bxsdkdemo.util.image.LotteryUtil;

import java.util.ArrayList;
import java.util.List;

public class KaijiangAdapter extends BaseAdapter {
    KaijiangBean mBean;
    private String[] name={"双色球","大乐透","福彩3D","排列三","排列五","七星彩","七乐彩"};
    List<KaijiangBean.DataBean> mData=new ArrayList<>();
    private Context mContext;

    public KaijiangAdapter(Context context) {
        mContext = context;
    }


    public void setData(KaijiangBean bean, List<KaijiangBean.DataBean> data) {
        mBean=bean;
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        L.e("ssssssssssssssss"+i);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kaijiang_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tv_kaijiang_name = convertView.findViewById(R.id.tv_kaijiang_name);
            viewHolder.tv_kaijiang_qishu = convertView.findViewById(R.id.tv_kaijiang_qishu);
            viewHolder.tv_kaijiang_date = convertView.findViewById(R.id.tv_kaijiang_date);
            viewHolder.tv_kaijiang_opencode = convertView.findViewById(R.id.tv_kaijiang_opencode);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.tv_kaijiang_name.setText(LotteryUtil.getOpenName(mBean.getCode()));
        viewHolder.tv_kaijiang_qishu.setText("第 "+mData.get(i).getExpect()+" 期");
        viewHolder.tv_kaijiang_date.setText(mData.get(i).getOpentime());
        viewHolder.tv_kaijiang_opencode.setText(mData.get(i).getOpencode());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_kaijiang_name, tv_kaijiang_qishu, tv_kaijiang_date, tv_kaijiang_opencode;
    }
}
