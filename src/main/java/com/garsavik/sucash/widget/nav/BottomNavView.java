package com.garsavik.sucash.widget.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main page's bottom bar; reports the selected item together with its position in the menu,
 * which is the page the pager shows.
 */
public class BottomNavView extends BottomNavigationView {

    public interface ItemPositionListener {
        void onItemPosition(@NonNull MenuItem item, int position);
    }

    public BottomNavView(Context context) {
        super(context);
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemPositionListener(ItemPositionListener listener) {
        setOnItemSelectedListener(item -> {
            Menu menu = getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    listener.onItemPosition(item, i);
                    break;
                }
            }
            return true;
        });
    }
}
