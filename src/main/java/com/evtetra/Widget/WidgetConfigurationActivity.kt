/*
 * Runs while a product widget is being placed. It reads the widget id from the launching intent
 * and fills a spinner with one label per WidgetType. When the button is tapped, it schedules the
 * widget with the chosen type, reports success and closes. Subclasses fix the provider class and
 * layout, and the dependency component is built from a ScreenComponent builder given this screen.
 */
package com.evtetra.Widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import app.binding3.AbstractProductSelectorBinding
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.di12.ScreenComponent
import app.di12.ScreenComponentImpl
import app.resources9.ResourceIds
import widget.ConfigImplBinder
import app.widget2.WidgetConfigActivity
import app.widget3.WidgetInfo
import product.widget.WidgetType

/**
 * Configuration activity for product widgets.
 * Allows users to select the widget type when adding a widget.
 */
abstract class WidgetConfigurationActivity : WidgetConfigActivity() {
    /**
     * Stays INVALID_APPWIDGET_ID when the intent lacks the extra, and onApplyClicked checks for
     * this value before reporting success.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var binding: AbstractProductSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras at all, the elvis branch finishes and returns before any result or layout
        // is set; extras without the id give INVALID_APPWIDGET_ID instead.
        appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: run {
            finish()
            return
        }

        // This is set first, so leaving the screen without tapping apply reports a cancelled
        // configuration to the host.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        binding = AbstractProductSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun createComponentBuilder(factory: SubcomponentBuilderProvider): ConfigImplBinder {
        val builder = factory.getSubcomponentBuilder(ScreenComponent.ScreenComponentBuilder::class.java) as ScreenComponent.ScreenComponentBuilder
        builder.withScreen(ScreenComponentImpl(this))
        return builder.build() as ConfigImplBinder
    }


    /**
     * Returns the WidgetType based on the user's spinner selection.
     * Falls back to the default type if selection is invalid.
     */
    private fun getSelectedType(): WidgetType {
        val position = binding.spinner.selectedItemPosition
        return WidgetType.entries.getOrElse(position) {
            WidgetTypeResolver.defaultType
        }
    }

    private fun setupViews() {
        // The labels follow WidgetType.entries order, so a spinner position is also an index into
        // entries.
        val typeLabels = WidgetType.entries.map { getString(it.titleRes) }
        val adapter = ArrayAdapter(this, ResourceIds.productSelectorRow, typeLabels)
        adapter.setDropDownViewResource(ResourceIds.productSelectorRowDropdown)
        binding.spinner.adapter = adapter

        binding.button.setOnClickListener { onApplyClicked() }
    }

    private fun onApplyClicked() {
        val type = getSelectedType()
        // The type is stored by its enum name, which WidgetTypeResolver maps back to a type.
        val widgetInfo = WidgetInfo(appWidgetId, type.name)

        scheduleWidget(widgetInfo)

        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

            // Only a non-default type triggers an immediate update here.
            if(type != WidgetTypeResolver.defaultType) {
                updateWidget(widgetInfo)
            }
        }
        finish()
    }

}
