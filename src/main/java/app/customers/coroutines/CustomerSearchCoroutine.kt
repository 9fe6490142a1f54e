package app.customers.coroutines

import com.cyvelin.cashier.gen.ui.customers.CustomersFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine para realizar búsquedas de usuarios en la lista de clientes de [com.cyvelin.cashier.gen.ui.customers.CustomersFragment].
 *
 * - Si no se proporciona un parámetro de consulta, se asigna por defecto una cadena vacía (`""`).
 * - Llama a la función `searchUsers` en el ViewModel para obtener un flujo de datos con los resultados.
 * - Recolecta el flujo con `collectLatest` y entrega cada resultado a [CustomerSearchCollector].
 */
class CustomerSearchCoroutine(val fragment: CustomersFragment, val query: String?, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * A null query is treated as an empty string, so searching with no text gives the same results
     * as the initial unfiltered load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val stateFlow = fragment.viewModel.value.searchUsers(query ?: "")
        // A newer emission cancels the pending submit for the older result set.
        stateFlow.collectLatest { CustomerSearchCollector(fragment).invokeSuspend(it) }
    }
}
