/*
 * Shows two statistics charts, volume and deposit/withdrawal, and loads each one through the
 * presenter. loadData and the chart listeners call setMaxMin and then request data for a time
 * selector. The presenter answers through getVolumeChart or getDepositWithdrawalChart, and a
 * failed result only hides that chart's loading state.
 */
package com.selveria.componentmember.ui.fragment

import com.selveria.basic.listener.OnRefresh
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.VolumeChartDataModel
import com.selveria.componentmember.databinding.MemberFragmentStatisticBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.MemberStatisticPresenter

/**
 * Description：客户统计
 *
 */
class MemberStatisticFragment : MFragment<MemberStatisticPresenter, MemberFragmentStatisticBinding>(), MemberStatisticPresenter.View, OnRefresh<Boolean> {

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  /**
   * The refresh value is ignored, so every refresh reloads both charts with their currently
   * selected time selectors.
   */
  override fun onRefresh(value: Boolean?) {
    loadData()
  }

  /**
   * Presenter callback: on success the model is handed to the chart; on failure no data is set and
   * only the loading indicator is cleared.
   */
  override fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, success: Boolean) {
    if (success) {
      binding?.dwChart?.setData(model)
    } else {
      binding?.dwChart?.hideLoading()
    }
  }

  override fun getVolumeChart(model: VolumeChartDataModel, success: Boolean) {
    if (success) {
      binding?.chartVolume?.bindData(model)
    } else {
      binding?.chartVolume?.hideLoading()
    }
  }

  /**
   * Each chart is requested on its own, so one can succeed while the other fails; if binding is
   * null, nothing is requested.
   */
  override fun loadData() {
    binding?.chartVolume?.apply {
      setMaxMin()
      presenter.loadVolumeChart(getSelectedTimeSelector())
    }
    binding?.dwChart?.apply {
      setMaxMin()
      presenter.loadDepositWithdrawalChart(getSelectedTimeSelector())
    }
  }

  override fun getLayoutId() = R.layout.member_fragment_statistic

  override fun initData() {
    initListeners()
  }

  private fun initListeners() {
    binding?.chartVolume?.apply {
      // A new time selection first calls setMaxMin and then loads the volume chart for the
      // selector passed to the listener.
      setListener {
        setMaxMin()
        presenter.loadVolumeChart(it)
      }
      // The click handler reloads with the currently selected selector and, unlike the listener
      // above, does not call setMaxMin first.
      setOnClick { presenter.loadVolumeChart(getSelectedTimeSelector()) }
    }

    binding?.dwChart?.apply {
      setListener {
        setMaxMin()
        presenter.loadDepositWithdrawalChart(it)
      }
      setClickListener { presenter.loadDepositWithdrawalChart(getSelectedTimeSelector()) }
    }
  }

}
