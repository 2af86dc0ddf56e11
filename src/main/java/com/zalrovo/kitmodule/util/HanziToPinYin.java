/*
 * Converts Chinese characters with pinyin4j. toPinYin yields the uppercase initial of a string's
 * first character, and stringFilter1 strips every character outside the CJK range U+4E00–U+9FA5.
 */
package com.zalrovo.kitmodule.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
* @Description: 汉字拼音转换工具类
*/
public class HanziToPinYin {


    /**
     * Reads only the first character, so an empty string throws StringIndexOutOfBoundsException.
     * Characters in U+4E00–U+9FA5 map to the first letter of their first listed reading, uppercase
     * and without tone. Anything else, or a character with no reading, falls back to
     * Character.toUpperCase, so 'a' gives 'A' and '1' gives '1'.
     */
    public static char toPinYin(String hanZi) {
        HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
        // 输出设置，大小写，音标方式等
        hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        hanyuPinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        char c = hanZi.charAt(0);
        String[] pinyinArray = null;
        // 当为汉字时
        if (c >= 0x4E00 && c <= 0x9FA5) {
            try {
                pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c, hanyuPinyinOutputFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        }
        if (pinyinArray == null) {
            return Character.toUpperCase(c);
        }
        return pinyinArray[0].charAt(0);
    }

    /**
     * 过滤掉非汉字字符
     * 不是汉字转换为""
     */
    public static String stringFilter1(String str) throws PatternSyntaxException {
        // Uses the same range as toPinYin; every character outside it is replaced with nothing, so
        // "ab中文1" becomes "中文".
        String regEx = "[^\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
