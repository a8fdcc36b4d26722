/*
 * Builds the application's object graph by hand, in the shape Dagger generates. The private
 * constructor runs initialize, which assigns one Provider field per database, DAO and repository;
 * most are wrapped in DoubleCheck, so the object is created on the first get() and then shared.
 * The inject methods copy instances from these providers into presenter fields. Helper methods
 * combine static AppModule and DatabaseModule calls with the stored active store id to build
 * LiveData wrappers and a PaymentPresenterComponent. Preconditions.checkNotNull turns a null from
 * a module method into an immediate NullPointerException.
 */
package com.ellenia.direto.components;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;

import com.ellenia.direto.base.AppDatabase;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;
import com.ellenia.direto.model.entity.User;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.modules.AppModule;
import com.ellenia.direto.modules.AppModule_ProvidesAppPreferencesFactory;
import com.ellenia.direto.modules.AppModule_ProvidesApplicationFactory;
import com.ellenia.direto.modules.AppModule_ProvidesDeliveryApplicationFactory;
import com.ellenia.direto.modules.AppModule_ProvidesWebservicesFactory;
import com.ellenia.direto.modules.DatabaseConfigModule_ProvidesMainDatabaseFactory;
import com.ellenia.direto.modules.DatabaseModule;
import com.ellenia.direto.modules.DatabaseModule_ProvidesAddressDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesCartDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesInvoiceDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesItemDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesOptionDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesPropertyDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesStoreDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesTextDaoFactory;
import com.ellenia.direto.modules.DatabaseModule_ProvidesUserDaoFactory;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.direto.presenters.AuthenticationPresenter;
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter;
import com.ellenia.direto.presenters.LoginPresenter;
import com.ellenia.direto.presenters.PaymentPresenterComponent;
import com.ellenia.direto.presenters.StoreParentPresenter;
import com.ellenia.direto.presenters.ZipCodePresenter;
import com.ellenia.direto.repositories.AddressRepository;
import com.ellenia.direto.repositories.AddressRepository_Factory;
import com.ellenia.direto.repositories.BusinessHourRepository;
import com.ellenia.direto.repositories.BusinessHourRepository_Factory;
import com.ellenia.direto.repositories.CartRepository;
import com.ellenia.direto.repositories.CartRepository_Factory;
import com.ellenia.direto.repositories.InvoiceRepository;
import com.ellenia.direto.repositories.InvoiceRepository_Factory;
import com.ellenia.direto.repositories.StoreRepository;
import com.ellenia.direto.repositories.StoreRepository_Factory;
import com.ellenia.direto.repositories.TextRepository;
import com.ellenia.direto.repositories.TextRepository_Factory;
import com.ellenia.direto.repositories.UserRepository;
import com.ellenia.direto.repositories.UserRepository_Factory;
import com.ellenia.direto.services.NotificationService;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.BackgroundExecutor;
import com.ellenia.direto.utils.BackgroundExecutor_Factory;
import com.ellenia.direto.utils.CachedLiveData;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
	    /**
	     * These public provider fields are null until initialize runs inside the constructor.
	     * After that they are read by the inject methods, the LiveData helpers and the provider
	     * getters.
	     */
	    public Provider<AppDatabase> appDatabase;
	    public Provider<UserDao> userDao;
	    public Provider<UserRepository> userRepository;
	    public Provider<StoreDao> storeDao;
	    public Provider<StoreRepository> storeRepository;
	    public Provider<CartDao> cartDao;
	    public Provider<InvoiceDao> invoiceDao;
	    public Provider<AddressDao> addressDao;
	    public Provider<ItemDao> itemDao;
	    public Provider<PropertyDao> propertyDao;
	    public Provider<OptionDao> optionDao;
	    public Provider<InvoiceRepository> invoiceRepository;
	    public Provider<CartRepository> cartRepository;
	    public Provider<AddressRepository> addressRepository;
	    public Provider<BusinessHourRepository> businessHourRepository;
	    public Provider<Webservices> webservicesProvider;
	    public Provider<TextDao> textDao;
	    public Provider<TextRepository> textRepository;

  private void initialize(final Builder builder) {


        // The database provider is assigned first because each DAO factory below captures the
        // field's current value, which would still be null if this line came later.
        this.appDatabase = DoubleCheck.provider(
        		new DatabaseConfigModule_ProvidesMainDatabaseFactory(
        				AppModule_ProvidesDeliveryApplicationFactory.INSTANCE));

        this.userDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesUserDaoFactory(appDatabase));

    	// Takes the userDao provider, the shared BackgroundExecutor factory instance and a
    	// preferences factory from create(), so userDao must already be assigned.
    	this.userRepository = DoubleCheck.provider(
        		new UserRepository_Factory(
        				userDao, BackgroundExecutor_Factory.INSTANCE, AppModule_ProvidesAppPreferencesFactory.create()));

        this.storeDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesStoreDaoFactory(
        				appDatabase));

        // The store repository is scoped like the DAOs, so LoginPresenter,
        // AuthenticationPresenter, StoreParentPresenter and the storeRepository() accessor all
        // receive the same object.
        this.storeRepository = DoubleCheck.provider(
        		new StoreRepository_Factory(
        				storeDao, BackgroundExecutor_Factory.INSTANCE));

        this.cartDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesCartDaoFactory(
        				appDatabase));

        this.invoiceDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesInvoiceDaoFactory(
        				appDatabase));

        this.addressDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesAddressDaoFactory(
        				appDatabase));

        this.itemDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesItemDaoFactory(
        				appDatabase));

        this.propertyDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesPropertyDaoFactory(
        				appDatabase));

        this.optionDao = DoubleCheck.provider(
        		new DatabaseModule_ProvidesOptionDaoFactory(
        				appDatabase));

        // Not scoped: every request builds a new repository
        this.invoiceRepository =
                new InvoiceRepository_Factory(invoiceDao, BackgroundExecutor_Factory.INSTANCE);

        // Takes eight DAO providers, the executor factory and the unscoped invoiceRepository
        // provider, so all of them must be assigned above. Being DoubleCheck-wrapped, the cart
        // repository itself is built only once.
        this.cartRepository =
        		DoubleCheck.provider(
        								new CartRepository_Factory(cartDao, storeDao, userDao, invoiceDao, addressDao,
        										itemDao, propertyDao, optionDao, BackgroundExecutor_Factory.INSTANCE,
        										invoiceRepository));

        // Depends on cartRepository, so it must be assigned after it; its first get() also
        // triggers creation of the cart repository.
        this.addressRepository = DoubleCheck.provider(new AddressRepository_Factory(addressDao,
        		cartRepository, BackgroundExecutor_Factory.INSTANCE));

        // Needs only the delivery application, so nothing above has to be built first.
        this.businessHourRepository =
        		DoubleCheck.provider(new BusinessHourRepository_Factory(
        				AppModule_ProvidesDeliveryApplicationFactory.INSTANCE));

        // Not wrapped in DoubleCheck, so each get() runs the factory again rather than reusing a
        // cached result.
        this.webservicesProvider =
                new AppModule_ProvidesWebservicesFactory(AppModule_ProvidesDeliveryApplicationFactory.INSTANCE);

        this.textDao = DoubleCheck.provider(new DatabaseModule_ProvidesTextDaoFactory(appDatabase));

        // Assigned last because it consumes webservicesProvider, textDao and storeRepository, all
        // of which are set above.
        this.textRepository =
                DoubleCheck.provider(new TextRepository_Factory(

                		webservicesProvider, textDao, AppModule_ProvidesApplicationFactory.INSTANCE,
                		AppModule_ProvidesAppPreferencesFactory.create(), storeRepository, BackgroundExecutor_Factory
                				.INSTANCE));
  }

  /**
   * The Builder carries no options. Each call creates a separate component whose DoubleCheck
   * providers hold their own singletons, so two components never share repositories.
   */
  public static AppComponent create() {
    Builder builder = new Builder();
    return new DaggerAppComponent(builder);
  }

	    public static final class Builder {

	        private Builder() {
	        }
	    }

	  /**
	   * Private, so create() is the only way to build a component; initialize must finish before
	   * any inject or getter touches the provider fields.
	   */
	  private DaggerAppComponent(Builder builder) {
	    initialize(builder);
	  }



	@Override
	public void inject(StoreParentPresenter storeParentPresenter) {
		// Preferences come from AppModule's static getter on every injection, not from a provider
		// field. A null value throws here, before any presenter field has been assigned.
		AppPreferences appPreferences = AppModule.getAppPreferences();
		Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
		storeParentPresenter.appPreferences = appPreferences;
		// The first get() on addressRepository also builds cartRepository, so the cart line below
		// receives the already created instance.
		storeParentPresenter.addressRepository = this.addressRepository.get();
		storeParentPresenter.storeRepository = this.storeRepository.get();
		storeParentPresenter.userRepository = this.userRepository.get();
		storeParentPresenter.textRepository = this.textRepository.get();
		storeParentPresenter.cartRepository = this.cartRepository.get();
		// Unlike the scoped repositories above, the invoice repository, the user LiveData and the
		// Webservices object are built again for every injected presenter.
		storeParentPresenter.invoiceRepository = createInvoiceRepository();
		storeParentPresenter.userLiveData = getUserLiveData();
		storeParentPresenter.webservices = getWebservices();
	}

	public void injectDeliveryActivity(DeliveryActivity activity) {
	}

	public void injectDeliveryApplication(DeliveryApplication application) {
	}

	/**
	 * Builds a new repository on each call from the shared invoiceDao and a freshly constructed
	 * BackgroundExecutor. It bypasses both the invoiceRepository provider and
	 * BackgroundExecutor_Factory.
	 */
	public final InvoiceRepository createInvoiceRepository() {
        return new InvoiceRepository(
			invoiceDao.get(),
			new BackgroundExecutor());
	}

	/**
	 * Each call asks DatabaseModule again, passing the single shared UserRepository.
	 */
	public final LiveData<User> getUserLiveData() {
        LiveData<User> result = DatabaseModule.loadUser(userRepository.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
	}

	/**
	 * The active store id is read from preferences on every call rather than cached. The helpers
	 * below therefore use whatever id is stored at the moment they run.
	 */
	public final long getPreferenceLong() {
    	AppPreferences appPreferences = AppModule.getAppPreferences();
    	Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return AppModule.getActiveStoreId(appPreferences);
	}

	@Override
	public void injectLoginPresenter(LoginPresenter loginPresenter) {
        // Only checks that preferences exist; the value is not stored. Login injection therefore
        // fails with a NullPointerException before any field is set when AppModule returns null.
        Preconditions.checkNotNull(AppModule.getAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
		loginPresenter.storeRepository = storeRepository.get();
		loginPresenter.userRepository = userRepository.get();
	}

	public void injectZipCodePresenter(ZipCodePresenter zipCodePresenter) {}

	@Override
	public void injectNotificationService(NotificationService service) {
	}

	@Override
	public void inject(AuthenticationPresenter authenticationPresenter) {
		// Receives the same scoped store and user repositories as the other presenters built from
		// this component.
		authenticationPresenter.storeRepository = storeRepository.get();
		authenticationPresenter.userRepository = userRepository.get();
	}

	@Override
	public void inject(FillAdditionalUserInfoPresenter fillAdditionalUserInfoPresenter) {
		fillAdditionalUserInfoPresenter.mUserRepository = userRepository.get();
		fillAdditionalUserInfoPresenter.mStoreRepository = storeRepository.get();
	}

	public void inject(ToolBarWebViewFragment toolBarWebViewFragment) {
		toolBarWebViewFragment.storeRepository = storeRepository.get();
	}

	/**
	 * Implements the AppComponent accessor by unwrapping the scoped provider, so repeated calls
	 * return one instance.
	 */
	@Override
	public StoreRepository storeRepository() {
		return storeRepository.get();
	}

	/**
	 * Returns the provider itself, not an instance. getStoreRepository and
	 * getStoreRepositoryProvider return the same object, and so do the matching user, cart and
	 * address pairs below.
	 */
	public Provider<StoreRepository> getStoreRepository() {
		return storeRepository;
	}

	public Provider<UserRepository> getUserRepository() {
		return userRepository;
	}

	public Provider<CartRepository> getCartRepository() {
		return cartRepository;
	}

	public Provider<AddressRepository> getAddressRepository() {
		return addressRepository;
	}

	public Provider<StoreRepository> getStoreRepositoryProvider() {
		return storeRepository;
	}

	public Provider<UserRepository> getUserRepositoryProvider() {
		return userRepository;
	}

	public Provider<CartRepository> getCartRepositoryProvider() {
		return cartRepository;
	}

	public Provider<AddressRepository> getAddressRepositoryProvider() {
		return addressRepository;
	}

	public Provider<BusinessHourRepository> getBusinessHourRepositoryProvider() {
		return businessHourRepository;
	}

	public Provider<TextRepository> getTextRepositoryProvider() {
		return textRepository;
	}

	/**
	 * Chains the active-store LiveData from getStoreLiveData into DatabaseModule.cacheStore and
	 * checks only the cached result; the inner LiveData is already checked in getStoreLiveData.
	 */
	public final CachedLiveData<Store> getCachedStore() {
		LiveData<Store> storeLiveData = getStoreLiveData();
            CachedLiveData<Store> result = DatabaseModule.cacheStore(storeLiveData);
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
            return result;
	}

	/**
	 * Loads the reduced store view for the stored active store id through the shared
	 * StoreRepository.
	 */
	public final LiveData<BasicStore> getBasicStoreLiveData() {
        LiveData<BasicStore> result = DatabaseModule.loadBasicStore(getPreferenceLong(), storeRepository.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
	}

	/**
	 * Same lookup as getBasicStoreLiveData but for the full Store entity; each call re-reads the
	 * active store id.
	 */
	public final LiveData<Store> getStoreLiveData() {
        LiveData<Store> result = DatabaseModule.loadStore(getPreferenceLong(), storeRepository.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
	}

	/**
	 * Gathers cached store, address, user and cart data together with the repositories, the
	 * application and analytics. The active store id is read separately for the store, the address
	 * and the cart. Each null check follows its producing call, so the first null aborts
	 * construction before later values are built.
	 */
	public final PaymentPresenterComponent createPaymentPresenterComponent() {
        CachedLiveData<Store> cachedStore = getCachedStore();
        LiveData<Address> addressLiveData = DatabaseModule.loadAddress(getPreferenceLong(), addressRepository.get());
        Preconditions.checkNotNull(addressLiveData, "Cannot return null from a non-@Nullable @Provides method");
        CachedLiveData<Address> cachedAddress = DatabaseModule.cacheAddress(addressLiveData);
        Preconditions.checkNotNull(cachedAddress, "Cannot return null from a non-@Nullable @Provides method");
        CachedLiveData<User> cachedUser = DatabaseModule.cacheUser(getUserLiveData());
        Preconditions.checkNotNull(cachedUser, "Cannot return null from a non-@Nullable @Provides method");
        CachedLiveData<CartWithItems> cartWithItems = getCartWithItems();
        CartRepository cartRepositoryInstance = cartRepository.get();
        UserRepository userRepositoryInstance = userRepository.get();
        Application application = AppModule.getApplication();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        Context context = AppModule.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        // The context is used only to build the Analytics object; the component itself receives
        // the application, not the context.
        Analytics analytics = AppModule.getAnalytics(context);
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
		return new PaymentPresenterComponent(
			cachedStore,
			cachedAddress,
			cachedUser,
			cartWithItems,
			cartRepositoryInstance,
			userRepositoryInstance,
			application,
			analytics);
	}

	/**
	 * Loads the cart with its items for the active store id through the shared CartRepository,
	 * then wraps that LiveData with DatabaseModule.cacheCartWithItems.
	 */
	public final CachedLiveData<CartWithItems> getCartWithItems() {
        LiveData<CartWithItems> liveData = DatabaseModule.loadCartWithItems(getPreferenceLong(), cartRepository.get());
        Preconditions.checkNotNull(liveData, "Cannot return null from a non-@Nullable @Provides method");
        CachedLiveData<CartWithItems> result = DatabaseModule.cacheCartWithItems(liveData);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
	}

	/**
	 * Builds Webservices through AppModule's static methods on each call instead of reading
	 * webservicesProvider, checking the delivery application and the result for null in turn.
	 */
	public final Webservices getWebservices() {
		DeliveryApplication deliveryApplication = AppModule.getDeliveryApplication();
		Preconditions.checkNotNull(deliveryApplication, "Cannot return null from a non-@Nullable @Provides method");
		Webservices result = AppModule.getWebservices(deliveryApplication);
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

}
