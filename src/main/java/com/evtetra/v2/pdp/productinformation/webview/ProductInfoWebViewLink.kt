package com.evtetra.v2.pdp.productinformation.webview

/**
 * The name the product-information callers use for a web-view link: the same title, URL and PDF
 * flag that ProductInfoWebViewLinkBO holds and parcels.
 */
typealias ProductInfoWebViewLink = ProductInfoWebViewLinkBO
