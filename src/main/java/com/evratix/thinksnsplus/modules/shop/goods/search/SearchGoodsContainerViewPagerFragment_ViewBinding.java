package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds the goods search fragment's history frame from its layout and clears it again on unbind.
 */
public class SearchGoodsContainerViewPagerFragment_ViewBinding implements Unbinder {
  public SearchGoodsContainerViewPagerFragment target;

  @UiThread
  public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target,
      View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of another type throws, naming the field
    // from the quoted text.
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsContainerViewPagerFragment target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryFrame = null;
  }
}
