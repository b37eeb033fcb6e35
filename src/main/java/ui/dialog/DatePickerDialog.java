/*
 * A dialog fragment with three wheels whose selections live in the year, month and day fields.
 * Each wheel listener updates its field, and a change of year or month rebuilds the day wheel
 * through setDayAdapter. The wheels are set up in onActivityCreated, after onCreateView has
 * inflated the binding. The fields are saved in onSaveInstanceState and read back in
 * onActivityCreated, so a recreated dialog reopens on the same date. Confirm stops the wheels,
 * passes the fields to the callback if there is one, and closes.
 */
package ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment;
import app.ui.binding.DialogChooseDateBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.adapter.NumericWheelAdapter;

import java.util.Calendar;

/**
 * Year, month and day wheels opened on the given date; the confirm button passes the chosen date
 * (month 1 to 12) to the callback. Years run from 1900 to maxYear, or to this year when maxYear
 * is 0, and the day wheel follows the length of the chosen month.
 */
public class DatePickerDialog extends BaseDialogFragment {
    private static final int MIN_YEAR = 1900;
    /**
     * The month is held as 1 to 12, unlike Calendar's 0-based month, so the wheel positions and
     * setDayAdapter subtract one.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The last year on the year wheel. A 0 from a caller is replaced by the device's current
     * calendar year.
     */
    private int maxYear;
    private DialogChooseDateBinding binding;
    private DateCallback dateCallback;

    public interface DateCallback {
        void onDateSelected(int year, int month, int day);
    }

    public DatePickerDialog() {
        this.maxYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    public DatePickerDialog(int year, int month, int day, int maxYear, DateCallback dateCallback) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.maxYear = maxYear == 0 ? Calendar.getInstance().get(Calendar.YEAR) : maxYear;
        this.dateCallback = dateCallback;
    }

    /**
     * type says which field of the caller the date is for; the wheels are the same for each.
     */
    public DatePickerDialog(int type, int year, int month, int day, int maxYear, DateCallback dateCallback) {
        this(year, month, day, maxYear, dateCallback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored values win over the constructor's arguments, and each key falls back to the
        // current field when it is missing.
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt("year", year);
            month = savedInstanceState.getInt("month", month);
            day = savedInstanceState.getInt("day", day);
            maxYear = savedInstanceState.getInt("maxYear", maxYear);
        }
        // Clamps the year into the wheel's range so the position below is valid: 1850 becomes 1900
        // (item 0), and with maxYear 2000 a year of 2010 becomes 2000 (item 100).
        year = Math.max(MIN_YEAR, Math.min(year, maxYear));
        binding.wheelviewDateChoseYear.setCyclic(false);
        binding.wheelviewDateChoseYear.setAdapter(new NumericWheelAdapter(MIN_YEAR, maxYear));
        // The item index is the offset from 1900, so 1995 is item 95.
        binding.wheelviewDateChoseYear.setCurrentItem(year - MIN_YEAR);
        binding.wheelviewDateChoseMonth.setAdapter(new NumericWheelAdapter(1, 12));
        binding.wheelviewDateChoseMonth.setCurrentItem(month - 1);
        // This must run after year and month are set, since it reads both to size the day wheel.
        setDayAdapter();
        binding.wheelviewDateChoseYear.setOnItemSelectedListener(index -> {
            // Reverses the position mapping, so item 95 gives 1995.
            year = MIN_YEAR + index;
            setDayAdapter();
        });
        binding.wheelviewDateChoseMonth.setOnItemSelectedListener(index -> {
            month = index + 1;
            setDayAdapter();
        });
        // The day wheel starts at 1, so item 0 is day 1.
        binding.wheelviewDateChoseDay.setOnItemSelectedListener(index -> day = index + 1);
        binding.btnNumberChoseCancel.setOnClickListener(v -> dismiss());
        binding.btnNumberChoseSure.setOnClickListener(v -> {
            binding.wheelviewDateChoseYear.stopScroll();
            binding.wheelviewDateChoseMonth.stopScroll();
            binding.wheelviewDateChoseDay.stopScroll();
            // Without a callback the chosen date is dropped and the dialog just closes.
            if (dateCallback != null) {
                dateCallback.onDateSelected(year, month, day);
            }
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onActivityCreated reads back.
        outState.putInt("year", year);
        outState.putInt("month", month);
        outState.putInt("day", day);
        outState.putInt("maxYear", maxYear);
    }

    /** The day wheel gets as many days as the selected month has; the day is kept within them. */
    private void setDayAdapter() {
        Calendar calendar = Calendar.getInstance();
        // The day is pinned to 1 so a lenient Calendar cannot roll over. Keeping today's 31st
        // while asking for February would move to March and give March's length.
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the selected day inside the month: day 31 becomes 30 after a switch to April, and
        // 28 in a non-leap February.
        day = Math.max(1, Math.min(day, days));
        binding.wheelviewDateChoseDay.setAdapter(new NumericWheelAdapter(1, days));
        binding.wheelviewDateChoseDay.setCurrentItem(day - 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Window features must be requested before the content is set, so the title bar is
            // removed here, before inflation.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog is 80% of the screen width, so 864 px on a 1080 px screen.
                params.width = Math.round(getScreenWidth() * 0.8f);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                // The transparent window background lets only the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The binding is inflated with no parent, and the dialog window holds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_date, null, false);
        return binding.getRoot();
    }
}
