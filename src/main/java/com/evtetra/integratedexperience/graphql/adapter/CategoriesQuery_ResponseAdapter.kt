/*
 * Parses and writes the categories query data: a list of category objects, each holding a
 * __typename plus the fields of the CategoryDetails fragment. Data reads the array and hands each
 * element to Category. Category reads the object twice: once for __typename, then again through
 * the fragment adapter after a rewind. For that reason every element must come from a buffered
 * reader. Writing follows the same order, putting __typename and the fragment fields into one
 * object per category.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CategoriesQuery
import com.evtetra.integratedexperience.graphql.fragment.CategoryDetails
import com.evtetra.integratedexperience.graphql.fragment.CategoryDetailsImpl_ResponseAdapter

public object CategoriesQuery_ResponseAdapter {
  public object Category : Adapter<CategoriesQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Category {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the first field of this same category object, so the CategoryDetails
      // adapter starts its own pass from the beginning.
      reader.rewind()
      val categoryDetails: CategoryDetails = CategoryDetailsImpl_ResponseAdapter.CategoryDetails.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment is parsed, so when the key is absent any
      // error from the fragment adapter surfaces before the missing-field error.
      val typename: String = _typename ?: missingField(reader, "__typename")

      return CategoriesQuery.Category(
        __typename = typename,
        categoryDetails = categoryDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesQuery.Category,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment: its fields go into the same object that obj(true)
      // opened around this call, next to __typename.
      CategoryDetailsImpl_ResponseAdapter.CategoryDetails.toJson(writer, customScalarAdapters, value.categoryDetails)
    }
  }

  public object Data : Adapter<CategoriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Data {
      var _categories: List<CategoriesQuery.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() buffers each category object so that Category.fromJson can rewind over it.
          0 -> _categories = Category.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val categories: List<CategoriesQuery.Category> = _categories ?: missingField(reader, "categories")
      return CategoriesQuery.Data(
        categories = categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesQuery.Data,
    ): Unit {
      writer.name("categories")
      Category.obj(true).list().toJson(writer, customScalarAdapters, value.categories)
    }
  }
}
