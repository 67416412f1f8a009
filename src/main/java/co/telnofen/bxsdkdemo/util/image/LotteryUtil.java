/*
 * Maps lottery game code strings to display names, drawable resource ids, ball-style and
 * dragon/tiger category constants, and schedule text, and turns lists of result numbers into label
 * strings. Every method is static and keeps no state. Each code lookup compares the argument
 * against string literals and returns an empty string, 0 or a default constant when nothing
 * matches. getLongHuName, getGuanYaHeName and getLongHuData all call getLongHuType first, so its
 * table decides which labels and which formatter a code gets.
 */
package co.telnofen.bxsdkdemo.util.image;

import co.telnofen.bxsdkdemo.R;

import java.util.List;

/**
 * 彩种的名称，返回imageview的图片对象
 *
 */

public class LotteryUtil {
    /**
     * Plain ifs rather than else-if: every test runs, but the literals are distinct, so at most
     * one assignment happens. An unknown code returns "". A null code throws NullPointerException
     * because equals is called on the argument; the same holds for every lookup here.
     */
    public static String getOpenCode(String opencode) {

        String name = "";

        if (opencode.equals("ssq")) {
            name = "双色球";
        }
        if (opencode.equals("dlt")) {
            name = "大乐透";
        }
        if (opencode.equals("fc3d")) {
            name = "福彩3D";
        }
        if (opencode.equals("pl3")) {
            name = "排列三";
        }
        if (opencode.equals("pl5")) {
            name = "排列五";
        }

        if (opencode.equals("qxc")) {
            name = "七星彩";
        }
        if (opencode.equals("qlc")) {
            name = "七乐彩";
        }
        return name;
    }

    /**
     * Covers a different set of codes from getOpenCode. It adds the 11x5 codes and jsk3 and drops
     * qxc and qlc. It also spells pl3 and pl5 with digits ("排列3") where getOpenCode uses Chinese
     * numerals.
     */
    public static String getOpenName(String opencode) {

        String name = "";

        if (opencode.equals("ssq")) {
            name = "双色球";
        }
        if (opencode.equals("dlt")) {
            name = "大乐透";
        }
        if (opencode.equals("gd11x5")) {
            name = "广东11选5";
        }
        if (opencode.equals("jx11x5")) {
            name = "江西11选5";
        }
        if (opencode.equals("pl3")) {
            name = "排列3";
        }
        if (opencode.equals("pl5")) {
            name = "排列5";
        }
        if (opencode.equals("sd11x5")) {
            name = "山东11运夺金";
        }
        if (opencode.equals("fc3d")) {
            name = "福彩3D";
        }
        if (opencode.equals("jsk3")) {
            name = "快三";
        }
        return name;
    }

    /**
     * Covers the high-frequency codes used by the other lookups below. jsk3 maps to "江苏快3" here
     * but to "快三" in getOpenName, so the display name depends on which method a caller uses.
     */
    public static String getNameByCode(String gameCode) {
        String name = "";
        if (gameCode.equals("cqssc")) {
            name = "重庆时时彩";
        }
        if (gameCode.equals("bjpk10")) {
            name = "北京PK10";
        }
        if (gameCode.equals("jspk10")) {
            name = "秒速赛车";
        }
        if (gameCode.equals("jsft")) {
            name = "秒速飞艇";
        }

        if (gameCode.equals("xyft")) {
            name = "幸运飞艇";
        }

        if (gameCode.equals("jsssc")) {
            name = "秒速时时彩";
        }

        if (gameCode.equals("xykl8")) {
            name = "幸运快乐8";
        }
        if (gameCode.equals("xydd")) {
            name = "幸运蛋蛋";
        }
        if (gameCode.equals("xylhc")) {
            name = "幸运六合彩";
        }
        if (gameCode.equals("cqxync")) {
            name = "幸运农场";
        }
        if (gameCode.equals("jsk3")) {
            name = "江苏快3";
        }
        if (gameCode.equals("tjssc")) {
            name = "天津时时彩";
        }
        if (gameCode.equals("xjssc")) {
            name = "新疆时时彩";
        }

        if (gameCode.equals("gd11x5")) {
            name = "广东11选5";
        }
        if (gameCode.equals("gdkl10")) {
            name = "广东快乐十分";
        }
        if (gameCode.equals("fc3d")) {
            name = "福彩3D";
        }
        return name;
    }

    /**
     * Several codes share one drawable. cqssc, jsssc, tjssc and xjssc all give lottery_shishicai,
     * and jsft and xyft both give xyft1.
     */
    public static int getImageResourceByCode(String gameCode) {
        // Stays 0 for an unknown code. Android never assigns 0 as a resource id, so callers should
        // check for 0 before passing the result to an image view.
        int id = 0;
        if (gameCode.equals("cqssc")) {
            id = R.drawable.lottery_shishicai;
        }
        if (gameCode.equals("bjpk10")) {
            id = R.drawable.lottery_pailie3;
        }
        if (gameCode.equals("jspk10")) {
            id = R.drawable.jssc1;
        }
        if (gameCode.equals("jsft")) {
            id = R.drawable.xyft1;
        }
        if (gameCode.equals("jsssc")) {
            id = R.drawable.lottery_shishicai;
        }

        if (gameCode.equals("xyft")) {
            id = R.drawable.xyft1;
        }
        if (gameCode.equals("xykl8")) {
            id = R.drawable.lottery_basketball;
        }
        if (gameCode.equals("xydd")) {
            id = R.drawable.xydd;
        }
        if (gameCode.equals("xylhc")) {
            id = R.drawable.lottery_gd115;
        }
        if (gameCode.equals("cqxync")) {
            id = R.drawable.lottery_jx115;
        }
        if (gameCode.equals("jsk3")) {
            id = R.drawable.lottery_kuai3;
        }
        if (gameCode.equals("tjssc")) {
            id = R.drawable.lottery_shishicai;
        }
        if (gameCode.equals("xjssc")) {
            id = R.drawable.lottery_shishicai;
        }

        if (gameCode.equals("gd11x5")) {
            id = R.drawable.lottery_115xl;
        }

        if (gameCode.equals("gdkl10")) {
            id = R.drawable.klsf;
        }
        if (gameCode.equals("fc3d")) {
            id = R.drawable.lottery_fucai3d;
        }

        return id;
    }

    /**
     * These four values are the getQiuType results.
     */
    public static final int ALL_RED = 0;
    public static final int FANG_KUAI = 1;
    public static final int SEZI = 2;
    public static final int ONEBLUE = 3;

    /**
     * These four are the getLongHuType results. Their values overlap the ball-style constants
     * above (ZONGHE and SEZI are both 2), so a number only has meaning together with the method
     * that produced it.
     */
    public static final int ZONGHE = 2;
    public static final int ZONGHE_1LONGHU = 1;
    public static final int GUANYAHE_15LONGHU = 0;
    public static final int ZONGHE_YUXIAXIE = 3;// 拼合鱼、虾、蟹

    /**
     * An else-if chain, so the first match wins. Codes not listed fall back to ALL_RED, the same
     * as the branches that set ALL_RED explicitly. Only jsk3 gives SEZI, and only xylhc gives
     * ONEBLUE.
     */
    public static int getQiuType(String gameCode) {
        int type = ALL_RED;

        if (gameCode.equals("bjpk10")) {
            type = FANG_KUAI;
        } else if (gameCode.equals("xyft")) {
            type = FANG_KUAI;
        } else if (gameCode.equals("cqssc")) {
            type = ALL_RED;
        } else if (gameCode.equals("cqxync")) {
            type = ALL_RED;
        } else if (gameCode.equals("gd11x5")) {
            type = ALL_RED;
        } else if (gameCode.equals("jsk3")) {
            type = SEZI;
        } else if (gameCode.equals("gdkl10")) {
            type = ALL_RED;
        } else if (gameCode.equals("jspk10")) {
            type = FANG_KUAI;
        } else if (gameCode.equals("xjssc")) {
            type = ALL_RED;
        } else if (gameCode.equals("jsssc")) {
            type = ALL_RED;
        } else if (gameCode.equals("tjssc")) {
            type = ALL_RED;
        } else if (gameCode.equals("jsft")) {
            type = FANG_KUAI;
        } else if (gameCode.equals("xykl8")) {
            type = ALL_RED;
        } else if (gameCode.equals("fc3d")) {
            type = ALL_RED;
        } else if (gameCode.equals("xydd")) {
            type = ALL_RED;
        } else if (gameCode.equals("xylhc")) {
            type = ONEBLUE;
        }
        return type;
    }

    /**
     * total is only spliced into the text, never checked, so 0 or a negative value shows as is.
     * For example, ("cqssc", 72) yields "10:00-22:00，十分钟一期，全天72期". An unlisted code returns "".
     */
    public static String getQI(String gameCode, int total) {
        String qi = "";

        if (gameCode.equals("bjpk10")) {
            qi = "每5分钟一期，全天" + total + "期";
        } else if (gameCode.equals("xyft")) {
            qi = "每5分钟一期，全天" + total + "期";
        } else if (gameCode.equals("cqssc")) {
            qi = "10:00-22:00，十分钟一期，全天" + total + "期";
        } else if (gameCode.equals("cqxync")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("gd11x5")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("jsk3")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("gdkl10")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("jspk10")) {
            qi = "每75秒一期，全天" + total + "期";
        } else if (gameCode.equals("xjssc")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("jsssc")) {
            qi = "每75秒一期，全天" + total + "期";
        } else if (gameCode.equals("tjssc")) {
            qi = "每10分钟一期，全天" + total + "期";
        } else if (gameCode.equals("jsft")) {
            qi = "每75秒一期，全天" + total + "期";
        } else if (gameCode.equals("xykl8")) {
            qi = "每5分钟一期，全天" + total + "期";
        } else if (gameCode.equals("fc3d")) {
            // The one branch that ignores total and returns a fixed once-a-day schedule.
            qi = "每天一期 每晚 9:15开奖";
        } else if (gameCode.equals("xydd")) {
            qi = "每5分钟一期，全天" + total + "期";
        } else if (gameCode.equals("xylhc")) {
            qi = "每5分钟一期，全天" + total + "期";

        }
        return qi;
    }

    /**
     * Decides which labels and formatter the three methods below use for a code.
     */
    public static int getLongHuType(String gameCode) {
        // Unknown codes keep this default. getLongHuName then returns "1-5龙虎", getGuanYaHeName
        // returns "冠 亚 和", and getLongHuData formats the list as dragon/tiger, rather than
        // returning empty strings.
        int type = GUANYAHE_15LONGHU;

        if (gameCode.equals("bjpk10")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("xyft")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("cqssc")) {
            type = ZONGHE_1LONGHU;
        } else if (gameCode.equals("cqxync")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("gd11x5")) {
            type = ZONGHE_1LONGHU;
        } else if (gameCode.equals("jsk3")) {
            type = ZONGHE_YUXIAXIE;
        } else if (gameCode.equals("gdkl10")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("jspk10")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("xjssc")) {
            type = ZONGHE_1LONGHU;
        } else if (gameCode.equals("jsssc")) {
            type = ZONGHE_1LONGHU;
        } else if (gameCode.equals("tjssc")) {
            type = ZONGHE_1LONGHU;
        } else if (gameCode.equals("jsft")) {
            type = GUANYAHE_15LONGHU;
        } else if (gameCode.equals("xykl8")) {
            type = ZONGHE;
        } else if (gameCode.equals("fc3d")) {
            type = ZONGHE;
        } else if (gameCode.equals("xydd")) {
            type = ZONGHE;
        } else if (gameCode.equals("xylhc")) {
            type = ZONGHE;// xylhc 幸运六合彩
        }
        return type;
    }

    public static String getLongHuName(String gameCode) {
        String s = "";
        int longHuType = getLongHuType(gameCode);
        // getLongHuType only returns the four constants handled here, so the default branch is
        // never taken.
        switch (longHuType) {
            case GUANYAHE_15LONGHU:// 冠亚和
                s = "1-5龙虎";
                break;
            case ZONGHE_1LONGHU:// 总和
                s = "1号龙虎";
                break;
            // Games of the ZONGHE type have no dragon/tiger row, so callers get an empty label for
            // them.
            case ZONGHE:// 总和
                s = "";
                break;
            case ZONGHE_YUXIAXIE:// 鱼、虾、蟹综合
                s = "鱼 虾 蟹";
                break;

            default:
                break;
        }
        return s;
    }

    /**
     * Only GUANYAHE_15LONGHU gives the runner-up-sum label. The other three types all give "总和".
     */
    public static String getGuanYaHeName(String gameCode) {
        String s = "";
        int longHuType = getLongHuType(gameCode);
        switch (longHuType) {
            case GUANYAHE_15LONGHU:// 冠亚和
                s = "冠 亚 和";
                break;
            case ZONGHE_1LONGHU:// 总和
                s = "总和";
                break;
            case ZONGHE:// 总和
                s = "总和";
                break;
            case ZONGHE_YUXIAXIE:// 鱼、虾、蟹综合
                s = "总和";
                break;

            default:
                break;
        }
        return s;
    }

    /**
     * Dispatches on getLongHuType. Both dragon/tiger types use the same getLongHu formatter,
     * ZONGHE yields an empty string, and the fish/shrimp/crab type uses getYuXiaXie, so data must
     * hold whatever codes the chosen formatter expects.
     */
    public static String getLongHuData(String gameCode, List<Integer> data) {
        StringBuffer sb = new StringBuffer();
        int longHuType = getLongHuType(gameCode);
        switch (longHuType) {
            case GUANYAHE_15LONGHU:// 冠亚和
                sb.append(getLongHu(data));
                break;
            case ZONGHE_1LONGHU:// 总和
                sb.append(getLongHu(data));
                break;
            case ZONGHE:// 总和
                sb.append("");
                break;
            case ZONGHE_YUXIAXIE:// 鱼、虾、蟹综合
                sb.append(getYuXiaXie(data));
                break;
            default:
                break;
        }
        return sb.toString();
    }

    /**
     * sumArr must have at least three elements, in this order: the sum, an odd flag and a big
     * flag. A shorter list throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException when unboxed.
     */
    public static String getGuanYaHeData(List<Integer> sumArr) {
        StringBuffer sb_guanyahe = new StringBuffer();
        // Appended as is, followed by a space. The sum itself is never used to decide odd/even or
        // big/small; the flags carry that.
        Integer i = sumArr.get(0);
        sb_guanyahe.append(i + " ");
        String danShuang;
        // Only exactly 1 means odd; any other value, including 0 or 2, gives "双".
        if (sumArr.get(1) == 1) {
            danShuang = "单";
        } else {
            danShuang = "双";
        }
        sb_guanyahe.append(danShuang + " ");
        // The big flag is tested the same way. For example, [11, 1, 0] produces "11 单 小".
        String s = sumArr.get(2) == 1 ? "大" : "小";
        sb_guanyahe.append(s);

        return sb_guanyahe.toString();
    }

    /**
     * Each element equal to 1 becomes "龙" and every other value becomes "虎". For example, [1, 0,
     * 1] produces "龙 虎 龙".
     */
    private static String getLongHu(List<Integer> dtArr) {
        StringBuffer sb_longhu = new StringBuffer();
        for (Integer lh : dtArr) {
            // Comparing an Integer with an int literal unboxes it, so this compares values, but a
            // null element throws NullPointerException.
            if (lh == 1) {
                sb_longhu.append("龙 ");
            } else {
                sb_longhu.append("虎 ");
            }
        }
        // nothing to trim for an empty list
        if (sb_longhu.length() == 0) {
            return "";
        }
        // Cuts the single trailing space added by the last append, so the result has no trailing
        // space.
        return sb_longhu.toString().substring(0,
                sb_longhu.toString().length() - 1);
    }

    /**
     * Maps codes 1 to 6 to the six dice symbols. Unlike getLongHu, it keeps the trailing space:
     * [1, 5] produces "鱼 蟹 ".
     */
    private static String getYuXiaXie(List<Integer> yuXiaXieArr) {
        StringBuffer sb = new StringBuffer();
        for (Integer yuxiaxie : yuXiaXieArr) {
            switch (yuxiaxie) {
                case 1:
                    sb.append("鱼 ");
                    break;
                case 2:
                    sb.append("虾 ");
                    break;
                case 3:
                    sb.append("葫芦 ");
                    break;
                case 4:
                    sb.append("金钱 ");
                    break;
                case 5:
                    sb.append("蟹 ");
                    break;
                case 6:
                    sb.append("鸡 ");
                    break;
                // Values outside 1 to 6 are skipped without a placeholder, so the output can have
                // fewer symbols than the input list.
                default:
                    break;
            }

        }
        // An empty list, or one with only out-of-range values, gives "".
        return sb.toString();
    }
}
