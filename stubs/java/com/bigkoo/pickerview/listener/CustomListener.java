// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Binds the views of a picker's custom layout (its buttons) once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
