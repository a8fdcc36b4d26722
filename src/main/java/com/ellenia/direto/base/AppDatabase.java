/*
 * Room database root that hands out one data-access object per group of stored entities; callers
 * reach the tables only through these getters, and Room's generated subclass supplies each
 * implementation.
 */
package com.ellenia.direto.base;

import android.arch.persistence.room.RoomDatabase;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.AppConfigDao;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.OrderDao;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.PurchaseHistoryDao;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.dao.UserMessageDao;

/**
 * Abstract because Room builds the concrete class, so an instance comes from Room's database
 * builder rather than a constructor, and each getter returns the DAO that works against that
 * database instance.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract OrderDao getOrderDao();

    public abstract CartDao getCartDao();

    public abstract ItemDao getItemDao();

    public abstract OptionDao getOptionDao();

    public abstract PropertyDao getPropertyDao();

    public abstract TextDao getTextDao();

    public abstract AppConfigDao getAppConfigDao();

    public abstract UserDao getUserDao();

    public abstract UserMessageDao getUserMessageDao();

    public abstract StoreDao getStoreDao();

    public abstract InvoiceDao getInvoiceDao();

    public abstract PurchaseHistoryDao getPurchaseHistoryDao();

    public abstract AddressDao getAddressDao();

}
