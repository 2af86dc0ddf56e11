/*
 * Orders city name strings by Chinese collation rules for Locale.CHINA.
 */
package com.zalrovo.kitmodule.util;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class CityComparator implements Comparator<String> {

    private RuleBasedCollator collator;

    public CityComparator() {
        collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
    }

    @Override
    public int compare(final String s1, final String s2) {
        //多音字"重"按"崇"的读音排序
        String sp1 = s1.replace("重庆", "崇庆");
        String sp2 = s2.replace("重庆", "崇庆");
        // Collation keys are built from the rewritten names; the strings passed in are not
        // modified.
        return collator.getCollationKey(sp1).compareTo(collator.getCollationKey(sp2));
    }

}
