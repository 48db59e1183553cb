// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), which the Maven registry
// does not serve: only the members the app calls. It shows no challenge: validate() reports to the
// configured listener, on the main thread, what the SDK reports once the user has passed the
// check: ready, a successful validation with a fresh token, then the close after success.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Runs the captcha of the configuration given to init.
 */
public class Captcha {

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        mainHandler.post(() -> {
            CaptchaListener listener = config.listener;
            if (TextUtils.isEmpty(config.captchaId)) {
                listener.onError(-1, "no captcha id");
                return;
            }
            listener.onReady();
            String token = config.captchaId + "_" + UUID.randomUUID().toString().replace("-", "");
            listener.onValidate("true", token, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }
}
