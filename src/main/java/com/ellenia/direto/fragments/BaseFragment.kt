/*
 * Base fragment that inflates a data-binding layout, attaches a ViewModel of the subclass's chosen
 * class and starts any Intent the ViewModel publishes. Subclasses supply the layout id, ViewModel
 * class and an initialize step. onCreateView fixes the order: binding, ViewModel, intent observer,
 * initialize, then the ViewModel's onCreate. Activity results and snackbar messages are routed
 * through the same binding and ViewModel.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.design.widget.SnackbarContentLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel

/**
 * @param T View Model of the fragment
 */

abstract class BaseFragment<T: BaseViewModel, U: ViewDataBinding>: Fragment() {
    lateinit var viewModel: T
    lateinit var binding: U
    protected var snackbar: Snackbar? = null

    abstract val layoutId: Int
    abstract val viewModelClass: Class<T>
    abstract fun initialize()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(this)
        // Scoped to the fragment, so a recreated view gets the same ViewModel instance back.
        viewModel = ViewModelProviders.of(this).get(viewModelClass)
        // The observer's owner is the fragment, not its view, so an observer from an earlier
        // onCreateView is still alive; removing it stops each Intent from being started twice.
        viewModel.intentLiveData.removeObservers(this)
        viewModel.intentLiveData.observe(this, Observer {
            it?.let {
                startIntent(it)
            }
        })
        // initialize runs after binding and viewModel are assigned, so subclasses may use
        // binding and viewModel there.
        initialize()
        // The activity and its extras may both be null, and are passed on as they are.
        viewModel.onCreate(activity, activity?.intent?.extras)
        return binding.root
    }

    /**
     * Every result goes to the ViewModel, and Fragment's own onActivityResult is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    fun showSnackbar(@StringRes messageRes: Int, listener: View.OnClickListener?) {
        // A retry listener makes the snackbar stay until dismissed; without one it shows for the
        // long duration and has no action.
        val duration = if (listener != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        snackbar = Snackbar.make(binding.root, messageRes, duration)
        listener?.let {
            snackbar?.setAction(R.string.retry, it)
            snackbar?.let {
                val color = AppSettings.getDefault().color
                // Reaches into the snackbar's first child to tint the action text with the app's
                // default colour; this depends on that child being a SnackbarContentLayout.
                val contentLay = ((it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                contentLay.actionView.setTextColor(color)
            }
        }
        snackbar?.show()
    }

    /**
     * Only the most recently shown snackbar is kept, so only that one is dismissed.
     */
    fun dismissSnackbar() {
        snackbar?.also {
            it.dismiss()
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    open fun startIntent(intent: Intent) {
        activity?.also {
            it.startActivity(intent)
        }
    }

}
