/*
 * Result of a verification-code request: three boolean flags and an optional extend object. The
 * getters keep the is-prefixed field names, which gives methods such as isIsExist. extend stays
 * null until set, so callers must check it before reading its action or type.
 */
package com.selveria.componentuser.bean.response;

public class VerifyCodeResponse {

    private VerifyCodeExtend extend;
    private boolean isExist;
    private boolean isOk;
    private boolean isShowVoice;

    public VerifyCodeExtend getExtend() {
        return extend;
    }

    public boolean isIsExist() {
        return isExist;
    }

    public boolean isIsOk() {
        return isOk;
    }

    public boolean isIsShowVoice() {
        return isShowVoice;
    }

    public void setExtend(VerifyCodeExtend extend) {
        this.extend = extend;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }

    public void setIsShowVoice(boolean isShowVoice) {
        this.isShowVoice = isShowVoice;
    }
}
