package com.evtetra.mad.ui.watch.viewmodel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.model.product.iroa.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import itemonair.ItemOnAirRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Live TV's screen state: a change is not lost to another that follows it before the next frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentLiveViewModelTest {

    /**
     * The back key ends full screen, and the product on air arrives before the next frame; full screen stays
     * ended (it came back when both changes were posted, so a second back key was taken for full screen again).
     */
    @Test
    public void theEndOfFullScreenHoldsWhenTheProductOnAirFollowsIt() {
        MutableStateFlow<Product> onAir = StateFlowKt.MutableStateFlow(null);
        FragmentLiveViewModel viewModel = new FragmentLiveViewModel(new ItemOnAirRepository() {
            @Override
            public StateFlow<Product> getItemOnAirState() {
                return onAir;
            }

            @Override
            public Object fetchItemOnAir(Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        }, new SavedStateHandle());
        viewModel.setFullscreen(true);
        shadowOf(getMainLooper()).idle();

        Product product = new Product();
        product.productNumber = "A10001";
        viewModel.setFullscreen(false);
        onAir.setValue(product);
        shadowOf(getMainLooper()).idle();

        assertFalse("full screen ended", viewModel.isFullscreen());
        assertEquals("A10001", viewModel.getProductNumber());
    }
}
