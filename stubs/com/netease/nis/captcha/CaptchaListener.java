// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), which the Maven registry
// does not serve: only the members the app calls. See Captcha.java.
package com.netease.nis.captcha;

/**
 * Receives the captcha's events.
 */
public interface CaptchaListener {

    void onReady();

    /**
     * @param result   "true" when the user passed the check
     * @param validate the token the server checks the pass with
     * @param msg      a message from the captcha, empty on a pass
     */
    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}
