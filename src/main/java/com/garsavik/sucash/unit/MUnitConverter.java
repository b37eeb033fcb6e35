package com.garsavik.sucash.unit;

import android.app.Activity;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import unit.convert.UnitConverter;
import unit.convert.ValueListener;

public class MUnitConverter extends BaseUnitConverter {
    public MUnitConverter() {
        super(null, 0.0, null);
    }

    public MUnitConverter(Activity activity, double initialBaseValue, ValueListener valueListener) {
        super(activity, initialBaseValue, valueListener);
    }

    /**
     * Position 0 selects metres; every other position, negative ones included, selects feet.
     */
    @Override
    public UnitConverter getConverter(int position) {
        if (position == 0) {
            return new MeterConverter();
        } else {
            return new FootConverter();
        }
    }

    /**
     * Identity converter, so metres are the base unit of this group.
     */
    public static class MeterConverter implements UnitConverter {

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
            return App.Companion.getContext().getString(R.string.unit_m);
        }
    }

    public static class FootConverter implements UnitConverter {

        @Override
        public double toBase(double x) {
            // fromBase divides by the same factor, so the pair round-trips. Example: toBase(10) =
            // 32.81 and fromBase(32.81) = 10.
            return (x * 3.281);
        }

        @Override
        public double fromBase(double x) {
            return (x / 3.281);
        }

        @Override
        public String unit() {
            // Needs the App context to be set before any label is read.
            return  App.Companion.getContext().getString(R.string.unit_ft);
        }
    }

}
