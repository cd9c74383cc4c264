/*
 * Converts a string to lowercase, toneless pinyin with pinyin4j, one character at a time.
 * Characters with a code of 128 or below are copied as they are, so "123" comes back as "123".
 */
package com.solnelia.hunshimuwang.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinYinUtils {

    public static String getPinYin(String txt) {
        //把汉字字符串转换成字符数组
        char[] t1 = txt.toCharArray();
        //创建一个字符串缓冲区
        StringBuffer t2 = new StringBuffer();
        //创建一个Hanyu拼音输出格式化类
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        //制定大小写格式
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        //制定音标格式
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < t1.length; i++) {
            // 判断字符是否是汉字
            if (t1[i] > 128) {
                try {
                    // 转换
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(t1[i], format);
                    // For a character with several readings, only the first one returned is used.
                    t2.append(py != null && py.length > 0 ? py[0] : String.valueOf(t1[i]));
                } catch (Exception e) {
                    // If conversion throws, the stack trace is printed and nothing is appended for
                    // that character, so the output loses it.
                    e.printStackTrace();
                }
            } else {
                t2.append(t1[i]);
            }
        }
        return t2.toString();
    }

    public static void main(String[] args) {
        System.out.println(getPinYin("神经病啊"));
        System.out.println(getPinYin("123"));
    }
}
