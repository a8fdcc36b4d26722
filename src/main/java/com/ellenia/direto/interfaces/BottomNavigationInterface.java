package com.ellenia.direto.interfaces;

/**
 * The store's tab shell: the tabs follow the login state, and the promotions tab can be shown or
 * hidden by the menu.
 */
public interface BottomNavigationInterface {
    void onAuthStateChanged(String status, String previousStatus);

    void setPromotionVisible(boolean promotionVisible);
}
