/*
 * Gson fills code and a list of DataBean rows from keys of the same names; each row carries
 * expect, opencode and opentime strings.
 */
package co.telnofen.bxsdkdemo.model;

import java.util.List;

/**
 * The draw data service's answer: the newest draws of one lottery.
 */
public class KaijiangBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    /**
     * An answer such as {"code":"ssq","data":[]} gives an empty list; with no data key this
     * returns null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expect;
        private String opencode;
        private String opentime;

        public String getExpect() {
            return expect;
        }

        public String getOpencode() {
            return opencode;
        }

        public String getOpentime() {
            return opentime;
        }
    }
}
