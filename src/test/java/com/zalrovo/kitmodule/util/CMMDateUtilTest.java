package com.zalrovo.kitmodule.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stay rules the hotel list, detail and order screens count nights and compare dates with. */
public class CMMDateUtilTest {

    @Test
    public void nightsBetweenCheckOutAndCheckIn() {
        assertEquals(3, CMMDateUtil.calculateTotalTime("2026-12-20", "2026-12-17"));
        assertEquals(2, CMMDateUtil.calculateTotalTime("2027-01-01", "2026-12-30"));
        assertEquals(0, CMMDateUtil.calculateTotalTime("not a date", "2026-12-17"));
    }

    @Test
    public void compareDateOrdersDays() {
        assertEquals(1, CMMDateUtil.compareDate("2026-12-18", "2026-12-17"));
        assertEquals(-1, CMMDateUtil.compareDate("2026-12-16", "2026-12-17"));
        assertEquals(0, CMMDateUtil.compareDate("2026-12-17", "2026-12-17"));
    }
}
