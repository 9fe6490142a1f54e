package app.customers.coroutines

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.customers.CustomersFragment

/**
 * Coroutine para procesar y actualizar el adaptador con los usuarios obtenidos de una búsqueda en [com.cyvelin.cashier.gen.ui.customers.CustomersFragment].
 *
 * - Se activa cuando cambia el término de búsqueda en la interfaz.
 * - Recibe los datos paginados de los usuarios encontrados.
 * - Actualiza el adaptador del fragmento con los resultados de la búsqueda.
 */
class CustomerSearchCollector(val fragment: CustomersFragment) {

    /**
     * This suspends while the search results stay current; cancelling the collecting coroutine
     * stops delivery to the adapter.
     */
    suspend fun invokeSuspend(users: PagingData<User>) {
        fragment.adapter.submitData(users)
    }
}
