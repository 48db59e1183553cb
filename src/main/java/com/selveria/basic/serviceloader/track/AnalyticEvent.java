/*
 * Collects, as interface constants, the event names passed to analytics tracking, together with a
 * nested ValueKey interface for the keys of values attached to those events and an empty EventType
 * annotation. Some names carry an af_ prefix and others do not, so each string must be used
 * exactly as written.
 */
package com.selveria.basic.serviceloader.track;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

/**
 * @description 事件类型
 */
public interface AnalyticEvent {

    @Retention(AnnotationRetention.SOURCE)
    @interface EventType {
    }

    /**
     * 用户登录
     */
    String LOGIN = "login";

    /**
     * 用户注册
     */
    String SIGN_UP = "sign_up";

    /**
     * 加入购物车
     **/
    String ADD_TO_CART = "af_add_to_cart";
    /**
     * 用户浏览列表
     */
    String LIST_VIEW = "af_list_view";
    /**
     * 用户浏览内容
     */
    String CONTENT_VIEW = "af_content_view";
    /**
     * 购买
     */
    String PURCHASE = "af_purchase";
    /**
     * 首次入金
     */
    String FTD="FTD";
    /**
     * 首次交易
     */
    String FIRST_TRADING_USER="first_trading_user";

    /**
     * 手机号验证码登录
     */
    String SIGNIN_CAPTCHA_MOBILE="signin_captcha_mobile";
    /**
     * 邮箱验证码登录
     */
    String SIGNIN_CAPTCHA_EMAIL="signin_captcha_email";

    /**
     * 加入愿望清单
     */
    String ADD_TO_WISHLIST = "af_add_to_wishlist";


    /**
     * These are parameter keys rather than event names; CONTENT labels a single item and
     * CONTENT_LIST labels a list of items within an event's values.
     */
    interface ValueKey {

        /**
         * 内容
         */
        String CONTENT = "af_content";

        /**
         * 内容列表
         */
        String CONTENT_LIST="af_content_list";
    }
}
