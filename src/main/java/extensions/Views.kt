// Stand-in for the project's view extension helpers: only the members the Kotlin files call.
package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.parcel.ViewInflater

// Takes the view out of the layout.
fun View.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its space.
    visibility = View.GONE
}

// Gives the list its adapter and a layout manager; a linear one when none is given.
fun RecyclerView.setup(
    adapter: RecyclerView.Adapter<*>,
    horizontal: Boolean = false,
    layoutManager: RecyclerView.LayoutManager? = null,
) {
    // All choices go to ViewInflater.setup; a null layoutManager leaves the choice of manager to
    // it.
    ViewInflater.setup(this, adapter, horizontal, layoutManager, 0)
}

// Sets the list up as setup does.
fun RecyclerView.setupAdapter(
    adapter: RecyclerView.Adapter<*>,
    horizontal: Boolean = false,
    layoutManager: RecyclerView.LayoutManager? = null,
) {
    // Its defaults repeat those of setup, so a change to one set must be made to the other.
    setup(adapter, horizontal, layoutManager)
}

