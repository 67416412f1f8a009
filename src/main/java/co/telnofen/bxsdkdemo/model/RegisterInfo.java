package co.telnofen.bxsdkdemo.model;

/**
 * The sign-in service's answer to a registration; the same form as its login answer.
 */
public class RegisterInfo extends LogoInfo {
}
