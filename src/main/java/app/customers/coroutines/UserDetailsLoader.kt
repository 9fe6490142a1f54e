package app.customers.coroutines

import androidx.lifecycle.LiveDataScope
import app.model.UserDetailResponse
import com.cyvelin.cashier.gen.ui.customers.CustomersDetailViewModel

/**
 * Coroutine para cargar los detalles de un usuario específico.
 *
 * Utiliza el repositorio para obtener los detalles del usuario y los emite en el [LiveDataScope].
 */
class UserDetailsLoader(val viewModel: CustomersDetailViewModel, val userId: Int) {

    /**
     * This emits one value per run; later changes to the user's details are not observed unless
     * the loader runs again.
     */
    suspend fun invokeSuspend(scope: LiveDataScope<UserDetailResponse>) {
        scope.emit(viewModel.repository.dao.fetchOrderSummary(userId))
    }
}
