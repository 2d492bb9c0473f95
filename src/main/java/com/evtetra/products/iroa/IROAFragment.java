/*
 * Lists products from recently aired broadcast programs for a sales channel. For the selected
 * channel it loads programs either around now or around a chosen show date. A spinner holds an
 * "all shows" entry plus one entry per program, and a grid shows the chosen program's products, or
 * the empty view when there are none. The channel toolbar, the spinner and pull-to-refresh all
 * change the shared selectedChannel, selectedShowDate and selectedPosition and then reload. Each
 * new request disposes the previous subscription, so only the latest response is applied.
 * Arguments and saved state restore the selection after recreation.
 */
package com.evtetra.products.iroa;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel2.ChannelDataEntry;
import app.factory.sales.ChannelsToolbarController;
import app.factory.sales.SalesDivisionPrefs;
import app.factory.sales.SelectionCallback;
import androidx.recyclerview.widget.DividerItemDecoration;
import devicelayout.DeviceMetricsProvider;
import app.pricing.PriceFormatter2;
import app.fragment.BaseScreenFragment;
import iroa.IroaDataBO;
import iroainjection.IroaComponent;
import app.programs.IroaProgramSource;
import app.ui.listener.ItemClickListener;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper;
import app.product.list.ProductAdapter;
import resources.ColorIds;
import resources.IntegerIds;
import resources.LayoutIds;
import app.resources9.StringIds;
import resources.ViewIds;
import app.checkout5.SchedulerTransformers;
import tracking.ProductListTracker;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.Products;
import com.evtetra.model.product.iroa.Program;
import app.alarms.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IROAFragment extends BaseScreenFragment {

    /**
     * Parses program start strings with a literal T and a numeric zone offset such as +0100.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    private Spinner channelSpinner;
    private RecyclerView recyclerView;
    private ProductAdapter productAdapter;
    private ArrayAdapter<CharSequence> spinnerAdapter;
    private View emptyView;
    private Program selectedProgram;
    private String selectedChannel;
    /**
     * Stays empty until a channel is picked in the toolbar; product click tracking reports it.
     */
    private String selectedChannelTitle = "";
    /**
     * A null value means "current programs". Otherwise loads are made around this time.
     */
    private Date selectedShowDate;
    /**
     * Spinner index: 0 is "all shows" and n is programs[n - 1]. The value -1 means a restored show
     * date still has to be matched to a program once programs load.
     */
    private int selectedPosition;
    private String screenTitle;
    /**
     * Replaced by each response in onProgramsLoaded; the spinner handlers and selectProgram index
     * into it.
     */
    private List<Program> programs = new ArrayList<>();

    IroaProgramSource iroaRepository;
    javax.inject.Provider<ChannelsToolbarController> eventBusProvider;
    PageViewTracker analyticsTracker;
    RemoteHandledExceptionLogger exceptionLogger;
    ProductListTracker shoppingTracker;
    DeviceMetricsProvider featureConfig;
    /**
     * Current load subscription. It is disposed before each new request and in onDestroyView.
     */
    private io.reactivex.rxjava3.disposables.Disposable loadDisposable;
    /**
     * The decorations outlive the view, so the previous pair can be removed before a new pair is
     * added in onCreateView.
     */
    private DividerItemDecoration leftItemDecoration;
    private DividerItemDecoration rightItemDecoration;

    ItemClickListener productClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // A position without a product is ignored.
            Product product = productAdapter.getProduct(position);
            if (product == null) {
                return;
            }
            Bundle openArgs = new Bundle();
            openArgs.putString("PRODUCT_NBR", product.productNumber);
            openArgs.putBoolean("IS_FROM_IROA", true);
            openArgs.putString("SHOPPING_CATEGORY", "IROA");

            timber.log.Timber.d("CategoriesListItemClickListener.OnItemClickListener:onItemClick():ShoppingCategory==IROA");
            // The click is tracked with the channel title currently shown.
            shoppingTracker.trackProductClick(" APP|ANDROID|PRODUCTLIST-ITEMSRECENTLYONAIR", selectedChannelTitle, product.productNumber, product.shortDescription, "IROA");
            navigateToProductDetail(openArgs);
        }
    };

    private final AdapterView.OnItemSelectedListener spinnerSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The tracer calls wrap the handler. The try/catch makes sure the exit runs on every path,
            // including a rethrow.
            app.capture.ClickTracer.onItemSelectedEnter(view, position);
            try {
                // Re-selecting the current index only reapplies it. The selection set at the end
                // of a load fires this listener again, and this early return stops that from
                // starting another load.
                if (position == selectedPosition) {
                    channelSpinner.setSelection(position);
                    app.capture.ClickTracer.onItemSelectedExit();
                    return;
                }
                // Before any programs have loaded there is nothing to map a position to.
                if (!programs.isEmpty()) {
                    // Position 0 is the "all shows" entry, so program entries start at 1
                    if (0 != position && 1 != position) {
                        // Position 3 maps to programs.get(2). Positions 0 and 1 both map to the
                        // first program.
                        selectedProgram = programs.get(position - 1);
                    } else {
                        selectedProgram = programs.get(0);
                    }
                    try {
                        if (selectedProgram.getProgramStartDateTime() != null) {
                            // Position 0 clears the date, so current programs are requested. A
                            // null or unparsable start time leaves the previous date in place.
                            selectedShowDate = position == 0 ? null : DATE_FORMAT.parse(selectedProgram.getProgramStartDateTime());
                        }
                    } catch (ParseException e) {
                        exceptionLogger.setCustomKey(getClassName(), "Failed to parse data from String" + e.getMessage());
                    }
                    showLoadingIndicator();
                    // A null date requests programs around now; otherwise the request is centred
                    // on the chosen program's start.
                    if (selectedShowDate == null) {
                        requestCurrentPrograms();
                    } else {
                        requestProgramsAt(selectedShowDate);
                    }

                    channelSpinner.setSelection(position);
                    // Recorded only after the request is sent. The early return above compares
                    // against this value.
                    selectedPosition = position;
                }
                app.capture.ClickTracer.onItemSelectedExit();
            } catch (Throwable th) {
                app.capture.ClickTracer.onItemSelectedExit();
                throw th;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private final SelectionCallback channelSelectionListener = new SelectionCallback() {
        @Override
        public void onSelect(ChannelDataEntry channel, int position) {
            // One division literal gets the title "recently on air: LIVE"; any other channel uses
            // its display text after the same prefix.
            if (channel.getSalesDivisionOrDefault().equals("QVC")) {
                selectedChannelTitle = String.format("%s%s", "recently on air: ", "LIVE");
            } else {
                selectedChannelTitle = String.format("%s%s", "recently on air: ", channel.displayText);
            }
            shoppingTracker.trackChannelSelected(" APP|ANDROID|PRODUCTLIST-ITEMSRECENTLYONAIR", selectedChannelTitle.toLowerCase(), "IROA");
            // A reload happens only in a BaseActivity host and only when the division changes.
            // Picking the same channel again just tracks it. A new channel resets the date and the
            // spinner to "all shows".
            if (getActivity() instanceof BaseActivity && (selectedChannel == null || !selectedChannel.equals(channel.salesDivision))) {
                selectedChannel = channel.salesDivision;
                selectedShowDate = null;
                requestCurrentPrograms();
                showLoadingIndicator();
                channelSpinner.setSelection(0);
                selectedPosition = 0;
                if (ReferenceCheckerHelper.isNotNull(exceptionLogger)) {
                    exceptionLogger.setCustomKey("ACTION", "IROA Channel Selected: " + channel.displayText);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentIroa;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider) {
        // The provider is keyed by builder class, so the cast matches the requested key.
        IroaComponent.Builder subcomponentBuilder = (IroaComponent.Builder) builderProvider.getSubcomponentBuilder(IroaComponent.Builder.class);
        subcomponentBuilder.build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are applied first. Saved state then fills a missing date or channel, and it
        // overrides the position and title below.
        Bundle bundleValue = getArguments();
        if (bundleValue != null) {
            IROAFragmentArgs args = IROAFragmentArgs.fromBundle(bundleValue);
            applyArguments(args);
            selectedChannel = args.getLastSelectedChannel();
            screenTitle = args.getTitleArgName();
        }
        if (selectedShowDate == null && savedInstanceState != null) {
            selectedShowDate = (Date) savedInstanceState.getSerializable("LAST_SELECTED_SHOW_DATE_KEY");
        }
        if ((selectedChannel == null) && savedInstanceState != null) {
            selectedChannel = savedInstanceState.getString("LAST_SELECTED_CHANNEL_KEY");
        }

        if (selectedChannel == null) {
            // Falls back to the stored sales division, because requests are skipped while the
            // channel is null.
            selectedChannel = SalesDivisionPrefs.getSalesDivision(requireContext());
        }
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("showSelectedPosition");
            screenTitle = savedInstanceState.getString("title_arg_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The page view is tracked on every view creation, even when super returns no view.
        analyticsTracker.trackPageView("APP|ANDROID|SHOW LIST: RECENTLY ON AIR");
        if (view == null) {
            return null;
        }
        // Dropdown rows paint their parent's background, are forced visible and get a 100dp
        // minimum height; at density 3.0 that is 300 pixels.
        spinnerAdapter = new ArrayAdapter<CharSequence>(requireContext(), LayoutIds.spinnerItem, android.R.id.text1) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                parent.setBackgroundColor(getResources().getColor(ColorIds.dropdownBackground, null));
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(view.getLayoutParams());
                view.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
                return view;
            }
        };
        setHasOptionsMenu(true);
        spinnerAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        channelSpinner = view.findViewById(ViewIds.showSpinner);
        channelSpinner.setAdapter(spinnerAdapter);
        channelSpinner.setOnItemSelectedListener(spinnerSelectionListener);

        // On the fixed-title screen the spinner stays disabled.
        if (getString(StringIds.fixedShowTitle).equals(screenTitle)) {
            channelSpinner.setEnabled(false);
        }
        recyclerView = (RecyclerView) view.findViewById(ViewIds.productList);
        // Removes the previous view's decoration pair so the pair added below is not stacked on
        // it.
        if (leftItemDecoration != null)
            recyclerView.removeItemDecoration(leftItemDecoration);
        if (rightItemDecoration != null)
            recyclerView.removeItemDecoration(rightItemDecoration);
        emptyView = view.findViewById(ViewIds.emptyView);
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(IntegerIds.gridColumnCount)));
        }
        // Orientation 1 is VERTICAL and 0 is HORIZONTAL, so grid lines are drawn in both
        // directions.
        leftItemDecoration = new DividerItemDecoration(requireContext(), 1);
        rightItemDecoration = new DividerItemDecoration(requireContext(), 0);
        recyclerView.addItemDecoration(leftItemDecoration);
        recyclerView.addItemDecoration(rightItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts without products; showProducts fills it after a load.
        productAdapter = new ProductAdapter(requireContext(), null, com.bumptech.glide.Glide.with(this));
        productAdapter.setClickListener(productClickListener);
        recyclerView.setAdapter(productAdapter);

        // The first load follows any restored or argument date.
        if (selectedShowDate == null) {
            requestCurrentPrograms();
        } else {
            requestProgramsAt(selectedShowDate);
        }
        showLoadingIndicator();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // Passing true recycles the existing item views while the adapter is detached.
            recyclerView.swapAdapter(null, true);
        }
        recyclerView = null;
        emptyView = null;
        channelSpinner = null;
        productAdapter = null;
        spinnerAdapter = null;

        // Disposing stops a pending response from touching the views nulled above.
        if (ReferenceCheckerHelper.isNotNull(loadDisposable)) {
            loadDisposable.dispose();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title, channel and date are written in the arguments' bundle format. The spinner
        // index goes under the key that onCreate reads back.
        final IROAFragmentArgs args = new IROAFragmentArgs.Builder()
                .setTitleArgName(screenTitle)
                .setLastSelectedChannel(selectedChannel)
                .setLastSelectedShowDate(selectedShowDate).build();
        outState.putAll(args.toBundle());
        outState.putInt("showSelectedPosition", selectedPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The channel listener is registered while the fragment is started; onStop resets the
        // selector.
        eventBusProvider.get().showChannelSelector(channelSelectionListener);
        if (ReferenceCheckerHelper.isNotNull(exceptionLogger)) {
            exceptionLogger.setCustomKey("SCREEN", "Items Recently On Air");
        }
    }

    @Override
    public void onStop() {
        eventBusProvider.get().reset();
        super.onStop();
    }

    /**
     * A refresh always returns to "all shows" and the current programs.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        showLoadingIndicator();
        selectedShowDate = null;
        if (channelSpinner != null) {
            channelSpinner.setSelection(0);
        }
        selectedPosition = 0;
        requestCurrentPrograms();
    }

    /**
     * Turns an argument date into a pending selection that onProgramsLoaded resolves later.
     */
    private void applyArguments(final IROAFragmentArgs args) {
        final Date date = args.getLastSelectedShowDate();
        if (date == null) {
            return;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // roll adds one second without carrying into the minute: 10:15:30 becomes 10:15:31, and
        // 10:15:59 becomes 10:15:00. Either way the result stays inside findCurrentProgram's
        // one-minute window.
        calendar.roll(Calendar.SECOND, true);
        selectedShowDate = calendar.getTime();
        // Resolved to the matching program once the programs are loaded
        selectedPosition = -1;
    }

    private void showProducts(List<Product> products) {
        List<Product> productList = new ArrayList<>(products);
        Product product = !productList.isEmpty() ? productList.get(0) : null;
        // A first product whose marketing text is the "No results found" marker means the response
        // has no real products.
        if ("No results found".equals(product == null ? null : product.marketingText)) {
            setContentVisible(false);
            return;
        }
        if (!productList.isEmpty()) {
            setContentVisible(true);
            // The adapter is null after onDestroyView, so a late result only toggles visibility.
            if (productAdapter != null) {
                productAdapter.updateProducts(productList);
            }
        } else {
            setContentVisible(false);
        }
    }

    /**
     * The list must be non-empty; both callers run only after that check. With a show date, it
     * returns the first program that starts less than 60 seconds away and sets selectedPosition to
     * its index + 1. For example, a 10:00:30 date matches a 10:00:00 start (30000 ms apart).
     * Without a date, the first iteration returns the program at selectedPosition - 1, or the
     * first program at position 0. If nothing matches, the first program is used.
     */
    private Program findCurrentProgram(final List<Program> programs) {

        for (Program program : programs) {
            if (selectedShowDate != null) {
                Date startDate = null;
                try {
                    if (program.getProgramStartDateTime() != null) {
                        startDate = DATE_FORMAT.parse(program.getProgramStartDateTime());
                    }
                } catch (ParseException e) {
                    exceptionLogger.setCustomKey(getClassName(), "Failed to parse data from String" + e.getMessage());
                }
                // A program matches when it starts within a minute of the selected show date
                if (startDate == null || 60000L <= Math.abs(startDate.getTime() - selectedShowDate.getTime())) {
                    continue;
                }
                if (program.getProducts() == null) {
                    // A matched program gets an empty Products so later reads of its products do
                    // not hit null.
                    program.setProducts(new Products());
                }
                program.getProducts().getProduct();

                selectedPosition = programs.indexOf(program) + 1;
                return program;

            } else {
                if (selectedPosition > 0) {
                    return programs.get(selectedPosition - 1);
                } else {
                    selectedPosition = 0;
                    return programs.get(0);
                }
            }
        }
        selectedPosition = 0;
        return programs.get(0);
    }

    private void onLoadError(Throwable throwable) {
        // On failure the loading state is stopped, the error is logged and the list shows the
        // empty view.
        pausePresenter();
        timber.log.Timber.e(throwable, "Failed to load IROA programs");
        setContentVisible(false);
    }

    /**
     * Runs for every successful load. It stops the loading state, rebuilds the spinner as "all
     * shows" plus one entry per program, resolves a pending -1 position and shows the selected
     * products.
     */
    private void onProgramsLoaded(IroaDataBO response) {
        pausePresenter();

        hasHttpErrorFragment();
        if (spinnerAdapter != null) {
            // Clearing first keeps entries from an earlier response out of the new list.
            spinnerAdapter.clear();
        }

        programs = response.getPrograms();
        if (!programs.isEmpty() && getActivity() != null) {
            spinnerAdapter.add(getResources().getString(StringIds.allShows));

            if (channelSpinner != null)
                channelSpinner.setVisibility(View.VISIBLE);
            for (Program program : programs) {
                if (programs.indexOf(program) == 0) {
                    // Only the first program uses the title-and-date format on tablets; every
                    // other entry uses the line-break format.
                    if (featureConfig.isTablet()) {
                        spinnerAdapter.add(PriceFormatter2.formatTitleWithDate(program.getProgramTitle(), program.getProgramStartDateTime()));
                    } else {
                        spinnerAdapter.add(PriceFormatter2.formatTitleWithLineBreak(program.getProgramTitle(), program.getProgramStartDateTime()));
                    }
                } else {
                    spinnerAdapter.add(PriceFormatter2.formatTitleWithLineBreak(program.getProgramTitle(), program.getProgramStartDateTime()));
                }
            }

            if (-1 == selectedPosition) {
                findCurrentProgram(programs);
            }

            // This selection re-enters the spinner listener, which returns early because the index
            // equals selectedPosition.
            channelSpinner.setSelection(selectedPosition);
            selectProgram(response.getSelectedProgram());
        } else {
            // With no programs the spinner is hidden and the empty view shown.
            if (channelSpinner != null)
                channelSpinner.setVisibility(View.GONE);
            setContentVisible(false);
        }
    }

    /**
     * For a specific program position, it shows that program's products; if its products are null,
     * the grid is left as it was. For "all shows", it uses the response's selected program when
     * that has products, and otherwise joins every program's products in list order.
     */
    private void selectProgram(final Program defaultProgram) {
        List<Product> products = new ArrayList<>();

        if (selectedPosition != 0) {
            selectedProgram = findCurrentProgram(programs);
            if (selectedProgram.getProducts() != null) {
                selectedProgram.getProducts().getProduct();
                showProducts(selectedProgram.getProducts().getProduct());
            }
            return;
        } else if (defaultProgram != null && defaultProgram.getProducts() != null) {
            products = new ArrayList<>(defaultProgram.getProducts().getProduct());
        } else {
            for (Program program : programs) {
                final Products iroaProducts = program.getProducts();
                if (iroaProducts != null) {
                    iroaProducts.getProduct();
                    products.addAll(iroaProducts.getProduct());
                }
            }
        }
        showProducts(products);
    }

    private void navigateToProductDetail(Bundle args) {
        NavigationHelper.navigate(this, FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, null);
    }

    /**
     * Programs are loaded around the current time. Nothing is requested while the channel is null.
     */
    private void requestCurrentPrograms() {
        if (selectedChannel != null) {
            if (loadDisposable != null) loadDisposable.dispose();
            loadDisposable = iroaRepository.getProgramsForDate(selectedChannel, new Date())
                    .compose(SchedulerTransformers.singleTransformer())
                    .subscribe(this::onProgramsLoaded, this::onLoadError);
        }
    }

    private void requestProgramsAt(Date date) {
        if (selectedChannel != null) {
            if (loadDisposable != null) loadDisposable.dispose();
            // Sends both now and the chosen show date.
            loadDisposable = iroaRepository.getProgramsBySelectedTime(selectedChannel, new Date(), date)
                    .compose(SchedulerTransformers.singleTransformer())
                    .subscribe(this::onProgramsLoaded, this::onLoadError);
        }
    }

    /**
     * The grid and the empty view always get opposite visibility.
     */
    private void setContentVisible(boolean visible) {
        if (recyclerView != null) {
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
