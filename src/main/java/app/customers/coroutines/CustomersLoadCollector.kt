package app.customers.coroutines

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.customers.CustomersFragment

/**
 * Coroutine para procesar y actualizar el adaptador con los datos cargados en [com.cyvelin.cashier.gen.ui.customers.CustomersFragment].
 *
 * - Recibe los datos paginados más recientes de usuarios.
 * - Actualiza el adaptador del fragmento con la nueva lista de usuarios.
 */
class CustomersLoadCollector(val fragment: CustomersFragment) {

    /**
     * This uses the same adapter as the search collector, so whichever submits last decides the
     * list contents.
     */
    suspend fun invokeSuspend(users: PagingData<User>) {
        fragment.adapter.submitData(users)
    }
}
