/*
 * Shared helpers for the app's screens. AppConstant holds the server base address, the preference
 * key names and one process-wide list of form indicator details. Top-level and extension functions
 * build a progress HUD, report login state from the stored token, show an error dialog for a
 * failed request, and check whether a network and a location provider are available.
 * RecyclerTouchListener watches touches on a RecyclerView and turns single taps on a row into a
 * ClickListener.onClick call with that row's adapter position.
 */
package com.ozoned.customerapp.Utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.kaopiz.kprogresshud.KProgressHUD
import com.pixplicity.easyprefs.library.Prefs
import com.prinonia.mvvm.ui.forms.FormsIndicatorDetailDTO

object AppConstant {
    /** The server's address: this machine unless the `server.url` system property names another. */
    var BASEURL: String = System.getProperty("server.url") ?: "http://localhost:8080/"
    /**
     * Preference key names; TOKEN is the key isLogin reads.
     */
    const val TOKEN = "token"
    const val USER_TYPE = "user_type"
    const val CITYNAME = "city_name"
    /**
     * A single list lives in this object for the whole process, so anything added stays there
     * until it is removed; every screen that touches it sees the same contents.
     */
    val copySaveformlist = ArrayList<FormsIndicatorDetailDTO>()
}

/**
 * Returns the HUD configured with both labels but not yet shown; the caller must call show() and
 * later dismiss() on it.
 */
fun Activity.progressDialog(title: String, message: String): KProgressHUD =
    KProgressHUD.create(this).setLabel(title).setDetailsLabel(message)

/**
 * True only when a non-empty token is stored under TOKEN; a missing key returns the empty default,
 * so it counts as logged out.
 */
fun isLogin(): Boolean = Prefs.getString(AppConstant.TOKEN, "").isNotEmpty()

fun serverError(context: Context, throwable: Throwable) {
    // When the throwable carries no message, the fixed "could not be reached" text is shown
    // instead of an empty body.
    SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        .setTitleText("Server Error")
        .setContentText(throwable.message ?: "The server could not be reached")
        .show()
}

fun Context.isOnline(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null and the comparison with true gives false
    // rather than throwing.
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider is enough: GPS off but network location on still returns true.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

interface ClickListener {
    fun onClick(view: View, position: Int)
    fun onLongClick(view: View, position: Int)
}

class RecyclerTouchListener(
    context: Context,
    private val recyclerView: RecyclerView,
    private val clickListener: ClickListener
) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * onSingleTapUp returns true, so the detector reports true for the event that completes a tap;
     * presses that turn into scrolls do not produce a click.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Finds the row under the touch point; touches on empty space between or after rows give
        // null and are ignored.
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position comes from the adapter, so it can be RecyclerView.NO_POSITION (-1) when
            // the row has no known adapter position, and it is passed on unchanged.
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child))
        }
        // Returning false never claims the gesture, so the touch still reaches the row's own views
        // and the list keeps scrolling.
        return false
    }
}
