package common.binding

/** Data binding's inflater (DataBindingUtil). */
typealias BindingUtils = androidx.databinding.DataBindingUtil
