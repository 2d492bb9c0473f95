/*
 * Tablet-layout delegate that fills the fragment's recycler view through a DetailListAdapter,
 * which also becomes the fragment's playerController. It never consumes back presses, whatever the
 * superclass result was.
 */
package com.evtetra.productdetail.videoPage;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import app.productdetail.DetailListAdapter;

import app.videopage.BaseVideoPresenter;

public class WatchVideoAdapterDelegate extends BaseVideoPresenter {

    public WatchVideoAdapterDelegate(WatchVideoBaseFragment view, boolean fullscreen) {
        super(view, fullscreen);
    }

    @Override
    public boolean handleBackPress(boolean superOnBackPressResult) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment fills four adapter roles, and the adapter also receives the view model's
        // product description, a Glide request manager tied to the fragment, and the inherited
        // autoPlay flag.
        this.view.playerController = new DetailListAdapter(this.view, this.view, this.view, this.view.getViewModel().getProductDesc(), Glide.with(this.view), autoPlay);
        this.view.recyclerView.setAdapter(this.view.playerController);
    }
}
