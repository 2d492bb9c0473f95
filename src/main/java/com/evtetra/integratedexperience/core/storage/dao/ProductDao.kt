/*
 * Room access for the product table: batch insert that replaces rows on conflict, deletion of all
 * rows, and lookup of one product by product_id, null when absent.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO

@Dao
public interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun upsertAll(products: List<ProductDTO>)

    @Query("DELETE FROM product")
    public suspend fun clearAll()

    @Query("SELECT * FROM product WHERE product_id = :productId")
    public fun getProductById(productId: String): ProductDTO?
}
