package com.evtetra.v2.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.ServiceContracts.ServiceContractSelectionFragment;
import com.evtetra.ServiceContracts.ServiceContractWebView;
import com.evtetra.productdetail.videoPage.CommonWatchVideoFragment;
import com.evtetra.productdetail.videoPage.VideoActivity;
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel;
import com.evtetra.v2.pdp.productinformation.ProductInfoFragment;
import com.evtetra.v2.pdp.productinformation.manufacturerAddress.ManufacturerDialogFragment;
import com.evtetra.v2.pdp.productinformation.webview.BuyMoreSaveMoreOfferDetailsWebViewDialogFragment;
import com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragment;
import com.evtetra.OrderFlow.SendEmailPage.SendEmailFragment;
import com.evtetra.v2.pdp.sharelink.ShareProductLinkDialogFragment;
import com.evtetra.v2.pdp.sharelink.ShareProductLinkModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.builders.CartApiBuilder;
import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import app.resources9.MainApplication;
import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.restapi.CartApi;

/**
 * The screens that product detail links to, from the app's start: the user taps the home page's
 * second shop-by-category tile (the Electric Kettle 1.2L, K10002); on its product detail screen the
 * share button opens the share link dialog on the kettle, whose share goes out with the kettle's
 * page on the backend replacement's site and its name (its "More" through the send-email screen); the manufacturer link opens the kettle's
 * manufacturer's address, the offer link its buy-more-save-more offer's page; the product
 * information row opens the kettle's information, whose enlarge button opens its full description
 * with its features; the video button of the kettle's detail, opened again, opens its videos, and so
 * do a service contract's details link the contract's page and the "service contract only" row the
 * kettle's contracts to buy on their own; one of those opens its product page, from which it goes into the
 * backend's cart, and so does the kettle with a contract chosen, the contract as a line of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class ProductDetailLinkedScreensTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void productDetailsLinksOpenTheirScreensOnTheProduct() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        Fragment detail = openKettle(home);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // The share button of the product's images opens the share link dialog on the kettle.
        ShareProductLinkDialogFragment shareDialog = openShareDialog(detail, host);
        AppStart.leave(home, "pdp-linked-1-share");
        assertNotNull("the share link dialog", shareDialog);
        ShareProductLinkModel shared = shareDialog.requireArguments().getParcelable(ShareProductLinkModel.class.getName());
        assertEquals("K10002", shared.getProductNumber());
        // A user with the social app shares the kettle: the app hands it the kettle's page and name.
        ResolveInfo socialApp = new ResolveInfo();
        socialApp.activityInfo = new ActivityInfo();
        socialApp.activityInfo.packageName = "com.facebook.katana";
        socialApp.activityInfo.name = "com.facebook.katana.ShareActivity";
        socialApp.isDefault = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), socialApp);
        assertTrue(shareDialog.requireView().findViewById(R.id.facebookShareButton).performClick());
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the share", sent);
        assertEquals("com.facebook.katana", sent.getPackage());
        assertEquals(backend.baseUrl() + "/product/K10002\nElectric Kettle 1.2L", sent.getStringExtra(Intent.EXTRA_TEXT));
        shareDialog.dismiss();
        AppStart.idle(300);

        // At the page's end, the manufacturer link (a module that Compose draws) opens the kettle's manufacturer's address.
        List<RecyclerView> lists = new ArrayList<>();
        collect(detail.requireView(), RecyclerView.class, lists);
        RecyclerView page = lists.get(0);
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        List<ComposeView> links = new ArrayList<>();
        for (int i = 0; i < 50 && (links.size() < 2 || links.get(1).getHeight() == 0); i++) {
            AppStart.idle(100);
            links.clear();
            collect(page, ComposeView.class, links);
        }
        assertEquals("the offer and manufacturer links", 2, links.size());
        tap(links.get(1), links.get(1).getWidth() / 2f, links.get(1).getHeight() / 2f);
        ManufacturerDialogFragment manufacturer = await(host.getChildFragmentManager(), ManufacturerDialogFragment.class);
        AppStart.leave(home, "pdp-linked-2-manufacturer");
        assertNotNull("the manufacturer's address", manufacturer);
        assertEquals("Cookwell Co., Ltd., 1-2-3 Nihonbashi, Tokyo, support@cookwell.example", manufacturer.requireArguments().getString("manufacturerAddress"));
        manufacturer.dismiss();
        AppStart.idle(300);

        // The buy-more-save-more module's offers link (under the prices) opens the offer's details: the backend's offer page.
        float dp = home.getResources().getDisplayMetrics().density;
        tap(links.get(0), 40 * dp, links.get(0).getHeight() - 40 * dp);
        BuyMoreSaveMoreOfferDetailsWebViewDialogFragment offer = await(host.getChildFragmentManager(), BuyMoreSaveMoreOfferDetailsWebViewDialogFragment.class);
        AppStart.leave(home, "pdp-linked-3-buy-more-save-more");
        assertNotNull("the offer's details", offer);
        assertEquals(backend.baseUrl() + "/offers/buy-more", offer.requireArguments().getString("buyMoreOfferUrl"));
        offer.dismiss();
        AppStart.idle(300);

        // The product information row opens the kettle's information, with its description.
        View row = null;
        for (int i = 0; i < 100 && (row == null || !row.isShown()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            row = detail.requireView().findViewById(R.id.descriptionView);
        }
        assertNotNull("the product information row", row);
        assertTrue(row.performClick());
        AppStart.idle(500);
        Fragment info = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(info), info instanceof ProductInfoFragment);
        View enlarge = null;
        for (int i = 0; i < 50 && (enlarge == null || !enlarge.isShown()); i++) {
            AppStart.idle(100);
            enlarge = info.requireView().findViewById(R.id.productInfoImage);
        }
        assertNotNull("the description's enlarge button", enlarge);
        // Its enlarge button opens the full description: the kettle's description and its features.
        assertTrue(enlarge.performClick());
        ProductInfoFullDescriptionDialogFragment full = await(home.getSupportFragmentManager(), ProductInfoFullDescriptionDialogFragment.class);
        AppStart.leave(home, "pdp-linked-4-full-description");
        assertNotNull("the full description", full);
        String text = ((TextView) full.requireView().findViewById(R.id.content_container)).getText().toString();
        assertTrue(text, text.startsWith("Boils a cup in a minute, keeps it warm."));
        assertTrue(text, text.contains("\u2022 1.2 litres\n\u2022 Keeps warm for an hour\n"));
        full.dismiss();
        AppStart.idle(300);

        // The kettle's detail opened again as the app's product links open it (ProductDetailAction: the
        // detail screen on its number): the video button of its images (shown as it has a video) opens
        // its videos.
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10002");
        args.putString("SHOPPING_CATEGORY", "shop-by-category");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(500);
        detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(detail), detail instanceof CmsBasedProductDetailFragment);
        View video = null;
        for (int i = 0; i < 100 && (video == null || !video.isShown()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            video = detail.requireView().findViewById(R.id.secondMediaIcon);
        }
        assertTrue("the video button", video != null && video.isShown());
        assertTrue(video.performClick());
        CommonWatchVideoFragment videos = await(host.getChildFragmentManager(), CommonWatchVideoFragment.class);
        AppStart.leave(home, "pdp-linked-5-videos");
        assertNotNull("the product's videos", videos);
        BaseWatchVideoModel model = videos.requireArguments().getParcelable("BASE_WATCH_VIDEO_MODEL_KEY");
        assertEquals("K10002", model.getImageZoomModel().getProductNumber());
        // Its list holds the kettle's video.
        RecyclerView list = videos.requireView().findViewById(R.id.videoList);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            AppStart.idle(100);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Its full-screen button opens the video on the full-screen player; the kettle's video has no captions, so it gets none.
        View fullScreen = null;
        for (int i = 0; i < 50 && fullScreen == null; i++) {
            AppStart.idle(100);
            fullScreen = videos.requireView().findViewById(R.id.fullscreenButton);
        }
        assertTrue(fullScreen.performClick());
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("", player.getStringExtra("EXTRA_CAPTION_URL"));

        // Back from the videos, the kettle's detail shows again: its service contracts (no contract, its two contracts, the
        // contracts on their own): the details link of the first contract opens its page on the backend replacement.
        home.onBackPressed();
        RecyclerView contracts = contracts(home);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() == detail);
        assertNotNull("the service contracts", contracts);
        assertEquals("2-year protection $1200", ((TextView) contracts.getChildAt(1).findViewById(R.id.radioSubtitle)).getText().toString());
        assertTrue(contracts.getChildAt(1).findViewById(R.id.radioTitle).performClick());
        ServiceContractWebView contractPage = await(host.getChildFragmentManager(), ServiceContractWebView.class);
        AppStart.leave(home, "pdp-linked-6-service-contract-page");
        assertNotNull("the contract's page", contractPage);
        assertEquals(backend.baseUrl() + "/warranty/protection-small-appliances/W50001/2", contractPage.requireArguments().getString("URL"));
        assertEquals(contractPage.requireArguments().getString("URL"), shadowOf((WebView) contractPage.requireView().findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opened again, its "service contract only" row opens the kettle's contracts to buy on their own.
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        contracts = contracts(home);
        assertNotNull("the service contracts", contracts);
        assertTrue(contracts.getChildAt(3).findViewById(R.id.radioSubtitle).performClick());
        ServiceContractSelectionFragment selection = await(host.getChildFragmentManager(), ServiceContractSelectionFragment.class);
        AppStart.leave(home, "pdp-linked-7-service-contracts");
        assertNotNull("the service contracts to buy", selection);
        ListView offered = selection.requireView().findViewById(android.R.id.list);
        assertEquals(2, offered.getChildCount());
        assertEquals("3-year protection", ((TextView) offered.getChildAt(1).findViewById(R.id.brandText)).getText().toString());
        assertEquals("$1800", ((TextView) offered.getChildAt(1).findViewById(R.id.priceText)).getText().toString());
        assertEquals("W50002", ((TextView) offered.getChildAt(1).findViewById(R.id.productNumberText)).getText().toString());

        // A contract of the list opens its own product page (the contract, on its own), and its add-to-cart
        // button puts it into the backend's cart.
        assertTrue(offered.getChildAt(1).performClick());
        AppStart.idle(500);
        Fragment contract = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(contract), contract instanceof CmsBasedProductDetailFragment);
        assertEquals("W50002", contract.requireArguments().getString("PRODUCT_NBR"));
        String shown = awaitText(contract, "1,800\n");
        assertTrue(shown, shown.contains("3-year protection\n") && shown.contains("1,800\n"));
        AppStart.leave(home, "pdp-linked-8-service-contract-product");
        assertTrue(addToCart(contract).performClick());
        CartApi cartApi = new CartApiBuilder(AppApis.retrofit(backend), new RetryDecorator(), AppApis.errors(), null, null, null, null, null, null, null, null).getApi();
        assertEquals("[W50002 x1]", awaitCart(cartApi, 1));

        // The kettle with its first contract chosen: adding it to the cart puts the kettle and the contract, as a line of
        // its own, into the backend's cart.
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        contracts = contracts(home);
        assertNotNull("the service contracts", contracts);
        RadioButton first = contracts.getChildAt(1).findViewById(R.id.radioButton);
        first.performClick();
        assertTrue("the first contract chosen", first.isChecked());
        detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(addToCart(detail).performClick());
        assertEquals("[W50002 x1, K10002 x1, W50001 x1]", awaitCart(cartApi, 3));
        AppStart.leave(home, "pdp-linked-9-kettle-with-contract");
    }

    /**
     * The screen's add-to-cart button, once the page has settled (it is shown again after the recommendations),
     * scrolled into view.
     */
    private static Button addToCart(Fragment detail) throws InterruptedException {
        Button button = null;
        for (int i = 0; i < 100 && (button == null || !button.isEnabled() || i < 10); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            button = detail.requireView().findViewById(R.id.pelmeZaPrimaryButton);
            List<RecyclerView> lists = new ArrayList<>();
            collect(detail.requireView(), RecyclerView.class, lists);
            if (button == null && lists.get(0).getAdapter() != null) {
                lists.get(0).scrollToPosition(Math.min(i / 5, lists.get(0).getAdapter().getItemCount() - 1));
            }
        }
        assertNotNull("the add-to-cart button", button);
        assertEquals("Add to cart", button.getText().toString());
        return button;
    }

    /** The lines of the app's cart on the backend replacement ("sku xquantity"), once it holds as many (or after ten seconds). */
    private static String awaitCart(CartApi cartApi, int lines) throws InterruptedException {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.size() < lines; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            found.clear();
            String cartId = MainApplication.getCheckoutStorage().get().cartID;
            CartDto cart = cartId.isEmpty() ? null : cartApi.getCartObservable(cartId).blockingGet().body();
            for (int j = 0; cart != null && cart.shippingList != null && j < cart.shippingList.size(); j++) {
                for (ShippingItem line : cart.shippingList.get(j).shippingItemList) {
                    found.add(line.sku + " x" + line.quantity);
                }
            }
        }
        return found.toString();
    }

    /** The screen's shown texts, one a line, once they hold the expected one (or after ten seconds). */
    private static String awaitText(Fragment screen, String expected) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(expected); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            List<TextView> views = new ArrayList<>();
            collect(screen.requireView(), TextView.class, views);
            StringBuilder shown = new StringBuilder();
            for (TextView view : views) {
                shown.append(view.isShown() ? view.getText() + "\n" : "");
            }
            text = shown.toString();
        }
        return text;
    }

    /** The service contracts' list on the product's detail screen on top, scrolled into view with its four rows (or null). */
    private static RecyclerView contracts(HomePageActivity home) throws InterruptedException {
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(detail), detail instanceof CmsBasedProductDetailFragment);
        for (int i = 0; i < 100 && detail.getView() != null; i++) {
            AppStart.idle(100);
            RecyclerView contracts = detail.requireView().findViewById(R.id.solvaRenRecyclerView);
            if (contracts != null && contracts.isShown() && contracts.getChildCount() == 4) {
                return contracts;
            }
            List<RecyclerView> lists = new ArrayList<>();
            collect(detail.requireView(), RecyclerView.class, lists);
            RecyclerView page = lists.get(0);
            if (page.getAdapter() != null) {
                page.scrollToPosition(Math.min(i / 5, page.getAdapter().getItemCount() - 1));
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Taps the home page's second shop-by-category tile (the kettle) and returns the detail screen that opens. */
    /**
     * The share link dialog's "More": the send-email screen on the kettle, whose send hands the
     * system share (the chooser) the kettle's page and name.
     */
    @Test
    public void theShareDialogsMoreHandsTheProductsLinkAndNameToTheSystemShare() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10002");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(500);
        ShareProductLinkDialogFragment shareDialog = openShareDialog(host.getChildFragmentManager().getPrimaryNavigationFragment(), host);
        assertTrue(shareDialog.requireView().findViewById(R.id.shareDefaultButton).performClick());
        SendEmailFragment email = await(host.getChildFragmentManager(), SendEmailFragment.class);
        AppStart.leave(home, "pdp-linked-share-more");
        assertEquals("Send e-mail", String.valueOf(home.getSupportActionBar().getTitle())); // its destination's label
        assertNotNull("the send-email screen", email);
        assertEquals("Recipient's e-mail address", String.valueOf(((android.widget.EditText) email.requireView().findViewById(R.id.recipientInput)).getHint()));
        assertTrue(email.requireView().findViewById(R.id.sendButton).performClick());
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = String.valueOf(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getCharSequenceExtra(Intent.EXTRA_TEXT));
        assertTrue(text, text.contains(backend.baseUrl() + "/product/K10002") && text.contains("Electric Kettle 1.2L"));
    }

    /** The share button of the product's images, once shown, tapped: the share link dialog that opens. */
    private static ShareProductLinkDialogFragment openShareDialog(Fragment detail, NavHostFragment host) throws InterruptedException {
        View share = null;
        for (int i = 0; i < 100 && (share == null || !share.isShown()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            share = detail.requireView().findViewById(R.id.firstMediaIcon);
        }
        assertNotNull("the share button", share);
        assertTrue(share.performClick());
        return await(host.getChildFragmentManager(), ShareProductLinkDialogFragment.class);
    }

    private static Fragment openKettle(HomePageActivity home) throws Exception {
        // (A tile's card gets its click listener when the tile's binding runs, a frame after the tile shows.)
        View tile = null;
        for (int i = 0; i < 300 && (tile == null || !((View) tile.getParent().getParent()).hasOnClickListeners()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            tile = nthView(home.getWindow().getDecorView(), R.id.squareImage, new int[] {1});
        }
        assertNotNull("the second shop-by-category tile", tile);
        View card = (View) tile.getParent();
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        assertTrue(card.performClick());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(detail), detail instanceof CmsBasedProductDetailFragment);
        assertEquals("K10002", detail.requireArguments().getString("PRODUCT_NBR"));
        return detail;
    }

    /** The fragment of the type, once the manager holds it with its view (or null after five seconds). */
    private static <T extends Fragment> T await(FragmentManager manager, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            AppStart.idle(100);
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return type.cast(fragment);
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The views of the type under the view (itself included), depth first. */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** A finger's tap on the view at the point (a module that Compose draws takes touches, not clicks). */
    private static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle(300);
    }

    /** The view with the id at the place that the counter holds (counting from 0, depth first), or null. */
    private static View nthView(View view, int id, int[] left) {
        if (view.getId() == id && left[0]-- == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nthView(((ViewGroup) view).getChildAt(i), id, left);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
