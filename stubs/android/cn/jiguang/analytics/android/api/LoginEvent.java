// Stand-in for the outside analytics library's login event (only looked up as a sticky event).
package cn.jiguang.analytics.android.api;

public class LoginEvent {
}
