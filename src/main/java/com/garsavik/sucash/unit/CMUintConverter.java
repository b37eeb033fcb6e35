package com.garsavik.sucash.unit;

import android.app.Activity;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import unit.convert.UnitConverter;
import unit.convert.ValueListener;

public class CMUintConverter extends BaseUnitConverter {
    public CMUintConverter() {
        super(null, 0.0, null);
    }

    public CMUintConverter(Activity activity, double initialBaseValue, ValueListener valueListener) {
        super(activity, initialBaseValue, valueListener);
    }

    /**
     * Position 0 selects centimetres; every other position, negative ones included, selects
     * inches.
     */
    @Override
    public UnitConverter getConverter(int position) {
        if (position == 0) {
            return new CentimeterConverter();
        } else {
            return new InchConverter();
        }
    }

    /**
     * Identity converter, so centimetres are the base unit of this group.
     */
    public static class CentimeterConverter implements UnitConverter {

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
            return App.Companion.getContext().getString(R.string.unit_cm);
        }
    }

    public static class InchConverter implements UnitConverter {

        @Override
        public double toBase(double x) {
            // fromBase divides by the same factor, so the pair round-trips. Example: toBase(10) =
            // 3.94 and fromBase(3.94) = 10.
            return (x * 0.394);
        }

        @Override
        public double fromBase(double x) {
            return (x / 0.394);
        }

        @Override
        public String unit() {
            // Needs the App context to be set before any label is read.
            return  App.Companion.getContext().getString(R.string.unit_in);
        }
    }

}
