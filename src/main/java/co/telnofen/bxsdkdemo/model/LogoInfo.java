/*
 * Gson fills msg from the JSON key of that name; RegisterInfo reuses this form.
 */
package co.telnofen.bxsdkdemo.model;

/**
 * The sign-in service's answer.
 */
public class LogoInfo {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
