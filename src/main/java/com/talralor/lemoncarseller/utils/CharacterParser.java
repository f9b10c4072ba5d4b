/*
 * Converts text to pinyin one char at a time through a single shared parser whose output format is
 * fixed in the constructor. Callers take it from getInstance and then call getSelling, which only
 * reads the format and never changes it.
 */
package com.talralor.lemoncarseller.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（用于按首字母分组）。Each Chinese character becomes its first pinyin reading in
 * lower case without tones ("北京" gives "beijing"); any other character is kept as it is.
 */
public class CharacterParser {

    /**
     * Created lazily by getInstance; that method's lock ensures two threads never build separate
     * instances.
     */
    private static CharacterParser characterParser;

    private final HanyuPinyinOutputFormat format;

    private CharacterParser() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as v, so nü comes out as nv. The format is written only here
        // and never changed afterwards.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * chs must not be null, because toCharArray is called on it directly. Mixed input keeps the
     * other chars in place: 北京A1 gives beijingA1.
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for chars it has no reading for, such as Latin letters and
                // digits, and several readings for chars with more than one pronunciation.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // If the format exception was caught, pinyins is still null and the original char is
            // appended, so a failure never drops a character.
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
