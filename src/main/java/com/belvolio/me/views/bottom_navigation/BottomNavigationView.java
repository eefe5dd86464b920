package com.belvolio.me.views.bottom_navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belvolio.me.databinding.ViewBottomNavigationBinding;

/**
 * The app's bottom bar of five sections. The screen marks its own section with setSelectedIndex;
 * a tap on an item goes to the listener as its MenuItems value.
 */
public class BottomNavigationView extends FrameLayout {

    /**
     * The items in bar order. label names the section when a screen is started "from" it.
     */
    public enum MenuItems {
        ASSIGNMENTS("assignments"),
        CHECKLIST("checklist"),
        BOOKS("books"),
        CHAT("chat"),
        MORE("more");

        public final String label;

        MenuItems(String label) {
            this.label = label;
        }

        /**
         * The item with this label, or null for an unknown label.
         */
        public static MenuItems valueOfLabel(String label) {
            for (MenuItems item : values()) {
                if (item.label.equals(label)) return item;
            }
            return null;
        }
    }

    public interface OnNavigationItemSelectedListener {
        void onNavigationItemSelected(MenuItems item);
    }

    private final BottomNavigationModel model = new BottomNavigationModel();
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewBottomNavigationBinding binding = ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setModel(model);
        binding.setHandler(index -> {
            if (listener != null) listener.onNavigationItemSelected(MenuItems.values()[index]);
        });
    }

    public void setSelectedIndex(MenuItems item) {
        model.setSelectedIndex(item.ordinal());
    }

    /**
     * Marks the item with this label; a null or unknown label leaves the selection as it is.
     */
    public void setSelectedLabel(String label) {
        MenuItems item = MenuItems.valueOfLabel(label);
        if (item != null) setSelectedIndex(item);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
