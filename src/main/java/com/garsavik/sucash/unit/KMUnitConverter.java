package com.garsavik.sucash.unit;

import android.app.Activity;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import unit.convert.UnitConverter;
import unit.convert.ValueListener;

public class KMUnitConverter extends BaseUnitConverter {
    public KMUnitConverter() {
        super(null, 0.0, null);
    }

    public KMUnitConverter(Activity activity, double initialBaseValue, ValueListener valueListener) {
        super(activity, initialBaseValue, valueListener);
    }

    /**
     * Position 0 selects kilometres; every other position, negative ones included, selects miles.
     */
    @Override
    public UnitConverter getConverter(int position) {
        if (position == 0) {
            return new KilometerConverter();
        } else {
            return new MileConverter();
        }
    }

    /**
     * Identity converter, so kilometres are the base unit of this group.
     */
    public static class KilometerConverter implements UnitConverter {

        @Override
        public double toBase(double x) {
            return x;
        }

        @Override
        public double fromBase(double x) {
            return x;
        }

        @Override
        public String unit() {
            return App.Companion.getContext().getString(R.string.unit_km);
        }
    }

    public static class MileConverter implements UnitConverter {

        @Override
        public double toBase(double x) {
            // fromBase divides by the same factor, so the pair round-trips. Example: toBase(100) =
            // 62.1 and fromBase(62.1) = 100.
            return (x * 0.621);
        }

        @Override
        public double fromBase(double x) {
            return (x / 0.621);
        }

        @Override
        public String unit() {
            // Needs the App context to be set before any label is read.
            return  App.Companion.getContext().getString(R.string.unit_mile);
        }
    }

}
