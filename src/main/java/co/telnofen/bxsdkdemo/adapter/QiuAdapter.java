/*
 * Shows a list of integers in a RecyclerView, one item_qiu view per number, with its tv_qiu
 * holding the number as text, so 7 becomes "7". The list is kept by reference, so the item count
 * and texts follow whatever it holds when RecyclerView asks for them.
 */
package co.telnofen.bxsdkdemo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.List;

/**
 * One ball per number.
 */
public class QiuAdapter extends RecyclerView.Adapter<QiuAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Integer> mData;

    public QiuAdapter(Context context, List<Integer> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the item the parent's layout params and leaves attaching
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_qiu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_qiu.setText(String.valueOf(mData.get(position)));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qiu;

        ViewHolder(View itemView) {
            super(itemView);
            tv_qiu = itemView.findViewById(R.id.tv_qiu);
        }
    }
}
