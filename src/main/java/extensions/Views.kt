// Stand-in for the project's view extension helpers: only the members the Kotlin files call.
package extensions

import android.view.View

// Takes the view out of the layout.
fun View.hide() {
    visibility = View.GONE
}
