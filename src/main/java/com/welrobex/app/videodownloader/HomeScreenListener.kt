/*
 * Holds a MainActivity reference for home screen code to read through getActivity.
 */
package com.welrobex.app.videodownloader

class HomeScreenListener(activity: MainActivity) {

    private var activity : MainActivity = activity

    fun getActivity() = activity
}
