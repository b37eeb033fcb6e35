/*
 * A single-wheel picker that inflates its layout in the constructor and shows a list of strings on
 * one WheelView through an ArrayWheelAdapter. The setData overloads install both the list and the
 * adapter. getItem then maps the wheel's current index back into that list. The cyclic flag is
 * both stored and passed to the wheel.
 */
package com.wu.pickerview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wu.pickerview.adapter.ArrayWheelAdapter;

import com.wu.mlibrary.R;
import com.wu.pickerview.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayPickerView extends LinearLayout {

    /**
     * Bound during construction by inflateView, so it is never null once a constructor has
     * returned.
     */
    public WheelView wheel;

    public boolean showLabel = true;   //是否显示每项的标签
    public boolean cyclic = true;      //是否支持循环

    public ArrayPickerView(Context context) {
        this(context, null);
    }

    public ArrayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs inside the constructor, so every setter can use the wheel even when the
        // view is built in code rather than from XML.
        init(context,attrs,defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ArrayPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs,defStyleAttr);
    }

    public List<String> data;


    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflateView();
        initData();
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //inflate 完成自动调用
        afterInflate();
    }


    public final void initData() {

    }

    public final void afterInflate() {
    }

    /**
     * 初始化视图
     */
    public final void inflateView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout, and
        // findViewById on this view can then reach the wheel.
        LayoutInflater.from(getContext()).inflate(R.layout.view_picker_array, this, true);
        //绑定视图
        wheel = (WheelView) findViewById(R.id.array_picker);

    }

    public int getCurrentItem(){
        return this.wheel.getCurrentItem();
    }

    /**
     * Gives null rather than throwing when there is no data or the index falls outside the list.
     * For example, with three items, index 2 returns the third item, while index 3 or -1 returns
     * null.
     */
    public String getItem(){
        if(data==null||data.isEmpty()){
            return null;
        }
        int index=this.wheel.getCurrentItem();
        if(index<0||index>=data.size()){
            return null;
        }
        return data.get(index);
    }

    ///////////////////////////////public///////////////////////////
    public void setShowLabel(boolean showLabel) {

    }

    /**
     * Keeps the field and the wheel in step. This works only because the constructor has already
     * inflated the wheel.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        this.wheel.setCyclic(cyclic);
    }

    /**
     * Stores the caller's list object itself, so later changes to that list are visible to
     * getItem. The adapter is given the same instance.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        ArrayWheelAdapter<String> adapter=new ArrayWheelAdapter<String>(data);
        wheel.setAdapter(adapter);
    }

    /**
     * The array is copied into a new ArrayList so that the cast below holds. Arrays.asList alone
     * returns a fixed-size list that is not a java.util.ArrayList.
     */
    public void setData(String[] data){
        this.data = new ArrayList<String>();
        this.data.addAll(Arrays.asList(data));
        ArrayWheelAdapter<String> adapter=new ArrayWheelAdapter<String>((ArrayList<String>) this.data);
        wheel.setAdapter(adapter);
    }
    ///////////////////////////////public///////////////////////////


}
