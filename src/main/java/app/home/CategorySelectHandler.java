/*
 * Reacts to a category choice on the home screen. A non-null Category makes the fragment observe
 * that category's product stream from the repository DAO, using a ProductListObserver in mode 1. A
 * null Category starts HomeSetupCoroutine through the fragment's coroutine helpers instead.
 */
package app.home;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.ui.home.HomeFragment;
import com.cyvelin.cashier.gen.ui.home.HomeViewModel;

import app.repo.coroutine.HomeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import products.ProductListObserver;


public final class CategorySelectHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public CategorySelectHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        if (category != null) {
            HomeFragment homeFragment = this.fragment;
            HomeViewModel viewModel = homeFragment.getViewModel();
            // getClass() throws NullPointerException on a null view model before productRepository
            // is read.
            viewModel.getClass();
            HomeRepository productRepository = viewModel.productRepository;
            // The id is a nullable Integer and reaches getProductFlowById unchanged.
            Integer id = category.getId();
            homeFragment.observe(w7.a_2.i(productRepository.productDao.getProductFlowById(id)), new ProductListObserver(this.fragment, 1));
        } else {
            l5.a_2.v(l5.a_2.p(this.fragment), null, 0, new HomeSetupCoroutine(this.fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
