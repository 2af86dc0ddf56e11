/*
 * Callback contract that hands an implementer the new page index.
 */
package com.zalrovo.kitmodule.inteefaces;

public interface PageIndexChangeListener {
    void onPageIndexChange(int index);
}
