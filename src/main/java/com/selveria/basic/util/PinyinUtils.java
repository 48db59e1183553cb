/*
 * Turns a string into lowercase toneless pinyin using pinyin4j. Whitespace is dropped and other
 * non-Chinese characters are kept as they are. An empty result becomes "#".
 */
package com.selveria.basic.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {

    public static String getPinyin(String string){
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//设置是大写字母还是小写字母
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//设置声调的方法
        StringBuilder builder = new StringBuilder();
        String pinyin = "#";
        // A null argument throws NullPointerException here.
        for (char c : string.toCharArray()) {
            //如果是空格或移位字符
            if (Character.isWhitespace(c)) {
                continue;
            }
            // 匹配英文
            if (c >= 'A' && c < 127) {
                builder.append(c);
                continue;
            }
            // 匹配汉字
            if ((c >= 0x4E00) && (c <= 0x9FA5)) {
                // Only the first reading is used, so "重 A" gives "zhongA"; if the conversion
                // throws, "#" is appended in place of that character.
                try {
                    //将字符转为拼音格式的字符数组，因为配置 可以处理多音字
                    //取第一个音，比如重 zhong
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)[0];
                    builder.append(pinyin);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    builder.append("#");
                }
            } else {
                // 匹配非英文且非中文字符
                builder.append(c);
            }
        }
        pinyin = builder.toString();
        // Empty or whitespace-only input yields "#" rather than an empty string.
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        } else {
            return pinyin;
        }
    }
}
