/*
 * Hosts a store screen as a bottom navigation bar over a ViewPager whose pages come from the
 * navigationItems map. buildTabList, or any other caller of showNavigationItems, picks which named
 * tabs are visible and in what order. showNavigationItems then renumbers the map entries,
 * refreshes the pager adapter and rebuilds the bar. Selecting a tab in either the bar or the pager
 * syncs the other view and goes through recordTabSelection, which keeps tabHistory ordered by most
 * recent use, and allowsRetry walks that history backwards. The tab list is first built in
 * onAuthStateChanged, and setPromotionVisible only rebuilds once loggedIn is true.
 */
package com.ellenia.direto.fragments

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.ellenia.direto.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.BottomNavigationInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.StoreParentPresenter
import com.ellenia.direto.utils.KeyboardUtilsCompat
import com.rw.keyboardlistener.KeyboardUtils
import icepick.State
import kotlinx.android.synthetic.main.fragment_store_parent.*
import timber.log.Timber
import java.util.LinkedList

class StoreParentFragment : BasePresenterFragment(), BottomNavigationInterface {
    /**
     * Each call creates a fresh fragment of the given class with this fragment's arguments; the
     * factories are stored in navigationItems and invoked by the pager adapter's fragment lambda.
     */
    private fun instantiateStoreFragment() = Fragment.instantiate(activity, StoreFragment::class.java.name, arguments) as StoreFragment
    private fun instantiateMyOrdersFragment() = Fragment.instantiate(activity, MyOrdersFragment::class.java.name, arguments) as MyOrdersFragment
    private fun instantiateProfileFragment() = Fragment.instantiate(activity, ProfileFragment::class.java.name, arguments) as ProfileFragment
    private fun instantiatePromotionsFragment() = Fragment.instantiate(activity, PromotionsFragment::class.java.name, arguments) as PromotionsFragment
    private fun instantiateReviewOrderFragment() = Fragment.instantiate(activity, ReviewOrderFragment::class.java.name, arguments) as ReviewOrderFragment
    private fun instantiateAuthenticationFragment() = Fragment.instantiate(activity, AuthenticationFragment::class.java.name, arguments) as AuthenticationFragment

    /**
     * Reports a screen view and a view event for the visible tab at this pager index; an index
     * with no visible tab falls back to the menu names, and orders, profile and auth use shorter
     * names than the map keys.
     */
    private fun trackTabView(index : Int){
        val items = navigationItems
        when(items.entries.firstOrNull { it.value.visible && it.value.index == index }?.value?.name ?: "menu"){
            "menu" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "menu")
                ResourcesFlusher.logEvent(ga3, "menu", "view")
            }
            "my_orders" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "orders")
                ResourcesFlusher.logEvent(ga3, "orders", "view")
            }
            "my_profile" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "profile")
                ResourcesFlusher.logEvent(ga3, "profile", "view")
            }
            "promotions" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "promotions")
                ResourcesFlusher.logEvent(ga3, "promotions", "view")
            }
            "cart" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "cart")
                ResourcesFlusher.logEvent(ga3, "cart", "view")
            }
            "authentication" -> {
                ResourcesFlusher.setCurrentScreen(ga3, activity, "auth")
                ResourcesFlusher.logEvent(ga3, "auth", "view")
            }
        }
    }
    var _menuTitle : String? = null
    /**
     * Read only when navigationItems is first built, so setting _menuTitle afterwards does not
     * change the menu tab's label.
     */
    val menuTitle : String
        get() = ResourcesFlusher.firstNotEmpty(*arrayOf(_menuTitle, getString(R.string.menu)))
    /**
     * Built once on first access and needs the fragment attached for getString. Every entry starts
     * at index 0; showNavigationItems rewrites index and visible in place, and the pager adapter
     * lambdas read those fields each time.
     */
    val navigationItems : Map<String, NavigationItemInfo> by lazy {
        mapOf(
                "menu" to NavigationItemInfo("menu", 0, AHBottomNavigationItem(menuTitle, R.drawable.ic_view_list), { instantiateStoreFragment() }, true),
                "my_orders"  to NavigationItemInfo("my_orders", 0,  AHBottomNavigationItem(getString(R.string.side_menu_my_orders), R.drawable.ic_orders), { instantiateMyOrdersFragment()}, false),
                "my_profile" to NavigationItemInfo("my_profile", 0, AHBottomNavigationItem(getString(R.string.side_menu_change_info), R.drawable.ic_person), { instantiateProfileFragment()}, false),
                "promotions" to NavigationItemInfo("promotions", 0, AHBottomNavigationItem(getString(R.string.promotions), R.drawable.ic_loyalty), { instantiatePromotionsFragment()}, false),
                "cart" to NavigationItemInfo("cart", 0, AHBottomNavigationItem(getString(R.string.navigation_cart), R.drawable.ic_cart), { instantiateReviewOrderFragment()}, true),
                "authentication" to NavigationItemInfo("authentication", 0, AHBottomNavigationItem(getString(R.string.log_in), R.drawable.ic_person), {instantiateAuthenticationFragment()}, false)
        )
    }
    /**
     * Until showNavigationItems has run, the cart entry still holds index 0, so this returns 0 as
     * well.
     */
    val cartTabIndex : Int
        get() {return navigationItems["cart"]?.index ?: 0 }
    /**
     * Pager and bar position of the selected tab, kept in Icepick state together with the cart
     * count and promotion flag below.
     */
    @State
    @JvmField
    var currentTabSelected : Int = 0
    @State
    @JvmField
    var mNumberOfItemsInCart : Int = 0
    @State
    @JvmField
    var mPromotionVisible: Boolean = false
    private var pagerAdapter : PagerAdapter? = null
    /**
     * Within this class only onAuthStateChanged assigns it, and always to true.
     */
    var loggedIn : Boolean? = null
    /**
     * Tab names in order of last selection, each at most once; recordTabSelection moves a repeated
     * name to the end and allowsRetry consumes names from the end.
     */
    private val tabHistory = LinkedList<String>()
    var ageAlertDialog : AlertDialog? = null
    /**
     * Hides the bar while the soft keyboard is shown; registered in setupViews and unregistered in
     * onDestroyView.
     */
    private val keyboardListener = KeyboardUtils.SoftKeyboardToggleListener {
        Timber.d("keyboard", "keyboard visible: $it")
        bottom_navigation.visibility = if(it) View.GONE else View.VISIBLE
    }

    override fun createPresenter(): BasePresenter {
        return StoreParentPresenter()
    }
    /**
     * Returns true when it changed the tab. Example: history [menu, cart] drops cart, selects menu
     * and returns true; history [menu] alone returns false. If the previous name has no visible
     * tab, selectTabByName returns true and the method recurses to drop that name too.
     */
    override fun allowsRetry(): Boolean {
        return if(tabHistory.size == 0) false else if(tabHistory.size == 1){
            val last = tabHistory.pollLast()
            if(last == "menu"){ false  }
            else{
                selectTabByName("menu")
                true
            }
        } else{
            tabHistory.pollLast()
            // selectTabByName records the chosen name again, moving it to the end of tabHistory.
            if(selectTabByName(tabHistory.peekLast())){ allowsRetry() }
            else{ true}
        }
    }

    override fun showError(message: String?) {
    }

    /**
     * The accent starts equal to the inactive color, so the selected tab looks like the others
     * until applyAccentColor sets another color.
     */
    override fun setupViews() {
        bottom_navigation.defaultBackgroundColor = ContextCompat.getColor(activity!!, R.color.white)
        bottom_navigation.isBehaviorTranslationEnabled = false
        bottom_navigation.setNotificationAnimationDuration(600)
        bottom_navigation.inactiveColor = ContextCompat.getColor(activity!!, R.color.bottom_navigation_inactive_color)
        bottom_navigation.accentColor = bottom_navigation.inactiveColor
        bottom_navigation.isForceTint = true
        bottom_navigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        bottom_navigation.setOnTabSelectedListener(object : AHBottomNavigation.OnTabSelectedListener{
            // Tab taps move the pager without animation; when the page actually changes,
            // onPageSelected below also fires and records the same index again, which leaves
            // tabHistory unchanged.
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                viewpager.setCurrentItem(position, false)
                recordTabSelection(position)
                return true
            }
        })
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Swipes and programmatic page changes land here, keeping the bar in step and sending
            // the analytics view for the new page.
            override fun onPageSelected(position: Int) {
                bottom_navigation.setCurrentItem(position)
                recordTabSelection(position)
                trackTabView(position)
            }
        })
        KeyboardUtilsCompat.registerListener(activity!!, keyboardListener)
    }

    /**
     * Badges the cart only when it is visible and the bar already has an item at its index; a cart
     * at index 4 needs at least 5 items. A count of 0 sets empty text.
     */
    fun updateCartBadge(){
        if(navigationItems["cart"]?.visible == true){
            if(bottom_navigation.itemsCount < this.cartTabIndex + 1) { return }
            if(mNumberOfItemsInCart == 0){
                bottom_navigation.setNotification("", cartTabIndex)
            }
            else{
                bottom_navigation.setNotification(mNumberOfItemsInCart.toString(), cartTabIndex)
            }
        }
    }
    /**
     * Order sets indices: menu 0, my_orders 1, my_profile 2, then promotions 3 and cart 4 when
     * promotions show, otherwise cart 3. Authentication is never added here.
     */
    fun buildTabList(){
        val items = ArrayList<String>()
        items.add("menu")
        items.add("my_orders")
        items.add("my_profile")
        if(mPromotionVisible){
            items.add("promotions")
        }
        items.add("cart")
        showNavigationItems(items)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_parent,container,false)
    }
    override fun onDestroyView() {
        KeyboardUtilsCompat.unregisterListener(keyboardListener)
        super.onDestroyView()
    }
    override fun onPause() {super.onPause()}
    /**
     * Before login the flag is only stored; the next buildTabList picks it up.
     */
    override fun setPromotionVisible(promotionVisible: Boolean) {
        mPromotionVisible = promotionVisible
        if (loggedIn == true) buildTabList()
    }
    /**
     * The first call, with loggedIn null, builds the tabs. A call with loggedIn false first resets
     * the selection and history, and once loggedIn is true later calls return at once. Neither
     * status argument is read.
     */
    override fun onAuthStateChanged(status : String?, previousStatus: String?){
        if(loggedIn == true){ return }
        if(loggedIn == false){
            currentTabSelected = 0
            tabHistory.clear()
        }
        buildTabList()
        loggedIn = true
    }
    /**
     * Returns false when a visible tab with that name was selected, and true when none matched,
     * including for a null name.
     */
    fun selectTabByName(name : String?) : Boolean{
        val index = navigationItems.entries.firstOrNull { it.value.visible && it.value.name == name}?.value?.index
        return if(index != null){
            bottom_navigation.setCurrentItem(index)
            recordTabSelection(index)
            false
        } else{ true }
    }
    /**
     * The parameter shadows the field, hence the this prefix. Example: history [menu, cart,
     * my_orders] with cart's index selected becomes [menu, my_orders, cart].
     */
    fun recordTabSelection(currentTabSelected: Int) {
        this.currentTabSelected = currentTabSelected
        val tabName = navigationItems.entries.firstOrNull { it.value.visible && it.value.index == currentTabSelected }?.value?.name ?: "menu"
        tabHistory.firstOrNull { it ==  tabName }?.let {
            tabHistory.remove(it)
            tabHistory.add(it)
        } ?: tabHistory.add(tabName)
    }

    /**
     * If red, green and blue all exceed 205, e.g. (230, 230, 230), the accent comes from
     * ResourcesFlusher.contrastingColor with white. (255, 200, 255) fails the green test and is
     * used as is. The status bar always gets the original color.
     */
    fun applyAccentColor(color : Int) {
        val white = ContextCompat.getColor(activity!!, R.color.white)
        bottom_navigation.accentColor = if(Color.red(color) > 205 && Color.blue(color) > 205 && Color.green(color) > 205) {
            ResourcesFlusher.contrastingColor(color, white)
        }else{
            color
        }
        ResourcesFlusher.setStatusBarColor(requireActivity(), color, true)
    }


    /**
     * showNavigationItems rewrites index and visible; getFragment builds a new fragment on every
     * call.
     */
    data class NavigationItemInfo(val name : String, var index : Int = 0, val navigationItem: AHBottomNavigationItem, val getFragment: () -> Fragment = { Fragment() }, var visible: Boolean = false)


    /**
     * Names missing from the map are skipped without taking an index. The method returns early
     * when ResourcesFlusher.sameItems gets the visible keys in index order and tabList and reports
     * them the same.
     */
    fun showNavigationItems(tabList: List<String>) {
        if(ResourcesFlusher.sameItems(navigationItems.entries
                .filter { it.value.visible }
                .sortedBy { it.value.index }
                .map { it.key }, tabList)) {
            return
        }
        try {
            // Clears the badge at the cart index as it stands before renumbering; updateCartBadge
            // at the end sets it at the new index.
            bottom_navigation.setNotification("", cartTabIndex)
        }catch (e : IndexOutOfBoundsException){
            // the bar may not have an item at the cart index yet
        }
        // Captured before renumbering so the selection follows the same tab: a cart selected at 4
        // becomes 3 when promotions is dropped. If the selected tab is now hidden, the old number
        // is kept.
        val selectedTabName = navigationItems.entries.firstOrNull { it.value.visible && it.value.index == currentTabSelected }?.value?.name
        navigationItems.forEach {
            it.value.visible = false
        }
        var index = 0
        tabList.forEach { s ->
            navigationItems[s]?.let {
                it.index = index
                it.visible = true
                index++
            }
        }
        currentTabSelected = navigationItems[selectedTabName]?.takeIf { it.visible }?.index ?: currentTabSelected
        // An IllegalStateException from running the pending transactions is only logged, and the
        // second notify runs either way.
        pagerAdapter?.let {
            try{
                it.notifyDataSetChanged()
                fragmentManager?.executePendingTransactions()
                childFragmentManager.executePendingTransactions()
            } catch(e: IllegalStateException){
                Timber.d(e, "")
            }
            it.notifyDataSetChanged()
        }
        if(pagerAdapter == null) {
            // Created on the first call only. Its lambdas read navigationItems each time, so page
            // count, the fragment at a position and item ids follow later renumbering; a position
            // with no visible tab throws.
            pagerAdapter = PAdapter(childFragmentManager,
                    {navigationItems.count { it.value.visible }},
                    { position ->
                        navigationItems.entries.firstOrNull { it.value.visible && it.value.index == position }?.value?.getFragment?.invoke() ?: throw Exception("")
                    },
                    {
                        // Gives an existing page its tab's current index, or -2, the value of
                        // PagerAdapter.POSITION_NONE, when its tab is hidden or its type is not
                        // listed.
                        when(it){
                            is ProfileFragment ->  {
                                navigationItems["my_profile"]?.takeIf { it.visible }?.index ?: -2
                            }
                            is AuthenticationFragment -> {
                                navigationItems["authentication"]?.takeIf { it.visible }?.index ?: -2
                            }
                            is StoreFragment -> {
                                navigationItems["menu"]?.takeIf { it.visible }?.index ?: -2
                            }
                            is MyOrdersFragment -> {
                                navigationItems["my_orders"]?.takeIf { it.visible }?.index ?: -2
                            }
                            is PromotionsFragment -> {
                                navigationItems["promotions"]?.takeIf { it.visible }?.index ?: -2
                            }
                            is ReviewOrderFragment -> {
                                navigationItems["cart"]?.takeIf { it.visible }?.index ?: -2
                            }
                            else -> -2
                        }
                    },
                    { position -> navigationItems.entries.firstOrNull { it.value.visible && it.value.index == position }?.key?.hashCode()?.toLong() ?: 0L }
            )
            // Five pages on each side stay alive, which covers all six entries from any position.
            viewpager.offscreenPageLimit = 5
            viewpager.adapter = pagerAdapter
        }
        // The bar is rebuilt in index order so its positions match the pager's.
        bottom_navigation.removeAllItems()
        navigationItems.entries
                .filter { it.value.visible }
                .sortedBy { it.value.index }
                .forEach { bottom_navigation.addItem(it.value.navigationItem) }

        bottom_navigation.currentItem = currentTabSelected
        viewpager.setCurrentItem(currentTabSelected, false)
        recordTabSelection(currentTabSelected)
        updateCartBadge()
    }

}
