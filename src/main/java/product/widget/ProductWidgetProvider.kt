/*
 * Builds the RemoteViews for a product home-screen widget on each update. It resolves the widget's
 * type, checks that app settings loaded, fetches the matching product, and then either binds
 * title, description, a rounded image and a deep-link click, or shows the loading layout with a
 * refresh button. Both the settings check and the image load block the calling thread until they
 * finish. The home button gets its click intent in both cases.
 */
package product.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.image2.ImageUrlBuilder.getLargeUrl
import app.product3.Product2 as Product
import com.evtetra.R
import app.widget2.BaseWidgetProvider
import app.widget2.WidgetIntentInteractor
import app.widget2.WidgetUpdater
import com.bumptech.glide.Glide
import com.google.android.material.internal.ViewUtils
import com.evtetra.Home.HomePageActivity
import com.evtetra.Widget.WidgetTypeResolver
import com.evtetra.Widget.WidgetViewsBuilder
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.helpers.PendingIntentCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import com.bumptech.glide.request.FutureTarget
import logging.Logger2

class ProductWidgetProvider(@ApplicationContext private val context: Context,
                            private val baseProvider: BaseWidgetProvider,
                            private val appSettingsGuard: AppSettingsGuard,
                            private val widgetViewsInflater: WidgetViewsBuilder,
                            private val productRepository: ProductRepository,
                            private val widgetRefreshIntentInteractor: WidgetIntentInteractor,
                            private val widgetProductDeeplinkBuilder: WidgetProductDeeplinkBuilder,
                            private val widgetTypeRepository: WidgetTypeResolver) : WidgetUpdater {

	override fun buildRemoteViews(widgetId: Int): RemoteViews {
		val views = widgetViewsInflater.createRemoteViews(widgetId)
		val type = widgetTypeRepository.resolveType(widgetId)
		// When the settings fetch fails, product loading is skipped entirely and the view falls
		// through to the loading state.
		val isSettingsLoaded = appSettingsGuard.areSettingsLoaded()

		Logger2.log("AppSettingsLoaded: $isSettingsLoaded")

		val product = if (isSettingsLoaded) productRepository.loadProductForType(type) else null

		if (product != null) {
			Logger2.log("Bind loaded product: ${product.productNumber}")

			// A non-null product means the type was IOA or TSV, since only those types produce a
			// product.
			views.setTextViewText(R.id.widgetTypeTitle, context.getString(type.titleRes))
			views.setTextViewText(R.id.description, product.shortDescription)

			// Any failure while loading the image gives null, so the placeholder drawable is shown
			// instead.
			val bitmap = loadBitmap(context, getLargeUrl(product.productNumber))
			if (bitmap != null) {
				views.setImageViewBitmap(R.id.imageview, bitmap)
			} else {
				views.setImageViewResource(R.id.imageview, R.drawable.placeholder_product)
			}
			// Swaps the loading layout for the main content and makes the whole content open the
			// product deep link.
			views.setViewVisibility(R.id.loadingLay, View.GONE)
			views.setViewVisibility(R.id.main, View.VISIBLE)
			views.setOnClickPendingIntent(R.id.main, createProductPendingIntent(widgetId, type, product))
		} else {
			Logger2.log("Bind loading view, couldn't load product with type: $type")

			// Only the loading layout is shown here, and its refresh button fires the update
			// PendingIntent that the intent interactor builds for this provider and widget id.
			views.setViewVisibility(R.id.loadingLay, View.VISIBLE)
			views.setOnClickPendingIntent(R.id.refreshButton, createRefreshPendingIntent(widgetId))
		}
		//Home navigation intent
		views.setOnClickPendingIntent(R.id.home, createHomePendingIntent(widgetId))

		return views
	}

	/**
	 * Loads the image synchronously through Glide, center-cropped with 12dp rounded corners, and
	 * returns null on any exception.
	 */
	private fun loadBitmap(context: Context, url: String): Bitmap? {
		var target: FutureTarget<Bitmap>? = null
		return try {
			target = Glide.with(context)
					.asBitmap()
					.centerCrop()
					.transform(RoundedCornersTransformation(ViewUtils.dpToPx(context, 12).toInt()))
					.load(url)
					.submit()
			// The bitmap is copied, keeping its config or using ARGB_8888 when the config is null,
			// because the finally block clears the target and lets Glide reuse the original.
			target.get().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
		} catch (e: Exception) {
			null
		} finally {
			target?.let { Glide.with(context).clear(it) }
		}
	}

	private fun createHomePendingIntent(widgetId: Int) : PendingIntent {
		val intent = Intent(context, HomePageActivity::class.java)
		// The widget id is the request code, so each widget gets its own PendingIntent rather than
		// FLAG_UPDATE_CURRENT overwriting one shared by all widgets; the product intent below does
		// the same.
		return PendingIntent.getActivity(
				context,
				widgetId,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentCompat.flagImmutable
		)
	}

	private fun createRefreshPendingIntent(widgetId: Int): PendingIntent {
		return widgetRefreshIntentInteractor.createUpdatePendingIntent(baseProvider.javaClass, widgetId)
	}

	private fun createProductPendingIntent(widgetId: Int, widgetType: WidgetType, product: Product): PendingIntent {
		// The provider's widgetName goes into the deep link as the widget size, and the enum name
		// (for example "IOA") goes in as the type.
		val widgetSize = baseProvider.widgetName
		val widgetTypeStr = widgetType.name
		// A null product number becomes an empty string.
		val url = widgetProductDeeplinkBuilder.buildDeeplink(product.productNumber.orEmpty(), widgetSize, widgetTypeStr)

		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		return PendingIntent.getActivity(
                context,
                widgetId,
                intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentCompat.flagImmutable)
	}
}
