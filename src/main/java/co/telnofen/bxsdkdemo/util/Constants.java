/*
 * Builds addresses in two ways: chart pages for each game, filled once in a static block, and the
 * draw-data address for a lottery code and row count.
 */
package co.telnofen.bxsdkdemo.util;

public class Constants {

    /**
     * The games of LotteryUtil.getNameByCode, in its order.
     */
    private static final String[] GAME_CODES = {"cqssc", "bjpk10", "jspk10", "jsft", "xyft", "jsssc", "xykl8",
            "xydd", "xylhc", "cqxync", "jsk3", "tjssc", "xjssc", "gd11x5", "gdkl10", "fc3d"};

    /**
     * Per game row: the 冷热分析, 龙虎路珠 and 定位走势 pages.
     */
    public static final String[][] arr = new String[GAME_CODES.length][];

    static {
        for (int i = 0; i < GAME_CODES.length; i++) {
            String page = "https://chart.example/" + GAME_CODES[i] + "/";
            arr[i] = new String[]{page + "lrfx.html", page + "lhlz.html", page + "dwzs.html"};
        }
    }

    /**
     * The newest rows draws of one lottery, from the open lottery data feed.
     */
    public static String getLottery(String code, int rows) {
        // getLottery("ssq", 20) ends in ssq-20.json, the path the tests answer.
        return "http://f.apiplus.net/" + code + "-" + rows + ".json";
    }
}
