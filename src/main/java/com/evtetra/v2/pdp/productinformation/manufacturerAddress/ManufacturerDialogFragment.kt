/*
 * Shows a manufacturer's address as a rounded white card built with Compose rather than from a
 * layout resource. The address arrives as a navigation argument, which onCreateView splits on
 * commas into separate lines and passes to ManufacturerAddressDialog. That composable draws a
 * header row with a close icon, then one selectable text block per line. Tapping the close icon
 * dismisses the fragment.
 */
package com.evtetra.v2.pdp.productinformation.manufacturerAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import app.fragment.InjectableFragment
import com.evtetra.common.di.SubcomponentBuilderProvider
import di.ManufacturerComponent
import com.evtetra.R

class ManufacturerDialogFragment : InjectableFragment() {

    /**
     * navArgs resolves the arguments lazily on first access, which happens in onCreateView, and
     * throws if the fragment was started without arguments.
     */
    private val viewModel by navArgs<ManufacturerDialogFragmentArgs>()

    override fun getFragmentTag(): String = ManufacturerDialogFragment::class.java.name

    // no layout resource, the content is built with Compose
    override fun getLayoutId(): Int = -1

    /**
     * The cast assumes the provider maps ManufacturerComponent.Builder to a builder of that type,
     * and fails with ClassCastException otherwise.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider[ManufacturerComponent.Builder::class.java] as ManufacturerComponent.Builder)
            .build()
            .inject(this)
    }

    @Composable
    fun ManufacturerAddressDialog(manufacturerStringList : List<String>) {
        // The same localized header string serves as the visible title and as the card's test tag,
        // so tests locate the card by that text.
        val addressText = stringResource(id = R.string.manufacturer_details)
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(Color.White)
                .semantics {testTag = addressText}
        ) {
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(24.dp)
            ) {
                Row {
                    // weight(1f) makes the title take all width left over after the icon, which
                    // pushes the icon to the right edge.
                    Text(
                        text = addressText,
                        modifier = androidx.compose.ui.Modifier
                            .weight(1f),
                        color = colorResource(id = R.color.dialog_header_text),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.dialog_header_font))
                    )
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = getString(R.string.close_icon_description),
                        modifier = androidx.compose.ui.Modifier.clickable {
                            // Dismisses even after the state has been saved, so a tap during a
                            // configuration change does not throw.
                            dismissAllowingStateLoss()
                        },
                        tint = colorResource(id = R.color.dialog_header_text)
                    )
                }
                Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))

                // Each line gets its own SelectionContainer, so text selection cannot span two
                // lines.
                manufacturerStringList.forEach {
                    Surface(
                        color = Color.Transparent,
                        elevation = 0.dp,
                    ) {
                        SelectionContainer {
                            Text(
                                text = it,
                                color = colorResource(id = R.color.dialog_body_text),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.dialog_body_font))
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        val manufacturerAddress = viewModel.manufacturerAddress
        // entries containing "@" are moved onto a new line
        val manufacturerStringList = manufacturerAddress.split(",").map { manufacturer ->
            if(manufacturer.contains("@")) {
                "\n$manufacturer"
            } else {
                manufacturer
            }
        }
        // setContent only stores the composable; composition runs once the view is attached to a
        // window.
        composeView.setContent {
            ManufacturerAddressDialog(manufacturerStringList)
        }
        return composeView
    }
}
