package com.lansano.otpublishers.headless.UI.TVUI.datautils

import android.content.Context
import org.json.JSONArray

class TvDataUtils private constructor() {
    /** The purpose categories, each with its id and name, from the data file in the assets; none without a context. */
    fun getCategories(context: Context?): JSONArray =
        context?.assets?.open(CATEGORIES_FILE)?.bufferedReader()?.use { JSONArray(it.readText()) } ?: JSONArray()

    companion object {
        private const val CATEGORIES_FILE = "ot_tv_categories.json"
        private val instance = TvDataUtils()

        fun getInstance() = instance
    }
}
