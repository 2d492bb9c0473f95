/*
 * Stores and reads `ProductDTO` rows in the `product` table through Room. It flattens the nested
 * pricing, reviews and shipping objects into their own columns, and turns energy labels, special
 * price type and comparison price into text through one shared `Converters`. `upsertAll` hands a
 * list to an upsert adapter: an INSERT is tried first, and an UPDATE keyed on `product_id` is used
 * when that insert hits a uniqueness conflict. `getProductById` reads a row back by column name
 * and rebuilds each nested object, returning null for a group only when all of its columns are
 * NULL. The two bind routines must follow the positional order of their SQL column lists. The
 * writes run as suspending transactions, while the read blocks the calling thread.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.models.products.ProductComparisonPrice
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.core.models.products.ProductShipping
import com.evtetra.integratedexperience.core.models.products.ProductSpecialPriceType
import com.evtetra.integratedexperience.core.storage.converters.Converters
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductDao_Impl(
	private val __db: RoomDatabase,
) : ProductDao {
	/**
	 * A single instance serves both bind routines and the read path, so text written by one
	 * converter is parsed by its counterpart here. It is built with its no-argument constructor;
	 * the companion's empty `getRequiredConverters` means no instance has to be supplied from the
	 * database builder.
	 */
	private val __converters: Converters = Converters()

	/**
	 * Room's upsert runs the insert adapter for each entity and, on a unique-constraint failure,
	 * runs the update adapter instead. For example, upserting a DTO whose `productId` already
	 * exists makes the INSERT fail, and the UPDATE then overwrites all 22 columns of that row
	 * where `product_id` matches.
	 */
	private val upsertAdapterOfProductDTO: EntityUpsertAdapter<ProductDTO> = EntityUpsertAdapter<ProductDTO>(
		object : EntityInsertAdapter<ProductDTO>() {
			// The statement has 22 columns and 22 placeholders, and bind index n fills the nth
			// column. Columns 1–7 are top-level fields, 8–18 are pricing, 19–20 are reviews and
			// 21–22 are shipping.
			protected override fun createQuery(): String = """
        |INSERT INTO `product` (`product_id`,`product_number`,`short_description`,`image_url`,`brand_name`,`long_description`,`energy_labels`,`currencyCode`,`currentMinimumSellingPrice`,`currentMaximumSellingPrice`,`qvcMinimumPrice`,`qvcMaximumPrice`,`baseMinimumPrice`,`baseMaximumPrice`,`basePriceText`,`suppressQvcPrice`,`specialPriceType`,`comparisonPrice`,`averageRating`,`count`,`shippingCosts`,`twoManHandling`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

			// Every index from 1 to 22 is bound on each call, with explicit NULLs where needed.
			// The statement is reused across the list, and SQLite keeps old bindings after a
			// reset, so no value from a previous entity can be left behind.
			protected override fun bind(statement: SQLiteStatement, entity: ProductDTO) {
				// `productId` and `productNumber` are non-null Strings, so they need no NULL
				// branch.
				statement.bindText(1, entity.productId)
				statement.bindText(2, entity.productNumber)
				val _tmpShortDescription: String? = entity.shortDescription
				if (_tmpShortDescription == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpShortDescription)
				}
				val _tmpBaseImageURL: String? = entity.baseImageURL
				if (_tmpBaseImageURL == null) {
					statement.bindNull(4)
				} else {
					statement.bindText(4, _tmpBaseImageURL)
				}
				val _tmpBrandName: String? = entity.brandName
				if (_tmpBrandName == null) {
					statement.bindNull(5)
				} else {
					statement.bindText(5, _tmpBrandName)
				}
				val _tmpLongDescription: String? = entity.longDescription
				if (_tmpLongDescription == null) {
					statement.bindNull(6)
				} else {
					statement.bindText(6, _tmpLongDescription)
				}
				// Energy labels are always written as converter text and never as NULL. The read
				// path calls `getText` on this column without checking for NULL.
				statement.bindText(7, __converters.energyLabelsListToString(entity.energyLabels))
				val _tmpPricing: ProductPricing? = entity.pricing
				// When pricing is present, column 16 always receives 0 or 1, so a stored pricing
				// object never has all eleven columns NULL. For example, a pricing object whose
				// nullable fields are all null and whose `suppressQvcPrice` is false stores 0 in
				// column 16, and the reader still rebuilds a `ProductPricing`.
				if (_tmpPricing != null) {
					val _tmpCurrencyCode: String? = _tmpPricing.currencyCode
					if (_tmpCurrencyCode == null) {
						statement.bindNull(8)
					} else {
						statement.bindText(8, _tmpCurrencyCode)
					}
					val _tmpCurrentMinimumSellingPrice: Double? = _tmpPricing.currentMinimumSellingPrice
					if (_tmpCurrentMinimumSellingPrice == null) {
						statement.bindNull(9)
					} else {
						statement.bindDouble(9, _tmpCurrentMinimumSellingPrice)
					}
					val _tmpCurrentMaximumSellingPrice: Double? = _tmpPricing.currentMaximumSellingPrice
					if (_tmpCurrentMaximumSellingPrice == null) {
						statement.bindNull(10)
					} else {
						statement.bindDouble(10, _tmpCurrentMaximumSellingPrice)
					}
					val _tmpQvcMinimumPrice: Double? = _tmpPricing.qvcMinimumPrice
					if (_tmpQvcMinimumPrice == null) {
						statement.bindNull(11)
					} else {
						statement.bindDouble(11, _tmpQvcMinimumPrice)
					}
					val _tmpQvcMaximumPrice: Double? = _tmpPricing.qvcMaximumPrice
					if (_tmpQvcMaximumPrice == null) {
						statement.bindNull(12)
					} else {
						statement.bindDouble(12, _tmpQvcMaximumPrice)
					}
					val _tmpBaseMinimumPrice: Double? = _tmpPricing.baseMinimumPrice
					if (_tmpBaseMinimumPrice == null) {
						statement.bindNull(13)
					} else {
						statement.bindDouble(13, _tmpBaseMinimumPrice)
					}
					val _tmpBaseMaximumPrice: Double? = _tmpPricing.baseMaximumPrice
					if (_tmpBaseMaximumPrice == null) {
						statement.bindNull(14)
					} else {
						statement.bindDouble(14, _tmpBaseMaximumPrice)
					}
					val _tmpBasePriceText: String? = _tmpPricing.basePriceText
					if (_tmpBasePriceText == null) {
						statement.bindNull(15)
					} else {
						statement.bindText(15, _tmpBasePriceText)
					}
					// The Boolean is stored as an integer: true becomes 1 and false becomes 0.
					statement.bindLong(16, if (_tmpPricing.suppressQvcPrice) 1L else 0L)
					val _tmpSpecialPriceType: ProductSpecialPriceType? = _tmpPricing.specialPriceType
					// The converter is called only for a non-null value; a null special price type
					// stays SQL NULL in column 17.
					val _tmpSpecialPriceType_1: String? = if (_tmpSpecialPriceType == null) {
						null
					} else {
						__converters.productSpecialPriceTypeListToString(_tmpSpecialPriceType)
					}
					if (_tmpSpecialPriceType_1 == null) {
						statement.bindNull(17)
					} else {
						statement.bindText(17, _tmpSpecialPriceType_1)
					}
					// The comparison price is converted to text only when present; otherwise
					// column 18 gets NULL.
					val _tmpComparisonPrice: ProductComparisonPrice? = _tmpPricing.comparisonPrice
					val _tmpComparisonPrice_1: String? = if (_tmpComparisonPrice == null) {
						null
					} else {
						__converters.productComparisonPriceToString(_tmpComparisonPrice)
					}
					if (_tmpComparisonPrice_1 == null) {
						statement.bindNull(18)
					} else {
						statement.bindText(18, _tmpComparisonPrice_1)
					}
				} else {
					// With no pricing object, all eleven pricing columns are NULL, including 16.
					// The reader takes exactly this pattern to mean that pricing is null.
					statement.bindNull(8)
					statement.bindNull(9)
					statement.bindNull(10)
					statement.bindNull(11)
					statement.bindNull(12)
					statement.bindNull(13)
					statement.bindNull(14)
					statement.bindNull(15)
					statement.bindNull(16)
					statement.bindNull(17)
					statement.bindNull(18)
				}
				// With no reviews object, both columns 19 and 20 are NULL. A `ProductReviews`
				// whose two fields are both null is stored the same way, so it is read back as
				// null.
				val _tmpReviews: ProductReviews? = entity.reviews
				if (_tmpReviews != null) {
					val _tmpAverageRating: Double? = _tmpReviews.averageRating
					if (_tmpAverageRating == null) {
						statement.bindNull(19)
					} else {
						statement.bindDouble(19, _tmpAverageRating)
					}
					val _tmpCount: Int? = _tmpReviews.count
					if (_tmpCount == null) {
						statement.bindNull(20)
					} else {
						// The Int count is widened to Long because SQLite binds integers as 64-bit
						// values.
						statement.bindLong(20, _tmpCount.toLong())
					}
				} else {
					statement.bindNull(19)
					statement.bindNull(20)
				}
				// Shipping follows the same pattern as reviews. A `ProductShipping` with both
				// fields null is stored as two NULLs and is read back as null.
				val _tmpShipping: ProductShipping? = entity.shipping
				if (_tmpShipping != null) {
					val _tmpShippingCosts: Double? = _tmpShipping.shippingCosts
					if (_tmpShippingCosts == null) {
						statement.bindNull(21)
					} else {
						statement.bindDouble(21, _tmpShippingCosts)
					}
					val _tmpTwoManHandling: Boolean? = _tmpShipping.twoManHandling
					// The nullable Boolean keeps three states: true becomes 1, false becomes 0,
					// and null stays SQL NULL.
					val _tmp: Int? = if (_tmpTwoManHandling == null) {
						null
					} else {
						if (_tmpTwoManHandling) 1 else 0
					}
					if (_tmp == null) {
						statement.bindNull(22)
					} else {
						statement.bindLong(22, _tmp.toLong())
					}
				} else {
					statement.bindNull(21)
					statement.bindNull(22)
				}
			}
		},
		object : EntityDeleteOrUpdateAdapter<ProductDTO>() {
			// The 22 SET placeholders match the insert's column order, and a 23rd placeholder
			// supplies the `product_id` for the WHERE clause.
			protected override fun createQuery(): String = """
        |UPDATE `product` SET `product_id` = ?,`product_number` = ?,`short_description` = ?,`image_url` = ?,`brand_name` = ?,`long_description` = ?,`energy_labels` = ?,`currencyCode` = ?,`currentMinimumSellingPrice` = ?,`currentMaximumSellingPrice` = ?,`qvcMinimumPrice` = ?,`qvcMaximumPrice` = ?,`baseMinimumPrice` = ?,`baseMaximumPrice` = ?,`basePriceText` = ?,`suppressQvcPrice` = ?,`specialPriceType` = ?,`comparisonPrice` = ?,`averageRating` = ?,`count` = ?,`shippingCosts` = ?,`twoManHandling` = ? WHERE `product_id` = ?
        """.trimMargin()

			// Indexes 1–22 are bound exactly as in the insert adapter, so any change to one
			// routine must be mirrored in the other.
			protected override fun bind(statement: SQLiteStatement, entity: ProductDTO) {
				statement.bindText(1, entity.productId)
				statement.bindText(2, entity.productNumber)
				val _tmpShortDescription: String? = entity.shortDescription
				if (_tmpShortDescription == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpShortDescription)
				}
				val _tmpBaseImageURL: String? = entity.baseImageURL
				if (_tmpBaseImageURL == null) {
					statement.bindNull(4)
				} else {
					statement.bindText(4, _tmpBaseImageURL)
				}
				val _tmpBrandName: String? = entity.brandName
				if (_tmpBrandName == null) {
					statement.bindNull(5)
				} else {
					statement.bindText(5, _tmpBrandName)
				}
				val _tmpLongDescription: String? = entity.longDescription
				if (_tmpLongDescription == null) {
					statement.bindNull(6)
				} else {
					statement.bindText(6, _tmpLongDescription)
				}
				statement.bindText(7, __converters.energyLabelsListToString(entity.energyLabels))
				val _tmpPricing: ProductPricing? = entity.pricing
				if (_tmpPricing != null) {
					val _tmpCurrencyCode: String? = _tmpPricing.currencyCode
					if (_tmpCurrencyCode == null) {
						statement.bindNull(8)
					} else {
						statement.bindText(8, _tmpCurrencyCode)
					}
					val _tmpCurrentMinimumSellingPrice: Double? = _tmpPricing.currentMinimumSellingPrice
					if (_tmpCurrentMinimumSellingPrice == null) {
						statement.bindNull(9)
					} else {
						statement.bindDouble(9, _tmpCurrentMinimumSellingPrice)
					}
					val _tmpCurrentMaximumSellingPrice: Double? = _tmpPricing.currentMaximumSellingPrice
					if (_tmpCurrentMaximumSellingPrice == null) {
						statement.bindNull(10)
					} else {
						statement.bindDouble(10, _tmpCurrentMaximumSellingPrice)
					}
					val _tmpQvcMinimumPrice: Double? = _tmpPricing.qvcMinimumPrice
					if (_tmpQvcMinimumPrice == null) {
						statement.bindNull(11)
					} else {
						statement.bindDouble(11, _tmpQvcMinimumPrice)
					}
					val _tmpQvcMaximumPrice: Double? = _tmpPricing.qvcMaximumPrice
					if (_tmpQvcMaximumPrice == null) {
						statement.bindNull(12)
					} else {
						statement.bindDouble(12, _tmpQvcMaximumPrice)
					}
					val _tmpBaseMinimumPrice: Double? = _tmpPricing.baseMinimumPrice
					if (_tmpBaseMinimumPrice == null) {
						statement.bindNull(13)
					} else {
						statement.bindDouble(13, _tmpBaseMinimumPrice)
					}
					val _tmpBaseMaximumPrice: Double? = _tmpPricing.baseMaximumPrice
					if (_tmpBaseMaximumPrice == null) {
						statement.bindNull(14)
					} else {
						statement.bindDouble(14, _tmpBaseMaximumPrice)
					}
					val _tmpBasePriceText: String? = _tmpPricing.basePriceText
					if (_tmpBasePriceText == null) {
						statement.bindNull(15)
					} else {
						statement.bindText(15, _tmpBasePriceText)
					}
					statement.bindLong(16, if (_tmpPricing.suppressQvcPrice) 1L else 0L)
					val _tmpSpecialPriceType: ProductSpecialPriceType? = _tmpPricing.specialPriceType
					val _tmpSpecialPriceType_1: String? = if (_tmpSpecialPriceType == null) {
						null
					} else {
						__converters.productSpecialPriceTypeListToString(_tmpSpecialPriceType)
					}
					if (_tmpSpecialPriceType_1 == null) {
						statement.bindNull(17)
					} else {
						statement.bindText(17, _tmpSpecialPriceType_1)
					}
					val _tmpComparisonPrice: ProductComparisonPrice? = _tmpPricing.comparisonPrice
					val _tmpComparisonPrice_1: String? = if (_tmpComparisonPrice == null) {
						null
					} else {
						__converters.productComparisonPriceToString(_tmpComparisonPrice)
					}
					if (_tmpComparisonPrice_1 == null) {
						statement.bindNull(18)
					} else {
						statement.bindText(18, _tmpComparisonPrice_1)
					}
				} else {
					statement.bindNull(8)
					statement.bindNull(9)
					statement.bindNull(10)
					statement.bindNull(11)
					statement.bindNull(12)
					statement.bindNull(13)
					statement.bindNull(14)
					statement.bindNull(15)
					statement.bindNull(16)
					statement.bindNull(17)
					statement.bindNull(18)
				}
				val _tmpReviews: ProductReviews? = entity.reviews
				if (_tmpReviews != null) {
					val _tmpAverageRating: Double? = _tmpReviews.averageRating
					if (_tmpAverageRating == null) {
						statement.bindNull(19)
					} else {
						statement.bindDouble(19, _tmpAverageRating)
					}
					val _tmpCount: Int? = _tmpReviews.count
					if (_tmpCount == null) {
						statement.bindNull(20)
					} else {
						statement.bindLong(20, _tmpCount.toLong())
					}
				} else {
					statement.bindNull(19)
					statement.bindNull(20)
				}
				val _tmpShipping: ProductShipping? = entity.shipping
				if (_tmpShipping != null) {
					val _tmpShippingCosts: Double? = _tmpShipping.shippingCosts
					if (_tmpShippingCosts == null) {
						statement.bindNull(21)
					} else {
						statement.bindDouble(21, _tmpShippingCosts)
					}
					val _tmpTwoManHandling: Boolean? = _tmpShipping.twoManHandling
					val _tmp: Int? = if (_tmpTwoManHandling == null) {
						null
					} else {
						if (_tmpTwoManHandling) 1 else 0
					}
					if (_tmp == null) {
						statement.bindNull(22)
					} else {
						statement.bindLong(22, _tmp.toLong())
					}
				} else {
					statement.bindNull(21)
					statement.bindNull(22)
				}
				// Index 23 is the same `productId` as index 1, so the row's key is rewritten to
				// its own value and the row is found by that key.
				statement.bindText(23, entity.productId)
			}
		}
	)

	/**
	 * The call suspends and runs in a writable transaction (read-only false, transaction true), so
	 * a failure partway through rolls back the whole list. An empty list writes nothing.
	 */
	public override suspend fun upsertAll(list: List<ProductDTO>): Unit = performSuspending(__db, false, true) { _connection ->
		this@ProductDao_Impl.upsertAdapterOfProductDTO.upsert(_connection, list)
	}

	/**
	 * Deletes every row of `product` inside a writable transaction; nested objects need no
	 * separate cleanup because they live in the same row.
	 */
	public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
		val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM product")
		try {
			// `step` runs the DELETE. It yields no rows, so its Boolean result is ignored.
			_stmt.step()
		} finally {
			// The statement is closed even if `step` throws.
			_stmt.close()
		}
	}

	/**
	 * The read is read-only (true) and not wrapped in a transaction (false). It blocks the calling
	 * thread until the row is read or no match is found.
	 */
	public override fun getProductById(productId: String): ProductDTO? {
		// LIKE, not `=`, compares the argument, so `%` and `_` in `productId` act as wildcards,
		// and SQLite's LIKE ignores ASCII case by default. For example, `ab_1` matches a stored
		// `ABx1`. When several rows match, only the first one stepped is returned.
		val _sql: String = "SELECT * FROM product WHERE product_id LIKE ?"
		return performBlocking(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindText(1, productId)
				// Indexes are looked up by name once, before stepping, so this code does not
				// depend on the column order of `SELECT *`. A missing column throws here.
				val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
				val _columnIndexOfProductNumber: Int = getColumnIndexOrThrow(_stmt, "product_number")
				val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
				val _columnIndexOfBaseImageURL: Int = getColumnIndexOrThrow(_stmt, "image_url")
				val _columnIndexOfBrandName: Int = getColumnIndexOrThrow(_stmt, "brand_name")
				val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "long_description")
				val _columnIndexOfEnergyLabels: Int = getColumnIndexOrThrow(_stmt, "energy_labels")
				val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
				val _columnIndexOfCurrentMinimumSellingPrice: Int =
					getColumnIndexOrThrow(_stmt, "currentMinimumSellingPrice")
				val _columnIndexOfCurrentMaximumSellingPrice: Int =
					getColumnIndexOrThrow(_stmt, "currentMaximumSellingPrice")
				val _columnIndexOfQvcMinimumPrice: Int = getColumnIndexOrThrow(_stmt, "qvcMinimumPrice")
				val _columnIndexOfQvcMaximumPrice: Int = getColumnIndexOrThrow(_stmt, "qvcMaximumPrice")
				val _columnIndexOfBaseMinimumPrice: Int = getColumnIndexOrThrow(_stmt, "baseMinimumPrice")
				val _columnIndexOfBaseMaximumPrice: Int = getColumnIndexOrThrow(_stmt, "baseMaximumPrice")
				val _columnIndexOfBasePriceText: Int = getColumnIndexOrThrow(_stmt, "basePriceText")
				val _columnIndexOfSuppressQvcPrice: Int = getColumnIndexOrThrow(_stmt, "suppressQvcPrice")
				val _columnIndexOfSpecialPriceType: Int = getColumnIndexOrThrow(_stmt, "specialPriceType")
				val _columnIndexOfComparisonPrice: Int = getColumnIndexOrThrow(_stmt, "comparisonPrice")
				val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
				val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
				val _columnIndexOfShippingCosts: Int = getColumnIndexOrThrow(_stmt, "shippingCosts")
				val _columnIndexOfTwoManHandling: Int = getColumnIndexOrThrow(_stmt, "twoManHandling")
				// Only one `step` is taken: a row yields a DTO, and an empty result yields null.
				val _result: ProductDTO?
				if (_stmt.step()) {
					val _tmpProductId: String
					// `product_id` and `product_number` are read without a NULL check, matching
					// the non-null binds on insert.
					_tmpProductId = _stmt.getText(_columnIndexOfProductId)
					val _tmpProductNumber: String
					_tmpProductNumber = _stmt.getText(_columnIndexOfProductNumber)
					val _tmpShortDescription: String?
					if (_stmt.isNull(_columnIndexOfShortDescription)) {
						_tmpShortDescription = null
					} else {
						_tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
					}
					val _tmpBaseImageURL: String?
					if (_stmt.isNull(_columnIndexOfBaseImageURL)) {
						_tmpBaseImageURL = null
					} else {
						_tmpBaseImageURL = _stmt.getText(_columnIndexOfBaseImageURL)
					}
					val _tmpBrandName: String?
					if (_stmt.isNull(_columnIndexOfBrandName)) {
						_tmpBrandName = null
					} else {
						_tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
					}
					val _tmpLongDescription: String?
					if (_stmt.isNull(_columnIndexOfLongDescription)) {
						_tmpLongDescription = null
					} else {
						_tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
					}
					val _tmpEnergyLabels: List<ProductEnergyLabel>
					val _tmp: String
					// No NULL check is made here; this relies on every insert and update writing
					// converter text into `energy_labels`.
					_tmp = _stmt.getText(_columnIndexOfEnergyLabels)
					_tmpEnergyLabels = __converters.stringToEnergyLabelsList(_tmp)
					// Pricing becomes null only when all eleven pricing columns are NULL. If any
					// one of them holds a value, a `ProductPricing` is built, with null for each
					// NULL column.
					val _tmpPricing: ProductPricing?
					if (_stmt.isNull(_columnIndexOfCurrencyCode) &&
						_stmt.isNull(_columnIndexOfCurrentMinimumSellingPrice) &&
						_stmt.isNull(_columnIndexOfCurrentMaximumSellingPrice) &&
						_stmt.isNull(_columnIndexOfQvcMinimumPrice) && _stmt.isNull(_columnIndexOfQvcMaximumPrice) &&
						_stmt.isNull(_columnIndexOfBaseMinimumPrice) &&
						_stmt.isNull(_columnIndexOfBaseMaximumPrice) && _stmt.isNull(_columnIndexOfBasePriceText) &&
						_stmt.isNull(_columnIndexOfSuppressQvcPrice) && _stmt.isNull(_columnIndexOfSpecialPriceType) &&
						_stmt.isNull(_columnIndexOfComparisonPrice)
					) {
						_tmpPricing = null
					} else {
						val _tmpCurrencyCode: String?
						if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
							_tmpCurrencyCode = null
						} else {
							_tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
						}
						val _tmpCurrentMinimumSellingPrice: Double?
						if (_stmt.isNull(_columnIndexOfCurrentMinimumSellingPrice)) {
							_tmpCurrentMinimumSellingPrice = null
						} else {
							_tmpCurrentMinimumSellingPrice = _stmt.getDouble(_columnIndexOfCurrentMinimumSellingPrice)
						}
						val _tmpCurrentMaximumSellingPrice: Double?
						if (_stmt.isNull(_columnIndexOfCurrentMaximumSellingPrice)) {
							_tmpCurrentMaximumSellingPrice = null
						} else {
							_tmpCurrentMaximumSellingPrice = _stmt.getDouble(_columnIndexOfCurrentMaximumSellingPrice)
						}
						val _tmpQvcMinimumPrice: Double?
						if (_stmt.isNull(_columnIndexOfQvcMinimumPrice)) {
							_tmpQvcMinimumPrice = null
						} else {
							_tmpQvcMinimumPrice = _stmt.getDouble(_columnIndexOfQvcMinimumPrice)
						}
						val _tmpQvcMaximumPrice: Double?
						if (_stmt.isNull(_columnIndexOfQvcMaximumPrice)) {
							_tmpQvcMaximumPrice = null
						} else {
							_tmpQvcMaximumPrice = _stmt.getDouble(_columnIndexOfQvcMaximumPrice)
						}
						val _tmpBaseMinimumPrice: Double?
						if (_stmt.isNull(_columnIndexOfBaseMinimumPrice)) {
							_tmpBaseMinimumPrice = null
						} else {
							_tmpBaseMinimumPrice = _stmt.getDouble(_columnIndexOfBaseMinimumPrice)
						}
						val _tmpBaseMaximumPrice: Double?
						if (_stmt.isNull(_columnIndexOfBaseMaximumPrice)) {
							_tmpBaseMaximumPrice = null
						} else {
							_tmpBaseMaximumPrice = _stmt.getDouble(_columnIndexOfBaseMaximumPrice)
						}
						val _tmpBasePriceText: String?
						if (_stmt.isNull(_columnIndexOfBasePriceText)) {
							_tmpBasePriceText = null
						} else {
							_tmpBasePriceText = _stmt.getText(_columnIndexOfBasePriceText)
						}
						val _tmpSuppressQvcPrice: Boolean
						val _tmp_1: Int
						// `suppressQvcPrice` has no NULL branch: a stored 1 or any other nonzero
						// value reads as true, and 0 reads as false.
						_tmp_1 = _stmt.getLong(_columnIndexOfSuppressQvcPrice).toInt()
						_tmpSuppressQvcPrice = _tmp_1 != 0
						val _tmpSpecialPriceType: ProductSpecialPriceType?
						val _tmp_2: String?
						if (_stmt.isNull(_columnIndexOfSpecialPriceType)) {
							_tmp_2 = null
						} else {
							_tmp_2 = _stmt.getText(_columnIndexOfSpecialPriceType)
						}
						// The column is NULL-checked first, so the string converter only ever
						// receives non-null text.
						_tmpSpecialPriceType = if (_tmp_2 == null) {
							null
						} else {
							__converters.stringToProductSpecialPriceType(_tmp_2)
						}
						val _tmpComparisonPrice: ProductComparisonPrice?
						val _tmp_3: String?
						if (_stmt.isNull(_columnIndexOfComparisonPrice)) {
							_tmp_3 = null
						} else {
							_tmp_3 = _stmt.getText(_columnIndexOfComparisonPrice)
						}
						// The comparison price goes through the same sequence: check for NULL,
						// read the text, then convert only non-null text.
						_tmpComparisonPrice = if (_tmp_3 == null) {
							null
						} else {
							__converters.stringToProductComparisonPrice(_tmp_3)
						}
						// The arguments are positional and must follow the `ProductPricing`
						// constructor's parameter order, not the column order.
						_tmpPricing = ProductPricing(_tmpCurrencyCode, _tmpCurrentMinimumSellingPrice,
								_tmpCurrentMaximumSellingPrice, _tmpQvcMinimumPrice, _tmpQvcMaximumPrice,
								_tmpBaseMinimumPrice, _tmpBaseMaximumPrice, _tmpBasePriceText, _tmpSuppressQvcPrice,
								_tmpSpecialPriceType, _tmpComparisonPrice)
					}
					// Reviews become null only when both `averageRating` and `count` are NULL. A
					// row with just a count, such as NULL and 5, gives `ProductReviews(null, 5)`.
					val _tmpReviews: ProductReviews?
					if (_stmt.isNull(_columnIndexOfAverageRating) && _stmt.isNull(_columnIndexOfCount)) {
						_tmpReviews = null
					} else {
						val _tmpAverageRating: Double?
						if (_stmt.isNull(_columnIndexOfAverageRating)) {
							_tmpAverageRating = null
						} else {
							_tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating)
						}
						val _tmpCount: Int?
						if (_stmt.isNull(_columnIndexOfCount)) {
							_tmpCount = null
						} else {
							// The count is stored as a 64-bit integer and narrowed back to Int,
							// reversing the widening done on insert.
							_tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
						}
						_tmpReviews = ProductReviews(_tmpAverageRating, _tmpCount)
					}
					// Shipping becomes null only when both `shippingCosts` and `twoManHandling`
					// are NULL.
					val _tmpShipping: ProductShipping?
					if (_stmt.isNull(_columnIndexOfShippingCosts) && _stmt.isNull(_columnIndexOfTwoManHandling)) {
						_tmpShipping = null
					} else {
						val _tmpShippingCosts: Double?
						if (_stmt.isNull(_columnIndexOfShippingCosts)) {
							_tmpShippingCosts = null
						} else {
							_tmpShippingCosts = _stmt.getDouble(_columnIndexOfShippingCosts)
						}
						val _tmpTwoManHandling: Boolean?
						val _tmp_4: Int?
						if (_stmt.isNull(_columnIndexOfTwoManHandling)) {
							_tmp_4 = null
						} else {
							_tmp_4 = _stmt.getLong(_columnIndexOfTwoManHandling).toInt()
						}
						// The integer maps back to Boolean as follows: 0 becomes false, any other
						// value becomes true, and NULL stays null.
						_tmpTwoManHandling = _tmp_4?.let { it != 0 }
						_tmpShipping = ProductShipping(_tmpShippingCosts, _tmpTwoManHandling)
					}
					// The constructor takes pricing and reviews before `longDescription`, and
					// energy labels last. These arguments follow `ProductDTO`'s parameter order,
					// which differs from the table's column order.
					_result = ProductDTO(_tmpProductId, _tmpProductNumber, _tmpShortDescription, _tmpBaseImageURL,
							_tmpBrandName, _tmpPricing, _tmpReviews, _tmpLongDescription, _tmpShipping,
							_tmpEnergyLabels)
				} else {
					_result = null
				}
				// This value is the lambda's result and becomes the method's return value; the
				// `finally` block closes the statement whether a row was found or not.
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	public companion object {
		/**
		 * The empty list means this DAO needs no converter instances passed in from outside; it
		 * creates its own `Converters`.
		 */
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
