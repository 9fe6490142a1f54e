package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.User;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Lookups return flows or mappers; adding and updating suspend and complete with Unit.
 */
public interface UserDao {

    Flow getUserFlow(String id);

    UserListMapper findUser(String apiKey);

    UserCursorMapper findUserDetails(String apiKey);

    Flow getUserFlowById(int id);

    Object updateUser(User user, Continuation<? super Unit> continuation);

    Object addUser(User user, Continuation<? super Unit> continuation);
}
