package lib.databinding

/** Data binding's inflater (DataBindingUtil). */
typealias BindingHelper = androidx.databinding.DataBindingUtil
