/*
 * Shows a dialog for picking an integer from a wheel running from start to end in step increments,
 * labeled with a unit, and passes the confirmed value to an IntCallback. The constructor supplies
 * the range, title, unit and initial value, and setStep changes the spacing. onCreateView sizes
 * the window and keeps the binding, and onActivityCreated builds the value list and wires the
 * wheel and the cancel and confirm buttons. onSaveInstanceState writes the configuration to a
 * Bundle so that a recreated instance restores it. The callback is not saved, so after recreation
 * the confirm button only dismisses.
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
import app.callback.IntCallback;
import app.ui.binding.ChooseNumberDialogBinding;
import com.wu.pickerview.adapter.WheelAdapter;

import com.garsavik.sucash.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerDialog extends BaseDialogFragment {
    private String title;
    private String unit;
    private int start;
    private int end;
    private int step = 1;//步长
    private int currentValue;//当前默认值
    private ChooseNumberDialogBinding binding;
    /**
     * Set only by the full constructor; null on an instance built through the empty constructor.
     */
    private IntCallback itemSelectedListener;

    /**
     * Used when the framework recreates the fragment; fields start at their defaults and are
     * filled from the saved Bundle.
     */
    public NumberPickerDialog() {
    }

    public NumberPickerDialog(int start, int end, String title, String unit, int currentValue, IntCallback itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        this.start = start;
        this.end = end;
        this.title = title;
        this.unit = unit;
        this.currentValue = currentValue;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each key falls back to the current field value when it is absent.
        if (savedInstanceState != null) {
            start = savedInstanceState.getInt("start", start);
            end = savedInstanceState.getInt("end", end);
            step = savedInstanceState.getInt("step", step);
            currentValue = savedInstanceState.getInt("currentValue", currentValue);
            title = savedInstanceState.getString("title", title);
            unit = savedInstanceState.getString("unit", unit);
        }
        binding.thirdText.setText(title);

        List<Integer> data = new ArrayList<>();
        // step must be positive or the loop never ends. For example, start 10, end 22, step 5
        // gives [10, 15, 20], and end is dropped when it is not on a step.
        for (int i = start; i <= end; i += step) {
            data.add(i);
        }
        binding.wheelView.setLabel(unit);
        // Scrolling updates currentValue, so a state save mid-scroll keeps the shown position.
        binding.wheelView.setOnItemSelectedListener(index -> currentValue = data.get(index));
        binding.wheelView.setItemsVisibleCount(5);
        binding.wheelView.setTextColorCenter(getResources().getColor(R.color.color_161719));
        binding.wheelView.setTextColorOut(getResources().getColor(R.color.theme_777777));
        binding.wheelView.setTextSize(16);
        binding.wheelView.setLineSpacingMultiplier(2f);
        binding.wheelView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        binding.wheelView.setDividerColor(getResources().getColor(R.color.line_color));
        // indexOf returns -1 when currentValue is not one of the generated steps, e.g. 12 with
        // [10, 15, 20].
        binding.wheelView.setCurrentItem(data.indexOf(currentValue));
        binding.wheelView.setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public Integer getItem(int pos) {
                return data.get(pos);
            }

            @Override
            public int indexOf(Integer item) {
                return data.indexOf(item);
            }
        });
        // Cancel dismisses without invoking the callback.
        binding.firstText.setOnClickListener(v -> dismiss());
        binding.secondText.setOnClickListener(v -> {
            // Halting any fling first makes the index read next the item the wheel rests on.
            binding.wheelView.stopScroll();
            currentValue = data.get(binding.wheelView.getCurrentItem());
            if (itemSelectedListener != null) {
                itemSelectedListener.onSelected(currentValue);
            }
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putInt("start", start);
        outState.putInt("end", end);
        outState.putInt("step", step);
        outState.putInt("currentValue", currentValue);
        outState.putString("title", title);
        outState.putString("unit", unit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                View view = window.getDecorView();
                view.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog is 80% of the screen width, e.g. 1080 px gives 864.
                params.width = Math.round(getScreenWidth() * 0.8f);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // The binding is kept in a field because onActivityCreated configures its views after this
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_number, null, false);
        return binding.getRoot();
    }

    /**
     * This takes effect only if called before onActivityCreated builds the value list.
     */
    public void setStep(int step) {
        this.step = step;
    }
}
