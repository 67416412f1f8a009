/*
 * Gson fills the three private fields from JSON keys of the same names; a missing key leaves null,
 * or 0 for dailyTotal.
 */
package co.telnofen.bxsdkdemo.model;

/**
 * One game of the game list.
 */
public class DataListBean {
    private String gameCode;
    private int dailyTotal;
    private String issue;

    public String getGameCode() {
        return gameCode;
    }

    public int getDailyTotal() {
        return dailyTotal;
    }

    public String getIssue() {
        return issue;
    }
}
