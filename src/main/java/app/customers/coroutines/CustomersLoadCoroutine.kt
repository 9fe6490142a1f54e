package app.customers.coroutines

import com.cyvelin.cashier.gen.ui.customers.CustomersFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine para cargar la lista de usuarios en [com.cyvelin.cashier.gen.ui.customers.CustomersFragment].
 *
 * - Inicia cuando se crea la vista del fragmento de clientes.
 * - Llama a `searchUsers` en el ViewModel con una consulta vacía.
 * - Recolecta el flujo con `collectLatest` y entrega cada resultado a [CustomersLoadCollector].
 */
class CustomersLoadCoroutine(val fragment: CustomersFragment) {

    /**
     * The empty query loads the full list; CustomerSearchCoroutine with a null query behaves the
     * same way.
     */
    suspend fun invokeSuspend() {
        val stateFlow = fragment.viewModel.value.searchUsers("")
        // Only the latest PagingData is kept; a newer emission cancels the unfinished submit
        // before it.
        stateFlow.collectLatest { CustomersLoadCollector(fragment).invokeSuspend(it) }
    }
}
