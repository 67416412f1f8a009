package co.telnofen.bxsdkdemo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.ui.activity.WebdetailsActivity;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.image.ImageUtil;
import co.telnofen.bxsdkdemo.util.image.LotteryUtil;

import java.util.List;

public class HomeAdapter extends BaseAdapter implements View.OnClickListener {

    private List<DataListBean> list;
    private Context context;

    public HomeAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (context == null) {
            context = viewGroup.getContext();
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_four_home, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.iv_img = convertView.findViewById(R.id.iv_img);
            viewHolder.tv_lottery_title = convertView.findViewById(R.id.tv_lottery_title);
            viewHolder.tv_lottery_info = convertView.findViewById(R.id.tv_lottery_info);
            viewHolder.tv_lottery_qs = convertView.findViewById(R.id.tv_lottery_qs);
            viewHolder.bt_lrfx = convertView.findViewById(R.id.bt_lrfx);
            viewHolder.bt_lhlz = convertView.findViewById(R.id.bt_lhlz);
            viewHolder.bt_dwzs = convertView.findViewById(R.id.bt_dwzs);
            convertView.setTag(viewHolder);
        }
        int total = list.get(i).getDailyTotal();
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.tv_lottery_title.setText(list.get(i).getGameCode());
        String gameCode = list.get(i).getGameCode();
        ImageUtil.load(context, LotteryUtil.getImageResourceByCode(gameCode), viewHolder.iv_img);
        if(LotteryUtil.getNameByCode(gameCode).equals( "北京PK10")){
            viewHolder.tv_lottery_title.setText( "排列三");
        }else if(LotteryUtil.getNameByCode(gameCode).equals(  "重庆时时彩")){
            viewHolder.tv_lottery_title.setText( "天津时时彩");
        }else if(LotteryUtil.getNameByCode(gameCode).equals( "幸运六合彩")){
            viewHolder.tv_lottery_title.setText( "福彩11选5");
        }else{
            viewHolder.tv_lottery_title.setText(LotteryUtil.getNameByCode(gameCode));
        }
        viewHolder.tv_lottery_info.setText(LotteryUtil.getQI(gameCode, total));
        viewHolder.tv_lottery_qs.setText("第 " + list.get(i).getIssue() + " 期");
        viewHolder.bt_lrfx.setTag(R.id.bt_lrfx,i);
        viewHolder.bt_lrfx.setOnClickListener(this);
        viewHolder.bt_lhlz.setTag(R.id.bt_lhlz,i);
        viewHolder.bt_lhlz.setOnClickListener(this);
        viewHolder.bt_dwzs.setTag(R.id.bt_dwzs,i);
        viewHolder.bt_dwzs.setOnClickListener(this);
        return convertView;
    }


    static class ViewHolder {
        ImageView iv_img;
        TextView tv_lottery_title;
        TextView tv_lottery_info;
        TextView tv_lottery_qs;
        Button bt_lrfx, bt_lhlz, bt_dwzs;
    }

    @Override
    public void onClick(View v) {
        int position;
        Intent intent;
        switch (v.getId()){
            case R.id.bt_lrfx:
                position = (int) v.getTag(R.id.bt_lrfx);
                intent = new Intent(context, WebdetailsActivity.class);
                intent.putExtra("url", Constants.arr[position][0]);
                intent.putExtra("qiuzhong","冷热分析");
                context.startActivity(intent);
                break;
            case R.id.bt_lhlz:
                position = (int) v.getTag(R.id.bt_lhlz);
                intent = new Intent(context, WebdetailsActivity.class);
                intent.putExtra("url", Constants.arr[position][1]);
                intent.putExtra("qiuzhong","龙虎路珠");
                context.startActivity(intent);
                break;
            case R.id.bt_dwzs:
                position = (int) v.getTag(R.id.bt_dwzs);
                intent = new Intent(context, WebdetailsActivity.class);
                intent.putExtra("url", Constants.arr[position][2]);
                intent.putExtra("qiuzhong","定位走势");
                context.startActivity(intent);
                break;
        }
    }
}
