/*
 * Second home page, with an image banner over a grid of nine lotteries. bindEvent builds one map
 * per lottery with image, title and content keys, and SimpleAdapter copies those keys into the
 * matching views of each grid cell. A grid tap is resolved by position alone, so the order of the
 * adds into mDatalist must match the order of the switch cases. The banner pages come from
 * localImages, which loadTestDatas fills just before setPages. A helper also opens a chat with a
 * given account in an installed messaging app, or shows a toast when that app is absent.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.kaijiangActivity;
import co.telnofen.bxsdkdemo.util.LocalImageHolderView;
import co.telnofen.bxsdkdemo.util.ToastQq;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment2 extends BaseFragment {
    private ConvenientBanner mConvenientBanner;
    int[] arr = new int[]{R.drawable.home_banner1, R.drawable.home_banner2};
    /**
     * Drawable ids for the banner pages; the list is handed to the banner in bindEvent.
     */
    private ArrayList<Integer> localImages = new ArrayList<>();
    private GridView mGridView;
    /**
     * One map per grid cell, in display order: grid position n shows the n-th map added here.
     */
    private  List<Map<String, Object>> mDatalist;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_home_2;
    }

    @Override
    protected void bindEvent() {
        mConvenientBanner = rootView.findViewById(R.id.convenientBanner);
        mGridView = rootView.findViewById(R.id.gridview);
        mDatalist = new ArrayList<>();
        // "image" holds a drawable id, which SimpleAdapter sets on the ImageView; "title" and
        // "content" are set as text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("image", R.drawable.icon_ssq);
        map.put("title", "双色球");
        map.put("content", "2元可赢1000万");
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("image", R.drawable.icon_dlt);
        map2.put("title", "大乐透");
        map2.put("content", "3元可中1600万");
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("image", R.drawable.icon_gd11xw);
        map3.put("title", "广东11选五");
        map3.put("content", "10分钟开奖超快感");
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("image", R.drawable.icon_jx11xw);
        map4.put("title", "江西11选五");
        map4.put("content", "超多人气11选五");
        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("image", R.drawable.icon_pl3);
        map5.put("title", "排列3");
        map5.put("content", "每天开奖一次");
        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("image", R.drawable.icon_pl5);
        map6.put("title", "排列5");
        map6.put("content", "排列5统一摇奖");
        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("image", R.drawable.icon_11ydj);
        map7.put("title", "11运夺金");
        map7.put("content", "每10分钟销售");
        HashMap<String, Object> map8 = new HashMap<>();
        map8.put("image", R.drawable.icon_fc3d);
        map8.put("title", "福彩3D");
        map8.put("content", "猜3位数赢千元");
        HashMap<String, Object> map9 = new HashMap<>();
        map9.put("image", R.drawable.icon_k3);
        map9.put("title", "快三");
        map9.put("content", "摇骰子赢大奖");
        // The add order fixes the grid positions: index 0 is 双色球, 1 is 大乐透 and so on up to 8,
        // which is 快三. This must match the switch in onItemClick.
        mDatalist.add(map);
        mDatalist.add(map2);
        mDatalist.add(map3);
        mDatalist.add(map4);
        mDatalist.add(map5);
        mDatalist.add(map6);
        mDatalist.add(map7);
        mDatalist.add(map8);
        mDatalist.add(map9);
        //生成SimpleAdapter适配器，将数据填充到对应的组件中。
        SimpleAdapter adapter = new SimpleAdapter(
                getContext(),
                mDatalist,//数据源
                R.layout.zlitem,//页面的布局文件
                new String[]{"image", "title", "content"},
                new int[]{R.id.iv_image, R.id.tv_title, R.id.tv_content});
        // The from and to arrays pair up by index: "image" goes to iv_image, "title" to tv_title
        // and "content" to tv_content in each zlitem cell.
        mGridView.setAdapter(adapter);
        // Fills localImages before the list is passed to setPages below, so the banner starts with
        // its two pages.
        loadTestDatas();
        //设置两个点图片作为翻页指示器
        mConvenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        // Each banner page is bound through LocalImageHolderView on a view
                        // inflated from item_localimage.
                        return new LocalImageHolderView(itemView);
                    }
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, localImages)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        //监听适配器所在item时间，在此处做跳转。
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               //判断点击item事件，按照顺序判断，传入对应彩票名称
                switch (position){

                    // Each position sends a code. For example, tapping the third cell gives
                    // position 2 and sends "gd11x5". 11运夺金 at position 6 sends "sd11x5", and 快三 at
                    // position 8 sends "jsk3". Any position outside 0 to 8 matches no case, so
                    // nothing happens.
                    case 0:
                        intent("ssq");
                        break;
                    case 1:
                        intent("dlt");
                        break;
                    case 2:
                        intent("gd11x5");
                        break;
                    case 3:
                        intent("jx11x5");
                        break;
                    case 4:
                        intent("pl3");
                        break;
                    case 5:
                        intent("pl5");
                        break;
                    case 6:
                        intent("sd11x5");
                        break;
                    case 7:
                        intent("fc3d");
                        break;
                    case 8:
                        intent("jsk3");
                        break;

                }

            }
        });
    }

    //测试添加
    private void loadTestDatas() {
        //本地图片例子
        localImages.add(R.drawable.b6);
        localImages.add(R.drawable.b7);
    }

    private void bannerInit() {

    }

    //QQ跳转方法
    public void serVice(String qqService) {
        // The chat opens only when the package is installed; otherwise a toast asks the user to
        // install the app first.
        if (checkApkExist(getContext(), "com.tencent.mobileqq")) {
            // The account id is spliced into the URI as is. An ACTION_VIEW intent lets the system
            // route the custom scheme to the app that handles it.
            Intent chat = new Intent("android.intent.action.VIEW"
                    , Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+qqService+"&version=1"));
            startActivity(chat);
            // After the launch, a toast reminds the user that messages can only go to accounts
            // added as friends.
            ToastQq.getToastQq().ToastShow(getActivity(), null, "您需要添加对方为好友，才能给对方发送会话消息。");
        } else {
            Toast.makeText(getContext(),"本机未安装QQ应用,请安装QQ后在联系客服",Toast.LENGTH_SHORT).show();
        }
    }
    //QQapp 查询方法
    private boolean checkApkExist(Context context, String packageName) {
        // A null or empty name counts as not installed, so no lookup is made without a package.
        if (packageName == null || "".equals(packageName))
            return false;
        // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
        // return true means the package exists. The GET_UNINSTALLED_PACKAGES flag also counts apps
        // removed with their data kept.
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The same nine lottery codes, in the same order as the grid cells and the onItemClick cases.
     */
    public String [] name = new String []{"ssq","dlt","gd11x5",
            "jx11x5","pl3","pl5","sd11x5","fc3d","jsk3"};




    /**
     * The "name" extra carries the code that kaijiangActivity reads.
     */
    private void intent(String name){
        Intent intent = new Intent(getContext(),kaijiangActivity.class);
        intent.putExtra("name",name);
        startActivity(intent);
    }
}
