/*
 * Runs the live TV screen: a video player plus a product list for the programs around the current
 * time, loaded through an Rx call and grouped into one section per show. setupViews builds the
 * handler, layout manager, adapter, video holder and decorations, and onStart wires the channel
 * selector, whose showChannel callback tracks a page view and calls selectChannel to load
 * programs. Loaded programs are flattened into the products list with marker entries, and
 * productShowMap ties each entry to its ShowInfo so the visible show can be found while scrolling.
 * A Handler serializes show-name and on-air product updates, and phone and tablet paths split
 * throughout on deviceState.isTablet().
 */
package com.evtetra.QVCTV.live.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.pricing.ProductViewHolder;
import app.channel2.ChannelDataEntry;
import com.bumptech.glide.Glide;
import com.evtetra.Channels.ChannelsTabBar;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Disposable;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.BottomNavigationBarManager;
import com.evtetra.mad.ui.watch.viewmodel.FragmentLiveUiState;
import com.evtetra.mad.ui.watch.viewmodel.FragmentLiveViewModel;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;
import com.evtetra.model.product.iroa.Products;
import com.evtetra.model.product.iroa.Program;
import com.evtetra.model.product.iroa.ShowInfo;
import app.alarms.BaseActivity;
import com.evtetra.support.layoutmanager.LayoutManager;
import com.evtetra.v2.liveTv.nextGen.VisibilityListener;
import app.livefragment.LiveFragmentComponent;
import app.product.mapper.ActivityContextWrapper;
import devicelayout.DeviceMetricsProvider;
import org.greenrobot.eventbus.EventBus;
import app.fragment.ViewModelFragment;
import cyneren.util.ExpandableDetailLoader;
import guide.GuideHelper;
import guide.HeaderDecoration;
import cyneren.util.SessionTimer;
import guide.SpacingDecoration;
import app.alarms.AppSettings2;
import app.alarms.LayoutListenerUtils;
import app.capture.ClickTracer;
import app.product.ui.ExpandableProductViewHolder;
import app.product.ui.ProductRecyclerLayout;
import app.product.ui.VideoViewHolder;
import app.livetv2.LiveTvController;
import app.livetv2.LiveTvEvents;
import app.livetv2.PlayerControls;
import logging.Logger2;
import app.nav.NavigationHelper;
import app.nav.NavigationHelper2;
import productlist2.BaseProductAdapter;
import productlist2.DefaultProductAdapter;
import productlist2.HeaderItemsUpdatable;
import productlist2.HolderListener;
import productlist2.ProductListAdapter;
import app.programs.IroaProgramSource;
import javax.inject.Provider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.resources9.DimenIds;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.resources9.ResourceIdsSecondary2;
import app.resources9.StringIds;
import app.factory.sales.SalesDivisionPrefs;
import app.checkout5.SchedulerTransformers;
import recycler.RecyclerAttachable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("deprecation")
public class FragmentLive extends ViewModelFragment<FragmentLiveViewModel> implements LiveTvEvents {
	
	/**
	 * Message codes for the Handler built in setupViews. MSG_UPDATE_NAME refreshes the show name
	 * only when currentShow is set, and MSG_UPDATE_NAME_NO_OFFSET only when footerHolder is set.
	 * MSG_SCROLL_READY sets scrollPending, which blocks both until something clears it.
	 */
	private static final int MSG_UPDATE_NAME_NO_OFFSET = 0;
	private static final int MSG_UPDATE_NAME = 1;
	private static final int MSG_SCROLL_READY = 2;
	@Inject
	@ApplicationContext
	Context appContext;
	// keeps the video view lined up with the top of the on-air holder
	final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// onDestroyView sets listController and videoView to null, so a layout pass that
			// arrives after teardown returns here without moving anything.
			if (ReferenceCheckerHelper.isNull(listController) || ReferenceCheckerHelper.isNull(listController.getRecyclerView()) || ReferenceCheckerHelper.isNull(videoView)) {
				return;
			}
			// This is null when the row at videoPosition is not laid out or is not an expandable
			// product holder, and then the video keeps its current translation.
			RecyclerView.ViewHolder holder = findHolder();
			if (ReferenceCheckerHelper.isNull(holder)) {
				return;
			}
			final int[] holderLocation = {0, 0};
			final int[] videoLocation = {0, 0};
			holder.itemView.getLocationOnScreen(holderLocation);
			videoView.getLocationOnScreen(videoLocation);
			int videoHeight = videoView.getMeasuredHeight();
			videoLocation[1] += videoHeight;
			// diff is the gap between the holder's top and the video's bottom on screen. Example:
			// holder top 800, video top 200 and height 500 give 800 - 700 = 100, so the video
			// moves down by 100 px and its bottom lines up with the holder's top.
			int diff = holderLocation[1] - videoLocation[1];
			// While translationLocked is set, the gap is measured but left as it is.
			if (!videoView.translationLocked) {
				videoView.setTranslationY(videoView.getTranslationY() + diff);
			}
		}
	};
	@Inject
	IroaProgramSource programRepository;
	/**
	 * Guards displayIroa against a second concurrent load. It is set before loadPrograms and
	 * cleared by onProgramsLoaded, onLoadError, onStop and selectChannel.
	 */
	boolean iroaLoading;
	ChannelsTabBar channelsTabBar;
	/**
	 * Keys are list entries: products, ShowInfo rows, and the markers built in onProgramsLoaded.
	 * Entries are only ever added, one batch per load.
	 */
	private final HashMap<ProductHeaderMarker, ShowInfo> productShowMap = new HashMap<>();
	/**
	 * Armed together by selectChannel and each consumed once: resumeVideoPending by onStopped to
	 * send a resume event, and startPending by onChannelSelected to send a start event.
	 */
	boolean resumeVideoPending = false;
	boolean startPending = false;
	private Handler handler;
	private View rootView;
	private ProductRecyclerLayout listController;
	/**
	 * Created only on phones, in setupVideoView. It stays null on tablets, where pipController
	 * plays into rootView instead.
	 */
	private RecyclerAttachable videoView;
	private VideoViewHolder pipController;
	/**
	 * On tablets this is the fixed footer product view. On phones it is the holder the adapter
	 * reports as created. MSG_UPDATE_NAME_NO_OFFSET does nothing while it is null.
	 */
	private ProductViewHolder footerHolder;
	private ViewGroup showNameContainer;
	private RecyclerView.ItemDecoration decorationA;
	private RecyclerView.ItemDecoration decorationB;
	private HeaderDecoration decorationC;
	private Disposable channelSelectorDisposable;
	/**
	 * The show whose name is displayed. onProgramsLoaded and updateCurrentShowAt replace it, and
	 * the Handler reads it when it updates the name.
	 */
	private ShowInfo currentShow;
	// IROA related data
	private String channelCode;
	/**
	 * While true, the Handler skips show-name updates. MSG_SCROLL_READY sets it, and
	 * scheduleShowUpdate, selectChannel and onStreamEnded clear it.
	 */
	boolean scrollPending;
	/**
	 * Adapter position of the holder the video overlays. onHolderAttached sets it, and both
	 * findHolder and the player's getPosition read it.
	 */
	private int videoPosition;
	private HeaderItemsUpdatable adapter;
	private List<ProductHeaderMarker> products;
	/**
	 * Half the video height, measured after the first phone layout and used as the list's maximum
	 * padding.
	 */
	int headerOffset;
	@Inject
	DeviceMetricsProvider deviceState;
	@Inject
	@CountrySpecific
	String countryCode;
	@Inject
	RemoteHandledExceptionLogger errorLogger;
	private final CompositeDisposable disposables = new CompositeDisposable();
	@Inject
	SessionTimer liveEventsTracker;
	@Inject
	Provider<BottomNavigationBarManager> bottomNavManager;
	@Inject
	Provider<ConstraintLayout> appBarLayout;
	FragmentLiveViewModel viewModel;
	/**
	 * hideChrome hides the app bar only when this is true, and onStop restores chrome only when it
	 * is true. onDestroy resets it to true.
	 */
	private boolean hideChromeOnStop = true;
	/**
	 * The play callback clears it when the video leaves the screen, and the stop callback sets it
	 * again. onResume restarts playback when it is true or the device is portrait.
	 */
	private boolean resumeOnReturn = true;
	VisibilityListener miniPlayerHost;
	// set by FragmentLiveInjector
	boolean enabledFlag;
	boolean featureFlag;
	boolean hasVideo;
	boolean videoSettled;
	@Inject
	ShopLiveAnalyticsTracker tracker;
	@Inject
	NavigationHelper2 trackingHelper;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	
	/**
	 * Sets the tab bar's top margin to 48 dp when countryCode is "us" and to 0 otherwise,
	 * converting dp to pixels. At density 2.0 the margin is 48 * 2.0 + 0.5 = 96.5, which the cast
	 * truncates to 96 px.
	 */
	private void applyTopMargin() {
		final int countrySpecificSpacing = "us".equals(countryCode) ? 48 : 0;
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) channelsTabBar.getLayoutParams();
		int margins = countrySpecificSpacing;
		Resources r = channelsTabBar.getContext().getResources();
		float px = margins * r.getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values.
		int offset = (int) (px + 0.5f);
		lp.topMargin = offset;
		channelsTabBar.setLayoutParams(lp);
	}
	
	/**
	 * Takes one position from the layout manager and, when the show there differs from
	 * currentShow, queues a name refresh. The grid reports its first fully visible item, and the
	 * custom LayoutManager its last visible one. It runs from tablet scrolling and from the
	 * video's release callback.
	 */
	private void checkCurrentShowChange() {
		RecyclerView.LayoutManager lm = listController.getRecyclerView().getLayoutManager();
		int end;
		if (lm instanceof GridLayoutManager) {
			GridLayoutManager glm = (GridLayoutManager) lm;
			end = glm.findFirstCompletelyVisibleItemPosition();
		} else if (lm instanceof LayoutManager) {
			LayoutManager llm = (LayoutManager) lm;
			end = llm.getLastVisiblePosition();
		} else {
			// -1 fails the range check in updateCurrentShowAt, so other layout managers never
			// change the show.
			end = -1;
		}
		
		if (updateCurrentShowAt(end)) {
			scheduleShowUpdate();
		}
	}
	
	/**
	 * Pushes products into the adapter and redraws every row. The phone adapter also receives the
	 * current on-air item. Any adapter that is not a ProductListAdapter is cast to
	 * DefaultProductAdapter, which matches the two kinds createAdapter builds.
	 */
	private void refreshAdapter() {
		adapter.updateItems(products);
		if (adapter instanceof ProductListAdapter) {
			((ProductListAdapter) adapter).notifyDataSetChanged();
		} else {
			DefaultProductAdapter defaultProductAdapter = (DefaultProductAdapter) this.adapter;
			defaultProductAdapter.setProduct(viewModel.getItemOnAir());
			defaultProductAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * scrollPending is cleared before sending, so the Handler does not drop the message it is
	 * about to receive.
	 */
	private void scheduleShowUpdate() {
		scrollPending = false;
		handler.sendEmptyMessage(MSG_UPDATE_NAME_NO_OFFSET);
	}
	
	/**
	 * A state without an on-air item is ignored. Otherwise the update goes through the handler
	 * instead of running inline.
	 */
	private void onUiStateChanged(FragmentLiveUiState uiState) {
		if (uiState.getItemOnAir() != null) {
			postProductUpdate(uiState.getItemOnAir());
		}
	}
	
	/**
	 * Returns true and replaces currentShow only when position is in range, the entry there is
	 * non-null with type 0, and its product maps to a show unequal to currentShow. Example:
	 * currentShow is A and position 5 holds a type 0 product mapped to B, so currentShow becomes B
	 * and the caller queues a refresh. A marker at that position returns false.
	 */
	private boolean updateCurrentShowAt(int position) {
		if (position >= 0 && position < products.size()) {
			
			if (ReferenceCheckerHelper.isNotNull(products.get(position)) && products.get(position).getType() == 0) {
				Product product = products.get(position).getProduct();
				ShowInfo show = productShowMap.get(product);
				if (show != null && !show.equals(currentShow)) {
					currentShow = show;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Tablets get the two-column ProductListAdapter and phones the DefaultProductAdapter. Later
	 * casts of adapter rely on this same isTablet split.
	 */
	private void createAdapter() {
		if (deviceState.isTablet()) {
			createProductListAdapter();
		} else {
			createDefaultAdapter();
		}
	}
	
	/**
	 * Phone only. Builds the video view with the application context and hooks player callbacks
	 * that keep list padding and the on-air holder's expand state in step with the video. It then
	 * shifts the list by the stored offset and attaches the video. listController must already
	 * exist, which is why setupListManager calls this after setting the layout manager.
	 */
	private void setupVideoView() {
		Context context = new ActivityContextWrapper(getActivity()).getApplicationContext();
		videoView = RecyclerAttachable.create(context, ResourceIds.videoView);
		videoView.setBackgroundColor(getActivity().getResources().getColor(StringIds.videoBackground));
		videoView.setOnVideoScreenListener(new PlayerControls() {
			@Override
			public void stop() {
				Logger2.debug("onVideoOnScreenFully");
				pipController.stop();
				resumeOnReturn = true;
			}
			
			// When the video is back on screen, padding is enabled. On phones the on-air holder
			// also collapses and the list padding grows.
			@Override
			public void pause() {
				Logger2.debug("onVideoOnScreen");
				pipController.pause();
				listController.setPaddingEnabled(true);
				
				if (!deviceState.isTablet()) {
					ExpandableProductViewHolder holder = findHolder();
					if (holder != null) {
						holder.collapse();
					}
					listController.expandPadding();
				}
			}
			
			@Override
			public int getPosition() {
				return videoPosition;
			}
			
			// When the video is off screen, padding turns off and the on-air holder expands.
			// resumeOnReturn is cleared, so onResume restarts playback only in portrait.
			@Override
			public void play() {
				Logger2.debug("onVideoGone");
				listController.setPaddingEnabled(false);
				resumeOnReturn = false;
				if (pipController != null) {
					pipController.play();
				}
				if (!deviceState.isTablet()) {
					ExpandableProductViewHolder holder = findHolder();
					if (holder != null) {
						holder.expand();
					}
				}
			}
			
			// Release re-checks which show is visible, because the list may have moved under the
			// video.
			@Override
			public void release() {
				checkCurrentShowChange();
			}
		});
		// Runs before attachTo, so the list is already shifted by the video's stored scrollOffset
		// when the video attaches.
		scrollByVideoOffset();
		listController.attachTo(videoView);
	}
	
	/**
	 * Disposes any earlier controller before storing the new one, so only one selector controller
	 * is kept. The controller reaches the fragment through ChannelSelectorListener. Does nothing
	 * when the layout has no tab bar.
	 */
	private void setupChannelSelector() {
		if (channelsTabBar != null) {
			Context context = getActivity().getApplicationContext();
			LiveTvController controller = new LiveTvController(context, new ChannelSelectorListener(this));
			removeChannelSelectorDisposable();
			channelSelectorDisposable = controller;
			channelsTabBar.setOnChannelSelectorListener(controller);
		}
	}
	
	/**
	 * Starts a program load unless one is already in flight. selectChannel clears the guard first
	 * to force a reload.
	 */
	private void displayIroa() {
		if (!iroaLoading) {
			iroaLoading = true;
			Logger2.debug("displayIROA");
			loadPrograms();
		}
	}
	
	/**
	 * Sends a video interaction only while the fragment is attached and a sales division is found.
	 * The mini player flag reflects the mode at call time.
	 */
	private void trackVideoEvent(String desc, String name, boolean refresh, int videoLength) {
		if (isAdded()) {
			ChannelDataEntry channel = SalesDivisionPrefs.findSalesDivisionWithFallback(appContext, false);
			if (channel != null) {
				tracker.trackVideoInteraction(channel, desc, name, viewModel.getShortDescription(), isMiniPlayerMode(), refresh, videoLength);
			}
		}
	}
	
	private void clearVideoSize() {
		setVideoSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	
	@Override
	public int getLayoutId() {
		return ResourceIds.fragmentLive;
	}
	
	/**
	 * Returns null both for an unlaid-out row and for a holder of another type, so callers must
	 * check the result.
	 */
	private ExpandableProductViewHolder findHolder() {
		RecyclerView.ViewHolder holder = listController.getRecyclerView().findViewHolderForLayoutPosition(videoPosition);
		if (holder instanceof ExpandableProductViewHolder) {
			return (ExpandableProductViewHolder) holder;
		}
		return null;
	}
	
	/**
	 * On failure the list shows one placeholder row, and a later displayIroa can load again.
	 */
	private void onLoadError(Throwable e) {
		pausePresenter();
		showNoResults();
		iroaLoading = false;
	}
	
	/**
	 * Flattens programs into products. The first program's products come first without a header.
	 * Each later program adds its ShowInfo, a type 3 marker and then its products. When two
	 * columns are in use, a type 2 marker follows any program with an odd product count. A null or
	 * empty list leaves products and the adapter as they were but still clears iroaLoading.
	 */
	private void onProgramsLoaded(List<Program> programs) {
		pausePresenter();
		if (ReferenceCheckerHelper.isNonEmptyCollection(programs)) {
			Program program = programs.get(0);
			currentShow = new ShowInfo(program.getProgramTitle(), program.getProgramStartDateTime());
			handler.sendEmptyMessage(MSG_UPDATE_NAME_NO_OFFSET);
			if (products == null)
				products = new ArrayList<>();
			// products is reused across loads, so clearing it here drops the previous channel's
			// rows.
			products.clear();
			
			// drop the first product when it is the item currently on air
			Products firstProgramProducts = program.getProducts();
			if (firstProgramProducts != null) {
				List<Product> firstProducts = firstProgramProducts.getProduct();
				if (!firstProducts.isEmpty()) {
					Product firstProduct = firstProducts.get(0);
					if (firstProduct != null) {
						String productNumber = firstProduct.productNumber;
						if (productNumber != null && productNumber.equals(viewModel.getProductNumber())) {
							// This mutates the program's own list, so the loop below neither maps
							// nor shows the removed product.
							firstProducts.remove(0);
						}
					}
				}
			}
			
			for (Program program1 : programs) {
				if (program1.getProducts() == null) {
					continue;
				}
				
				program1.getProducts().getProduct();
				int iroaItemCount = program1.getProducts().getProduct().size();
				ShowInfo currentShow = new ShowInfo(program1.getProgramTitle(), program1.getProgramStartDateTime());
				
				for (Product product : program1.getProducts().getProduct()) {
					productShowMap.put(product, currentShow);
				}
				
				// Every program after the first is preceded by its ShowInfo and a type 3 marker,
				// and both map to that program's show.
				if (programs.indexOf(program1) != 0) {
					products.add(currentShow);
					ProductHeaderMarker header = new ProductHeaderMarker() {
						@Override
						public ShowInfo getShowInfo() {
							return null;
						}
						
						@Override
						public Product getProduct() {
							return null;
						}
						
						@Override
						public int getType() {
							return 3;
						}
					};
					productShowMap.put(header, currentShow);
					products.add(header);
				}
				
				Logger2.debug("Program products size = " + iroaItemCount);
				products.addAll(program1.getProducts().getProduct());
				
				// Example: with two columns and 5 products, 5 % 2 = 1, so a type 2 marker is
				// appended and the program takes 6 cells.
				if ((deviceState.isTablet() || 2 == getResources().getInteger(ResourceIdsSecondary2.productColumns)) && iroaItemCount % 2 != 0) {
					ProductHeaderMarker headerNull = new ProductHeaderMarker() {
						@Override
						public ShowInfo getShowInfo() {
							return null;
						}
						
						@Override
						public Product getProduct() {
							return null;
						}
						
						@Override
						public int getType() {
							return 2;
						}
					};
					products.add(headerNull);
					productShowMap.put(headerNull, currentShow);
				}
				Logger2.debug("Successfully loaded " + program1.getProducts().getProduct().size() + " iroa items ");
			}
			// The adapter is refreshed once, after all programs are added.
			refreshAdapter();
		}
		// Cleared on every path so that a later displayIroa can run.
		iroaLoading = false;
	}
	
	
	/**
	 * Called from onViewCreated. The handler must exist before setupList, because
	 * createDefaultAdapter passes it to the adapter and its callbacks send messages through it.
	 */
	private void setupViews() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case MSG_UPDATE_NAME:
						if (currentShow != null && !scrollPending) {
							updateShowName(currentShow);
						}
						break;
					case MSG_UPDATE_NAME_NO_OFFSET:
						if (footerHolder != null && !scrollPending) {
							updateShowName(currentShow);
						}
						break;
					case MSG_SCROLL_READY:
						scrollPending = true;
						break;
					default:
						break;
				}
			}
		};
		// In mini player mode, chrome is hidden before the list is built.
		if (isMiniPlayerMode()) {
			hideChrome();
		}
		setupList();
		setupDecorations();
		Logger2.info("decoration added");
		
		// Tablets show the on-air product in a fixed footer and the show name in an inline header,
		// whose button is hidden.
		if (deviceState.isTablet()) {
			View footerStub = rootView.findViewById(ResourceIdsPrimary2.footerProduct);
			footerHolder = new ProductViewHolder(footerStub, Glide.with(this));
			
			// inline header for Iroa
			showNameContainer = (ViewGroup) rootView.findViewById(ResourceIdsPrimary2.showNameContainer);
			showNameContainer.setOnClickListener(FragmentLive::onInfoViewClicked);
			((Button) showNameContainer.findViewById(ResourceIdsPrimary2.showNameButton)).setVisibility(View.GONE);
		}
		
		// Session timer ticks become video progress events. onDestroyView removes this listener.
		liveEventsTracker.setListener(this::onVideoProgress);
	}
	
	private void setupList() {
		setupListManager();
		createAdapter();
		setupVideoHolder();
	}
	
	/**
	 * Starts empty; refreshAdapter fills it after programs load.
	 */
	private void createProductListAdapter() {
		ProductListAdapter adapter = new ProductListAdapter(getActivity(), new ArrayList<>(), getPageName(), Glide.with(this), tracker, trackingHelper, new Bundle());
		this.adapter = adapter;
		listController.setAdapter(adapter);
	}
	
	/**
	 * Phone adapter. Its callbacks feed the fragment: a bind requests a name refresh, an attach
	 * records videoPosition, and a creation wires the on-air holder.
	 */
	private void createDefaultAdapter() {
		DefaultProductAdapter adpt = new DefaultProductAdapter(requireActivity(), handler, new ArrayList<>(), new HolderListener() {
			@Override
			public void onHolderBound(ExpandableProductViewHolder holderView) {
				handler.sendEmptyMessage(MSG_UPDATE_NAME);
			}
			
			@Override
			public void onHolderAttached(int position) {
				videoPosition = position;
			}
			
			// The created holder becomes footerHolder. The layout listener that keeps the video
			// aligned is moved onto this holder's view, and the on-air item's details open with
			// the current products list.
			@Override
			public void onHolderCreated(ExpandableProductViewHolder holder) {
				Logger2.debug("onIOAViewCreated");
				footerHolder = holder;
				if (!deviceState.isTablet()) {
					holder.setListener(new ExpandableProductViewHolder.ExpandListener() {
						// Expanding restores the list padding, and collapsing below expands it.
						// Both redraw every row.
						@Override
						public void onExpanded(int position) {
							listController.restorePadding();
							((BaseProductAdapter) adapter).notifyDataSetChanged();
						}
						
						@Override
						public void onCollapsed(int position) {
							listController.expandPadding();
							((BaseProductAdapter) adapter).notifyDataSetChanged();
						}
					});
				} else {
					holder.setArrowVisible(false);
				}
				// Removing before adding keeps the listener from being registered twice.
				LayoutListenerUtils.removeGlobalLayoutListener(rootView, globalLayoutListener);
				holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
				holder.getActionButton().setVisibility(View.GONE);
				handler.sendEmptyMessage(MSG_UPDATE_NAME);
				if (products == null) {
					products = new ArrayList<>();
				}
				final Product mProduct = viewModel.getItemOnAir();
				if (mProduct != null) {
					// products is only ever assigned an ArrayList in this class, so the cast
					// holds.
					GuideHelper.openDetails(requireActivity(), holder.getDetailsView(), mProduct, (ArrayList<ProductHeaderMarker>) products, true, getPageName(), tracker, trackingHelper, new Bundle());
				}
			}
		}, getPageName(), Glide.with(this), tracker, trackingHelper);
		adapter = adpt;
		listController.setAdapter(adpt);
	}
	
	
	/**
	 * Creates pipController. Tablets render into rootView and phones into videoView. On phones
	 * outside mini player mode, a one-shot layout listener reads half the video height after
	 * layout, sets the list's max padding and applies the offset through onVolumeChanged.
	 */
	private void setupVideoHolder() {
		if (pipController != null) {
			pipController = null;
		}
		if (deviceState.isTablet()) {
			pipController = new VideoViewHolder(this, requireActivity(), rootView, rootView, deviceState, viewModel.isFullscreen(), videoSettled, hasVideo);
		} else {
			final RecyclerAttachable attachedVideoView = videoView;
			pipController = new VideoViewHolder(this, requireActivity(), attachedVideoView, rootView, deviceState, viewModel.isFullscreen(), videoSettled, hasVideo);
			if (!isMiniPlayerMode()) {
				layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Removes itself on the first call so the measurement runs once.
						// onDestroyView removes it if no layout happened first.
						attachedVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						layoutListener = null;
						// onDestroyView can null videoView before this layout pass runs.
						if (null == videoView) {
							return;
						}
						headerOffset = pipController.getVideoHalfHeight();
						
						listController.setMaxPadding(headerOffset);
						listController.expandPadding();
						
						onVolumeChanged(headerOffset);
					}
				};
				attachedVideoView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
			}
		}
	}
	
	/**
	 * Tablets use a two-column grid and recompute the visible show on every scroll. Phones use the
	 * custom LayoutManager and build the video view, which needs listController to be set just
	 * above.
	 */
	private void setupListManager() {
		listController = new ProductRecyclerLayout(rootView);
		if (deviceState.isTablet()) {
			
			final GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
			listController.setGridLayoutManager(gridManager);
			// setOnScrollListener keeps a single listener, so calling it again replaces the
			// previous one.
			listController.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					checkCurrentShowChange();
					super.onScrolled(recyclerView, dx, dy);
				}
			});
		} else {
			LayoutManager layoutManager = new LayoutManager(getActivity());
			listController.setLayoutManager(layoutManager);
			setupVideoView();
		}
	}
	
	/**
	 * Being static, this method reference captures no fragment. The finally block stops the tracer
	 * even if logging throws.
	 */
	private static void onInfoViewClicked(View view) {
		ClickTracer.start(view);
		try {
			logInfoClick(view);
		} finally {
			ClickTracer.stop();
		}
	}
	
	/**
	 * True when deviceState reports both portrait and landscape, or when the view model is
	 * fullscreen.
	 */
	private boolean isMiniPlayerMode() {
		boolean portraitWithDivisionOn = deviceState.isPortrait() && deviceState.isLandscape();
		boolean liveTvFullscreen = viewModel.isFullscreen();
		return portraitWithDivisionOn || liveTvFullscreen;
	}
	
	private static void logInfoClick(View view) {
		Logger2.info("info view clicked");
	}
	
	private void onVideoProgress(int progress) {
		trackVideoEvent("video progress", "videoProgress", true, progress);
	}
	
	/**
	 * Puts product on air. A matching first list entry is removed and the list pushed again.
	 * Phones then set it as the adapter's featured product, and tablets bind it into the footer
	 * and open its details.
	 */
	private void updateProduct(Product product) {
		if (products == null) {
			products = new ArrayList<>();
		} else {
			if (removeCurrentProductHeader(products)) {
				adapter.updateItems(products);
			}
		}
		
		if (!deviceState.isTablet()) {
			DefaultProductAdapter adpt = (DefaultProductAdapter) this.adapter;
			adpt.setFeaturedProduct(product);
			adpt.notifyDataSetChanged();
		} else {
			if (footerHolder != null) {
				footerHolder.bind(requireActivity(), product);

				GuideHelper.openDetails(requireActivity(), footerHolder.itemView, product, (ArrayList<ProductHeaderMarker>) products, true, getPageName(), tracker, trackingHelper, new Bundle());
			}
		}
	}
	
	/**
	 * Runs at subscription time, so the presenter resumes while the request is in flight. Both
	 * result handlers pause it again.
	 */
	private void onSubscribed(io.reactivex.rxjava3.disposables.Disposable d) throws Exception {
		resumePresenter();
	}
	
	/**
	 * Queues the update behind any pending Handler messages instead of running it inline.
	 */
	private void postProductUpdate(Product product) {
		handler.post(() -> updateProduct(product));
	}
	
	/**
	 * Repeated calls are harmless: the field is disposed and cleared only while it is set.
	 */
	private void removeChannelSelectorDisposable() {
		if (ReferenceCheckerHelper.isNotNull(channelSelectorDisposable)) {
			channelSelectorDisposable.dispose();
			channelSelectorDisposable = null;
		}
	}
	
	/**
	 * Removes the first list item when it is the product currently on air.
	 */
	private boolean removeCurrentProductHeader(List<ProductHeaderMarker> products) {
		if (ReferenceCheckerHelper.isNonEmptyCollection(products)) {
			ProductHeaderMarker markerItem = products.get(0);
			// Only a first entry that is itself a Product is considered. ShowInfo and marker
			// entries leave the list unchanged.
			if (markerItem instanceof Product) {
				Product firstInProductList = markerItem.getProduct();
				Product currentProduct = viewModel.getItemOnAir();
				if (ReferenceCheckerHelper.isNotNull(firstInProductList.productNumber) && ReferenceCheckerHelper.isNotNull(currentProduct) && ReferenceCheckerHelper.isNotNull(currentProduct.productNumber)) {
					if (firstInProductList.productNumber.equals(currentProduct.productNumber)) {
						// true tells updateProduct to push the shortened list to the adapter.
						products.remove(markerItem);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Requests programs for channelCode with the current time and 4. The scheduler transformer is
	 * applied, and the subscription goes into disposables so onDestroyView can cancel it.
	 */
	private void loadPrograms() {
		disposables.add(programRepository.getProgramsByHours(channelCode, new Date(), 4).doOnSubscribe(this::onSubscribed).compose(SchedulerTransformers.singleTransformer()).subscribe(this::onProgramsLoaded, this::onLoadError));
	}
	
	private void applyVideoDimens() {
		setVideoSize(getResources().getDimensionPixelSize(DimenIds.videoWidth), getResources().getDimensionPixelSize(DimenIds.videoHeight));
	}
	
	/**
	 * Resizes the videoFrame container. clearVideoSize makes it match its parent, and
	 * applyVideoDimens applies the dimension resources.
	 */
	private void setVideoSize(int width, int height) {
		FrameLayout layout = (FrameLayout) findChildView(ResourceIdsPrimary2.videoFrame);
		ViewGroup.LayoutParams params = layout.getLayoutParams();
		params.width = width;
		params.height = height;
		layout.setLayoutParams(params);
	}
	
	/*
	 * Replaces the header and spacing decorations of the product list
	 */
	public void setupDecorations() {
		// Removing the old instances first lets this method run again without stacking duplicate
		// decorations.
		if (decorationA != null)
			listController.getRecyclerView().removeItemDecoration(decorationA);
		if (decorationB != null)
			listController.getRecyclerView().removeItemDecoration(decorationB);
		if (decorationC != null)
			listController.getRecyclerView().removeItemDecoration(decorationC);
		
		
		decorationC = new HeaderDecoration(GuideHelper.createSectionMap(getActivity()));
		decorationA = new SpacingDecoration(getActivity(), 1);
		decorationB = new SpacingDecoration(getActivity(), 0);
		
		// RecyclerView applies offsets and draws decorations in the order they are added, so the
		// header decoration comes first.
		listController.getRecyclerView().addItemDecoration(decorationC);
		listController.getRecyclerView().addItemDecoration(decorationA);
		listController.getRecyclerView().addItemDecoration(decorationB);
	}
	
	/**
	 * Pauses the presenter and re-posts the current on-air product, if any, so the list reflects
	 * it.
	 */
	@Override
	public void onBuffering() {
		Logger2.debug(getResources().getString(ResourceIdsPrimary.bufferingMessage));
		pausePresenter();
		Product product = viewModel.getItemOnAir();
		if (product != null) {
			postProductUpdate(product);
		}
	}
	
	/**
	 * Shows the tab bar, app bar and bottom navigation, and passes false to miniPlayerHost where
	 * hideChrome passes true.
	 */
	public void showChrome() {
		if (channelsTabBar != null) {
			channelsTabBar.setVisibility(View.VISIBLE);
		}
		appBarLayout.get().setVisibility(View.VISIBLE);
		bottomNavManager.get().show();
		if (miniPlayerHost != null) {
			miniPlayerHost.onVisibilityChanged(false);
		}
	}
	
	/**
	 * Restores the normal screen after playback. The selector and chrome return, the alignment
	 * listener goes back on the on-air holder, the list is refreshed and its adapter reset, and
	 * the video is re-attached on phones. On tablets the video frame gets its fixed size.
	 * Fullscreen is cleared last.
	 */
	@Override
	public void onStreamEnded() {
		setupChannelSelector();
		showChrome();
		scrollPending = false;
		
		RecyclerView.ViewHolder holder = findHolder();
		
		if (holder != null) {
			// Removing and then adding keeps exactly one registration on the holder.
			LayoutListenerUtils.removeGlobalLayoutListener(holder.itemView, globalLayoutListener);
			holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
		}
		if (products == null) {
			this.products = new ArrayList<>();
		}
		refreshAdapter();
		if (adapter instanceof ProductListAdapter) {
			listController.getRecyclerView().setAdapter((ProductListAdapter) adapter);
		} else {
			listController.getRecyclerView().setAdapter((DefaultProductAdapter) adapter);
		}
		if (videoView != null && !isGridLayout()) {
			videoView.attachToRecycler(listController.getRecyclerView());
		}
		if (listController.getContainerLayout() != null) {
			listController.getContainerLayout().setVisibility(View.VISIBLE);
		}
		
		if (isGridLayout()) {
			applyVideoDimens();
		}
		viewModel.setFullscreen(false);
	}
	
	/**
	 * The value is sent as a caption on or caption off interaction with length 0.
	 */
	@Override
	public void onFullscreenChanged(boolean value) {
		int length = 0;
		String desc = value ? "caption on" : "caption off";
		String name = value ? "captionOn" : "captionOff";
		trackVideoEvent(desc, name, false, length);
	}
	
	/**
	 * On entering playback, chrome is hidden and the list shifted by the video's offset. The
	 * alignment listener is removed so the video stops following the holder. Phones then go
	 * fullscreen over the list, and tablets let the video frame fill its parent.
	 */
	@Override
	public void onPlay() {
		hideChrome();
		scrollByVideoOffset();
		RecyclerView.ViewHolder holder = findHolder();
		
		if (holder != null) {
			// Without this removal, the global layout listener would keep translating the video
			// while it plays.
			LayoutListenerUtils.removeGlobalLayoutListener(holder.itemView, globalLayoutListener);
		}
		
		if (videoView != null) {
			if (!isGridLayout()) {
				videoView.setupFullScreen(listController.getRecyclerView());
			}
		}
		
		if (isGridLayout()) {
			clearVideoSize();
		}
		
	}
	
	/**
	 * sets empty results with error message in list
	 */
	protected void showNoResults() {
		// The placeholder row is a bare Product with only marketingText set.
		final Product dummyProduct = new Product();
		dummyProduct.marketingText = "No results found";
		List<Product> products = new ArrayList<>();
		products.add(dummyProduct);
		if (this.products == null) {
			this.products = new ArrayList<>();
		}
		// The existing list instance is emptied and refilled rather than replaced.
		this.products.clear();
		this.products.addAll(products);
		refreshAdapter();
	}
	
	@Override
	protected boolean getShowBackButton() {
		return false;
	}
	
	/**
	 * Skipped when the fragment is detached or in mini player mode. Otherwise it logs the page
	 * with the division's display text, or an empty string when that text is null, and starts the
	 * session timer.
	 */
	protected void trackScreenView(String screenName) {
		if (isAdded() && !isMiniPlayerMode()) {
			ChannelDataEntry channel = SalesDivisionPrefs.findSalesDivisionWithFallback(appContext, false);
			tracker.trackPageView(screenName, channel.displayText == null ? "" : channel.displayText);
			liveEventsTracker.start2();
		}
	}
	
	/**
	 * The app bar is hidden only when hideChromeOnStop is set. The bottom bar is always hidden,
	 * and the content view's top margin is set to 0.
	 */
	public void hideChrome() {
		if (channelsTabBar != null) {
			channelsTabBar.setVisibility(View.GONE);
		}
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			View contentView = activity.contentView;
			if (hideChromeOnStop) {
				appBarLayout.get().setVisibility(View.GONE);
			}
			bottomNavManager.get().hide();
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.topMargin = 0;
			contentView.setLayoutParams(params);
		}
		if (miniPlayerHost != null) {
			miniPlayerHost.onVisibilityChanged(true);
		}
	}
	
	/**
	 * Sends a pause event and cancels the session timer. onStopped and trackScreenView start it
	 * again.
	 */
	@Override
	public void onPause2() {
		trackVideoEvent("video pause", "videoPause", false, 0);
		liveEventsTracker.cancel();
	}
	
	@Override
	public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
		subcomponentBuilderProvider.getBuilder(LiveFragmentComponent.Builder.class).build().inject(this);
	}
	
	/**
	 * Turns fullscreen on for split screen or landscape-only, and off otherwise. In split screen
	 * the list container is hidden, and a maximize click is tracked.
	 */
	@Override
	public void onRetry2() {
		if (deviceState.isSplitScreen() && listController.getContainerLayout() != null) {
			listController.getContainerLayout().setVisibility(View.GONE);
		}
		boolean statusIsLandscape = deviceState.isLandscape() && !deviceState.isPortrait();
		viewModel.setFullscreen(deviceState.isSplitScreen() || statusIsLandscape);
		tracker.trackLinkClick("screen maximize", "sitePromotion", viewModel.getProductNumber());
	}
	
	public boolean isGridLayout() {
		return deviceState.isTablet();
	}
	
	/**
	 * Back is consumed only when the view model is fullscreen: the player toggle is unchecked and
	 * a minimize click is logged. In every other case the superclass handles it.
	 */
	@Override
	public boolean onBackPressed2() {
		boolean liveTvFullscreen = !deviceState.isPortrait() && deviceState.isLandscape() && viewModel.isFullscreen();
		if (!viewModel.isFullscreen() && !liveTvFullscreen) {
			return super.onBackPressed2();
		}
		if (pipController != null) {
			pipController.setToggleChecked(false);
		}
		tracker.trackLinkClick("screen minimize", "sitePromotion", viewModel.getProductNumber());
		return true;
	}
	
	/**
	 * Marks the start time on every call while attached. It sends a video start event only for the
	 * first call after selectChannel arms startPending.
	 */
	@Override
	public void onChannelSelected(ChannelDataEntry channel) {
		if (isAdded()) {
			tracker.markStartTime();
			
			if (startPending) {
				tracker.trackVideoInteraction(channel, "video start", "videoStart", "", viewModel.isFullscreen(), false, 0);
				startPending = false;
			}
		}
	}
	
	/**
	 * Re-reads the stored sales division and forces a fresh program load by clearing iroaLoading
	 * before displayIroa. It then arms the resume and start events and asks the view model for the
	 * current on-air item.
	 */
	protected void selectChannel() {
		channelCode = SalesDivisionPrefs.getSalesDivision(requireActivity());
		iroaLoading = false;
		displayIroa();
		scrollPending = false;
		resumeVideoPending = true;
		startPending = true;
		viewModel.updateToCurrentItemOnAir();
		if (ReferenceCheckerHelper.isNotNull(errorLogger)) {
			errorLogger.setCustomKey("ACTION", "Live TV Channel Clicked: " + channelCode);
		}
	}
	
	/**
	 * The channel_code argument takes precedence. Without it, or when it is null, the stored sales
	 * division is used.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			channelCode = bundle.getString("channel_code", SalesDivisionPrefs.getSalesDivision(requireActivity()));
		} else {
			channelCode = SalesDivisionPrefs.getSalesDivision(requireActivity());
		}
	}
	
	/**
	 * The view model is obtained here because onCreateView and setupViews read it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = obtainViewModel(FragmentLiveViewModel.class);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		
		setHasOptionsMenu(true);
		
		channelsTabBar = (ChannelsTabBar) rootView.findViewById(ResourceIdsPrimary2.channelsTabBar);
		applyTopMargin();
		// The observer is bound to the view lifecycle, so it stops with the view.
		viewModel.getUiState().observe(getViewLifecycleOwner(), this::onUiStateChanged);
		return rootView;
	}
	
	/**
	 * Drops the host listener and restores the default chrome behaviour for the next instance.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		miniPlayerHost = null;
		hideChromeOnStop = true; // revert to default
	}
	
	/**
	 * Tears down in order. The adapter is detached, the player stopped, the one-shot layout
	 * listener removed and the video released. The footer and tab bar are cleared, and after the
	 * superclass call the view references are nulled.
	 */
	@Override
	public void onDestroyView() {
		listController.setAdapter(null);
		pipController.stopPlayer();
		if (videoView != null) {
			if (layoutListener != null) {
				videoView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
				layoutListener = null;
			}
			videoView.release();
		}
		if (footerHolder != null) {
			footerHolder.clearViews();
			footerHolder = null;
		}
		if (channelsTabBar != null) {
			channelsTabBar.clearListener();
			channelsTabBar = null;
		}
		super.onDestroyView();
		// Drops every queued message and runnable, so no name or product update runs against the
		// destroyed view.
		handler.removeCallbacksAndMessages(null);
		handler = null;
		listController = null;
		removeChannelSelectorDisposable();
		// clear disposes any running load but leaves the CompositeDisposable usable when the view
		// is recreated.
		disposables.clear();
		rootView = null;
		showNameContainer = null;
		pipController = null;
		videoView = null;
		adapter = null;
		liveEventsTracker.setListener(null);
	}
	
	/**
	 * The player is disposed on every pause, and onResume decides whether to start it again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (pipController != null) {
			pipController.disposePlayer();
		}
	}
	
	/**
	 * Playback restarts when the video was on screen at the last callback, or when the device is
	 * portrait.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (pipController != null && (resumeOnReturn || deviceState.isPortrait())) {
			pipController.playFullscreenVideo();
		}
	}
	
	/**
	 * The channel selector is wired only outside mini player mode. In mini player mode the video
	 * is downsized instead.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!isMiniPlayerMode()) {
			setupChannelSelector();
		}
		if (pipController != null && isMiniPlayerMode()) {
			pipController.downsizeVideo();
		}
		if (ReferenceCheckerHelper.isNotNull(errorLogger)) {
			errorLogger.setCustomKey("SCREEN", "Live TV");
		}
	}
	
	/**
	 * Clears sticky EventBus events, pauses the presenter, and resets the guide flag and loading
	 * guard. Chrome is restored if the header is hidden and hideChromeOnStop is set. The selector
	 * and alignment listeners are then removed.
	 */
	@Override
	public void onStop() {
		EventBus.getDefault().removeAllStickyEvents();
		pausePresenter();
		GuideHelper.guideActive = false;
		iroaLoading = false;
		
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			View headerView = activity.headerView;
			if (hideChromeOnStop && (headerView.getVisibility() != View.VISIBLE)) {
				showChrome();
			}
		}
		if (channelsTabBar != null) {
			channelsTabBar.clearListener();
		}
		RecyclerView.ViewHolder holder = findHolder();
		if (holder != null) {
			View itemView = holder.itemView;
			if (itemView != null) {
				LayoutListenerUtils.removeGlobalLayoutListener(itemView, globalLayoutListener);
			}
		}
		
		// The player is disposed before the superclass stop.
		pipController.disposePlayer();
		super.onStop();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}
	
	/**
	 * On phones, the adapter updates the header only when the holder's name text differs from the
	 * show. On tablets, name and time load into the inline header when its text differs. A null
	 * showInfo or any other exception is only logged, and the old name stays.
	 */
	public void updateShowName(ShowInfo showInfo) {
		try {
			if (showInfo.getProgramName() != null) {
				if (!deviceState.isTablet()) {
					ExpandableProductViewHolder holder = findHolder();
					if (holder != null) {
						if (holder.getNameText() != null && !holder.getNameText().equals(showInfo.getProgramName())) {
							((DefaultProductAdapter) adapter).onHeaderAction(showInfo.getProgramName(), showInfo.getProgramTime());
						}
					}
				} else {
					TextView nText = (TextView) showNameContainer.findViewById(ResourceIdsPrimary2.showName);
					TextView tText = (TextView) showNameContainer.findViewById(ResourceIdsPrimary2.showTime);
					if (!nText.getText().toString().equals(showInfo.getProgramName())) {
						new ExpandableDetailLoader(getActivity(), handler, nText, tText, showNameContainer).load(showInfo.getProgramName(), showInfo.getProgramTime());
					}
				}
			}
		} catch (Exception e) {
			Logger2.error(e, "== setShowName ==");
		}
	}
	
	/**
	 * Sends the resume event once per selectChannel and restarts the session timer on every call.
	 */
	@Override
	public void onStopped() {
		if (resumeVideoPending) {
			trackVideoEvent("video resume", "videoResume", false, 0);
			resumeVideoPending = false;
		}
		liveEventsTracker.start2();
	}
	
	/**
	 * Scrolls by the negative offset, which moves the list toward its top. An offset of 300 gives
	 * scrollBy(0, -300).
	 */
	public void scrollByVideoOffset() {
		if (videoView != null) {
			listController.getRecyclerView().scrollBy(0, -videoView.scrollOffset);
			listController.getRecyclerView().invalidate();
		}
	}
	
	/**
	 * Phones only. Sets the max padding and, when the video has no offset yet, seeds scrollOffset
	 * with margin. Example: margin 250 with offset 0 sets the offset to 250 and scrolls by -250. A
	 * later call keeps the existing offset.
	 */
	@Override
	public void onVolumeChanged(int margin) {
		if (!isGridLayout()) {
			if (ReferenceCheckerHelper.isNotNull(listController)) {
				listController.setMaxPadding(margin);
				if (videoView.scrollOffset == 0) {
					videoView.scrollOffset = margin;
				}
				scrollByVideoOffset();
			}
		}
	}
	
	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}
	
	public void setHideChromeOnStop(boolean hideChromeOnStop) {
		this.hideChromeOnStop = hideChromeOnStop;
	}
	
	public void setMiniPlayerHost(VisibilityListener channelListener) {
		miniPlayerHost = channelListener;
	}
	
	/**
	 * Sets requestCount, then navigates to the watch live action only while attached.
	 */
	@Override
	public void onError() {
		AppSettings2.requestCount = 4;
		if (isAdded()) {
			NavigationHelper.navigate(this, LiveFragmentDirections.watchLiveAction(), null);
		}
	}
	
	/**
	 * Receives controller callbacks for the fragment and holds it until dispose sets the reference
	 * to null. firstUpdate is per instance, so each new controller skips its own first stream
	 * update.
	 */
	static class ChannelSelectorListener implements LiveTvController.LiveTvView {
		
		private FragmentLive fragment;
		boolean firstUpdate = true;
		
		ChannelSelectorListener(FragmentLive FragmentLive) {
			fragment = FragmentLive;
		}
		
		
		@Override
		public void dispose() {
			fragment = null;
		}
		
		@Override
		public void showChannel(ChannelDataEntry channel) {
			Logger2.debug("onChannelClicked");
			// A division that equals the fixed default name gets the live title, and any other
			// division appends its display text. The title is lowercased before tracking.
			String pageTitle = channel.getSalesDivisionOrDefault().equals("QVC") ? "video streaming LIVE" : "video streaming "
					+ channel.displayText;
			fragment.trackScreenView(pageTitle.toLowerCase());
			
			fragment.selectChannel();
		}
		
		@Override
		public void play(String url) {
			Logger2.debug("onUpdateVideoStream");
			if (firstUpdate) {
				// the first update is skipped
				firstUpdate = false;
			} else {
				// Later stream updates reload the live video through the fragment's player.
				// guideActive is reset after every update, skipped or not.
				fragment.pipController.loadLiveVideo();
			}
			GuideHelper.guideActive = false;
		}
	}
	
}
