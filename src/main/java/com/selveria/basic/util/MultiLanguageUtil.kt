/*
 * Holds the app's display language: a fixed table of supported locales, the chosen entry, and
 * helpers that apply its locale. The entry is resolved once, on first use, from the tag saved
 * under "dcfx_language" or else from the system locale, after tag variants are normalised; unknown
 * tags fall back to English. updateLanguage saves a new tag, switches the entry and pushes its
 * locale into the application resources. attachBaseContext builds a localized context, and the
 * getters expose the entry's tag, Locale, file path and a short code.
 */
package com.selveria.basic.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.LanguageBean
import java.util.Locale

object MultiLanguageUtil {

    /**
     * languageName is the key every lookup matches on; languageBean is what getLanguageList
     * exposes.
     */
    class LocaleBean(
        val languageName: String,
        val locale: java.util.Locale,
        val languageBean: LanguageBean,
        val filePath: String
    )



    /** 英语 */
    const val LANGUAGE_EN = "en-US"

    /** zh-CN 简体中文 */
    const val LANGUAGE_CHINESE_SIMPLIFIED = "zh-CN"

    /** zh-TW 繁体中文 */
    const val LANGUAGE_CHINESE_TRADITIONAL = "zh-TW"

    /** 日文 */
    const val LANGUAGE_JAPAN = "ja-JP"

    /** 韩文 */
    const val LANGUAGE_KOREA = "ko-KR"

    /** th-TH 泰文 */
    const val LANGUAGE_THAI = "th-TH"

    /** vi-VN 越南文 */
    const val LANGUAGE_VIETNAMESE = "vi-VN"

    /** en-PH 菲律宾文 */
    const val LANGUAGE_EN_PH = "en-PH"

    /** id-ID 印尼语 */
    const val LANGUAGE_BAHASA = "id-ID"

    /** ms-MY 马来西亚 */
    const val LANGUAGE_MELAYU = "ms-MY"

    /**
     * Listed only when canChangeHost() is true, and isEnglish treats it as English.
     */
    const val LANGUAGE_SPECIAL = "zu-ZA"

    /**
     * Built on first access, so FollowMeApp.instance must already exist; entry 0, English, is the
     * fallback, and this order is the order getLanguageList returns.
     */
    private val languageList = listOf(
        LocaleBean(
            LANGUAGE_EN, Locale.ENGLISH,
            LanguageBean("English", LANGUAGE_EN),
            "value-en"
        ),
        LocaleBean(
            LANGUAGE_VIETNAMESE, Locale("vi", "VN"),
            LanguageBean("Tiếng Việt", LANGUAGE_VIETNAMESE),
            "value-vi-rVN"
        ),
        LocaleBean(
            LANGUAGE_THAI, Locale("th", "TH"),
            LanguageBean("ภาษาไทย", LANGUAGE_THAI),
            "value-th-rTH"
        ),
        LocaleBean(
            LANGUAGE_KOREA, Locale.KOREA,
            LanguageBean("한국어(beta)", LANGUAGE_KOREA),
            "value-ko-rKR"
        ),
        LocaleBean(
            LANGUAGE_CHINESE_TRADITIONAL, Locale.TRADITIONAL_CHINESE,
            LanguageBean("繁體中文", LANGUAGE_CHINESE_TRADITIONAL),
            "value-zh-rTW"
        ),
        LocaleBean(
            LANGUAGE_EN_PH, Locale("en", "PH"),
            LanguageBean("Philippine", LANGUAGE_EN_PH),
            "value-en-rPH"
        )
    ).let {
        val list = it.toMutableList()
        if (FollowMeApp.instance.canChangeHost()) {
            list += LocaleBean(
                LANGUAGE_SPECIAL, Locale("zu", "ZA"),
                LanguageBean(LANGUAGE_SPECIAL, LANGUAGE_SPECIAL),
                "value-zu"
            )
        }
        list
    }

    private var appLanguage: LocaleBean = run {
        // With nothing saved, the system locale is used as "language-COUNTRY".
        var localName = SPUtils.getInstance().getString("dcfx_language", getSystemLanguage())
        val defaultLanguage = languageList[0]
        localName = run {
            val localeParts = localName.split("-")
            if (localeParts.isNotEmpty()) {
                val language = localeParts[0]
                when {
                    // Any English tag becomes en-US unless it is exactly en-PH; the test is
                    // case-sensitive, so en-ph, en-GB or a country-less "en-" all become en-US.
                    language.startsWith("en", true) -> {
                        if (localName == LANGUAGE_EN_PH) LANGUAGE_EN_PH else LANGUAGE_EN
                    }
                    // zh-CN survives only as an exact match; zh-HK or zh-SG become zh-TW.
                    language.startsWith("zh", true) -> {
                        if (localName == LANGUAGE_CHINESE_SIMPLIFIED) LANGUAGE_CHINESE_SIMPLIFIED else LANGUAGE_CHINESE_TRADITIONAL
                    }
                    // Java's Locale can report Indonesian as the old code "in", so both prefixes
                    // count.
                    language.startsWith("id", true) || language.startsWith("in", true) -> {
                        LANGUAGE_BAHASA
                    }
                    language.startsWith("ja", true) -> {
                        LANGUAGE_JAPAN
                    }
                    language.startsWith("ko", true) -> {
                        LANGUAGE_KOREA
                    }
                    language.startsWith("ms", true) -> {
                        LANGUAGE_MELAYU
                    }
                    language.startsWith("th", true) -> {
                        LANGUAGE_THAI
                    }
                    language.startsWith("vi", true) -> {
                        LANGUAGE_VIETNAMESE
                    }
                    else -> {
                        // Other tags, such as zu-ZA, pass through unchanged.
                        localName
                    }
                }
            } else {
                localName
            }
        }
        // Matched ignoring case; a name with no entry here falls back to English.
        languageList.find { it.languageName.equals(localName, true) } ?: defaultLanguage
    }

    fun getCurrentLanguage(): String {
        return appLanguage.languageName
    }

    fun getCurrentLocale(): Locale {
        return appLanguage.locale
    }

    fun getCurrentFilePath(): String =appLanguage.filePath

    fun isSimplifiedOrTraditional(): Boolean = getCurrentLanguage().startsWith("zh")

    /**
     * en-PH is not counted as English, while zu-ZA is.
     */
    fun isEnglish(): Boolean = getCurrentLanguage() == LANGUAGE_EN || getCurrentLanguage() == LANGUAGE_SPECIAL

    /**
     * Chinese shrinks to cn or tw and Indonesian to id; other known tags stay whole, and an
     * unknown name gives en.
     */
    fun getSimpleCurrentLanguage(): String {
        return when (getCurrentLanguage()) {
            LANGUAGE_CHINESE_SIMPLIFIED -> "cn"
            LANGUAGE_CHINESE_TRADITIONAL -> "tw"
            LANGUAGE_JAPAN -> LANGUAGE_JAPAN
            LANGUAGE_KOREA -> LANGUAGE_KOREA
            LANGUAGE_THAI -> LANGUAGE_THAI
            LANGUAGE_VIETNAMESE -> LANGUAGE_VIETNAMESE
            LANGUAGE_EN_PH -> LANGUAGE_EN_PH
            LANGUAGE_BAHASA -> "id"
            LANGUAGE_MELAYU -> LANGUAGE_MELAYU
            LANGUAGE_SPECIAL -> LANGUAGE_SPECIAL
            else -> "en"
        }
    }

    private fun createConfigurationResources(context: Context): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(appLanguage.locale)
        return context.createConfigurationContext(configuration)
    }

    fun getLanguageList(): List<LanguageBean> {
        return languageList.map { it.languageBean }
    }

    private fun getSysLanguage(): Locale {
        val sysConfig = Resources.getSystem().configuration
        // locales needs API 24; index 0 is the top-priority system locale.
        return sysConfig.locales[0]
    }

    fun getSystemLanguage(): String {
        return getSysLanguage().language + "-" + getSysLanguage().country
    }

    /**
     * Saves any tag but switches appLanguage only on an exact, case-sensitive match, so an unknown
     * tag keeps the current language until the next start re-resolves the saved value; resources
     * are updated either way.
     */
    fun updateLanguage(languageType: String) {
        SPUtils.getInstance().put("dcfx_language", languageType)
        languageList.find { it.languageName == languageType }?.let {
            appLanguage = it
        }
        setConfiguration()
    }

    /**
     * Any override configuration later applied to the returned wrapper is first overwritten with
     * the localized one, so the chosen locale is kept.
     */
    fun attachBaseContext(context: Context): Context {
        val newContext = createConfigurationResources(context)
        val configuration = newContext.resources.configuration
        return object : ContextThemeWrapper(
            newContext,
            R.style.Theme_AppCompat_Empty
        ) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                overrideConfiguration.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    /**
     * Updates the application context's resources, so strings read through it follow appLanguage.
     */
    private fun setConfiguration() {
        val locale = appLanguage.locale
        val configuration =
            FollowMeApp.instance.getAppInstance().applicationContext.resources.configuration
        configuration.setLocale(locale)
        val resources = FollowMeApp.instance
            .getAppInstance().applicationContext.resources
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
