/*
 * Room converter pair that turns an ArrayList<FormList> into Gson JSON text and back; null maps to
 * null both ways, and the TypeToken keeps the element type so items come back as FormList.
 */
package com.prinonia.mvvm.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinonia.mvvm.ui.forms.FormList

/** Stores a form's list of filled checklists as JSON text. */
class DateConverter {

    @TypeConverter
    fun fromFormList(list: ArrayList<FormList>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toFormList(value: String?): ArrayList<FormList>? =
        value?.let { Gson().fromJson(it, object : TypeToken<ArrayList<FormList>>() {}.type) }
}
