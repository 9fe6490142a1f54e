package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.User;

import bb.d0_2;
import ga.k_2;
import ka.d_2;

/**
 * Lookups return flows or mappers; saving and deleting suspend and complete with k_2.
 */
public interface UserDao {

    d0_2 getUserFlow(String id);

    UserListMapper findUser(String apiKey);

    UserCursorMapper findUserDetails(String apiKey);

    d0_2 getUserFlowById(int id);

    Object saveUser(User user, d_2<? super k_2> continuation);

    Object deleteUser(User user, d_2<? super k_2> continuation);
}
