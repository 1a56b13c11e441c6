package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/** Receives the vendor filter's selection: the ids of the chosen purpose categories. */
interface FilterFragment {
    fun applyFilters(filters: List<Any?>)
}
