package app.customers.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repo.coroutine.CustomersPagingSource
import com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment
import com.cyvelin.cashier.gen.ui.customers.CustomersDetailViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine para configurar la colección de estados en [com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment].
 *
 * - Obtiene el repositorio desde el [CustomersDetailViewModel].
 * - Configura un [Pager] con un tamaño de página de 20 elementos para el ID del usuario seleccionado.
 * - Transforma el flujo con `.cachedIn(viewModel.viewModelScope)` para habilitar la paginación.
 * - Recolecta el flujo con `collectLatest` y entrega cada estado a [CustomerDetailStateCollector].
 */
class CustomerDetailCollector(val fragment: CustomerDetailFragment) {

    /**
     * Each call builds a new Pager, so paging state is not shared between calls; the cachedIn
     * scope only keeps pages alive for this flow's collectors.
     */
    suspend fun invokeSuspend() {
        val viewModel: CustomersDetailViewModel = fragment.viewModel.value
        val flow = Pager(
            config = PagingConfig(20),
            pagingSourceFactory = CustomersPagingSource(repository = viewModel.repository, userId = fragment.navArgs.value.user.id),
            initialKey = null,
        ).flow.cachedIn(viewModel.viewModelScope)
        // collectLatest cancels a pending submitData when a newer PagingData arrives, so the
        // adapter only ever finishes loading the latest snapshot.
        flow.collectLatest { CustomerDetailStateCollector(fragment).invokeSuspend(it) }
    }
}
