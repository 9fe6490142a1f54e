package app.customers.coroutines

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.Order
import com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment

/**
 * Coroutine para procesar los estados recibidos en el flujo de datos dentro de [com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment].
 *
 * Cada vez que se emite un estado, se actualiza el adaptador de pedidos (`ordersAdapter`) con el nuevo estado.
 */
class CustomerDetailStateCollector(val fragment: CustomerDetailFragment) {

    /**
     * submitData suspends until the next PagingData replaces this one, so this call does not
     * return while the state is still in use.
     */
    suspend fun invokeSuspend(state: PagingData<Order>) {
        fragment.ordersAdapter.submitData(state)
    }
}
