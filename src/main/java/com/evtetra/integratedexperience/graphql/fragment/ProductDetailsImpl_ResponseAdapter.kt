package com.evtetra.integratedexperience.graphql.fragment

import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

public object ProductDetailsImpl_ResponseAdapter {
  public object ProductDetails :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails> {
    /**
     * Each name's position in this list is the index matched in fromJson, and toJson writes the
     * same keys in the same order. Adding, removing or reordering a name means changing both
     * methods to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "productNumber", "shortDescription",
        "baseImageURL", "brandName", "pricing", "reviews", "shippingAndHandling", "available",
        "energyLabels")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails {
      var id: String? = null
      var productNumber: String? = null
      var shortDescription: String? = null
      var baseImageURL: String? = null
      var brandName: String? = null
      var pricing: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing? = null
      var reviews: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews? = null
      var shippingAndHandling:
          com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling? = null
      var available: Boolean? = null
      var energyLabels: List<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel>? =
          null

      while(true) {
        // reader.e1 returns the index of the next key within RESPONSE_NAMES, so the order of that
        // list must match the when branches. Any other result ends the loop. Keys may arrive in
        // any order, and a repeated key overwrites the earlier value.
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> productNumber = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> shortDescription = b_2.i.fromJson(reader,
              customScalarAdapters)
          3 -> baseImageURL = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> brandName = b_2.i.fromJson(reader, customScalarAdapters)
          // Each nested object is read by its own adapter below. b_2.d wraps that adapter and
          // b_2.b makes the result nullable, so a JSON null gives null instead of an error.
          5 -> pricing = b_2.b(b_2.d(Pricing, false, 1, null)).fromJson(reader, customScalarAdapters)
          6 -> reviews = b_2.b(b_2.d(Reviews, false, 1, null)).fromJson(reader, customScalarAdapters)
          7 -> shippingAndHandling =
              b_2.b(b_2.d(ShippingAndHandling, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          8 -> available = b_2.f.fromJson(reader, customScalarAdapters)
          // The list adapter b_2.a sits inside the nullable wrapper, so the list as a whole may be
          // null. Each element goes through EnergyLabel, where both fields are required.
          9 -> energyLabels = b_2.b(b_2.a(b_2.d(EnergyLabel, false, 1, null)))
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required field stops the build here through eb.f_2.a, before any object is made.
      // Only id and available are required at this level; the other eight fields may stay null.
      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      // available is checked here because the schema marks it non-null, and its adapter b_2.f is
      // used without the nullable wrapper that b_2.b gives to optional fields.
      if (available == null) {
        eb.f_2.a(reader, "available")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails(
        id = id,
        productNumber = productNumber,
        shortDescription = shortDescription,
        baseImageURL = baseImageURL,
        brandName = brandName,
        pricing = pricing,
        reviews = reviews,
        shippingAndHandling = shippingAndHandling,
        available = available,
        energyLabels = energyLabels
      )
    }

    /**
     * toJson writes every key, null values included, so the output always has the same ten keys in
     * RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails,
    ) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("productNumber")
      b_2.i.toJson(writer, customScalarAdapters, value.productNumber)
      writer.l0("shortDescription")
      b_2.i.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.l0("baseImageURL")
      b_2.i.toJson(writer, customScalarAdapters, value.baseImageURL)
      writer.l0("brandName")
      b_2.i.toJson(writer, customScalarAdapters, value.brandName)
      writer.l0("pricing")
      b_2.b(b_2.d(Pricing, false, 1, null)).toJson(writer, customScalarAdapters, value.pricing)
      writer.l0("reviews")
      b_2.b(b_2.d(Reviews, false, 1, null)).toJson(writer, customScalarAdapters, value.reviews)
      writer.l0("shippingAndHandling")
      b_2.b(b_2.d(ShippingAndHandling, false, 1, null)).toJson(writer, customScalarAdapters,
          value.shippingAndHandling)
      writer.l0("available")
      b_2.f.toJson(writer, customScalarAdapters, value.available)
      writer.l0("energyLabels")
      b_2.b(b_2.a(b_2.d(EnergyLabel, false, 1, null))).toJson(writer,
          customScalarAdapters, value.energyLabels)
    }
  }

  public object Pricing :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "currentMinimumSellingPrice",
        "currentMaximumSellingPrice", "qvcMinimumPrice", "qvcMaximumPrice", "baseMinimumPrice",
        "baseMaximumPrice", "basePriceText", "suppressQvcPrice", "specialPriceType",
        "comparisonPrice")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing {
      var currencyCode: String? = null
      var currentMinimumSellingPrice: Double? = null
      var currentMaximumSellingPrice: Double? = null
      var qvcMinimumPrice: Double? = null
      var qvcMaximumPrice: Double? = null
      var baseMinimumPrice: Double? = null
      var baseMaximumPrice: Double? = null
      var basePriceText: String? = null
      var suppressQvcPrice: Boolean? = null
      var specialPriceType:
          com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType? = null
      var comparisonPrice:
          com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Prices here use b_2.j, while ComparisonPrice reads its prices with b_2.c and requires
          // both. Reading either without a value fails there but not here.
          0 -> currencyCode = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> currentMinimumSellingPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          2 -> currentMaximumSellingPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          3 -> qvcMinimumPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          4 -> qvcMaximumPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          5 -> baseMinimumPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          6 -> baseMaximumPrice =
              b_2.j.fromJson(reader, customScalarAdapters)
          7 -> basePriceText = b_2.i.fromJson(reader, customScalarAdapters)
          8 -> suppressQvcPrice = b_2.f.fromJson(reader,
              customScalarAdapters)
          9 -> specialPriceType = b_2.b(b_2.d(SpecialPriceType, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          10 -> comparisonPrice = b_2.b(b_2.d(ComparisonPrice,
              false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only suppressQvcPrice is required in Pricing. All six prices, the currency and the text
      // may be absent.
      if (suppressQvcPrice == null) {
        eb.f_2.a(reader, "suppressQvcPrice")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing(
        currencyCode = currencyCode,
        currentMinimumSellingPrice = currentMinimumSellingPrice,
        currentMaximumSellingPrice = currentMaximumSellingPrice,
        qvcMinimumPrice = qvcMinimumPrice,
        qvcMaximumPrice = qvcMaximumPrice,
        baseMinimumPrice = baseMinimumPrice,
        baseMaximumPrice = baseMaximumPrice,
        basePriceText = basePriceText,
        suppressQvcPrice = suppressQvcPrice,
        specialPriceType = specialPriceType,
        comparisonPrice = comparisonPrice
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing,
    ) {
      writer.l0("currencyCode")
      b_2.i.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.l0("currentMinimumSellingPrice")
      b_2.j.toJson(writer, customScalarAdapters,
          value.currentMinimumSellingPrice)
      writer.l0("currentMaximumSellingPrice")
      b_2.j.toJson(writer, customScalarAdapters,
          value.currentMaximumSellingPrice)
      writer.l0("qvcMinimumPrice")
      b_2.j.toJson(writer, customScalarAdapters, value.qvcMinimumPrice)
      writer.l0("qvcMaximumPrice")
      b_2.j.toJson(writer, customScalarAdapters, value.qvcMaximumPrice)
      writer.l0("baseMinimumPrice")
      b_2.j.toJson(writer, customScalarAdapters, value.baseMinimumPrice)
      writer.l0("baseMaximumPrice")
      b_2.j.toJson(writer, customScalarAdapters, value.baseMaximumPrice)
      writer.l0("basePriceText")
      b_2.i.toJson(writer, customScalarAdapters, value.basePriceText)
      writer.l0("suppressQvcPrice")
      b_2.f.toJson(writer, customScalarAdapters, value.suppressQvcPrice)
      writer.l0("specialPriceType")
      b_2.b(b_2.d(SpecialPriceType, false, 1, null)).toJson(writer,
          customScalarAdapters, value.specialPriceType)
      writer.l0("comparisonPrice")
      b_2.b(b_2.d(ComparisonPrice, false, 1, null)).toJson(writer,
          customScalarAdapters, value.comparisonPrice)
    }
  }

  public object SpecialPriceType :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType> {
    /**
     * Four keys, matched by index in fromJson. code is the only one that must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "description",
        "specialPriceStartTime", "specialPriceEndTime")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType {
      var code: String? = null
      var description: String? = null
      var specialPriceStartTime: Any? = null
      var specialPriceEndTime: Any? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> code = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          // Start and end times are held as Any? through b_2.m, so the caller receives whatever
          // value the reader produced, with no date parsing done here.
          2 -> specialPriceStartTime =
              b_2.m.fromJson(reader, customScalarAdapters)
          3 -> specialPriceEndTime =
              b_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A special price type with no code is rejected even though its parent Pricing may leave
      // this whole object null.
      if (code == null) {
        eb.f_2.a(reader, "code")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType(
        code = code,
        description = description,
        specialPriceStartTime = specialPriceStartTime,
        specialPriceEndTime = specialPriceEndTime
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType,
    ) {
      writer.l0("code")
      b_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.l0("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.l0("specialPriceStartTime")
      b_2.m.toJson(writer, customScalarAdapters, value.specialPriceStartTime)
      writer.l0("specialPriceEndTime")
      b_2.m.toJson(writer, customScalarAdapters, value.specialPriceEndTime)
    }
  }

  public object ComparisonPrice :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("minimumPrice", "maximumPrice",
        "displayMessage")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice {
      var minimumPrice: Double? = null
      var maximumPrice: Double? = null
      var displayMessage: String? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> minimumPrice = b_2.c.fromJson(reader, customScalarAdapters)
          1 -> maximumPrice = b_2.c.fromJson(reader, customScalarAdapters)
          2 -> displayMessage = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // minimumPrice and maximumPrice must both be present whenever a comparison price is sent;
      // displayMessage is optional.
      if (minimumPrice == null) {
        eb.f_2.a(reader, "minimumPrice")
      }

      if (maximumPrice == null) {
        eb.f_2.a(reader, "maximumPrice")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice(
        minimumPrice = minimumPrice,
        maximumPrice = maximumPrice,
        displayMessage = displayMessage
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice,
    ) {
      writer.l0("minimumPrice")
      b_2.c.toJson(writer, customScalarAdapters, value.minimumPrice)
      writer.l0("maximumPrice")
      b_2.c.toJson(writer, customScalarAdapters, value.maximumPrice)
      writer.l0("displayMessage")
      b_2.i.toJson(writer, customScalarAdapters, value.displayMessage)
    }
  }

  public object ShippingAndHandling :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling> {
    /**
     * Neither field is required. A JSON object with no known keys still yields an instance whose
     * two fields are null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("shippingHandlingCharge", "twoManHandling")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling {
      var shippingHandlingCharge: Double? = null
      var twoManHandling: Boolean? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> shippingHandlingCharge =
              b_2.j.fromJson(reader, customScalarAdapters)
          // twoManHandling uses b_2.l, unlike the required Boolean available, which uses b_2.f, so
          // here a missing or null value stays null.
          1 -> twoManHandling = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling(
        shippingHandlingCharge = shippingHandlingCharge,
        twoManHandling = twoManHandling
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling,
    ) {
      writer.l0("shippingHandlingCharge")
      b_2.j.toJson(writer, customScalarAdapters,
          value.shippingHandlingCharge)
      writer.l0("twoManHandling")
      b_2.l.toJson(writer, customScalarAdapters, value.twoManHandling)
    }
  }

  public object Reviews :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "averageRating")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews {
      // count is read as Double through the same adapter as averageRating, so whole numbers such
      // as 12 come back as 12.0.
      var count: Double? = null
      var averageRating: Double? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> count = b_2.j.fromJson(reader, customScalarAdapters)
          1 -> averageRating = b_2.j.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews(
        count = count,
        averageRating = averageRating
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews,
    ) {
      writer.l0("count")
      b_2.j.toJson(writer, customScalarAdapters, value.count)
      writer.l0("averageRating")
      b_2.j.toJson(writer, customScalarAdapters, value.averageRating)
    }
  }

  public object EnergyLabel :
      a_2<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("energyClass", "energyLabel")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel {
      var energyClass: String? = null
      var energyLabel: String? = null

      while(true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> energyClass = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> energyLabel = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both energy label fields are required strings. An element missing either one fails the
      // whole energyLabels list, not just that element.
      if (energyClass == null) {
        eb.f_2.a(reader, "energyClass")
      }

      if (energyLabel == null) {
        eb.f_2.a(reader, "energyLabel")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel(
        energyClass = energyClass,
        energyLabel = energyLabel
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel,
    ) {
      writer.l0("energyClass")
      b_2.a.toJson(writer, customScalarAdapters, value.energyClass)
      writer.l0("energyLabel")
      b_2.a.toJson(writer, customScalarAdapters, value.energyLabel)
    }
  }
}
