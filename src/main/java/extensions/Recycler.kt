// Stand-in for the project's list extension helpers: only the members the Kotlin screens call.
package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Lays the list out top to bottom and shows the adapter's items in it.
fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>) {
    // Makes a new vertical LinearLayoutManager on each call, replacing any manager the list had.
    layoutManager = LinearLayoutManager(context)
    // Any adapter the list had is replaced, not added to.
    this.adapter = adapter
}

// The same set-up under the name the expenses screen uses.
fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>) = setup(adapter)
