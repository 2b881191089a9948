/*
 * Pairs a display name and a response code with the color its line uses.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor

data class TypeMap(
    val name: String,
    val code: String,
    val color: Int
)
