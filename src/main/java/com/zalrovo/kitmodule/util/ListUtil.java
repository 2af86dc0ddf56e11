/*
 * Null-tolerant list checks: isListNull treats null and empty alike, and compareList compares two
 * lists element by element in order.
 */
package com.zalrovo.kitmodule.util;

import java.util.Iterator;
import java.util.List;

public class ListUtil {
    public static boolean isListNull(List list){
        if(list==null||list.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * The same reference, including both null, returns true. Otherwise elements must match
     * pairwise by equals, with two nulls counting as equal, so [a, null] equals [a, null] but not
     * [null, a].
     */
    public static <T> boolean compareList(List<T> ls1,List<T> ls2){
        if (ls1 == ls2)
            return true;
        if ((ls1 == null)||(ls2 == null)||(ls1.size() != ls2.size()))
            return false;

        Iterator<T> e1 = ls1.iterator();
        Iterator<T> e2 = ls2.iterator();
        while (e1.hasNext() && e2.hasNext()) {
            T o1 = e1.next();
            T o2 = e2.next();
            if (!(o1 == null ? o2 == null : o1.equals(o2)))
                return false;
        }
        return !(e1.hasNext() || e2.hasNext());
    }
}
