/*
 * Holds three strings that Gson fills from JSON keys of the same names; there are no setters, and
 * absent keys read back as null.
 */
package co.telnofen.bxsdkdemo.model;

/**
 * The config server's answer.
 */
public class InterFaceBean {
    private String success;
    private String showWeb;
    private String url;

    public String getSuccess() {
        return success;
    }

    public String getShowWeb() {
        return showWeb;
    }

    public String getUrl() {
        return url;
    }
}
