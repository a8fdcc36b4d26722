/*
 * Static provider methods that expose the data-access objects an AppDatabase holds and build
 * observable streams of single entities. Each provide*Dao method asks the database for one DAO.
 * The load* methods ask a repository's DAO for LiveData, keyed by an id in all but loadUser. The
 * cache* methods wrap a LiveData in a CachedLiveData. These come in pairs by type: each load*
 * result has the LiveData type that the matching cache* method accepts.
 */
package com.ellenia.direto.modules;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.base.AppDatabase;
import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.AddressDao_Impl;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.CartDao_Impl;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.StoreDao_Impl;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;
import com.ellenia.direto.model.entity.User;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.repositories.AddressRepository;
import com.ellenia.direto.repositories.CartRepository;
import com.ellenia.direto.repositories.StoreRepository;
import com.ellenia.direto.repositories.UserRepository;
import com.ellenia.direto.utils.CachedLiveData;

public final class DatabaseModule {

  // Creates the module instance when the class is loaded.
  static {
    new DatabaseModule();
  }

  /**
   * Returns whatever DAO the database exposes. A null is not checked here; the matching factory's
   * checkNotNull rejects it.
   */
  public static final UserDao provideUserDao(AppDatabase db) {
    return db.getUserDao();
  }

  public static final StoreDao provideStoreDao(AppDatabase db) {
    return db.getStoreDao();
  }

  public static final AddressDao provideAddressDao(AppDatabase db) {
    return db.getAddressDao();
  }

  public static final InvoiceDao provideInvoiceDao(AppDatabase db) {
    return db.getInvoiceDao();
  }

  public static final TextDao provideTextDao(AppDatabase db) {
    return db.getTextDao();
  }

  public static final PropertyDao providePropertyDao(AppDatabase db) {
    return db.getPropertyDao();
  }

  public static final CartDao provideCartDao(AppDatabase db) {
    return db.getCartDao();
  }

  public static final ItemDao provideItemDao(AppDatabase db) {
    return db.getItemDao();
  }

  public static final OptionDao provideOptionDao(AppDatabase db) {
    return db.getOptionDao();
  }

  /**
   * Each call creates a new wrapper, so two calls on the same source produce two independent
   * CachedLiveData objects.
   */
  public static final CachedLiveData<User> cacheUser(LiveData<User> source) {
    return new CachedLiveData<User>(source);
  }

  /**
   * Returns the repository's current-user stream unchanged. Unlike the other load methods it takes
   * no id.
   */
  public static final LiveData<User> loadUser(UserRepository repository) {
    return repository.getCurrentUser();
  }

  public static final CachedLiveData<Store> cacheStore(LiveData<Store> source) {
    return new CachedLiveData<Store>(source);
  }

  /**
   * Casts the repository's StoreDao to StoreDao_Impl to reach observeStore, so a
   * ClassCastException is thrown if the repository holds any other StoreDao implementation.
   */
  public static final LiveData<Store> loadStore(long id, StoreRepository storeRepository) {
    return ((StoreDao_Impl) storeRepository.getStoreDao()).observeStore(id);
  }

  public static final CachedLiveData<Address> cacheAddress(LiveData<Address> source) {
    return new CachedLiveData<Address>(source);
  }

  /**
   * Uses the same cast pattern with AddressDao_Impl; the id selects the address that
   * observeSelectedAddress follows.
   */
  public static final LiveData<Address> loadAddress(
      long id, AddressRepository repository) {
    return ((AddressDao_Impl) repository.getAddressDao()).observeSelectedAddress(id);
  }

  public static final CachedLiveData<CartWithItems> cacheCartWithItems(
      LiveData<CartWithItems> source) {
    return new CachedLiveData<CartWithItems>(source);
  }

  /**
   * Casts to CartDao_Impl; the id picks the cart whose items come back together as one
   * CartWithItems stream.
   */
  public static final LiveData<CartWithItems> loadCartWithItems(
      long id, CartRepository repository) {
    return ((CartDao_Impl) repository.getCartDao()).getCartWithItemsLiveData(id);
  }

  public static final CachedLiveData<BasicStore> cacheBasicStore(
      LiveData<BasicStore> source) {
    return new CachedLiveData<BasicStore>(source);
  }

  /**
   * Uses the same StoreDao_Impl cast as loadStore, but observes a BasicStore for the id instead of
   * a full Store.
   */
  public static final LiveData<BasicStore> loadBasicStore(
      long id, StoreRepository storeRepository) {
    return ((StoreDao_Impl) storeRepository.getStoreDao()).observeBasicStore(id);
  }
}
