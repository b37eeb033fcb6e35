package com.garsavik.sucash.unit;

import android.app.Activity;

import unit.convert.UnitConverter;
import unit.convert.ValueListener;

/**
 * A group of units: getConverter(type) gives the metric converter for type 0 and the imperial one
 * otherwise. The unit type is one setting shared by every group.
 */
public abstract class BaseUnitConverter {

    private static int type;

    public final Activity activity;
    public final double initialBaseValue;
    public final ValueListener valueListener;

    public BaseUnitConverter(Activity activity, double initialBaseValue, ValueListener valueListener) {
        this.activity = activity;
        this.initialBaseValue = initialBaseValue;
        this.valueListener = valueListener;
    }

    public abstract UnitConverter getConverter(int position);

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        BaseUnitConverter.type = type;
    }
}
