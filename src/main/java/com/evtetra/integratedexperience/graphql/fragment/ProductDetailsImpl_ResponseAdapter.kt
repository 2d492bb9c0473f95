/*
 * Converts the product-details fragment between JSON and ProductDetails objects, with one
 * stateless adapter per nested type. ProductDetails.fromJson walks the top-level keys and hands
 * nested objects to Pricing, Reviews, ShippingAndHandling and EnergyLabel. Pricing hands its own
 * nested objects to SpecialPriceType and ComparisonPrice. Every fromJson gathers fields into
 * nullable locals until selectName gives a result with no branch, runs missingField on the
 * required ones, then builds the model. Every toJson writes its keys in RESPONSE_NAMES order,
 * using the same adapter for each field as reading does, and nested adapters are reached through
 * obj(), which supplies the braces around each nested object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Groups the adapters for every level of the fragment. SpecialPriceType and ComparisonPrice are
 * reached only through Pricing, never directly from ProductDetails.
 */
public object ProductDetailsImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment. Neither method here opens or closes a JSON object, so
   * the caller must already have positioned the reader inside the fragment's object, or the writer
   * inside an open one.
   */
  public object ProductDetails :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails> {
    /**
     * For example "brandName" is at index 4, so selectName returns 4 and the value lands in
     * brandName. Inserting a name earlier in the list shifts every later index by one.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "productNumber", "shortDescription",
        "baseImageURL", "brandName", "pricing", "reviews", "shippingAndHandling", "available",
        "energyLabels")

    /**
     * Each key's value is stored the moment its key is matched. After the loop, the required
     * fields are checked and the model is built from whatever the locals hold.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails {
      // All locals start as null. After the loop, an optional field that is still null may have
      // been absent or explicitly null in the JSON, and the two cases are not told apart.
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
        // reader.selectName returns the index of the next key within RESPONSE_NAMES, so the order of that
        // list must match the when branches. Any other result ends the loop. Keys may arrive in
        // any order, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter rather than NullableStringAdapter, which
          // matches the required check after the loop.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> baseImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each nested object is read by its own adapter below. FloatAdapter wraps that adapter and
          // IntAdapter makes the result nullable, so a JSON null gives null instead of an error.
          5 -> pricing = Pricing.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> reviews = Reviews.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> shippingAndHandling =
              ShippingAndHandling.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the optional fields, available has no nullable wrapper, so this branch expects
          // a boolean value whenever the key is present.
          8 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter StringAdapter sits inside the nullable wrapper, so the list as a whole may be
          // null. Each element goes through EnergyLabel, where both fields are required.
          9 -> energyLabels = EnergyLabel.obj().list().nullable()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required field stops the build here through missingField, before any object is made.
      // Only id and available are required at this level; the other eight fields may stay null.
      if (id == null) {
        // missingField returns Nothing, so control never continues past this call. That lets the
        // compiler treat id as non-null in the constructor call below.
        missingField(reader, "id")
      }

      // available is checked here because the schema marks it non-null, and its adapter BooleanAdapter is
      // used without the nullable wrapper that IntAdapter gives to optional fields.
      if (available == null) {
        missingField(reader, "available")
      }

      // id and available are smart-cast to non-null by the checks above. The optional fields are
      // passed through as they are, null included.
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
     * Writes all ten keys in RESPONSE_NAMES order, even when a field is null. The nullable
     * adapters write a JSON null instead of leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productNumber)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("baseImageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseImageURL)
      writer.name("brandName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandName)
      writer.name("pricing")
      // Nested objects use the same obj().nullable() chain as in reading. A null pricing is
      // written as JSON null, and a present one is wrapped in its own braces by obj().
      Pricing.obj().nullable().toJson(writer, customScalarAdapters, value.pricing)
      writer.name("reviews")
      Reviews.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
      writer.name("shippingAndHandling")
      ShippingAndHandling.obj().nullable().toJson(writer, customScalarAdapters,
          value.shippingAndHandling)
      writer.name("available")
      // BooleanAdapter takes a non-null Boolean, so the model's available field cannot hold null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("energyLabels")
      // A null list is written as JSON null. A present list, even an empty one, becomes an array
      // with each element written as an object by EnergyLabel.
      EnergyLabel.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.energyLabels)
    }
  }

  /**
   * Handles the object that ProductDetails nests under "pricing", and delegates its
   * specialPriceType and comparisonPrice objects to their own adapters.
   */
  public object Pricing :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing> {
    /**
     * Eleven keys, at indices 0 to 10. For example "suppressQvcPrice" is at index 8 and
     * "comparisonPrice" at index 10.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "currentMinimumSellingPrice",
        "currentMaximumSellingPrice", "qvcMinimumPrice", "qvcMaximumPrice", "baseMinimumPrice",
        "baseMaximumPrice", "basePriceText", "suppressQvcPrice", "specialPriceType",
        "comparisonPrice")

    /**
     * Only suppressQvcPrice is required. A pricing object holding just {"suppressQvcPrice": false}
     * yields a Pricing whose other ten fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
        when (reader.selectName(RESPONSE_NAMES)) {
          // Prices here use NullableDoubleAdapter, while ComparisonPrice reads its prices with DoubleAdapter and requires
          // both. Reading either without a value fails there but not here.
          0 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentMinimumSellingPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentMaximumSellingPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> qvcMinimumPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> qvcMaximumPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> baseMinimumPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> baseMaximumPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> basePriceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // suppressQvcPrice is the one field at this level read without a nullable adapter, which
          // matches the single required check after the loop.
          8 -> suppressQvcPrice = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> specialPriceType = SpecialPriceType.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> comparisonPrice = ComparisonPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, missingField ends the whole read. Because the call returns
      // Nothing, suppressQvcPrice is non-null at the constructor below.
      if (suppressQvcPrice == null) {
        missingField(reader, "suppressQvcPrice")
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

    /**
     * Writes the eleven keys in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson. Null prices and null nested objects come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Pricing,
    ) {
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("currentMinimumSellingPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.currentMinimumSellingPrice)
      writer.name("currentMaximumSellingPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.currentMaximumSellingPrice)
      writer.name("qvcMinimumPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qvcMinimumPrice)
      writer.name("qvcMaximumPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qvcMaximumPrice)
      writer.name("baseMinimumPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baseMinimumPrice)
      writer.name("baseMaximumPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baseMaximumPrice)
      writer.name("basePriceText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.basePriceText)
      writer.name("suppressQvcPrice")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.suppressQvcPrice)
      writer.name("specialPriceType")
      SpecialPriceType.obj().nullable().toJson(writer,
          customScalarAdapters, value.specialPriceType)
      writer.name("comparisonPrice")
      ComparisonPrice.obj().nullable().toJson(writer,
          customScalarAdapters, value.comparisonPrice)
    }
  }

  /**
   * Handles the object under Pricing's "specialPriceType" key. Only code is required.
   */
  public object SpecialPriceType :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "description",
        "specialPriceStartTime", "specialPriceEndTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType {
      var code: String? = null
      var description: String? = null
      var specialPriceStartTime: Any? = null
      var specialPriceEndTime: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Start and end times are held as Any? through NullableAnyAdapter, so the caller receives whatever
          // value the reader produced, with no date parsing done here.
          2 -> specialPriceStartTime =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> specialPriceEndTime =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of these adapters catches the failure from missingField. So a specialPriceType object
      // without "code" fails the enclosing Pricing read, and with it the whole ProductDetails
      // read.
      if (code == null) {
        missingField(reader, "code")
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType(
        code = code,
        description = description,
        specialPriceStartTime = specialPriceStartTime,
        specialPriceEndTime = specialPriceEndTime
      )
    }

    /**
     * The two time fields are written back through NullableAnyAdapter in whatever form fromJson
     * stored them. No date formatting is applied here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.SpecialPriceType,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("specialPriceStartTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.specialPriceStartTime)
      writer.name("specialPriceEndTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.specialPriceEndTime)
    }
  }

  /**
   * Handles Pricing's "comparisonPrice" object. The object itself may be null, but when it is
   * present, both prices must be there.
   */
  public object ComparisonPrice :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("minimumPrice", "maximumPrice",
        "displayMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice {
      var minimumPrice: Double? = null
      var maximumPrice: Double? = null
      var displayMessage: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minimumPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> maximumPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in field order, and missingField ends the read at the first failure. An
      // object missing both prices therefore reports only minimumPrice.
      if (minimumPrice == null) {
        missingField(reader, "minimumPrice")
      }

      if (maximumPrice == null) {
        missingField(reader, "maximumPrice")
      }

      // displayMessage is the only field here that may be null in the built object.
      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice(
        minimumPrice = minimumPrice,
        maximumPrice = maximumPrice,
        displayMessage = displayMessage
      )
    }

    /**
     * DoubleAdapter takes non-null Doubles, so the model's minimumPrice and maximumPrice cannot be
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ComparisonPrice,
    ) {
      writer.name("minimumPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minimumPrice)
      writer.name("maximumPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maximumPrice)
      writer.name("displayMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayMessage)
    }
  }

  /**
   * Handles the "shippingAndHandling" object. It has no missingField checks, so an empty object {}
   * reads successfully with both values null.
   */
  public object ShippingAndHandling :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling> {
    public val RESPONSE_NAMES: List<String> = listOf("shippingHandlingCharge", "twoManHandling")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling {
      var shippingHandlingCharge: Double? = null
      var twoManHandling: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shippingHandlingCharge =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // twoManHandling uses NullableBooleanAdapter, unlike the required Boolean available, which uses BooleanAdapter, so
          // here a missing or null value stays null.
          1 -> twoManHandling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling(
        shippingHandlingCharge = shippingHandlingCharge,
        twoManHandling = twoManHandling
      )
    }

    /**
     * Always writes both keys. A null charge or flag comes out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.ShippingAndHandling,
    ) {
      writer.name("shippingHandlingCharge")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.shippingHandlingCharge)
      writer.name("twoManHandling")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.twoManHandling)
    }
  }

  /**
   * Handles the "reviews" object. Like ShippingAndHandling, it has no required fields and no
   * missingField checks.
   */
  public object Reviews :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "averageRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews {
      // count is held as a Double even though it counts reviews, so a JSON value of 12 is read as
      // 12.0.
      var count: Double? = null
      var averageRating: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no recognised keys produces a Reviews with both fields null.
      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews(
        count = count,
        averageRating = averageRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.Reviews,
    ) {
      writer.name("count")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    }
  }

  /**
   * Handles one element of ProductDetails' energyLabels array. It is called once per element
   * through list(), and obj() handles each element's braces.
   */
  public object EnergyLabel :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("energyClass", "energyLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel {
      var energyClass: String? = null
      var energyLabel: String? = null

      // Both keys are read with the non-null StringAdapter, since neither field may be missing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> energyClass = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> energyLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a single element lacks energyClass or energyLabel, the whole list read fails, and with
      // it the ProductDetails read. The element is not skipped.
      if (energyClass == null) {
        missingField(reader, "energyClass")
      }

      if (energyLabel == null) {
        missingField(reader, "energyLabel")
      }

      // Both fields are non-null here, because each missingField call above returns Nothing.
      return com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel(
        energyClass = energyClass,
        energyLabel = energyLabel
      )
    }

    /**
     * Writes both strings in RESPONSE_NAMES order. StringAdapter takes non-null Strings, so
     * neither model field can hold null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evtetra.integratedexperience.graphql.fragment.ProductDetails.EnergyLabel,
    ) {
      writer.name("energyClass")
      StringAdapter.toJson(writer, customScalarAdapters, value.energyClass)
      writer.name("energyLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.energyLabel)
    }
  }
}
