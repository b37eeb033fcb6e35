package com.garsavik.sucash.unit;

import android.app.Activity;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import unit.convert.UnitConverter;
import unit.convert.ValueListener;

public class KGUnitConverter extends BaseUnitConverter {
    public KGUnitConverter() {
        super(null, 0.0, null);
    }

    public KGUnitConverter(Activity activity, double initialBaseValue, ValueListener valueListener) {
        super(activity, initialBaseValue, valueListener);
    }

    /**
     * Position 0 selects kilograms; every other position, negative ones included, selects pounds.
     */
    @Override
    public UnitConverter getConverter(int position) {
        if (position == 0) {
            return new KilogramConverter();
        } else {
            return new PoundConverter();
        }
    }

    /**
     * Identity converter, so kilograms are the base unit of this group.
     */
    public static class KilogramConverter implements UnitConverter {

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
            return App.Companion.getContext().getString(R.string.unit_kg);
        }
    }

    public static class PoundConverter implements UnitConverter {

        @Override
        public double toBase(double x) {
            // fromBase divides by the same factor, so the pair round-trips. Example: toBase(10) =
            // 22.05 and fromBase(22.05) = 10.
            return (x * 2.205);
        }

        @Override
        public double fromBase(double x) {
            return (x / 2.205);
        }

        @Override
        public String unit() {
            // Needs the App context to be set before any label is read.
            return App.Companion.getContext().getString(R.string.unit_lb);
        }
    }

}
