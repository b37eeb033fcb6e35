/*
 * Checks the converters that the static BaseUnitConverter type selects: type 0 hands values back
 * unchanged in both directions, type 1 scales toBase by fixed factors (100 gives 62.1, 10 gives
 * 22.05), and fromBase undoes toBase.
 */
package com.garsavik.sucash.unit;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import unit.convert.UnitConverter;

public class UnitConverterTest {

    /**
     * The type is static and shared by every test, so it is put back to 0 after each one;
     * otherwise a later test would start in type 1.
     */
    @After
    public void metricAgain() {
        BaseUnitConverter.setType(0);
    }

    @Test
    public void metricTypeKeepsTheBaseValue() {
        BaseUnitConverter.setType(0);
        UnitConverter km = new KMUnitConverter().getConverter(BaseUnitConverter.getType());
        assertEquals(12.5, km.toBase(12.5), 1e-9);
        assertEquals(70.0, new KGUnitConverter().getConverter(BaseUnitConverter.getType()).fromBase(70.0), 1e-9);
    }

    @Test
    public void imperialTypeConvertsAndRoundTrips() {
        BaseUnitConverter.setType(1);
        int type = BaseUnitConverter.getType();
        assertEquals(62.1, new KMUnitConverter().getConverter(type).toBase(100), 1e-9);
        assertEquals(22.05, new KGUnitConverter().getConverter(type).toBase(10), 1e-9);
        assertEquals(39.4, new CMUintConverter().getConverter(type).toBase(100), 1e-9);
        assertEquals(328.1, new MUnitConverter().getConverter(type).toBase(100), 1e-9);
        assertEquals(62.1, new KMHoursUnitConverter().getConverter(type).toBase(100), 1e-9);
        UnitConverter lb = new KGUnitConverter().getConverter(type);
        assertEquals(10.0, lb.fromBase(lb.toBase(10)), 1e-9);
    }
}
