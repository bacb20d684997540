/*
 * Fragment base class whose view destruction also destroys the presenter that each subclass
 * supplies.
 */
package com.ralvevex.newapp12865.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    protected abstract fun getPresenter(): BasePresenter

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter().onDestroy()
    }
}
