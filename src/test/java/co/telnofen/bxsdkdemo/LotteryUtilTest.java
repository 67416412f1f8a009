/*
 * Plain JUnit checks of LotteryUtil's static lookups and text builders, run without Robolectric.
 * Each lookup is tried with a code it knows and one it lacks, which pins down the fallback: an
 * empty string, 0, or a default constant such as ALL_RED or GUANYAHE_15LONGHU.
 */
package co.telnofen.bxsdkdemo;

import static co.telnofen.bxsdkdemo.util.image.LotteryUtil.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class LotteryUtilTest {

    @Test
    public void lookupsAnswerKnownCodesAndEmptyOrZeroForUnknown() {
        assertEquals("排列三", getOpenCode("pl3"));
        assertEquals("", getOpenCode("jsk3"));
        assertEquals("排列3", getOpenName("pl3"));
        assertEquals("", getOpenName("qxc"));
        assertEquals("江苏快3", getNameByCode("jsk3"));
        assertEquals("", getNameByCode("ssq"));
        assertEquals(R.drawable.lottery_kuai3, getImageResourceByCode("jsk3"));
        assertEquals(0, getImageResourceByCode("ssq"));
        assertEquals(SEZI, getQiuType("jsk3"));
        assertEquals(ALL_RED, getQiuType("ssq"));
        assertEquals("每5分钟一期，全天9期", getQI("xyft", 9));
        assertEquals("每天一期 每晚 9:15开奖", getQI("fc3d", 9));
        assertEquals("", getQI("ssq", 9));
        assertEquals(ZONGHE_1LONGHU, getLongHuType("cqssc"));
        assertEquals(GUANYAHE_15LONGHU, getLongHuType("ssq"));
        assertEquals("鱼 虾 蟹", getLongHuName("jsk3"));
        assertEquals("", getLongHuName("fc3d"));
        assertEquals("1-5龙虎", getLongHuName("ssq"));
        assertEquals("总和", getGuanYaHeName("cqssc"));
        assertEquals("冠 亚 和", getGuanYaHeName("ssq"));
    }

    @Test
    public void textBuildersEdgeCases() {
        assertEquals("龙 虎 龙", getLongHuData("cqssc", asList(1, 0, 1)));
        assertEquals("", getLongHuData("bjpk10", Collections.emptyList()));
        assertEquals("", getLongHuData("fc3d", asList(1, 0)));
        // For jsk3, four values give only two words and a trailing space, so callers cannot count
        // on one word per value or on a trimmed result.
        assertEquals("鱼 蟹 ", getLongHuData("jsk3", asList(1, 0, 5, 7)));
        // The first value is copied as is, the second picks 单 (1) or 双 (0) and the third 小 (0) or
        // 大 (1): 11,1,0 gives "11 单 小" and 12,0,1 gives "12 双 大".
        assertEquals("11 单 小", getGuanYaHeData(asList(11, 1, 0)));
        assertEquals("12 双 大", getGuanYaHeData(asList(12, 0, 1)));
    }
}
