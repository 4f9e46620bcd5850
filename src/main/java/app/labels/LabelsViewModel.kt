/*
 * Holds the Labels data for screens that use this view model.
 */
package app.labels

import labeldata.Labels
import viewmodel.BaseViewModel

class LabelsViewModel(
    val labels: Labels
) : BaseViewModel()
