// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), which the Maven registry
// does not serve: only the members the app calls. See Captcha.java.
package com.netease.nis.captcha;

import android.content.Context;

/**
 * The settings one captcha run is started with.
 */
public class CaptchaConfiguration {

    public enum Theme {
        LIGHT, DARK
    }

    final Context context;
    final String captchaId;
    final CaptchaListener listener;
    final Theme theme;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.theme = builder.theme;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private Theme theme = Theme.LIGHT;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
